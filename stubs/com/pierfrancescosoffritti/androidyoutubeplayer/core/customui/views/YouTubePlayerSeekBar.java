// Stand-in for the YouTube player's custom-ui artifact (not served by the registry): the seek bar view
// that the layout custom_player_ui names; a plain SeekBar that can be inflated from XML.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class YouTubePlayerSeekBar extends SeekBar {
    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
