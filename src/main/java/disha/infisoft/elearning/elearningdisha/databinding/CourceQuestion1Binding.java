/*
 * Binds the cource_question1 layout: a CoordinatorLayout screen with an app bar, collapsing
 * toolbar, toolbar, back button, image, NestedScrollView, RecyclerView and seven text views.
 * inflate creates the view tree without attaching it, optionally adds it to a parent, and passes
 * it to bind. bind resolves fourteen child IDs in a fixed sequence and returns a holder only when
 * every one is found; otherwise it throws naming the first missing ID. The root is exposed both
 * through getRoot() and as mainContent.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import disha.infisoft.elearning.elearningdisha.R;

public final class CourceQuestion1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView flag;

  /**
   * Not a separate child: bind assigns the root itself, so mainContent and getRoot() return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCont2;

  @NonNull
  public final TextView txtCont22;

  @NonNull
  public final TextView txtCount1;

  @NonNull
  public final TextView txtCount2;

  @NonNull
  public final TextView txtCount3;

  @NonNull
  public final TextView txtCourceName;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private CourceQuestion1Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnback, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView flag, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView myRecyclerView, @NonNull NestedScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull TextView txtCont2, @NonNull TextView txtCont22,
      @NonNull TextView txtCount1, @NonNull TextView txtCount2, @NonNull TextView txtCount3,
      @NonNull TextView txtCourceName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.flag = flag;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.txtCont2 = txtCont2;
    this.txtCont22 = txtCont22;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtCourceName = txtCourceName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourceQuestion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourceQuestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout's root instead of parent. parent, if
    // given, still supplies layout parameters. The view is then attached only when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cource_question1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourceQuestion1Binding bind(@NonNull View rootView) {
    // id is reassigned before each of the fourteen lookups, so on a break it still equals the ID
    // that failed. For example, if txtCount2 is absent, the first ten checks pass and the eleventh
    // breaks with id equal to R.id.txtCount2. The views found so far are discarded.
    int id;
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

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // Taking the root as mainContent needs no lookup. The cast throws ClassCastException before
      // my_recycler_view is checked if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCont2;
      TextView txtCont2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCont2 == null) {
        break missingId;
      }

      id = R.id.txtCont22;
      TextView txtCont22 = ViewBindings.findChildViewById(rootView, id);
      if (txtCont22 == null) {
        break missingId;
      }

      id = R.id.txtCount1;
      TextView txtCount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount1 == null) {
        break missingId;
      }

      id = R.id.txtCount2;
      TextView txtCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount2 == null) {
        break missingId;
      }

      id = R.id.txtCount3;
      TextView txtCount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCount3 == null) {
        break missingId;
      }

      id = R.id.txtCourceName;
      TextView txtCourceName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourceName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // TextView type, so swapping them would still compile but bind the wrong labels.
      return new CourceQuestion1Binding((CoordinatorLayout) rootView, appbar, btnback,
          collapsingToolbar, flag, mainContent, myRecyclerView, scroll, toolbar,
          txtCont2, txtCont22, txtCount1, txtCount2, txtCount3, txtCourceName, txtName);
    }
    // The message carries the full resource name of the first missing view, such as one ending in
    // id/txtCount2, rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
