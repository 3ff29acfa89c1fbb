/*
 * Gives typed access to the activity_pratice_question_layout views: a LinearLayout root with an
 * ImageView, two TextViews, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree from
 * the layout resource, and bind collects the five children by id in a fixed order. bind throws a
 * NullPointerException that names the first id it cannot find. The constructor is private and only
 * receives views that bind has already found.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityPraticeQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView lblTotalQuestion;

  @NonNull
  public final RecyclerView mVidoerecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTime;

  private ActivityPraticeQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView lblTotalQuestion,
      @NonNull RecyclerView mVidoerecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.lblTotalQuestion = lblTotalQuestion;
    this.mVidoerecycler = mVidoerecycler;
    this.refreshLayout = refreshLayout;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraticeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraticeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root; with a null parent the
    // root gets no layout params from a container.
    View root = inflater.inflate(R.layout.activity_pratice_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraticeQuestionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.lbl_total_question;
      TextView lblTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalQuestion == null) {
        break missingId;
      }

      // The lookup only checks that a view with this id exists under the root. Its generic result
      // is assigned to RecyclerView, so a view of another type with the same id throws
      // ClassCastException instead of breaking out.
      id = R.id.mVidoerecycler;
      RecyclerView mVidoerecycler = ViewBindings.findChildViewById(rootView, id);
      if (mVidoerecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Reached only once all five children are found; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityPraticeQuestionLayoutBinding((LinearLayout) rootView, imageBack,
          lblTotalQuestion, mVidoerecycler, refreshLayout, textViewTime);
    }
    // Example: with refreshLayout missing, id still holds R.id.refreshLayout from the fourth step,
    // and textViewTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
