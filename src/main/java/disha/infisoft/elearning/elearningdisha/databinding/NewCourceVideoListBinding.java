/*
 * Inflates or wraps the new_cource_video_list layout and exposes its required children as final
 * fields, with getRoot returning the top CoordinatorLayout. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id and fails with a NullPointerException
 * naming the first id it cannot find, so a caller never gets a partly filled object. The
 * liner_view child is held as a nested ContentLayoutBasedActivityBinding, not as a raw view.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewCourceVideoListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final AppCompatImageView imageBanner;

    /**
     * Wraps the liner_view child, so views inside it are reached through this nested binding
     * instead of being looked up here.
     */
    @NonNull
    public final ContentLayoutBasedActivityBinding linerView;

    @NonNull
    public final Toolbar toolbar;

    private NewCourceVideoListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView imageBack,
            @NonNull AppCompatImageView imageBanner,
            @NonNull ContentLayoutBasedActivityBinding linerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.imageBack = imageBack;
        this.imageBanner = imageBanner;
        this.linerView = linerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCourceVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCourceVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can set the root's layout params; attaching is
        // done by hand below, so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.new_cource_video_list, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCourceVideoListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it still holds the id
        // that was not found; lookups run in a fixed order and the first missing one is reported.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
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

            id = R.id.liner_view;
            View linerView = ViewBindings.findChildViewById(rootView, id);
            if (linerView == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it is never handed a null view.
            ContentLayoutBasedActivityBinding binding_linerView = ContentLayoutBasedActivityBinding.bind(linerView);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            return new NewCourceVideoListBinding((CoordinatorLayout) rootView, appBar, imageBack,
                    imageBanner, binding_linerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
