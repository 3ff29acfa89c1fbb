/*
 * Binds the fragment_student_question layout: a CoordinatorLayout root holding three CardViews, an
 * app bar and a collapsing toolbar. inflate builds the tree and passes its root to bind. bind
 * finds the five children by id, uses the root itself as coordinatorLayout, and builds the binding
 * only if none is missing. Otherwise it throws a NullPointerException that names the first absent
 * id.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import disha.infisoft.elearning.elearningdisha.R;

public final class FragmentStudentQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView CArdMsExcel;

  @NonNull
  public final CardView CArdMsPowerPoint;

  @NonNull
  public final CardView CArdMsWord;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The root itself, not a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The three CardView parameters share a type, so passing them in the wrong order compiles but
   * binds the wrong cards. The order must match bind's call.
   */
  private FragmentStudentQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView CArdMsExcel, @NonNull CardView CArdMsPowerPoint,
      @NonNull CardView CArdMsWord, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.CArdMsExcel = CArdMsExcel;
    this.CArdMsPowerPoint = CArdMsPowerPoint;
    this.CArdMsWord = CArdMsWord;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_student_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The cards are checked first, then appbar and collapsingToolbar. If CArdMsWord and appbar are
    // both absent, the message names CArdMsWord.
    missingId: {
      id = R.id.CArdMsExcel;
      CardView CArdMsExcel = ViewBindings.findChildViewById(rootView, id);
      if (CArdMsExcel == null) {
        break missingId;
      }

      id = R.id.CArdMsPowerPoint;
      CardView CArdMsPowerPoint = ViewBindings.findChildViewById(rootView, id);
      if (CArdMsPowerPoint == null) {
        break missingId;
      }

      id = R.id.CArdMsWord;
      CardView CArdMsWord = ViewBindings.findChildViewById(rootView, id);
      if (CArdMsWord == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, so a root that is not a CoordinatorLayout throws
      // ClassCastException only when every child exists.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentStudentQuestionBinding((CoordinatorLayout) rootView, CArdMsExcel,
          CArdMsPowerPoint, CArdMsWord, appbar, collapsingToolbar, coordinatorLayout);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
