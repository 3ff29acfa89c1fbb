/*
 * Binds the views of the activity_login_disha_login resource to final typed fields for a screen
 * whose root is a CoordinatorLayout. Both inflate methods inflate that resource and hand the root
 * to bind, which also accepts an already inflated view. bind looks each view up below the root in
 * a fixed order and throws on the first absent one, so an instance is built only when all of them
 * exist.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityLoginDishaLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bSearch2;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnFreeTrail;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Filled by casting the root rather than by an id lookup, so it refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtUserId;

  @NonNull
  public final EditText edtUserPassword;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TableRow tabNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txttermandcondition;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private ActivityLoginDishaLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bSearch2, @NonNull Button btnConfirm, @NonNull Button btnFreeTrail,
      @NonNull CheckBox checkbox, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText edtNumber, @NonNull EditText edtUserId, @NonNull EditText edtUserPassword,
      @NonNull NestedScrollView scroll, @NonNull TableRow tabNumber, @NonNull Toolbar toolbar,
      @NonNull TextView txttermandcondition) {
    this.rootView = rootView;
    this.bSearch2 = bSearch2;
    this.btnConfirm = btnConfirm;
    this.btnFreeTrail = btnFreeTrail;
    this.checkbox = checkbox;
    this.coordinatorLayout = coordinatorLayout;
    this.edtNumber = edtNumber;
    this.edtUserId = edtUserId;
    this.edtUserPassword = edtUserPassword;
    this.scroll = scroll;
    this.tabNumber = tabNumber;
    this.toolbar = toolbar;
    this.txttermandcondition = txttermandcondition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDishaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters of the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDishaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_disha_login, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly. The
    // inflation above never attaches, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even if the root was already added to parent.
    return bind(root);
  }

  /**
   * A root that is not a CoordinatorLayout throws ClassCastException, but only after bSearch2,
   * btnConfirm, btnFreeTrail and checkbox have all been found, since the cast comes after their
   * lookups.
   */
  @NonNull
  public static ActivityLoginDishaLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that, on break, it names the view that was not found.
      // If both edtNumber and toolbar are absent, edtNumber is the one reported.
      id = R.id.bSearch2;
      LinearLayout bSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (bSearch2 == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnFreeTrail;
      Button btnFreeTrail = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeTrail == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // A cast needs no id, so this step cannot take the missing-id path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edtNumber;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edtUserId;
      EditText edtUserId = ViewBindings.findChildViewById(rootView, id);
      if (edtUserId == null) {
        break missingId;
      }

      id = R.id.edtUserPassword;
      EditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabNumber;
      TableRow tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txttermandcondition;
      TextView txttermandcondition = ViewBindings.findChildViewById(rootView, id);
      if (txttermandcondition == null) {
        break missingId;
      }

      // Argument order must mirror the constructor. The three EditText values share a type, so
      // swapping them would compile and bind the wrong fields.
      return new ActivityLoginDishaLoginBinding((CoordinatorLayout) rootView, bSearch2, btnConfirm,
          btnFreeTrail, checkbox, coordinatorLayout, edtNumber, edtUserId, edtUserPassword, scroll,
          tabNumber, toolbar, txttermandcondition);
    }
    // getResourceName gives the failing id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
