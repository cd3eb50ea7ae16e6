// Stand-in for XPopup (com.lxj.xpopup.impl.ConfirmPopupView), a library no reachable registry serves.
// Built on an AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A title and a text with a confirm button and, unless hidden, a cancel button. */
public class ConfirmPopupView extends BasePopupView {

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            final OnConfirmListener confirmListener, final OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(build(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel));
    }

    /**
     * Builds a platform AlertDialog with standard buttons, whereas XPopup draws its own popup view
     * with its own layout, look and animation.
     */
    private static AlertDialog build(Context context, CharSequence title, CharSequence content,
                                     CharSequence cancelText, CharSequence confirmText,
                                     final OnConfirmListener confirmListener, final OnCancelListener cancelListener,
                                     boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setPositiveButton(confirmText != null && confirmText.length() > 0 ? confirmText : "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    }
                });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText != null && cancelText.length() > 0 ? cancelText : "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                        }
                    });
        }
        return builder.create();
    }
}
