/*
 * Binds the online_use_professional layout: a ViewPager, a TabLayout, an ImageView and a TextView
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the four children by id in a fixed order and throws a NullPointerException naming the
 * first that is absent, so a returned binding has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import disha.infisoft.elearning.elearningdisha.R;

public final class OnlineUseProfessionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtHead;

  /**
   * Private; the only way to obtain an instance is through inflate or bind.
   */
  private OnlineUseProfessionalBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager container, @NonNull ImageView imageBack, @NonNull TabLayout tabs,
      @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.container = container;
    this.imageBack = imageBack;
    this.tabs = tabs;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineUseProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineUseProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the branch below adds the view instead.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.online_use_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root in the parent.
    return bind(root);
  }

  @NonNull
  public static OnlineUseProfessionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is container, image_back, tabs, txtHead. Example: if the ViewPager is absent, id stays
    // R.id.container and the other three are never searched.
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtHead;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException for
      // a non-LinearLayout root.
      return new OnlineUseProfessionalBinding((LinearLayout) rootView, container, imageBack, tabs,
          txtHead);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
