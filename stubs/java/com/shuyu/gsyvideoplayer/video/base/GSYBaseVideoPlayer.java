// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer), a library no
// reachable registry serves. Plays through Android's own VideoView (MediaPlayer) instead of the
// library's native players.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The playing part of a player view: a VideoView for one URL, started by startPlayLogic, paused
 * and resumed with its screen, and movable to the full window of its activity and back.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    protected final VideoView videoView;
    protected String url;
    protected String title;
    protected VideoAllCallBack videoAllCallBack;
    private boolean resumeOnReturn;
    private int pausedPosition;

    private boolean windowFull;
    private ViewGroup homeParent;
    private int homeIndex;
    private ViewGroup.LayoutParams homeParams;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onPlayStateChanged();
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url, title);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onPlayStateChanged();
                if (videoAllCallBack != null) {
                    videoAllCallBack.onAutoComplete(url, title);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onPlayStateChanged();
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPlayError(url, title);
                }
                return true;
            }
        });
    }

    /** Sets the video to play and its title; cacheWithPlay is left to the platform player. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        onTitleChanged(title);
        return url != null && url.length() > 0;
    }

    /** Starts the video from its beginning; any other playing video stops. */
    public void startPlayLogic() {
        if (url == null || url.length() == 0) {
            return;
        }
        GSYVideoManager.setPlaying(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        onPlayStateChanged();
    }

    /** Toggles between playing and paused; a video never started is started. */
    protected void clickStartIcon() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else if (videoView.getDuration() > 0 || videoView.getCurrentPosition() > 0) {
            GSYVideoManager.setPlaying(this);
            videoView.start();
        } else {
            startPlayLogic();
        }
        onPlayStateChanged();
    }

    public void onVideoPause() {
        resumeOnReturn = videoView.isPlaying();
        pausedPosition = videoView.getCurrentPosition();
        if (resumeOnReturn) {
            videoView.pause();
        }
        onPlayStateChanged();
    }

    public void onVideoResume() {
        if (resumeOnReturn) {
            resumeOnReturn = false;
            videoView.seekTo(pausedPosition);
            videoView.start();
        }
        onPlayStateChanged();
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    /** Stops the video and frees its player. */
    public void release() {
        resumeOnReturn = false;
        videoView.stopPlayback();
        onPlayStateChanged();
    }

    public boolean isInPlayingState() {
        return videoView.isPlaying();
    }

    // ---- full window ----

    /** Moves this player over the whole content of its activity, still playing. */
    public void startWindowFullscreen() {
        Activity activity = getActivity();
        if (windowFull || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int position = videoView.getCurrentPosition();
        boolean wasPlaying = videoView.isPlaying();
        homeParent = (ViewGroup) getParent();
        homeIndex = homeParent.indexOfChild(this);
        homeParams = getLayoutParams();
        homeParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        windowFull = true;
        GSYVideoManager.setFullWindow(this);
        continueAt(position, wasPlaying);
        onPlayStateChanged();
    }

    /** Puts this player back where it was before startWindowFullscreen. */
    public void exitWindowFullscreen() {
        if (!windowFull) {
            return;
        }
        int position = videoView.getCurrentPosition();
        boolean wasPlaying = videoView.isPlaying();
        ((ViewGroup) getParent()).removeView(this);
        homeParent.addView(this, Math.min(homeIndex, homeParent.getChildCount()), homeParams);
        windowFull = false;
        homeParent = null;
        GSYVideoManager.setFullWindow(null);
        continueAt(position, wasPlaying);
        onPlayStateChanged();
    }

    /** The surface is made anew after a move: go on from where the video was. */
    private void continueAt(int position, boolean playing) {
        videoView.seekTo(position);
        if (playing) {
            videoView.start();
        }
    }

    public boolean isWindowFull() {
        return windowFull;
    }

    public Activity getActivity() {
        return findActivity(getContext());
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- for the controls ----

    public abstract View getFullscreenButton();

    public abstract View getBackButton();

    /** The title was set. */
    protected abstract void onTitleChanged(String title);

    /** Playing, paused or stopped changed: the controls follow. */
    protected abstract void onPlayStateChanged();
}
