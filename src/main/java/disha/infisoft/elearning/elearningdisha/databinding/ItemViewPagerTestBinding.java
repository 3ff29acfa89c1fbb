/*
 * Binds the item_view_pager_test layout, a ScrollView whose descendants form a question block and
 * four answer rows labelled A to D, each row pairing a LinearLayout with a TextView. inflate turns
 * the XML into a view tree and passes it to bind. bind resolves all eleven children by id before
 * the private constructor stores them in final fields. Because bind either returns a fully
 * populated binding or throws, callers can read every public field without null checks.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ItemViewPagerTestBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; holds the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout cardQuestion;

  @NonNull
  public final LinearLayout cardQuestionCard;

  @NonNull
  public final LinearLayout linerOptionA;

  @NonNull
  public final LinearLayout linerOptionB;

  @NonNull
  public final LinearLayout linerOptionC;

  @NonNull
  public final LinearLayout linerOptionD;

  @NonNull
  public final TextView radioOptionA;

  @NonNull
  public final TextView radioOptionB;

  @NonNull
  public final TextView radioOptionC;

  @NonNull
  public final TextView radioOptionD;

  @NonNull
  public final TextView txtQuestion;

  private ItemViewPagerTestBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout cardQuestion, @NonNull LinearLayout cardQuestionCard,
      @NonNull LinearLayout linerOptionA, @NonNull LinearLayout linerOptionB,
      @NonNull LinearLayout linerOptionC, @NonNull LinearLayout linerOptionD,
      @NonNull TextView radioOptionA, @NonNull TextView radioOptionB, @NonNull TextView radioOptionC,
      @NonNull TextView radioOptionD, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.cardQuestion = cardQuestion;
    this.cardQuestionCard = cardQuestionCard;
    this.linerOptionA = linerOptionA;
    this.linerOptionB = linerOptionB;
    this.linerOptionC = linerOptionC;
    this.linerOptionD = linerOptionD;
    this.radioOptionA = radioOptionA;
    this.radioOptionB = radioOptionB;
    this.radioOptionC = radioOptionC;
    this.radioOptionD = radioOptionD;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the ScrollView itself. Attaching
    // is done separately below, which keeps the value handed to bind the same in both cases.
    View root = inflater.inflate(R.layout.item_view_pager_test, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eleven lookups run in declaration order and stop at the first failure, so later views
    // are never searched once one is missing. If linerOptionB and txtQuestion are both absent, the
    // message names only linerOptionB.
    missingId: {
      id = R.id.card_question;
      LinearLayout cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.card_question_card;
      LinearLayout cardQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestionCard == null) {
        break missingId;
      }

      id = R.id.linerOptionA;
      LinearLayout linerOptionA = ViewBindings.findChildViewById(rootView, id);
      if (linerOptionA == null) {
        break missingId;
      }

      id = R.id.linerOptionB;
      LinearLayout linerOptionB = ViewBindings.findChildViewById(rootView, id);
      if (linerOptionB == null) {
        break missingId;
      }

      id = R.id.linerOptionC;
      LinearLayout linerOptionC = ViewBindings.findChildViewById(rootView, id);
      if (linerOptionC == null) {
        break missingId;
      }

      id = R.id.linerOptionD;
      LinearLayout linerOptionD = ViewBindings.findChildViewById(rootView, id);
      if (linerOptionD == null) {
        break missingId;
      }

      id = R.id.radioOptionA;
      TextView radioOptionA = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionA == null) {
        break missingId;
      }

      id = R.id.radioOptionB;
      TextView radioOptionB = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionB == null) {
        break missingId;
      }

      id = R.id.radioOptionC;
      TextView radioOptionC = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionC == null) {
        break missingId;
      }

      id = R.id.radioOptionD;
      TextView radioOptionD = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionD == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed. Every lookup has already passed by
      // this point, so every argument is non-null.
      return new ItemViewPagerTestBinding((ScrollView) rootView, cardQuestion, cardQuestionCard,
          linerOptionA, linerOptionB, linerOptionC, linerOptionD, radioOptionA, radioOptionB,
          radioOptionC, radioOptionD, txtQuestion);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // name such as one ending in id/txtQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
