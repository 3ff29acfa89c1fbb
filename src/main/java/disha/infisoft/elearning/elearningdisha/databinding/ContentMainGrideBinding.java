/*
 * Binds the content_main_gride layout, a RelativeLayout root holding one GridView. Both inflate
 * overloads end in bind, which has only a single lookup and so checks it inline instead of through
 * a labelled block.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ContentMainGrideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridview;

  private ContentMainGrideBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's root rather than parent. The optional
    // add below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_main_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainGrideBinding bind(@NonNull View rootView) {
    int id = R.id.gridview;
    GridView gridview = ViewBindings.findChildViewById(rootView, id);
    if (gridview == null) {
      // Resolves the numeric ID to its package:type/entry name, so the message names the missing
      // gridview instead of a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout or this cast throws ClassCastException.
    return new ContentMainGrideBinding((RelativeLayout) rootView, gridview);
  }
}
