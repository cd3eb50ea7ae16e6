/*
 * Offers two share targets in the share dialog, each running ShareLauncher.shareTo with its own
 * code (1 or 2) and the same model.
 */
package com.dalroren.xl.thirdparty.share;

import android.app.Dialog;

import com.dalroren.xl.R;
import com.dalroren.xl.share.ShareLauncher;
import com.dalroren.xl.ui.activity.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ShareHelper {

    public static void showShareDialog(final WeakReference<BaseActivity> activityRef, final ShareModel model) {

        ArrayList<ShareDialog.ShareItem> shareItems = new ArrayList<>();
        // The activity is dereferenced here directly, so it must still exist when this is called;
        // the lambdas keep only the weak reference and resolve it when tapped.
        shareItems.add(new ShareDialog.ShareItem(activityRef.get().getString(R.string.wechat_session), R.drawable.share_wechat, () -> {
            ShareLauncher.shareTo(activityRef, 1, model);
        }));
        shareItems.add(new ShareDialog.ShareItem(activityRef.get().getString(R.string.wechat_timeline), R.drawable.share_moment, () -> {
            ShareLauncher.shareTo(activityRef, 2, model);
        }));

        Dialog dialog = ShareDialog.createAndShow(activityRef.get(), shareItems);
        dialog.show();
    }
}
