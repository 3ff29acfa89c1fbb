/*
 * Exposes the views of the disha_cource_video_list layout as 21 public final fields. inflate
 * builds the tree and hands its root to bind, which looks up twenty children by id in a fixed
 * sequence and uses the root itself as mainContent. Only when all twenty lookups succeed does bind
 * call the private constructor, so a binding never exists with a view missing. The first absent id
 * aborts with a NullPointerException that names it.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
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
 * The constructor is private, so instances come only from bind, and each field is fixed once at
 * construction.
 */
public final class DishaCourceVideoListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAvilable1;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button btnMOdule;

  @NonNull
  public final Button btnSppiner;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button firstRound;

  /**
   * Same object as rootView; bind casts the root rather than finding it by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Holds only the reference found under my_recycler_view. Nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final Button secRound;

  @NonNull
  public final Spinner spinner;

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

  @NonNull
  public final TextView txtSubjectName;

  /**
   * Many parameters share the type Button or TextView, so swapping two of them still compiles but
   * binds the wrong views. Their order must match the call at the end of bind.
   */
  private DishaCourceVideoListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnAvilable1, @NonNull Button btnLanguage,
      @NonNull Button btnMOdule, @NonNull Button btnSppiner, @NonNull Button btnback,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button firstRound,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView myRecyclerView,
      @NonNull Button secRound, @NonNull Spinner spinner, @NonNull Button threeRound,
      @NonNull Toolbar toolbar, @NonNull TextView txtCont2, @NonNull TextView txtCont22,
      @NonNull TextView txtCount1, @NonNull TextView txtCount2, @NonNull TextView txtCount3,
      @NonNull TextView txtCourceName, @NonNull TextView txtSubjectName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAvilable1 = btnAvilable1;
    this.btnLanguage = btnLanguage;
    this.btnMOdule = btnMOdule;
    this.btnSppiner = btnSppiner;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.firstRound = firstRound;
    this.mainContent = mainContent;
    this.myRecyclerView = myRecyclerView;
    this.secRound = secRound;
    this.spinner = spinner;
    this.threeRound = threeRound;
    this.toolbar = toolbar;
    this.txtCont2 = txtCont2;
    this.txtCont22 = txtCont22;
    this.txtCount1 = txtCount1;
    this.txtCount2 = txtCount2;
    this.txtCount3 = txtCount3;
    this.txtCourceName = txtCourceName;
    this.txtSubjectName = txtSubjectName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishaCourceVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishaCourceVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the parent only supplies layout params; attaching happens in addView
    // below, which fails with a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.disha_cource_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishaCourceVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twenty lookups run from appbar to txtSubjectName, and only the first absent view is
    // reported. If btnLanguage and spinner are both missing, the message names btnLanguage and
    // spinner is never checked.
    missingId: {
      id = R.id.appbar;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException, not the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAvilable1;
      Button btnAvilable1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAvilable1 == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      Button btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMOdule;
      Button btnMOdule = ViewBindings.findChildViewById(rootView, id);
      if (btnMOdule == null) {
        break missingId;
      }

      id = R.id.btnSppiner;
      Button btnSppiner = ViewBindings.findChildViewById(rootView, id);
      if (btnSppiner == null) {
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

      // The field name differs from the id spelling here: first_Round binds to firstRound, and
      // likewise sec_Round to secRound, three_Round to threeRound and my_recycler_view to
      // myRecyclerView.
      id = R.id.first_Round;
      Button firstRound = ViewBindings.findChildViewById(rootView, id);
      if (firstRound == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. This cast runs after the first eight lookups, so a
      // wrong root type is reported only if those eight views exist.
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.txtSubjectName;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; both casts of rootView give
      // the same object.
      return new DishaCourceVideoListBinding((CoordinatorLayout) rootView, appbar, btnAvilable1,
          btnLanguage, btnMOdule, btnSppiner, btnback, collapsingToolbar, firstRound, mainContent,
          myRecyclerView, secRound, spinner, threeRound, toolbar, txtCont2, txtCont22, txtCount1,
          txtCount2, txtCount3, txtCourceName, txtSubjectName);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
