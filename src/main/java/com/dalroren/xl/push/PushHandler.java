package com.dalroren.xl.push;

import android.app.Activity;
import android.text.TextUtils;

import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.model.customenum.NoticeLinkType;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.activity.msg.UploadMsgVideoActivity;
import com.dalroren.xl.ui.activity.msg.ViewMsgVideoActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;

/**
 * Opens the screen a push message or the startup ad points to. When data is a web address (or a
 * path on the app's server, starting with "/") it opens in WebViewActivity, whatever the type.
 * Otherwise type is a notice link type (NoticeLinkType: "1" the star's profile, "2" upload an
 * audition video, "3" view the audition videos) and data its link_ext JSON {"role_id","star_id"},
 * routed as in the notices inbox. Type "5" (the message tab) is handled by HomeActivity before it
 * gets here.
 */
public class PushHandler {

    public static void handle(Activity activity, PushDataModel pushData) {
        if (pushData == null) {
            return;
        }
        String url = webAddress(pushData.data);
        if (url != null) {
            WebViewActivity.open(activity, url, "");
            return;
        }
        if (TextUtils.isEmpty(pushData.type)) {
            return;
        }
        NoticeLinkType linkType;
        try {
            linkType = NoticeLinkType.valueof(Integer.parseInt(pushData.type.trim()));
        } catch (NumberFormatException e) {
            linkType = NoticeLinkType.NONE;
        }
        switch (linkType) {
            case Info:
            case Upload:
            case ViewVideo:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.intentTo(activity);
                    return;
                }
                openNoticeLink(activity, linkType, parseLinkExt(pushData.data));
                break;
            default:
                break;
        }
    }

    private static void openNoticeLink(Activity activity, NoticeLinkType linkType, LinkExtModel linkExt) {
        switch (linkType) {
            case Info:
                // An agent edits the star the message is about; anyone else edits their own.
                if (UserSession.getInstance().isAgent()) {
                    if (linkExt == null || TextUtils.isEmpty(linkExt.star_id)) {
                        return;
                    }
                    EditStarInfoActivity.intentTo(activity, linkExt.star_id);
                } else {
                    EditStarInfoActivity.intentTo(activity);
                }
                break;
            case Upload:
                if (linkExt != null) {
                    UploadMsgVideoActivity.intentTo(activity, linkExt);
                }
                break;
            case ViewVideo:
                if (linkExt != null) {
                    ViewMsgVideoActivity.intentTo(activity, linkExt);
                }
                break;
            default:
                break;
        }
    }

    private static LinkExtModel parseLinkExt(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonProvider.getGson().fromJson(json, LinkExtModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The address to open for data, or null when data is no web address. A path is taken on the
     * app's server.
     */
    private static String webAddress(String data) {
        if (data == null) {
            return null;
        }
        if (data.startsWith("http://") || data.startsWith("https://")) {
            return data;
        }
        if (data.startsWith("/")) {
            String base = ServiceFactory.getBaseUrl();
            return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + data;
        }
        return null;
    }
}
