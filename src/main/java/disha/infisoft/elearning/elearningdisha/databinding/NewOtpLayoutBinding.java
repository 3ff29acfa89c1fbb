/*
 * Holds typed references to the views of the new_otp_layout layout: an EditText, two TextViews, a
 * CardView and an inner LinearLayout. Both inflate overloads end in bind. bind can also be called
 * on a view inflated elsewhere. bind looks up every required child by id and either builds the
 * object or throws, so a returned binding has all five public fields set. The root is kept
 * privately and returned by getRoot.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewOtpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final TextView lblResendOtp;

  @NonNull
  public final TextView lblTimer;

  @NonNull
  public final LinearLayout linerlogin;

  private NewOtpLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView btnNext,
      @NonNull EditText inputOtp, @NonNull TextView lblResendOtp, @NonNull TextView lblTimer,
      @NonNull LinearLayout linerlogin) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputOtp = inputOtp;
    this.lblResendOtp = lblResendOtp;
    this.lblTimer = lblTimer;
    this.linerlogin = linerlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below instead, so the
    // parent only supplies layout params here. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.new_otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewOtpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. Example: btn_next is found but input_otp is absent, so id
    // holds R.id.input_otp when the break fires, and the exception names that resource without
    // checking the remaining three.
    missingId: {
      id = R.id.btn_next;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.input_otp;
      EditText inputOtp = ViewBindings.findChildViewById(rootView, id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.id.lblResendOtp;
      TextView lblResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (lblResendOtp == null) {
        break missingId;
      }

      id = R.id.lbl_timer;
      TextView lblTimer = ViewBindings.findChildViewById(rootView, id);
      if (lblTimer == null) {
        break missingId;
      }

      id = R.id.linerlogin;
      LinearLayout linerlogin = ViewBindings.findChildViewById(rootView, id);
      if (linerlogin == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new NewOtpLayoutBinding((LinearLayout) rootView, btnNext, inputOtp, lblResendOtp,
          lblTimer, linerlogin);
    }
    // Turns the numeric id back into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
