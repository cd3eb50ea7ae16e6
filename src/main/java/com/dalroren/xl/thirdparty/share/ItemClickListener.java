/*
 * Grid item click handler for the share dialog: it closes the dialog, then runs the action of the
 * tapped ShareItem.
 */
package com.dalroren.xl.thirdparty.share;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    final ShareDialog dialog;
    final List items;

    ItemClickListener(ShareDialog dialog, List items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.cancel();
        // position indexes the same list the grid adapter was built from, so both must keep one
        // order.
        ShareDialog.ShareItem item = (ShareDialog.ShareItem) items.get(position);
        item.action.run();
    }
}
