/*
 * Binds PlayActivity's video player view to its videoPlayer field and clears it in unbind, which
 * may run only once.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.widget.media.SampleCoverVideo;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target, View source) {
    this.target = target;

    // Throws if the layout has no video_player view or that view is not a SampleCoverVideo.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
