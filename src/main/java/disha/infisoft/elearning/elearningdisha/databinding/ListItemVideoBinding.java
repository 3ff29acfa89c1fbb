/*
 * Binds the list_item_video layout: a LinearLayout root with three ImageViews, a LinearLayout and
 * three TextViews among its descendants. inflate creates the tree and forwards it to bind, which
 * finds all seven views by id and passes them to the private constructor. linerVire is found by
 * its own id, so it is a descendant separate from the root.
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

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewCource;

  /**
   * imageLock and imageUnLock are both required; bind fails if either id is absent from the
   * layout.
   */
  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageUnLock;

  @NonNull
  public final LinearLayout linerVire;

  @NonNull
  public final TextView txtCource;

  @NonNull
  public final TextView txtdet;

  @NonNull
  public final TextView txtdur;

  private ListItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewCource,
      @NonNull ImageView imageLock, @NonNull ImageView imageUnLock,
      @NonNull LinearLayout linerVire, @NonNull TextView txtCource, @NonNull TextView txtdet,
      @NonNull TextView txtdur) {
    this.rootView = rootView;
    this.ImageViewCource = ImageViewCource;
    this.imageLock = imageLock;
    this.imageUnLock = imageUnLock;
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
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the LinearLayout root that bind
    // casts. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in field order. If imageUnLock and txtdur are both missing, id equals
    // R.id.imageUnLock at the break and only that name is reported.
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

      // Searched by id like the other views, so a layout without R.id.linerVire fails here with
      // that name in the message.
      id = R.id.linerVire;
      LinearLayout linerVire = ViewBindings.findChildViewById(rootView, id);
      if (linerVire == null) {
        break missingId;
      }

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

      // The root cast requires a LinearLayout. If every id is present but the root is another
      // type, ClassCastException is thrown instead of the missing-view error.
      return new ListItemVideoBinding((LinearLayout) rootView, ImageViewCource, imageLock,
          imageUnLock, linerVire, txtCource, txtdet, txtdur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
