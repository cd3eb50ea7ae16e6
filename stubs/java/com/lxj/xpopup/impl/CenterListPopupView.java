// Stand-in for XPopup (com.lxj.xpopup.impl.CenterListPopupView), a library no reachable registry
// serves. Built on an AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A centred list of texts (with optional icons); choosing one closes it and reports it. */
public class CenterListPopupView extends BasePopupView {

    public CenterListPopupView(Context context, CharSequence title, final String[] data, int[] iconIds,
                               final OnSelectListener listener) {
        super(build(context, title, data, iconIds, listener));
    }

    private static AlertDialog build(Context context, CharSequence title, final String[] data, int[] iconIds,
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
        if (iconIds != null && iconIds.length > 0) {
            builder.setAdapter(new IconListAdapter(context, data, iconIds), click);
        } else {
            builder.setItems(data, click);
        }
        return builder.create();
    }

    /** List rows with the icon at the same index before the text. */
    private static final class IconListAdapter extends android.widget.ArrayAdapter<String> {
        private final int[] iconIds;

        IconListAdapter(Context context, String[] data, int[] iconIds) {
            super(context, android.R.layout.simple_list_item_1, android.R.id.text1, data);
            this.iconIds = iconIds;
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
            android.widget.TextView row = (android.widget.TextView) super.getView(position, convertView, parent);
            int icon = position < iconIds.length ? iconIds[position] : 0;
            row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            return row;
        }
    }
}
