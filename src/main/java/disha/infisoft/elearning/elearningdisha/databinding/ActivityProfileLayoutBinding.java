/*
 * Wraps the activity_profile_layout views in thirteen public final fields under a
 * CoordinatorLayout root. inflate creates the tree from the layout resource and passes the root to
 * bind. bind searches twelve children by id in field order and then takes the root itself as
 * mainContent. Any id not found ends the search at once and is reported by resource name in a
 * NullPointerException, so a binding exists only when all twelve children are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityProfileLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also stored as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnUpdate;

  /**
   * Typed TextView, so the view found by this id may be any TextView subclass, such as EditText,
   * and callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView edtAdreess;

  @NonNull
  public final TextView edtEmail;

  @NonNull
  public final TextView edtMobileNumber;

  @NonNull
  public final TextView edtParentCity;

  @NonNull
  public final TextView edtUserName;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageProfileNav;

  @NonNull
  public final TextView lblDevicesId;

  @NonNull
  public final TextView lblUserMobile;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Private, so only bind calls it, and only after every lookup has returned a view.
   */
  private ActivityProfileLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnUpdate, @NonNull TextView edtAdreess,
      @NonNull TextView edtEmail, @NonNull TextView edtMobileNumber,
      @NonNull TextView edtParentCity, @NonNull TextView edtUserName, @NonNull ImageView imageBack,
      @NonNull ImageView imageProfileNav, @NonNull TextView lblDevicesId,
      @NonNull TextView lblUserMobile, @NonNull TextView lblUserName,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.edtAdreess = edtAdreess;
    this.edtEmail = edtEmail;
    this.edtMobileNumber = edtMobileNumber;
    this.edtParentCity = edtParentCity;
    this.edtUserName = edtUserName;
    this.imageBack = imageBack;
    this.imageProfileNav = imageProfileNav;
    this.lblDevicesId = lblDevicesId;
    this.lblUserMobile = lblUserMobile;
    this.lblUserName = lblUserName;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of parent. The next line
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run from btn_close to lbl_user_name. If edtEmail is absent, the block exits at the
      // fourth check and the remaining eight ids are never searched.
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtAdreess;
      TextView edtAdreess = ViewBindings.findChildViewById(rootView, id);
      if (edtAdreess == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextView edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TextView edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtParentCity;
      TextView edtParentCity = ViewBindings.findChildViewById(rootView, id);
      if (edtParentCity == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      TextView edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      // R.id.image_back is also searched by other bindings, but each binding searches only under
      // its own root, so the shared id does not mix layouts.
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

      id = R.id.lbl_devices_id;
      TextView lblDevicesId = ViewBindings.findChildViewById(rootView, id);
      if (lblDevicesId == null) {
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

      // The root is taken by cast, not by id, so a root that is not a CoordinatorLayout throws
      // ClassCastException after all twelve lookups pass.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new ActivityProfileLayoutBinding((CoordinatorLayout) rootView, btnClose, btnUpdate,
          edtAdreess, edtEmail, edtMobileNumber, edtParentCity, edtUserName, imageBack,
          imageProfileNav, lblDevicesId, lblUserMobile, lblUserName, mainContent);
    }
    // getResourceName turns the failing id into its package:type/name form for the message, for
    // example ending in id/edtEmail when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
