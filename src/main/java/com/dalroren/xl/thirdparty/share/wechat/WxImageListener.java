/*
 * Finishes a deferred WeChat share once its thumbnail has been downloaded: the bitmap becomes the
 * message's thumb and the owner sends the message.
 */
package com.dalroren.xl.thirdparty.share.wechat;

import android.graphics.Bitmap;

import com.dalroren.xl.thirdparty.share.ShareImageLoader;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

class WxImageListener implements ShareImageLoader.ShareImageListener {

    final WxShareAction owner;
    final WXMediaMessage message;

    WxImageListener(WxShareAction owner, WXMediaMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // A null bitmap, or a failed download, sends nothing.
        if (bitmap != null) {
            message.setThumbImage(bitmap);
            owner.sendMessage(message);
        }
    }

    @Override
    public void onFailure() {

    }
}
