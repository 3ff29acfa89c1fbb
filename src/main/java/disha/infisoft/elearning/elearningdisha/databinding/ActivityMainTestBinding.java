/*
 * Binds the activity_main_test layout, a LinearLayout root holding a TextView and a Button, to
 * final fields. Both inflate overloads build the views from the layout resource and pass the root
 * to bind, which can also wrap a tree inflated elsewhere. Lookups run in field order, and the
 * first id not found ends the search and is reported by resource name.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityMainTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmprompt;

  @NonNull
  public final Button startSetDialog;

  private ActivityMainTestBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmprompt,
      @NonNull Button startSetDialog) {
    this.rootView = rootView;
    this.alarmprompt = alarmprompt;
    this.startSetDialog = startSetDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.activity_main_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If both views are absent the error names alarmprompt, because this lookup runs first and
      // the block exits at the first null.
      id = R.id.alarmprompt;
      TextView alarmprompt = ViewBindings.findChildViewById(rootView, id);
      if (alarmprompt == null) {
        break missingId;
      }

      id = R.id.startSetDialog;
      Button startSetDialog = ViewBindings.findChildViewById(rootView, id);
      if (startSetDialog == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout then throws
      // ClassCastException.
      return new ActivityMainTestBinding((LinearLayout) rootView, alarmprompt, startSetDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
