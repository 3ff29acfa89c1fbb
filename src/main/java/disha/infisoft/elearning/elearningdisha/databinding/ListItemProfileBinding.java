/*
 * Exposes the list_item_profile layout's views as typed fields: a LinearLayout root, an ImageView
 * and three TextViews. inflate builds the tree and delegates to bind. bind resolves each child by
 * id and either returns a complete binding or throws, so no field is ever null. The root doubles
 * as linerVire.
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

public final class ListItemProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewCource;

  /**
   * Refers to the root view, not a child, so changes made through it affect the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linerVire;

  @NonNull
  public final TextView txtCource;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtMin;

  private ListItemProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewCource,
      @NonNull LinearLayout linerVire, @NonNull TextView txtCource, @NonNull TextView txtDetails,
      @NonNull TextView txtMin) {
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
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the root and not the parent is passed to bind. The
    // parent, if any, only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.list_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order ImageViewCource, txtCource, txtDetails, txtMin. If txtCource and
    // txtMin are both missing, the break happens at txtCource and only that id reaches the
    // message.
    missingId: {
      id = R.id.ImageViewCource;
      ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCource == null) {
        break missingId;
      }

      // No id is looked up here, so this step cannot break out of the block. The cast fails with
      // ClassCastException when the root is not a LinearLayout.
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

      return new ListItemProfileBinding((LinearLayout) rootView, ImageViewCource, linerVire,
          txtCource, txtDetails, txtMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
