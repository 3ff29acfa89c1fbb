/*
 * Binds the offers_items layout: one ImageView under a LinearLayout root that is also exposed as
 * linerVire. Both inflate overloads inflate that layout and pass the root to bind. bind finds the
 * ImageView by id or throws a NullPointerException naming it.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class OffersItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewCource;

  @NonNull
  public final LinearLayout linerVire;

  /**
   * Private; instances come only from bind after the ImageView was found.
   */
  private OffersItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageViewCource,
      @NonNull LinearLayout linerVire) {
    this.rootView = rootView;
    this.ImageViewCource = ImageViewCource;
    this.linerVire = linerVire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root is returned. A parent is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.offers_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Only one lookup can fail, so on the throw path id
    // always equals R.id.ImageViewCource.
    int id;
    missingId: {
      id = R.id.ImageViewCource;
      ImageView ImageViewCource = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCource == null) {
        break missingId;
      }

      // No lookup is done; linerVire is the root itself, so it and getRoot are the same object. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout linerVire = (LinearLayout) rootView;

      // Reached only when the ImageView was found.
      return new OffersItemsBinding((LinearLayout) rootView, ImageViewCource, linerVire);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
