// Stand-in for NCVideoPlayer (com.nc.videoplayer) NCVideoPlayer: the album's video view; plays like NiceVideoPlayer.
package com.nc.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class NCVideoPlayer extends NiceVideoPlayer {
    public NCVideoPlayer(Context context) {
        super(context);
    }

    public NCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
