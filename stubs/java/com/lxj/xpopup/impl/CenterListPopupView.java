// Stand-in for XPopup (com.lxj.xpopup.impl.CenterListPopupView), a library no reachable registry
// serves. Built on an AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A centred list of texts; choosing one closes it and reports it. */
public class CenterListPopupView extends BasePopupView {

    /**
     * Builds a platform AlertDialog list, whereas XPopup draws its own popup view with its own
     * look and animation.
     */
    public CenterListPopupView(Context context, CharSequence title, final String[] data,
                               final OnSelectListener listener) {
        super(build(context, title, data, listener));
    }

    private static AlertDialog build(Context context, CharSequence title, final String[] data,
                                     final OnSelectListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect(which, data[which]);
                }
            }
        };
        builder.setItems(data, click);
        return builder.create();
    }
}
