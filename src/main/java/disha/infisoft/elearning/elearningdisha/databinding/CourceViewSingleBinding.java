/*
 * Binds the cource_view_single layout to typed fields. It follows the same inflate-then-bind path
 * as CourceVideoListBinding but with fewer views: the language, module and spinner buttons, the
 * Spinner and txtSubjectName are absent. bind searches fifteen ids in order and casts the root for
 * mainContent, then builds the binding. If any id is not found, bind throws a NullPointerException
 * naming the first missing one. Any tree passed to bind must have a CoordinatorLayout root.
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

/**
 * Holds sixteen public views plus the private root. All are final and non-null once bind returns.
 */
public final class CourceViewSingleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAvilable1;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button firstRound;

  /**
   * This is the same object as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final Button secRound;

  @NonNull
  public final Button threeRound;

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

  /**
   * The parameters follow field order, and bind passes them in that order. Adjacent same-typed
   * views such as secRound and threeRound would swap silently if the order were changed.
   */
  private CourceViewSingleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnAvilable1, @NonNull Button btnback,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button firstRound,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView myRecyclerView,
      @NonNull Button secRound, @NonNull Button threeRound, @NonNull Toolbar toolbar,
      @NonNull TextView txtCont2, @NonNull TextView txtCont22, @NonNull TextView txtCount1,
      @NonNull TextView txtCount2, @NonNull TextView txtCount3, @NonNull TextView txtCourceName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAvilable1 = btnAvilable1;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.firstRound = firstRound;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.secRound = secRound;
    this.threeRound = threeRound;
    this.toolbar = toolbar;
    this.txtCont2 = txtCont2;
    this.txtCont22 = txtCont22;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtCourceName = txtCourceName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourceViewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourceViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind to search.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.cource_view_single, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourceViewSingleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // A miss at any step leaves id holding that view's id, and the views after it are not looked
      // up.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAvilable1;
      Button btnAvilable1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAvilable1 == null) {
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

      // The first_Round id maps to the firstRound field. Layout and code must change together.
      id = R.id.first_Round;
      Button firstRound = ViewBindings.findChildViewById(rootView, id);
      if (firstRound == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root of the wrong type throws ClassCastException even
      // when first_Round was found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.sec_Round;
      Button secRound = ViewBindings.findChildViewById(rootView, id);
      if (secRound == null) {
        break missingId;
      }

      id = R.id.three_Round;
      Button threeRound = ViewBindings.findChildViewById(rootView, id);
      if (threeRound == null) {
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

      // This is reached only when all fifteen lookups succeed. The cast root fills both rootView
      // and mainContent.
      return new CourceViewSingleBinding((CoordinatorLayout) rootView, appbar, btnAvilable1,
          btnback, collapsingToolbar, firstRound, mainContent, myRecyclerView, secRound,
          threeRound, toolbar, txtCont2, txtCont22, txtCount1, txtCount2, txtCount3, txtCourceName);
    }
    // The full resource name of the missing id, such as "<package>:id/txtCount3", is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
