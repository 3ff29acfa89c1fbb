/*
 * Holds typed references to the ScrollView root of the home_fragment layout and nine views inside
 * it, so screen code can reach them without repeated lookups. Either inflate overload builds the
 * layout and hands the root to bind. bind resolves every child by ID in a fixed order and calls
 * the constructor only once all nine are found. bind can also be called directly on a view that is
 * already inflated, but that view must be a ScrollView containing all nine IDs, or it throws. All
 * references are final, so one instance stays tied to a single view tree.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than as
   * a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton ImageViewCourceH;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView imageCurrent;

  @NonNull
  public final TextView pathtext;

  @NonNull
  public final TextView txtAllCont;

  @NonNull
  public final TextView txtContinueleft;

  @NonNull
  public final TextView txtCource;

  @NonNull
  public final TextView txtView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private HomeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton ImageViewCourceH, @NonNull CardView cardView,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull ImageView imageCurrent,
      @NonNull TextView pathtext, @NonNull TextView txtAllCont, @NonNull TextView txtContinueleft,
      @NonNull TextView txtCource, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.ImageViewCourceH = ImageViewCourceH;
    this.cardView = cardView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imageCurrent = imageCurrent;
    this.pathtext = pathtext;
    this.txtAllCont = txtAllCont;
    this.txtContinueleft = txtContinueleft;
    this.txtCource = txtCource;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root
    // comes back detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here; the parent only lets the inflater build matching
    // layout parameters, and attaching is done by hand below so both paths bind the same root.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // for example, if the first four views resolve and pathtext does not, the message ends with a
    // name of the form package:id/pathtext.
    missingId: {
      id = R.id.ImageViewCourceH;
      ImageButton ImageViewCourceH = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCourceH == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageCurrent;
      ImageView imageCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrent == null) {
        break missingId;
      }

      id = R.id.pathtext;
      TextView pathtext = ViewBindings.findChildViewById(rootView, id);
      if (pathtext == null) {
        break missingId;
      }

      id = R.id.txtAllCont;
      TextView txtAllCont = ViewBindings.findChildViewById(rootView, id);
      if (txtAllCont == null) {
        break missingId;
      }

      id = R.id.txtContinueleft;
      TextView txtContinueleft = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueleft == null) {
        break missingId;
      }

      id = R.id.txtCource;
      TextView txtCource = ViewBindings.findChildViewById(rootView, id);
      if (txtCource == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; if the given root is not a ScrollView, the
      // cast throws ClassCastException even though every child exists.
      return new HomeFragmentBinding((ScrollView) rootView, ImageViewCourceH, cardView,
          horizontalRecyclerView, imageCurrent, pathtext, txtAllCont, txtContinueleft, txtCource,
          txtView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
