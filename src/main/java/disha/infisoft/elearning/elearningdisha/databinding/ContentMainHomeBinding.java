/*
 * Binds the content_main_home layout: a RelativeLayout root with eight FrameLayout tiles and a
 * separator view, all exposed as final public fields. Creation goes through inflate, which builds
 * the tree and calls bind, or straight through bind on an existing tree. bind requires all nine
 * children. It never returns a partly filled holder; instead it throws NullPointerException naming
 * the first ID that could not be found.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ContentMainHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FITChanllenge;

  @NonNull
  public final FrameLayout FMocTest;

  @NonNull
  public final FrameLayout FMyInvitations;

  @NonNull
  public final FrameLayout FOfferss;

  @NonNull
  public final FrameLayout FOnlineExamination;

  @NonNull
  public final FrameLayout FQuestionBank;

  @NonNull
  public final FrameLayout FavailableSubjects;

  @NonNull
  public final FrameLayout Fsubscribed;

  /**
   * Typed only as View, so any widget carrying the middle_separator ID satisfies the lookup.
   */
  @NonNull
  public final View middleSeparator;

  private ContentMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FITChanllenge, @NonNull FrameLayout FMocTest,
      @NonNull FrameLayout FMyInvitations, @NonNull FrameLayout FOfferss,
      @NonNull FrameLayout FOnlineExamination, @NonNull FrameLayout FQuestionBank,
      @NonNull FrameLayout FavailableSubjects, @NonNull FrameLayout Fsubscribed,
      @NonNull View middleSeparator) {
    this.rootView = rootView;
    this.FITChanllenge = FITChanllenge;
    this.FMocTest = FMocTest;
    this.FMyInvitations = FMyInvitations;
    this.FOfferss = FOfferss;
    this.FOnlineExamination = FOnlineExamination;
    this.FQuestionBank = FQuestionBank;
    this.FavailableSubjects = FavailableSubjects;
    this.Fsubscribed = Fsubscribed;
    this.middleSeparator = middleSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root, not parent. A supplied
    // parent still shapes the layout parameters, and it is required to be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.content_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainHomeBinding bind(@NonNull View rootView) {
    // Checks run in field order, from FITChanllenge through middle_separator, and each reassigns
    // id before its lookup, so a break leaves id at the failing ID. With two tiles missing, for
    // example FOfferss and Fsubscribed, only FOfferss is reported because the search stops at the
    // first gap.
    int id;
    missingId: {
      id = R.id.FITChanllenge;
      FrameLayout FITChanllenge = ViewBindings.findChildViewById(rootView, id);
      if (FITChanllenge == null) {
        break missingId;
      }

      id = R.id.FMocTest;
      FrameLayout FMocTest = ViewBindings.findChildViewById(rootView, id);
      if (FMocTest == null) {
        break missingId;
      }

      id = R.id.FMyInvitations;
      FrameLayout FMyInvitations = ViewBindings.findChildViewById(rootView, id);
      if (FMyInvitations == null) {
        break missingId;
      }

      id = R.id.FOfferss;
      FrameLayout FOfferss = ViewBindings.findChildViewById(rootView, id);
      if (FOfferss == null) {
        break missingId;
      }

      id = R.id.FOnlineExamination;
      FrameLayout FOnlineExamination = ViewBindings.findChildViewById(rootView, id);
      if (FOnlineExamination == null) {
        break missingId;
      }

      id = R.id.FQuestionBank;
      FrameLayout FQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (FQuestionBank == null) {
        break missingId;
      }

      id = R.id.FavailableSubjects;
      FrameLayout FavailableSubjects = ViewBindings.findChildViewById(rootView, id);
      if (FavailableSubjects == null) {
        break missingId;
      }

      id = R.id.Fsubscribed;
      FrameLayout Fsubscribed = ViewBindings.findChildViewById(rootView, id);
      if (Fsubscribed == null) {
        break missingId;
      }

      id = R.id.middle_separator;
      View middleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeparator == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded; a root of another type
      // throws ClassCastException here.
      return new ContentMainHomeBinding((RelativeLayout) rootView, FITChanllenge, FMocTest,
          FMyInvitations, FOfferss, FOnlineExamination, FQuestionBank, FavailableSubjects,
          Fsubscribed, middleSeparator);
    }
    // Resolves the ID to its resource name for the message. An ID with no resource entry would
    // make getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
