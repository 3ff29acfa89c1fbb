/*
 * Binds activity_feedabck: a LinearLayout root containing a CardView (btnSend), two image views
 * and an EditText. inflate produces the tree and calls bind. bind locates each child by id and
 * throws a NullPointerException carrying the resource name of the first one missing. Only fully
 * resolved bindings are returned.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityFeedabckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnSend;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageProfileNav;

  @NonNull
  public final EditText inputType;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityFeedabckBinding(@NonNull LinearLayout rootView, @NonNull CardView btnSend,
      @NonNull ImageView imageBack, @NonNull ImageView imageProfileNav,
      @NonNull EditText inputType) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imageBack = imageBack;
    this.imageProfileNav = imageProfileNav;
    this.inputType = inputType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedabckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedabckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens on the next
    // lines, so root always refers to the inflated layout.
    View root = inflater.inflate(R.layout.activity_feedabck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedabckBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view. A missing input_type, for
    // example, produces a message with its resource name rather than a null field later.
    missingId: {
      id = R.id.btn_send;
      CardView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      id = R.id.input_type;
      EditText inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      return new ActivityFeedabckBinding((LinearLayout) rootView, btnSend, imageBack,
          imageProfileNav, inputType);
    }
    // getResourceName gives the package:type/name string for the id, which is used to build the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
