/*
 * Wraps the activity_main_time layout, whose LinearLayout root holds timerButton and
 * timerTextView. The constructor is private, so instances come only from the static methods:
 * inflate creates the views and bind checks each required id before building the holder.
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

public final class ActivityMainTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button timerButton;

  @NonNull
  public final TextView timerTextView;

  private ActivityMainTimeBinding(@NonNull LinearLayout rootView, @NonNull Button timerButton,
      @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.timerButton = timerButton;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new root. False is
    // used and the root is added separately, which keeps bind pointed at the layout's own root.
    View root = inflater.inflate(R.layout.activity_main_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id holds the last id tried, so a missing timer_text_view is named in the message only
      // after timer_button was found.
      id = R.id.timer_button;
      Button timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      id = R.id.timer_text_view;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      return new ActivityMainTimeBinding((LinearLayout) rootView, timerButton, timerTextView);
    }
    // getResourceName gives the package:type/name form of the numeric id for the message and
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
