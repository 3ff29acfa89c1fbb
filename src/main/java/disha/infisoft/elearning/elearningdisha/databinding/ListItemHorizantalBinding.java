/*
 * Binds the list_item_horizantal layout: a LinearLayout root with one ImageView and one TextView
 * found by id. inflate produces the tree and passes it to bind, which checks both children before
 * the private constructor stores them. linerVire is not a separate child but the root itself.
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

public final class ListItemHorizantalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewCource;

  @NonNull
  public final LinearLayout linerVire;

  @NonNull
  public final TextView txtCource;

  private ListItemHorizantalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewCource, @NonNull LinearLayout linerVire,
      @NonNull TextView txtCource) {
    this.rootView = rootView;
    this.ImageViewCource = ImageViewCource;
    this.linerVire = linerVire;
    this.txtCource = txtCource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHorizantalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHorizantalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given. bind
    // therefore sees the same kind of view whether or not the parent later adds it.
    View root = inflater.inflate(R.layout.list_item_horizantal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHorizantalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are only two lookups. If ImageViewCource is missing, txtCource is never searched and
    // the message names ImageViewCource.
    missingId: {
      id = R.id.ImageViewCource;
      ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCource == null) {
        break missingId;
      }

      // Cast instead of found by id; throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linerVire = (LinearLayout) rootView;

      id = R.id.txtCource;
      TextView txtCource = ViewBindings.findChildViewById(rootView, id);
      if (txtCource == null) {
        break missingId;
      }

      return new ListItemHorizantalBinding((LinearLayout) rootView, ImageViewCource, linerVire,
          txtCource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
