/*
 * Collects typed references to the views of the it_result_online layout, with the same field names
 * and types as ItResultBinding. Both layouts must therefore carry these IDs with matching view
 * types for each class to bind. inflate builds the layout and passes its CoordinatorLayout root to
 * bind. bind looks up fourteen children by ID, takes mainContent from the root, and constructs the
 * object only when every lookup succeeds. A missing ID stops the lookups and throws a
 * NullPointerException naming that ID.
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

public final class ItResultOnlineBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CoordinatorLayout; it is the same object as mainContent.
   */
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
   * Shares its instance with rootView, so either reference reaches the root CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtExcelPass;

  @NonNull
  public final TextView txtExcelPer;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtMsWordPass;

  @NonNull
  public final TextView txtMsWordPer;

  @NonNull
  public final TextView txtPowerPass;

  @NonNull
  public final TextView txtPowerPer;

  /**
   * bind supplies the root twice, as rootView and as mainContent, after checking every child is
   * non-null.
   */
  private ItResultOnlineBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView FMsExcel,
      @NonNull CardView FMsWord, @NonNull CardView FPP, @NonNull AppBarLayout appbar,
      @NonNull Button btnback, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar,
      @NonNull TextView txtExcelPass, @NonNull TextView txtExcelPer, @NonNull TextView txtHead,
      @NonNull TextView txtMsWordPass, @NonNull TextView txtMsWordPer,
      @NonNull TextView txtPowerPass, @NonNull TextView txtPowerPer) {
    this.rootView = rootView;
    this.FMsExcel = FMsExcel;
    this.FMsWord = FMsWord;
    this.FPP = FPP;
    this.appbar = appbar;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.txtExcelPass = txtExcelPass;
    this.txtExcelPer = txtExcelPer;
    this.txtHead = txtHead;
    this.txtMsWordPass = txtMsWordPass;
    this.txtMsWordPer = txtMsWordPer;
    this.txtPowerPass = txtPowerPass;
    this.txtPowerPer = txtPowerPer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; placing getRoot() into a container is up to the caller.
   */
  @NonNull
  public static ItResultOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItResultOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // it_result_online is inflated here; the parent only provides layout parameters, since
    // attachment is always false at this call.
    View root = inflater.inflate(R.layout.it_result_online, parent, false);
    // When the flag is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItResultOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its ID.
    int id;
    // Lookups follow field order, cards first, then the app bar views, then the six pass and per
    // texts; for example, if only txtPowerPer is missing, thirteen lookups succeed and the message
    // names txtPowerPer.
    missingId: {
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

      // The resource id collapsing_toolbar fills collapsingToolbar; error messages use the
      // resource name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself, taken by cast with no lookup or null check and without touching id; a
      // root of any other type throws ClassCastException here, before toolbar is searched.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtExcelPass;
      TextView txtExcelPass = ViewBindings.findChildViewById(rootView, id);
      if (txtExcelPass == null) {
        break missingId;
      }

      id = R.id.txtExcelPer;
      TextView txtExcelPer = ViewBindings.findChildViewById(rootView, id);
      if (txtExcelPer == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtMsWordPass;
      TextView txtMsWordPass = ViewBindings.findChildViewById(rootView, id);
      if (txtMsWordPass == null) {
        break missingId;
      }

      id = R.id.txtMsWordPer;
      TextView txtMsWordPer = ViewBindings.findChildViewById(rootView, id);
      if (txtMsWordPer == null) {
        break missingId;
      }

      id = R.id.txtPowerPass;
      TextView txtPowerPass = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerPass == null) {
        break missingId;
      }

      id = R.id.txtPowerPer;
      TextView txtPowerPer = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerPer == null) {
        break missingId;
      }

      // Reached only after all fourteen children are found; the same root instance fills both
      // rootView and mainContent.
      return new ItResultOnlineBinding((CoordinatorLayout) rootView, FMsExcel, FMsWord, FPP, appbar,
          btnback, collapsingToolbar, mainContent, toolbar, txtExcelPass, txtExcelPer, txtHead,
          txtMsWordPass, txtMsWordPer, txtPowerPass, txtPowerPer);
    }
    // Converts the last assigned id into a package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
