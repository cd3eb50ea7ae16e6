/*
 * Clickable text span for the private dialog's text: a tap opens the privacy page in
 * WebViewActivity, and the span is drawn in a fixed colour with no underline.
 */
package com.dalroren.xl.ui.widget;

import com.dalroren.xl.network.ServiceFactory;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.activity.web.WebViewActivity;

class PrivacySpan extends ClickableSpan{
    final PrivateDialog dialog;

    PrivacySpan(PrivateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The address is the ServiceFactory base URL with the privacy page path appended; the
        // third argument is always an empty string.
        WebViewActivity.open(dialog.context, ServiceFactory.getBaseUrl() + "appapi/h5/privacy", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first so that the colour and underline set below replace the default link
        // styling it applies.
        super.updateDrawState(ds);
        ds.setColor(dialog.context.getResources().getColor(R.color.color_82C3FC));
        ds.setUnderlineText(false);
    }
}
