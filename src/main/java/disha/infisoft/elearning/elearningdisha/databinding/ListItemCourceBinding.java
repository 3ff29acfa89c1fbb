/*
 * Wraps the list_item_cource layout, a LinearLayout root containing an ImageView and three
 * TextViews. inflate creates the tree and always routes it through bind, so both entry points
 * share one set of id checks. The binding holds only final references, and the same root object is
 * returned by getRoot and stored in linerVire.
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

public final class ListItemCourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewCource;

  @NonNull
  public final LinearLayout linerVire;

  @NonNull
  public final TextView txtCource;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtMin;

  private ListItemCourceBinding(@NonNull LinearLayout rootView,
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
  public static ListItemCourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it and
   * throws NullPointerException.
   */
  @NonNull
  public static ListItemCourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order ImageViewCource, txtCource, txtDetails, txtMin. If only txtDetails
    // is absent, the first two succeed, id becomes R.id.txtDetails, and the thrown message names
    // that id.
    missingId: {
      id = R.id.ImageViewCource;
      ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCource == null) {
        break missingId;
      }

      // Takes the root as linerVire without a lookup, so this view can never be reported missing.
      // A root that is not a LinearLayout fails here with ClassCastException.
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

      return new ListItemCourceBinding((LinearLayout) rootView, ImageViewCource, linerVire,
          txtCource, txtDetails, txtMin);
    }
    // Turns the numeric id into a package:type/entry name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
