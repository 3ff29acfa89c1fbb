/*
 * Binds the notification_single_view layout: a Button, two ImageViews, a NestedScrollView and
 * three TextViews, all under a LinearLayout root. Both inflate overloads inflate that layout and
 * hand the root to bind. bind resolves the seven children by id in declaration order and throws a
 * NullPointerException naming the first that is absent. mainContent is not looked up; it aliases
 * the root, so it and getRoot return the same view.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class NotificationSingleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageProfileNav;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private constructor: callers obtain instances through inflate or bind only.
   */
  private NotificationSingleViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnProceed,
      @NonNull ImageView imageBack, @NonNull ImageView imageProfileNav,
      @NonNull LinearLayout mainContent, @NonNull NestedScrollView scroll,
      @NonNull TextView txtDesc, @NonNull TextView txtDetails, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.imageBack = imageBack;
    this.imageProfileNav = imageProfileNav;
    this.mainContent = mainContent;
    this.scroll = scroll;
    this.txtDesc = txtDesc;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the check below so the inflater returns the inflated view itself.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failure leaves the root in the parent.
    return bind(root);
  }

  @NonNull
  public static NotificationSingleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is btnProceed, image_back, image_profile_nav, scroll, txtDesc, txtDetails, txtTitle.
    // Example: with scroll and txtTitle both absent, the block exits at scroll and only that name
    // appears in the message.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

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

      // The root is reused rather than looked up. id still holds R.id.image_profile_nav here,
      // which has no effect because no break follows until id is reassigned. The cast throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is cast again for the private
      // rootView field.
      return new NotificationSingleViewBinding((LinearLayout) rootView, btnProceed, imageBack,
          imageProfileNav, mainContent, scroll, txtDesc, txtDetails, txtTitle);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
