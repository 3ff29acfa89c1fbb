/*
 * Binds the content_layout_based_activity layout, exposing its ConstraintLayout root, three cards
 * and a subject label as final fields set once at construction. Callers either inflate the layout,
 * optionally adding it to a parent, or hand an existing root to bind. Both paths end in the same
 * lookup, which accepts the tree only when all four child views are present.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ContentLayoutBasedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMockTest;

  @NonNull
  public final CardView cardPlayingVideo;

  @NonNull
  public final CardView cardQuestionBank;

  @NonNull
  public final AppCompatTextView lblSubjectName;

  private ContentLayoutBasedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMockTest, @NonNull CardView cardPlayingVideo,
      @NonNull CardView cardQuestionBank, @NonNull AppCompatTextView lblSubjectName) {
    this.rootView = rootView;
    this.cardMockTest = cardMockTest;
    this.cardPlayingVideo = cardPlayingVideo;
    this.cardQuestionBank = cardQuestionBank;
    this.lblSubjectName = lblSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBasedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBasedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs. The parent still provides layout parameters, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_layout_based_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBasedActivityBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break out of the labelled block it names the
    // first view that was missing. The views are checked in a fixed order, card_mock_test first
    // and lbl_subject_name last.
    int id;
    missingId: {
      id = R.id.card_mock_test;
      CardView cardMockTest = ViewBindings.findChildViewById(rootView, id);
      if (cardMockTest == null) {
        break missingId;
      }

      id = R.id.card_playing_video;
      CardView cardPlayingVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayingVideo == null) {
        break missingId;
      }

      id = R.id.card_question_bank;
      CardView cardQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestionBank == null) {
        break missingId;
      }

      id = R.id.lbl_subject_name;
      AppCompatTextView lblSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (lblSubjectName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ContentLayoutBasedActivityBinding((ConstraintLayout) rootView, cardMockTest,
          cardPlayingVideo, cardQuestionBank, lblSubjectName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // lbl_subject_name gives a message ending in id/lbl_subject_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
