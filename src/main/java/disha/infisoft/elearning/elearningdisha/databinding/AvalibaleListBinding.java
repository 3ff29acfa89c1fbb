/*
 * Gives typed access to the views of the avalibale_list layout. inflate creates the tree from that
 * layout and passes its root to bind. bind looks up six views by ID in a fixed order and either
 * returns a holder or throws NullPointerException naming the first one absent. The root must be a
 * CoordinatorLayout and is also exposed as mainContent.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import disha.infisoft.elearning.elearningdisha.R;

public final class AvalibaleListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCourceName;

  /**
   * Called only by bind once all lookups succeed, so no argument is null.
   */
  private AvalibaleListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnback, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView myRecyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView txtCourceName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.toolbar = toolbar;
    this.txtCourceName = txtCourceName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvalibaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; with true, addView runs on parent before
   * binding, so a failing bind leaves the tree attached.
   */
  @NonNull
  public static AvalibaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own top view; parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.avalibale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvalibaleListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported below.
    int id;
    // Checked in the order appbar, btnback, collapsing_toolbar, my_recycler_view, toolbar,
    // txtCourceName; when btnback and toolbar are both absent, the message names btnback.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnback;
      Button btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is cast and used as
      // mainContent. A root of another type throws ClassCastException here, but only once the
      // first three views were found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCourceName;
      TextView txtCourceName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourceName == null) {
        break missingId;
      }

      return new AvalibaleListBinding((CoordinatorLayout) rootView, appbar, btnback,
          collapsingToolbar, mainContent, myRecyclerView, toolbar, txtCourceName);
    }
    // Turns the ID left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
