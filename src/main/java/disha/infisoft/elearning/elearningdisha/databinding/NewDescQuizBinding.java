/*
 * Wraps the new_desc_quiz layout: inflate builds the view tree, and bind finds six required
 * children by id. It stores them in final fields next to the CoordinatorLayout root that getRoot
 * returns. Both inflate overloads end in bind, so every instance has all six views. A layout
 * missing any id stops construction at the first gap, with a NullPointerException that carries
 * that id's resource name.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewDescQuizBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final AppCompatImageView imageBanner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtName;

    private NewDescQuizBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Button btnProceed, @NonNull ImageView imageBack,
            @NonNull AppCompatImageView imageBanner, @NonNull Toolbar toolbar,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnProceed = btnProceed;
        this.imageBack = imageBack;
        this.imageBanner = imageBanner;
        this.toolbar = toolbar;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewDescQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewDescQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so the returned view is the layout root, not the
        // parent; the optional attach follows as a separate step.
        View root = inflater.inflate(R.layout.new_desc_quiz, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewDescQuizBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before it searches. For example, if app_bar and btnProceed are found
        // but image_back is not, id holds R.id.image_back at the break, and the later lookups
        // never run.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnProceed;
            Button btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_banner;
            AppCompatImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageBanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a CoordinatorLayout.
            return new NewDescQuizBinding((CoordinatorLayout) rootView, appBar, btnProceed,
                    imageBack, imageBanner, toolbar, txtName);
        }
        // getResourceName turns the saved numeric id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
