/*
 * Binds the new_professiona_online_login_free layout: two EditTexts, a CheckBox with a TextView, a
 * Button and a CardView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent, so a
 * returned instance has every field non-null. coordinatorLayout is not looked up; it is the root
 * itself, so that field and getRoot return the same object.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NewProfessionaOnlineLoginFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnConfirm;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkShowPassword;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPaswword;

  @NonNull
  public final TextView txtShowPassword;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded.
   */
  private NewProfessionaOnlineLoginFreeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnConfirm, @NonNull Button btnContinue,
      @NonNull CheckBox checkShowPassword, @NonNull LinearLayout coordinatorLayout,
      @NonNull EditText edtEmail, @NonNull EditText edtPaswword,
      @NonNull TextView txtShowPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.checkShowPassword = checkShowPassword;
    this.coordinatorLayout = coordinatorLayout;
    this.edtEmail = edtEmail;
    this.edtPaswword = edtPaswword;
    this.txtShowPassword = txtShowPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfessionaOnlineLoginFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfessionaOnlineLoginFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that attaching happens only below. This keeps the
    // returned root the inflated view rather than the parent. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.new_professiona_online_login_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception comes after the optional attach, leaving the root in the parent.
    return bind(root);
  }

  @NonNull
  public static NewProfessionaOnlineLoginFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is btnConfirm, btnContinue, checkShowPassword, edtEmail, edtPaswword, txtShowPassword.
    // If both edtEmail and txtShowPassword were missing, only edtEmail would be reported, because
    // the block exits at the first miss.
    missingId: {
      id = R.id.btnConfirm;
      CardView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkShowPassword;
      CheckBox checkShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkShowPassword == null) {
        break missingId;
      }

      // No id is set and no lookup is done here, so this step never takes the missing-view path.
      // The cast still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPaswword;
      EditText edtPaswword = ViewBindings.findChildViewById(rootView, id);
      if (edtPaswword == null) {
        break missingId;
      }

      id = R.id.txtShowPassword;
      TextView txtShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPassword == null) {
        break missingId;
      }

      return new NewProfessionaOnlineLoginFreeBinding((LinearLayout) rootView, btnConfirm, btnContinue,
          checkShowPassword, coordinatorLayout, edtEmail, edtPaswword, txtShowPassword);
    }
    // Builds the message from the resource name of the id that failed, such as the name of
    // R.id.edtEmail in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
