/*
 * Builds and shows a bottom-anchored share sheet in which each ShareItem becomes one grid cell
 * with its icon and title, plus a cancel button. The adapter data and the click listener share the
 * item order, so a tap at grid position n runs the action of items.get(n). The dialog is already
 * shown when createAndShow returns.
 */
package com.dalroren.xl.thirdparty.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalroren.xl.R;
import com.dalroren.xl.core.util.DensityUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDialog extends Dialog {

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.DialogTransparent);
    }

    public static Dialog createAndShow(Context context, List<ShareItem> items) {

        final ShareDialog dialog = new ShareDialog(context);

        ArrayList<Map<String, Object>> dataList = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            ShareItem shareItem = items.get(i);
            // The map keys must match the from-array given to SimpleAdapter below; each key's
            // value is bound to the view id at the same array index.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("itemImage", shareItem.iconResId);
            map.put("itemTitle", shareItem.title);
            dataList.add(map);
        }

        /** 分享dialog布局 **/
        View myView = LayoutInflater.from(context).inflate(R.layout.share_content, null);
        TextView cancelButton = (TextView) myView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new CancelClickListener(dialog));

        /** 创建一个SimpleAdapter **/
        SimpleAdapter simperAdapter = new SimpleAdapter(context, dataList, R.layout.share_item_cell, new String[]{"itemImage", "itemTitle"}, new int[]{R.id.share_item_cell_image, R.id.share_item_cell_title});

        // 分享平台
        GridView gridView = (GridView) myView.findViewById(R.id.gridView);
        // One column per item puts every share target in a single row; with three items the grid
        // has three columns.
        gridView.setNumColumns(items.size());
        gridView.setAdapter(simperAdapter);
        gridView.setOnItemClickListener(new ItemClickListener(dialog, items));


        dialog.setContentView(myView);
        // Tapping outside the sheet cancels it, as the cancel button does.
        dialog.setCanceledOnTouchOutside(true);
        // The animation is written into the attributes object that setAttributes later reapplies
        // together with the width and height.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationSlideBottom;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // Full screen width with content height makes the sheet span the bottom edge.
        wl.width = DensityUtils2.getScreenWidth(context);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);
        dialog.show();

        return dialog;
    }

    public interface ShareAction {
        void run();
    }


    public static class ShareItem {
        public String title;
        public int iconResId;
        public ShareAction action;

        public ShareItem(String title, int iconResId, ShareAction action) {
            this.title = title;
            this.iconResId = iconResId;
            this.action = action;
        }
    }

}
