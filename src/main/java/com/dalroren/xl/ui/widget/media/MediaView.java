/*
 * Shows one of two layers: setMedia always goes back to the cover (pausing and hiding any player),
 * and a tap on a video cover swaps the cover for the player. The media field is read by the click
 * listener, isVideo and play, so a tap always acts on whatever setMedia set last. The lifecycle
 * callbacks touch only the player, and onResume resumes it only while it is the shown layer.
 */
package com.dalroren.xl.ui.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.customenum.MediaType;

/**
 * Shows one MediaModel: an image, or a video as its first frame with a play mark. Tapping a video
 * plays it in place. As an observer of its screen's lifecycle it pauses the video with the screen
 * and resumes it after.
 */
public class MediaView extends FrameLayout implements DefaultLifecycleObserver {

    private final WebImageView cover;
    private final ImageView playMark;
    /**
     * Null until the first tap on a video, then kept and reused for every later video.
     */
    private SampleCoverVideo player;
    private MediaModel media;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new WebImageView(context);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playMark = new ImageView(context);
        playMark.setImageResource(R.drawable.icon_play);
        playMark.setVisibility(GONE);
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The listener is on the cover, so it gets taps only while the cover is shown; a tap on an
        // image does nothing.
        cover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVideo()) {
                    play();
                }
            }
        });
    }

    /**
     * @param ratio the image's width divided by its height
     */
    public void setMedia(MediaModel model, float ratio) {
        media = model;
        // Pauses the previous video before the new cover appears, so a reused view does not keep
        // playing it behind the cover.
        if (player != null) {
            player.onVideoPause();
            player.setVisibility(GONE);
        }
        cover.setVisibility(VISIBLE);
        cover.setAspectRatio(ratio);
        if (model == null) {
            cover.setImageUrl(null);
            playMark.setVisibility(GONE);
            return;
        }
        // A video shows its still frame and the play mark; any other type loads its url as the
        // image.
        cover.setImageUrl(isVideo() ? model.getVideoImg() : model.getUrl());
        playMark.setVisibility(isVideo() ? VISIBLE : GONE);
    }

    private boolean isVideo() {
        return media != null && media.type == MediaType.Video;
    }

    private void play() {
        if (player == null) {
            player = new SampleCoverVideo(getContext());
            // Index 0 puts the player under the cover and mark in drawing order; it is seen only
            // because play hides both of them below.
            addView(player, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        player.setVisibility(VISIBLE);
        cover.setVisibility(GONE);
        playMark.setVisibility(GONE);
        // Only reached through the tap, where isVideo has already checked that media is not null.
        player.setUp(media.url, true, "");
        player.startPlayLogic();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // A player hidden by setMedia stays paused, so coming back to the screen does not restart
        // a video that later media has replaced.
        if (player != null && player.getVisibility() == VISIBLE) {
            player.onVideoResume();
        }
    }
}
