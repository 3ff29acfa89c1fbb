/*
 * Gives typed access to the list_item layout: a LinearLayout root with one ImageView and three
 * TextViews found by id. Either inflate the layout through inflate, which forwards the new tree to
 * bind, or call bind on an existing tree. Both paths end in the private constructor storing final
 * references, and linerVire and getRoot return the same LinearLayout.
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

public final class ListItemBinding implements ViewBinding {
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

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewCource,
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
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ImageView is checked first, so if it and txtMin are both missing the exception names
      // ImageViewCource.
      id = R.id.ImageViewCource;
      ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCource == null) {
        break missingId;
      }

      // Reuses the root instead of searching its children for an id. The cast throws
      // ClassCastException when the root is another view type, and this step can never trigger the
      // missing-view exception.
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

      return new ListItemBinding((LinearLayout) rootView, ImageViewCource, linerVire, txtCource,
          txtDetails, txtMin);
    }
    // Reached only through break. id still holds the failed lookup, and getResourceName expands it
    // to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
