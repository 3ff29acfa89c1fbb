/*
 * Binds the list_all_full_cource layout, whose LinearLayout root holds an ImageView and three
 * TextViews. inflate produces the tree and passes it to bind, which looks up the children by id
 * and builds the binding through the private constructor. The root is exposed twice: through
 * getRoot and as the public field linerVire.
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

public final class ListAllFullCourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewCource;

  /**
   * Same object as rootView, since bind fills it by casting the root and not by searching for a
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

  private ListAllFullCourceBinding(@NonNull LinearLayout rootView,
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
  public static ListAllFullCourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAllFullCourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind then casts.
    // Attaching, if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_all_full_cource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAllFullCourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ImageViewCource;
      ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCource == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as linerVire, so id is not
      // updated and a later error still names a child id. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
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

      return new ListAllFullCourceBinding((LinearLayout) rootView, ImageViewCource, linerVire,
          txtCource, txtDetails, txtMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
