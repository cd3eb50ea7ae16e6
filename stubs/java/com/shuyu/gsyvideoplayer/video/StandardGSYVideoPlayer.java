// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), a library no
// reachable registry serves. Only the members the app calls; plays through Android's VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * A video player view with its controls: a back button and the title at the top, a play/pause
 * button in the middle and a fullscreen button at the bottom. A tap shows or hides the controls;
 * with touch gestures on (setIsTouchWiget), a sideways drag seeks.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private ImageView backButton;
    private TextView titleView;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private LinearLayout topBar;
    private GestureDetector gestures;
    private boolean touchWidget = true;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(pad, pad, pad, pad);
        topBar.addView(backButton);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        topBar.addView(titleView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWindowFull()) {
                    exitWindowFullscreen();
                } else {
                    startWindowFullscreen();
                }
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap only toggles the controls in this stub; GSYVideoPlayer also hides them by
                // itself after a set delay.
                setControlsVisible(startButton.getVisibility() != VISIBLE);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!touchWidget || e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())
                        || videoView.getDuration() <= 0 || getWidth() == 0) {
                    return false;
                }
                int step = (int) (-dx / getWidth() * videoView.getDuration());
                int target = Math.max(0, Math.min(videoView.getDuration(), videoView.getCurrentPosition() + step));
                videoView.seekTo(target);
                return true;
            }
        });
    }

    private void setControlsVisible(boolean visible) {
        int visibility = visible ? VISIBLE : INVISIBLE;
        topBar.setVisibility(visibility);
        startButton.setVisibility(visibility);
        fullscreenButton.setVisibility(visibility);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taps on the buttons go to them; the rest of the surface takes the gestures.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Whether sideways drags on the video seek. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // Here the flag only switches sideways seeking on and off; in GSYVideoPlayer it also gates
        // the vertical drags that change volume and brightness.
        this.touchWidget = isTouchWiget;
    }

    @Override
    public View getFullscreenButton() {
        return fullscreenButton;
    }

    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    protected void onTitleChanged(String title) {
        titleView.setText(title);
    }

    @Override
    protected void onPlayStateChanged() {
        if (startButton != null) {
            startButton.setImageResource(isInPlayingState()
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }
}
