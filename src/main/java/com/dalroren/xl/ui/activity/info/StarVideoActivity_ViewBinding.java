/*
 * Binds StarVideoActivity's views from a root view. The constructor fills the activity's image,
 * list, upload and introduce fields and attaches a listener to four clickable views, each
 * forwarding to the activity. Each clickable view is kept so unbind can detach its listener.
 * unbind nulls the activity reference first, then clears the fields and every listener, so a
 * second call throws IllegalStateException.
 */
package com.dalroren.xl.ui.activity.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

public class StarVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null here as bindings already cleared.
     */
    private StarVideoActivity activity;
    private View uploadIntroduceView;
    private View introduceLayView;
    private View backView;
    private View updateIntroView;

    @UiThread
    public StarVideoActivity_ViewBinding(StarVideoActivity activity, View view) {
        this.activity = activity;
        activity.mImgVideo = Utils.findRequiredViewAsType(view, R.id.imgVideo, "field 'mImgVideo'", WebImageView.class);
        activity.mVideos = Utils.findRequiredViewAsType(view, R.id.videos, "field 'mVideos'", RecyclerView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error message.
        View uploadIntroduceView = Utils.findRequiredView(view, R.id.uploadIntroduce, "field 'mUploadIntroduce' and method 'onClick'");
        // The view is found once, then cast for the field, so the same instance both fills
        // mUploadIntroduce and gets the listener.
        activity.mUploadIntroduce = Utils.castView(uploadIntroduceView, R.id.uploadIntroduce, "field 'mUploadIntroduce'", LinearLayout.class);
        this.uploadIntroduceView = uploadIntroduceView;
        uploadIntroduceView.setOnClickListener(new StarVideoClickListener1(this, activity));
        View introduceLayView = Utils.findRequiredView(view, R.id.introduceLay, "field 'mIntroduceLay' and method 'onClick'");
        activity.mIntroduceLay = Utils.castView(introduceLayView, R.id.introduceLay, "field 'mIntroduceLay'", RelativeLayout.class);
        this.introduceLayView = introduceLayView;
        introduceLayView.setOnClickListener(new StarVideoClickListener2(this, activity));
        // back and updateIntro have no field on the activity; only this binding holds them, so
        // their listeners can be removed later.
        View view2 = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        this.backView = view2;
        view2.setOnClickListener(new StarVideoClickListener3(this, activity));
        View view3 = Utils.findRequiredView(view, R.id.updateIntro, "method 'onClick'");
        this.updateIntroView = view3;
        view3.setOnClickListener(new StarVideoClickListener4(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        StarVideoActivity activity = this.activity;
        // Guards against unbinding twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mImgVideo = null;
        activity.mVideos = null;
        activity.mUploadIntroduce = null;
        activity.mIntroduceLay = null;
        // Detaching listeners drops their references to the activity and this binding, so a view
        // that outlives the activity does not hold them.
        this.uploadIntroduceView.setOnClickListener(null);
        this.uploadIntroduceView = null;
        this.introduceLayView.setOnClickListener(null);
        this.introduceLayView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.updateIntroView.setOnClickListener(null);
        this.updateIntroView = null;
    }
}
