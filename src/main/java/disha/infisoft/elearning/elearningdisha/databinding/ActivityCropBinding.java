/*
 * Binds the activity_crop layout, whose root is a LinearLayout holding two buttons, an image view
 * and a text view. Callers inflate through either overload, which defers to bind. bind looks up
 * the four children in order and throws a NullPointerException with the resource name of the first
 * missing one. A returned binding therefore always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectGallery;

  @NonNull
  public final Button btnTakeCamera;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textViewAddCard;

  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectGallery,
      @NonNull Button btnTakeCamera, @NonNull ImageView imageView1,
      @NonNull TextView textViewAddCard) {
    this.rootView = rootView;
    this.btnSelectGallery = btnSelectGallery;
    this.btnTakeCamera = btnTakeCamera;
    this.imageView1 = imageView1;
    this.textViewAddCard = textViewAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout root, while a given
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the id variable is updated before each one so the error path
    // below reports the right view. A missing imageView1, for example, stops the search before
    // textViewAddCard is checked.
    missingId: {
      id = R.id.btn_select_gallery;
      Button btnSelectGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGallery == null) {
        break missingId;
      }

      id = R.id.btn_take_camera;
      Button btnTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeCamera == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textViewAddCard;
      TextView textViewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddCard == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a different root type throws a ClassCastException
      // instead.
      return new ActivityCropBinding((LinearLayout) rootView, btnSelectGallery, btnTakeCamera,
          imageView1, textViewAddCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
