/*
 * Gives typed access to the coming_soon layout, whose LinearLayout root holds one required
 * TextView found by ID; bind throws NullPointerException naming that ID when it is absent.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ComingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView webView1;

  private ComingSoonBinding(@NonNull LinearLayout rootView, @NonNull TextView webView1) {
    this.rootView = rootView;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingSoonBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the check and the throw sit inline, and the ID
    // is read back only when the lookup fails.
    int id = R.id.webView1;
    TextView webView1 = ViewBindings.findChildViewById(rootView, id);
    if (webView1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast runs after the lookup, so a missing webView1 is reported before a root of the wrong
    // type would raise ClassCastException.
    return new ComingSoonBinding((LinearLayout) rootView, webView1);
  }
}
