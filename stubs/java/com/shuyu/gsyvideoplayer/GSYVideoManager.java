// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager), a library no reachable
// registry serves. Only the members the app calls. It keeps the one player that is playing (starting
// another stops it) and the one shown full window.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public final class GSYVideoManager {

    private static WeakReference<GSYBaseVideoPlayer> playing = new WeakReference<>(null);
    private static WeakReference<GSYBaseVideoPlayer> fullWindow = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by a player that starts: the one playing before is stopped. */
    public static void setPlaying(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer previous = playing.get();
        if (previous != null && previous != player) {
            previous.release();
        }
        playing = new WeakReference<>(player);
    }

    /** Called by a player as it goes to or leaves the full window. */
    public static void setFullWindow(GSYBaseVideoPlayer player) {
        fullWindow = new WeakReference<>(player);
    }

    /**
     * If a player of this screen is shown full window, puts it back in its place and returns
     * true (the back press is used up); otherwise returns false.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = fullWindow.get();
        if (player != null && player.isWindowFull() && player.getActivity() == GSYBaseVideoPlayer.findActivity(context)) {
            player.exitWindowFullscreen();
            return true;
        }
        return false;
    }

    /** Stops and releases the playing video. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = playing.get();
        if (player != null) {
            player.release();
        }
        playing = new WeakReference<>(null);
    }
}
