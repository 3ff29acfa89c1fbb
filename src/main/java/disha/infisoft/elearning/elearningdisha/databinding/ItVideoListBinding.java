/*
 * Binds the LinearLayout root of it_video_list to five Buttons, a Spinner and a RecyclerView.
 * inflate builds the layout and hands the root to bind. bind finds all seven children by ID and
 * calls the private constructor only when none is missing. The first missing ID stops binding with
 * a NullPointerException naming it, so the layout must keep every one of these IDs with a matching
 * view type.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ItVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMOdule;

  @NonNull
  public final Button btnSppiner;

  @NonNull
  public final Button firstRound;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final Button secRound;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button threeRound;

  /**
   * Private so that instances come only from bind, after each argument has been null-checked.
   */
  private ItVideoListBinding(@NonNull LinearLayout rootView, @NonNull Button btnMOdule,
      @NonNull Button btnSppiner, @NonNull Button firstRound,
      @NonNull RecyclerView myRecyclerView, @NonNull Button secRound, @NonNull Spinner spinner,
      @NonNull Button threeRound) {
    this.rootView = rootView;
    this.btnMOdule = btnMOdule;
    this.btnSppiner = btnSppiner;
    this.firstRound = firstRound;
    this.myRecyclerView = myRecyclerView;
    this.secRound = secRound;
    this.spinner = spinner;
    this.threeRound = threeRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment false; the parent only supplies layout parameters, and the flag
    // check below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.it_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its ID.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported
    // even when several are absent.
    missingId: {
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

      // Resource ids with underscores, such as first_Round, fill camel-case fields like
      // firstRound; an error message shows the underscored resource name.
      id = R.id.first_Round;
      Button firstRound = ViewBindings.findChildViewById(rootView, id);
      if (firstRound == null) {
        break missingId;
      }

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

      // The Spinner is a separate view from btnSppiner, which is a Button; both must exist for
      // binding to succeed.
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // seven children are found.
      return new ItVideoListBinding((LinearLayout) rootView, btnMOdule, btnSppiner, firstRound,
          myRecyclerView, secRound, spinner, threeRound);
    }
    // getResourceName maps the stored id to a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
