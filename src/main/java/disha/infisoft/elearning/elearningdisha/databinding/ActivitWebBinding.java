/*
 * Gives typed access to the activit_web layout, whose CoordinatorLayout root holds an app bar,
 * toolbar, back button and web view. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id in a fixed order and either builds the binding or throws, naming the
 * first absent view. The root itself doubles as mainContent.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivitWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnback;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView1;

  private ActivitWebBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnback, @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnback = btnback;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, because the inflater would
    // otherwise return the parent. Adding the root by hand keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.activit_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitWebBinding bind(@NonNull View rootView) {
    int id;
    // The break-out block keeps the id of the failed lookup. If toolbar is absent, for example, id
    // still equals R.id.toolbar when control reaches the throw.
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

      // This value comes from the root by cast, not by search, so no id check applies to it.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new ActivitWebBinding((CoordinatorLayout) rootView, appbar, btnback, mainContent,
          toolbar, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
