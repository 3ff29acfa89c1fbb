/*
 * Binds the LinearLayout root of the invitation layout to one TextView and four Button fields, so
 * screen code can set text and click handlers directly. Instances are created only through bind,
 * either on an existing view or through an inflate overload. bind returns an object only when all
 * five views exist, and otherwise throws with the name of the first missing ID. txtShare is
 * declared as a Button despite its prefix, so code using it gets Button behaviour.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class InvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView RtxtReferView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnFAQ;

  @NonNull
  public final Button txtShare;

  private InvitationBinding(@NonNull LinearLayout rootView, @NonNull TextView RtxtReferView,
      @NonNull Button btnClose, @NonNull Button btnCode, @NonNull Button btnFAQ,
      @NonNull Button txtShare) {
    this.rootView = rootView;
    this.RtxtReferView = RtxtReferView;
    this.btnClose = btnClose;
    this.btnCode = btnCode;
    this.btnFAQ = btnFAQ;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment set to false and adding the view by hand below lets the same root
    // go through bind in both cases.
    View root = inflater.inflate(R.layout.invitation, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its ID.
    int id;
    // Lookups run in field order, RtxtReferView, btnClose, btnCode, btnFAQ, txtShare, and the
    // first null skips the rest, so only one missing view is ever reported.
    missingId: {
      id = R.id.RtxtReferView;
      TextView RtxtReferView = ViewBindings.findChildViewById(rootView, id);
      if (RtxtReferView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCode;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnFAQ;
      Button btnFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btnFAQ == null) {
        break missingId;
      }

      id = R.id.txtShare;
      Button txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even when
      // all five children were found.
      return new InvitationBinding((LinearLayout) rootView, RtxtReferView, btnClose, btnCode,
          btnFAQ, txtShare);
    }
    // getResourceName turns the stored id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
