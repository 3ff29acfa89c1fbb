/*
 * Wraps the new_list_question_cource layout. bind finds an ImageView and three TextViews by id,
 * and uses the root LinearLayout itself as linerVire. inflate creates the tree and always ends in
 * bind. If a required child is absent, the first one missing in lookup order is reported in a
 * NullPointerException.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewListQuestionCourceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ImageViewCource;

    /**
     * The same object as rootView, because bind assigns the root to it instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout linerVire;

    @NonNull
    public final TextView txtCource;

    @NonNull
    public final TextView txtDetails;

    @NonNull
    public final TextView txtMin;

    private NewListQuestionCourceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ImageViewCource, @NonNull LinearLayout linerVire,
            @NonNull TextView txtCource, @NonNull TextView txtDetails, @NonNull TextView txtMin) {
        this.rootView = rootView;
        this.ImageViewCource = ImageViewCource;
        this.linerVire = linerVire;
        this.txtCource = txtCource;
        this.txtDetails = txtDetails;
        this.txtMin = txtMin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewListQuestionCourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewListQuestionCourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the root stays unattached until the
        // optional addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.new_list_question_cource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewListQuestionCourceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ImageViewCource;
            ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewCource == null) {
                break missingId;
            }

            // The root layout itself is the linerVire view
            LinearLayout linerVire = (LinearLayout) rootView;

            id = R.id.txtCource;
            TextView txtCource = ViewBindings.findChildViewById(rootView, id);
            if (txtCource == null) {
                break missingId;
            }

            id = R.id.txtDetails;
            TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            id = R.id.txtMin;
            TextView txtMin = ViewBindings.findChildViewById(rootView, id);
            if (txtMin == null) {
                break missingId;
            }

            // Only four lookups guard this point; a root that is not a LinearLayout fails at the
            // cast above before this line runs.
            return new NewListQuestionCourceBinding((LinearLayout) rootView, ImageViewCource,
                    linerVire, txtCource, txtDetails, txtMin);
        }
        // Reached only by break, with id naming the child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
