/*
 * Binds the offers_listview layout: an ImageView, a TextView, a SwipeRefreshLayout and a
 * RecyclerView under a LinearLayout root. Both inflate overloads inflate the layout and call bind.
 * bind resolves the four children by id and throws on the first absent one. coordinatorLayout is
 * the root itself rather than a looked-up child, so it and getRoot return one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class OffersListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtHead;

  /**
   * Private constructor; callers get instances only from inflate or bind.
   */
  private OffersListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull ImageView imageBack,
      @NonNull RecyclerView myRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageBack = imageBack;
    this.myRecyclerView = myRecyclerView;
    this.refreshLayout = refreshLayout;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the code below does so instead. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.offers_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception is raised after the optional attach.
    return bind(root);
  }

  @NonNull
  public static OffersListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before id is first assigned. That compiles because every break below follows
      // an assignment, so id is set on every path to the throw. A non-LinearLayout root throws
      // ClassCastException before any lookup.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // Example: if image_back is found but my_recycler_view is absent, id is
      // R.id.my_recycler_view at the break, and refreshLayout and txtHead are never searched.
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      // Reached only with all four children found.
      return new OffersListviewBinding((LinearLayout) rootView, coordinatorLayout, imageBack,
          myRecyclerView, refreshLayout, txtHead);
    }
    // Resource name of the failing id is placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
