package com.dalroren.xl.thirdparty.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class ShareJobsTest extends AppTestBase {

    // N4: a star's page shared to a WeChat chat: the sheet offers chat and timeline; the app builds the
    // webpage message (title, description, link, thumbnail downloaded through ShareImageLoader) and the
    // WeChat SDK hands it on to WeChat
    @Test
    public void starPageIsSharedToAChatWithItsDownloadedThumbnail() {
        installWeChat();
        login("13800000003", "star123");
        StarHomeActivity star = start(StarHomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StarHomeActivity.class).putExtra("id", "2"));
        waitFor(() -> texts(star.getWindow().getDecorView()).contains("北影表演系毕业，擅长古装与动作戏"));
        GridView sheet = openSheet(star.findViewById(R.id.share));
        assertEquals("微信好友", ((Map<?, ?>) sheet.getAdapter().getItem(0)).get("itemTitle"));
        assertEquals("朋友圈", ((Map<?, ?>) sheet.getAdapter().getItem(1)).get("itemTitle"));
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);

        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("林一", req.message.title);
        assertEquals("北影表演系毕业，擅长古装与动作戏", req.message.description);
        assertEquals(ServiceFactory.getBaseUrl() + "appapi/h5/star?id=2", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    // N4 rules: a shareable article to the timeline carries the app's icon as its thumbnail and the fixed
    // texts before the page sent a title; without WeChat the user is told to install it and nothing is sent
    @Test
    public void articleGoesToTheTimelineWithTheIconAndNothingLeavesWithoutWeChat() {
        WebViewActivity.open(ApplicationProvider.getApplicationContext(), ServiceFactory.getBaseUrl() + "appapi/h5/about", "新人如何准备试镜", true);
        WebViewActivity web = start(WebViewActivity.class, nextStarted());
        View share = web.findViewById(R.id.web_topBar_right_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        GridView sheet = openSheet(share);
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        installWeChat();
        sheet = openSheet(share);
        sheet.performItemClick(sheet.getAdapter().getView(1, null, sheet), 1, 1);
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("分享给你一个好东西,快来看看", req.message.title);
        assertEquals("掌上跑组,如此简单", req.message.description);
        assertEquals(ServiceFactory.getBaseUrl() + "appapi/h5/about", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    private GridView openSheet(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        return dialog.findViewById(R.id.gridView);
    }

    /** WeChat itself is missing here: a package of its name lets the SDK go on to hand it the request. */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
    }

    /** The request the WeChat SDK handed to WeChat's entry activity, read back as WeChat reads it. */
    private SendMessageToWX.Req sentToWeChat() {
        Intent[] sent = new Intent[1];
        waitFor(() -> (sent[0] = nextStarted()) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        assertNotNull(sent[0].getExtras());
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent[0].getExtras());
        assertFalse(req.message == null);
        return req;
    }
}
