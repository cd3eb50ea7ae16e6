/*
 * Shares a ShareModel to WeChat as a webpage message, to the chat session or the timeline per the
 * constructor flag. With an image URL and a live activity, sending waits for the thumbnail
 * download and WxImageListener calls sendMessage; otherwise a resource thumbnail is set and the
 * message is sent at once.
 */
package com.dalroren.xl.thirdparty.share.wechat;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.dalroren.xl.R;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.share.wechat.WxApiManager;
import com.dalroren.xl.thirdparty.share.ShareImageLoader;
import com.dalroren.xl.thirdparty.share.ShareModel;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;

public class WxShareAction extends WxShareBase {

    private boolean sendToSession;

    public WxShareAction(WeakReference<BaseActivity> activityRef, boolean sendToSession) {
        super(activityRef);
        this.sendToSession = sendToSession;
    }

    public void share(ShareModel model) {
        IWXAPI api = WxApiManager.getInstance().getApi();
        // When the API exists and isWXAppInstalled() returns false, only the tip is shown and nothing is sent.
        if (api != null && !api.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.install_wechat_tip);
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = model.url;

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = webpage;
        message.title = model.title;
        message.description = model.description;

        // Both checks on the activity guard the download, which needs a Context; a gone or
        // finishing activity falls back to a resource thumbnail.
        if (!TextUtils.isEmpty(model.imageUrl) && activityRef.get() != null && !activityRef.get().isFinishing()) {
            ShareImageLoader.loadShareImage(activityRef.get(), model.imageUrl, new WxImageListener(this, message));
        } else {
            // Only a positive resource id is used; zero or below selects the default share icon.
            // Both casts require the drawable to be a bitmap drawable.
            if (model.imageResId > 0) {
                message.setThumbImage(((BitmapDrawable) AppHolder.getApp().getResources().getDrawable(model.imageResId)).getBitmap());
            } else {
                message.setThumbImage(((BitmapDrawable) AppHolder.getApp().getResources().getDrawable(R.drawable.icon_share)).getBitmap());
            }
            sendMessage(message);
        }
    }

    /**
     * Package-private so WxImageListener can send the message after the thumbnail arrives.
     */
    void sendMessage(WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("image");
        req.message = message;
        // 0: chat session, 1: timeline
        req.scene = sendToSession ? 0 : 1;

        WxApiManager.getInstance().getApi().sendReq(req);
    }

    private String buildTransactionId(String type) {
        // Appends the current time in milliseconds to the type, e.g. type "image" at 1234 ms gives
        // "image1234"; a null type gives just the millis.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis()));
    }

}
