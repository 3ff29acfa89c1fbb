/*
 * Binds the cource_testing layout to typed view fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by id and hands all of
 * them to the private constructor, so an instance exists only when every child was found. Callers
 * that already hold a view tree can call bind directly, but its root must be a CoordinatorLayout.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import disha.infisoft.elearning.elearningdisha.R;

/**
 * Every view reference is final and is set once by bind, so no field changes or holds null
 * afterwards.
 */
public final class CourceTestingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView FMsExcel;

  @NonNull
  public final CardView FMsWord;

  @NonNull
  public final CardView FPP;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHead;

  private CourceTestingBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView FMsExcel,
      @NonNull CardView FMsWord, @NonNull CardView FPP, @NonNull AppBarLayout appbar,
      @NonNull Button btnback, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.FMsExcel = FMsExcel;
    this.FMsWord = FMsWord;
    this.FPP = FPP;
    this.appbar = appbar;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourceTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourceTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout's own top view rather
    // than parent. parent still supplies layout parameters, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.cource_testing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourceTestingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If FMsWord is absent, the
      // exception names it, and FPP and the later ids are never searched.
      id = R.id.FMsExcel;
      CardView FMsExcel = ViewBindings.findChildViewById(rootView, id);
      if (FMsExcel == null) {
        break missingId;
      }

      id = R.id.FMsWord;
      CardView FMsWord = ViewBindings.findChildViewById(rootView, id);
      if (FMsWord == null) {
        break missingId;
      }

      id = R.id.FPP;
      CardView FPP = ViewBindings.findChildViewById(rootView, id);
      if (FPP == null) {
        break missingId;
      }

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

      // If the root is not a CoordinatorLayout, this cast throws ClassCastException before toolbar
      // and txtHead are checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      return new CourceTestingBinding((CoordinatorLayout) rootView, FMsExcel, FMsWord, FPP, appbar,
          btnback, collapsingToolbar, mainContent, toolbar, txtHead);
    }
    // getResourceName returns the full name, such as "<package>:id/txtHead", which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
