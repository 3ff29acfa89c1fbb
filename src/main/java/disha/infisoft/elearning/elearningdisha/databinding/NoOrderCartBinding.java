/*
 * Wraps the no_order_cart layout, holding its LinearLayout root, a Button and a RelativeLayout.
 * Both inflate overloads end in bind. bind requires the two child views and throws
 * NullPointerException naming the first one absent, so a constructed binding never has a null
 * field.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NoOrderCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Private; instances come only from bind once both children were found.
   */
  private NoOrderCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout params only; attaching is done separately below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.no_order_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOrderCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks btnFinish before relativeLayout1. If both are missing, id stays R.id.btnFinish and
    // that name is reported.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new NoOrderCartBinding((LinearLayout) rootView, btnFinish, relativeLayout1);
    }
    // Resource name lookup turns the failing int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
