/*
 * Binds the popup_filter layout: three Buttons and an EditText under a LinearLayout root. Both
 * inflate overloads inflate that layout and hand the root to bind. bind looks up each child by id
 * in declaration order and throws a NullPointerException naming the first absent view. A returned
 * binding therefore has all four public fields non-null.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class PopupFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRef;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnViewCatpch;

  @NonNull
  public final EditText edtCapchCode;

  /**
   * Private; instances are created only by bind after every lookup succeeded.
   */
  private PopupFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRef,
      @NonNull Button btnSubmit, @NonNull Button btnViewCatpch, @NonNull EditText edtCapchCode) {
    this.rootView = rootView;
    this.btnRef = btnRef;
    this.btnSubmit = btnSubmit;
    this.btnViewCatpch = btnViewCatpch;
    this.edtCapchCode = edtCapchCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only in the branch below, so the inflater returns the root itself. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception comes after the optional attach.
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is btnRef, btnSubmit, btnViewCatpch, edtCapchCode. Example: if btnSubmit and
    // edtCapchCode are both missing, the block exits at btnSubmit and only its name is reported.
    missingId: {
      id = R.id.btnRef;
      Button btnRef = ViewBindings.findChildViewById(rootView, id);
      if (btnRef == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnViewCatpch;
      Button btnViewCatpch = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCatpch == null) {
        break missingId;
      }

      id = R.id.edtCapchCode;
      EditText edtCapchCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCapchCode == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupFilterBinding((LinearLayout) rootView, btnRef, btnSubmit, btnViewCatpch,
          edtCapchCode);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
