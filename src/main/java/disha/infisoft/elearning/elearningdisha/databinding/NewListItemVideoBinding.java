/*
 * Wraps the new_list_item_video layout, whose root is a LinearLayout. bind finds seven required
 * children by id: three ImageViews, one LinearLayout and three TextViews. linerVire is not looked
 * up at all; it is the root itself. The inflate overloads create the tree and pass it to bind. A
 * missing child id throws a NullPointerException naming the first such id in lookup order.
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

public final class NewListItemVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ImageViewCource;

    @NonNull
    public final ImageView imageLock;

    @NonNull
    public final ImageView imageUnLock;

    @NonNull
    public final LinearLayout linerImageLock;

    /**
     * Refers to the same LinearLayout object as rootView, so changes through either field affect
     * the one view that getRoot returns.
     */
    @NonNull
    public final LinearLayout linerVire;

    @NonNull
    public final TextView txtCource;

    @NonNull
    public final TextView txtdet;

    @NonNull
    public final TextView txtdur;

    private NewListItemVideoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ImageViewCource, @NonNull ImageView imageLock,
            @NonNull ImageView imageUnLock, @NonNull LinearLayout linerImageLock,
            @NonNull LinearLayout linerVire, @NonNull TextView txtCource, @NonNull TextView txtdet,
            @NonNull TextView txtdur) {
        this.rootView = rootView;
        this.ImageViewCource = ImageViewCource;
        this.imageLock = imageLock;
        this.imageUnLock = imageUnLock;
        this.linerImageLock = linerImageLock;
        this.linerVire = linerVire;
        this.txtCource = txtCource;
        this.txtdet = txtdet;
        this.txtdur = txtdur;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root; the manual attach below
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.new_list_item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewListItemVideoBinding bind(@NonNull View rootView) {
        int id;
        // Only the seven child lookups can break out of this block, and each one updates id first,
        // so the error path always names a real child id.
        missingId: {
            id = R.id.ImageViewCource;
            ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewCource == null) {
                break missingId;
            }

            id = R.id.imageLock;
            ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
            if (imageLock == null) {
                break missingId;
            }

            id = R.id.imageUnLock;
            ImageView imageUnLock = ViewBindings.findChildViewById(rootView, id);
            if (imageUnLock == null) {
                break missingId;
            }

            id = R.id.liner_image_lock;
            LinearLayout linerImageLock = ViewBindings.findChildViewById(rootView, id);
            if (linerImageLock == null) {
                break missingId;
            }

            // The root layout itself is the linerVire view
            LinearLayout linerVire = (LinearLayout) rootView;

            id = R.id.txtCource;
            TextView txtCource = ViewBindings.findChildViewById(rootView, id);
            if (txtCource == null) {
                break missingId;
            }

            id = R.id.txtdet;
            TextView txtdet = ViewBindings.findChildViewById(rootView, id);
            if (txtdet == null) {
                break missingId;
            }

            id = R.id.txtdur;
            TextView txtdur = ViewBindings.findChildViewById(rootView, id);
            if (txtdur == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field; both casts throw
            // ClassCastException if the layout root is not a LinearLayout.
            return new NewListItemVideoBinding((LinearLayout) rootView, ImageViewCource, imageLock,
                    imageUnLock, linerImageLock, linerVire, txtCource, txtdet, txtdur);
        }
        // Reached only after a failed child lookup; the id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
