/*
 * Plays one video from a url. intentTo passes only the url; onCreate also reads the TRANSITION
 * flag, then initPlayer sets up the player, its fullscreen and back buttons and an
 * OrientationUtils, and startPlayback either starts the video at once or runs a postponed
 * shared-element enter transition. onPause and onResume pause and resume the video.
 */
package com.dalroren.xl.ui.activity.info;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.widget.media.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class PlayActivity extends BaseActivity {

    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    /**
     * Extra key for the boolean that picks the transition path; intentTo does not set it, so that
     * path needs an Intent built elsewhere.
     */
    public static final String TRANSITION = "TRANSITION";

    @BindView(R.id.video_player)
    SampleCoverVideo videoPlayer;

    OrientationUtils orientationUtils;

    private Transition sharedEnterTransition;

    private boolean isTransitionEnabled;
    private String videoUrl;

    @TargetApi(21)
    private boolean setupSharedElementTransition() {
        sharedEnterTransition = getWindow().getSharedElementEnterTransition();
        if (sharedEnterTransition != null) {
            sharedEnterTransition.addListener(new PlayTransitionListener(this));
            return true;
        }
        return false;
    }

    private void initPlayer() {
        videoPlayer.setUp(videoUrl, true, "");

        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new PlayActivityClickListener(this));
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new PlayActivityBackListener(this));

        startPlayback();
    }

    private void startPlayback() {
        // Shared-element transitions need API 21; below that or with the flag off, startPlayLogic
        // runs at once, while the transition path does not call it here.
        if (isTransitionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            setupSharedElementTransition();
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    public static void intentTo(Context context, String url) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape a back press only toggles fullscreen and returns, so leaving takes
            // another press.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player callback and releases every GSY player before the screen goes.
        videoPlayer.setVideoAllCallBack(null);
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        if (isTransitionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            // Without the transition, exit goes through PlayActivityExitRunnable 500 ms later on
            // this thread's looper.
            new Handler().postDelayed(new PlayActivityExitRunnable(this), 500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);

        // Defaults to false, so playback starts straight away unless the extra is set.
        isTransitionEnabled = getIntent().getBooleanExtra(PlayActivity.TRANSITION, false);
        videoUrl = getIntent().getStringExtra("url");

        // Playback starts inside initPlayer, so videoUrl and isTransitionEnabled must be read
        // before it is called.
        initPlayer();

    }

    @TargetApi(19)
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
