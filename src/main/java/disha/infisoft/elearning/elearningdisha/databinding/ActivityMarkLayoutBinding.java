/*
 * Builds a holder for the activity_mark_layout views: a LinearLayout root, two ImageViews and
 * three TextViews. Either inflate overload inflates the layout resource and hands the root to
 * bind. bind looks up each child by id in field order and stops at the first one not found,
 * turning its id into a NullPointerException message. Callers must use the static methods, since
 * the constructor is private and takes views that bind has already checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityMarkLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root; bind stores it cast to LinearLayout and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageProfileNav;

  @NonNull
  public final TextView lblTotalCorrect;

  @NonNull
  public final TextView lblUserMobile;

  @NonNull
  public final TextView lblUserName;

  private ActivityMarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageProfileNav, @NonNull TextView lblTotalCorrect,
      @NonNull TextView lblUserMobile, @NonNull TextView lblUserName) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageProfileNav = imageProfileNav;
    this.lblTotalCorrect = lblTotalCorrect;
    this.lblUserMobile = lblUserMobile;
    this.lblUserName = lblUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step assigns id before searching, so a break carries the id that failed. If the first
      // two ImageViews exist but lbl_total_correct does not, the block exits at the third check
      // and the last two ids are never searched.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_profile_nav;
      ImageView imageProfileNav = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileNav == null) {
        break missingId;
      }

      id = R.id.lbl_total_correct;
      TextView lblTotalCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalCorrect == null) {
        break missingId;
      }

      id = R.id.lbl_user_mobile;
      TextView lblUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblUserMobile == null) {
        break missingId;
      }

      id = R.id.lbl_user_name;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      // Reached only after all five lookups return views, so every public field is non-null.
      return new ActivityMarkLayoutBinding((LinearLayout) rootView, imageBack, imageProfileNav,
          lblTotalCorrect, lblUserMobile, lblUserName);
    }
    // id is definitely assigned here, because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
