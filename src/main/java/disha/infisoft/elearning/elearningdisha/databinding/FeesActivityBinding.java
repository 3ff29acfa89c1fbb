/*
 * Gathers the fees_activity layout's views into final fields: a CoordinatorLayout root with an app
 * bar, a back button, a toolbar and eight text views. inflate builds the tree and passes its root
 * to bind. bind finds thirteen children by id in a fixed order, uses the root as mainContent, and
 * builds the binding only when all are present. The first missing id ends bind with a
 * NullPointerException that names it, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import disha.infisoft.elearning.elearningdisha.R;

/**
 * The constructor is private, so bind is the only way in; fields are final and never reassigned.
 */
public final class FeesActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView lblCourceFees;

  @NonNull
  public final TextView lblCourceName;

  @NonNull
  public final TextView lblNextDueAmount;

  @NonNull
  public final TextView lblPaidAmount;

  @NonNull
  public final TextView lblTotalDue;

  @NonNull
  public final TextView lblUserName;

  /**
   * Refers to the root itself; bind casts rootView rather than searching for it by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView nextdueamountcurrentdate;

  @NonNull
  public final TextView paidamountcurrentdate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eight parameters are TextViews, so swapping two compiles silently but puts text in the wrong
   * view. The order must match the call at the end of bind.
   */
  private FeesActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnback, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView lblCourceFees, @NonNull TextView lblCourceName,
      @NonNull TextView lblNextDueAmount, @NonNull TextView lblPaidAmount,
      @NonNull TextView lblTotalDue, @NonNull TextView lblUserName,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView nextdueamountcurrentdate,
      @NonNull TextView paidamountcurrentdate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.lblCourceFees = lblCourceFees;
    this.lblCourceName = lblCourceName;
    this.lblNextDueAmount = lblNextDueAmount;
    this.lblPaidAmount = lblPaidAmount;
    this.lblTotalDue = lblTotalDue;
    this.lblUserName = lblUserName;
    this.mainContent = mainContent;
    this.nextdueamountcurrentdate = nextdueamountcurrentdate;
    this.paidamountcurrentdate = paidamountcurrentdate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; addView below attaches it, and fails
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fees_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go appbar, btnback, collapsingToolbar, the six lbl views, the two date views, then
    // toolbar. If lblPaidAmount and toolbar are both missing, only lblPaidAmount is reported.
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

      id = R.id.lblCourceFees;
      TextView lblCourceFees = ViewBindings.findChildViewById(rootView, id);
      if (lblCourceFees == null) {
        break missingId;
      }

      id = R.id.lblCourceName;
      TextView lblCourceName = ViewBindings.findChildViewById(rootView, id);
      if (lblCourceName == null) {
        break missingId;
      }

      id = R.id.lblNextDueAmount;
      TextView lblNextDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblNextDueAmount == null) {
        break missingId;
      }

      id = R.id.lblPaidAmount;
      TextView lblPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblPaidAmount == null) {
        break missingId;
      }

      id = R.id.lblTotalDue;
      TextView lblTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalDue == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      // This cast runs after nine lookups. If the root is not a CoordinatorLayout and lblUserName
      // is also missing, the missing-view error wins and the cast is never reached.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.nextdueamountcurrentdate;
      TextView nextdueamountcurrentdate = ViewBindings.findChildViewById(rootView, id);
      if (nextdueamountcurrentdate == null) {
        break missingId;
      }

      id = R.id.paidamountcurrentdate;
      TextView paidamountcurrentdate = ViewBindings.findChildViewById(rootView, id);
      if (paidamountcurrentdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments line up one-for-one with the constructor's parameters.
      return new FeesActivityBinding((CoordinatorLayout) rootView, appbar, btnback,
          collapsingToolbar, lblCourceFees, lblCourceName, lblNextDueAmount, lblPaidAmount,
          lblTotalDue, lblUserName, mainContent, nextdueamountcurrentdate, paidamountcurrentdate,
          toolbar);
    }
    // The id still holds the value from the failed lookup, and is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
