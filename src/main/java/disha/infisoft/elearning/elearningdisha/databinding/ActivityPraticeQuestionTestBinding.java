/*
 * Binds the activity_pratice_question_test layout, whose root is a CoordinatorLayout, to eight
 * public final fields. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind looks up seven children by id in field order and takes the root itself as
 * mainContent. The first id not found stops the process and is reported by resource name in a
 * NullPointerException, so a holder exists only when every view is present.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityPraticeQuestionTestBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the constructor receives the same object again as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView lblTotalQuestion;

  @NonNull
  public final RecyclerView mVidoerecycler;

  /**
   * Same object as rootView, exposed under its own name; no lookup by id is done for it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTime;

  private ActivityPraticeQuestionTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnPrev, @NonNull ImageView imageBack,
      @NonNull TextView lblTotalQuestion, @NonNull RecyclerView mVidoerecycler,
      @NonNull CoordinatorLayout mainContent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imageBack = imageBack;
    this.lblTotalQuestion = lblTotalQuestion;
    this.mVidoerecycler = mVidoerecycler;
    this.mainContent = mainContent;
    this.refreshLayout = refreshLayout;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraticeQuestionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraticeQuestionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot gives the root layout params without attaching it.
    // With attachToParent true the next line adds it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pratice_question_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraticeQuestionTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // btnNext and btnPrev are typed TextView, so a Button with this id also fits, since Button
      // extends TextView.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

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

      id = R.id.mVidoerecycler;
      RecyclerView mVidoerecycler = ViewBindings.findChildViewById(rootView, id);
      if (mVidoerecycler == null) {
        break missingId;
      }

      // The root is taken by cast, between the fifth and sixth lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after five lookups have already passed,
      // rather than the missing-view error.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      // rootView is cast a second time, with the same result as mainContent.
      return new ActivityPraticeQuestionTestBinding((CoordinatorLayout) rootView, btnNext, btnPrev,
          imageBack, lblTotalQuestion, mVidoerecycler, mainContent, refreshLayout, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
