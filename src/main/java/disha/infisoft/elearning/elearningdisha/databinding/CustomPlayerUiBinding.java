/*
 * Binds the custom_player_ui layout, a RelativeLayout that holds a container, a play/pause
 * ImageButton, a YouTubePlayerSeekBar from the androidyoutubeplayer library and a full-screen
 * toggle ImageButton. inflate builds the tree and bind finds those four children by id, in order.
 * A missing child makes bind throw a NullPointerException naming the first missing id.
 */
package disha.infisoft.elearning.elearningdisha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

import disha.infisoft.elearning.elearningdisha.R;

public final class CustomPlayerUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton pausePlay;

  @NonNull
  public final YouTubePlayerSeekBar playerSeekbar;

  /**
   * This is the same object as rootView, cast from the root in bind and exposed publicly under the
   * name root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton toggleFullScreen;

  /**
   * bind supplies the cast root twice, as rootView and as root, alongside the four looked-up
   * views.
   */
  private CustomPlayerUiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageButton pausePlay, @NonNull YouTubePlayerSeekBar playerSeekbar,
      @NonNull RelativeLayout root, @NonNull ImageButton toggleFullScreen) {
    this.rootView = rootView;
    this.container = container;
    this.pausePlay = pausePlay;
    this.playerSeekbar = playerSeekbar;
    this.root = root;
    this.toggleFullScreen = toggleFullScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the RelativeLayout itself, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.custom_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerUiBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // The lookups run container, pausePlay, playerSeekbar, then toggleFullScreen. The first miss
    // ends the block with id set to it.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pausePlay;
      ImageButton pausePlay = ViewBindings.findChildViewById(rootView, id);
      if (pausePlay == null) {
        break missingId;
      }

      id = R.id.playerSeekbar;
      YouTubePlayerSeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekbar == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before
      // toggleFullScreen is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toggleFullScreen;
      ImageButton toggleFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (toggleFullScreen == null) {
        break missingId;
      }

      return new CustomPlayerUiBinding((RelativeLayout) rootView, container, pausePlay,
          playerSeekbar, root, toggleFullScreen);
    }
    // The message carries the missing view's full resource name, such as "<package>:id/pausePlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
