/*
 * Clickable text span for the private dialog that opens the user service page in WebViewActivity,
 * drawn in the same colour as the privacy link and without an underline.
 */
package com.dalroren.xl.ui.widget;

import com.dalroren.xl.network.ServiceFactory;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.activity.web.WebViewActivity;

class UserServiceSpan extends ClickableSpan {
    final PrivateDialog dialog;

    UserServiceSpan(PrivateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Page address is the ServiceFactory base URL followed by the user service path, with an
        // empty third argument.
        WebViewActivity.open(dialog.context, ServiceFactory.getBaseUrl() + "appapi/h5/userService", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first lets the colour and underline settings below override its default
        // link style.
        super.updateDrawState(ds);
        ds.setColor(dialog.context.getResources().getColor(R.color.color_82C3FC));
        ds.setUnderlineText(false);
    }
}
