/*
 * Binds the content_main layout, whose root LinearLayout carries a video view, two buttons, three
 * text views and a horizontal RecyclerView. inflate creates the tree and defers to bind, which
 * looks up each required child in a fixed order. bind either builds the holder or throws, naming
 * the first absent ID. The root appears twice in the holder: once as getRoot() and once as the
 * scroll field.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import disha.infisoft.elearning.elearningdisha.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final Button btnTotallist;

  @NonNull
  public final Button btnUserStudy;

  @NonNull
  public final TextView courcedetails;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final TextView pathtext;

  /**
   * Same object as rootView. bind assigns it from the root instead of searching for it, so it can
   * never be missing and is never checked.
   */
  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final TextView txtContinueleft;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull VideoView VideoView,
      @NonNull Button btnTotallist, @NonNull Button btnUserStudy, @NonNull TextView courcedetails,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull TextView pathtext,
      @NonNull LinearLayout scroll, @NonNull TextView txtContinueleft) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.btnTotallist = btnTotallist;
    this.btnUserStudy = btnUserStudy;
    this.courcedetails = courcedetails;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.pathtext = pathtext;
    this.scroll = scroll;
    this.txtContinueleft = txtContinueleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root instead of parent,
    // which bind needs, while parent still provides layout parameters. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // For example, if btnUserStudy is missing, VideoView and btnTotallist are found first. The
    // third check then breaks out with id still equal to R.id.btnUserStudy, and the exception
    // reports that name. The views already found are dropped.
    int id;
    missingId: {
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.btnTotallist;
      Button btnTotallist = ViewBindings.findChildViewById(rootView, id);
      if (btnTotallist == null) {
        break missingId;
      }

      id = R.id.btnUserStudy;
      Button btnUserStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnUserStudy == null) {
        break missingId;
      }

      id = R.id.courcedetails;
      TextView courcedetails = ViewBindings.findChildViewById(rootView, id);
      if (courcedetails == null) {
        break missingId;
      }

      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.pathtext;
      TextView pathtext = ViewBindings.findChildViewById(rootView, id);
      if (pathtext == null) {
        break missingId;
      }

      // The root itself is taken as scroll. The cast throws ClassCastException unless the root is
      // a LinearLayout, and it runs before txtContinueleft is checked.
      LinearLayout scroll = (LinearLayout) rootView;

      id = R.id.txtContinueleft;
      TextView txtContinueleft = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueleft == null) {
        break missingId;
      }

      return new ContentMainBinding((LinearLayout) rootView, VideoView, btnTotallist, btnUserStudy,
          courcedetails, horizontalRecyclerView, pathtext, scroll, txtContinueleft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
