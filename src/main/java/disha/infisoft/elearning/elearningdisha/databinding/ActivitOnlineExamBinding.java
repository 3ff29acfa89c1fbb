/*
 * Wraps the views of the activit_online_exam layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it stores every view in a final field. The root also serves as mainContent, and
 * getRoot returns it for use as the content view.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivitOnlineExamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout linerWeb;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final WebView webView1;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitOnlineExamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnback,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout linerWeb,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar progressbar,
      @NonNull Toolbar toolbar, @NonNull TextView txtTime, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnback = btnback;
    this.collapsingToolbar = collapsingToolbar;
    this.linerWeb = linerWeb;
    this.mainContent = mainContent;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.txtTime = txtTime;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. Attaching is then done by hand, which keeps the value passed to bind
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.activit_online_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitOnlineExamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view that was
    // not found. The error below names exactly that view: a layout lacking btnback yields a
    // message ending in btnback's resource name.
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

      id = R.id.linerWeb;
      LinearLayout linerWeb = ViewBindings.findChildViewById(rootView, id);
      if (linerWeb == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a CoordinatorLayout
      // therefore fails here with a ClassCastException instead of the missing-id message.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new ActivitOnlineExamBinding((CoordinatorLayout) rootView, appbar, btnback,
          collapsingToolbar, linerWeb, mainContent, progressbar, toolbar, txtTime, webView1);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
