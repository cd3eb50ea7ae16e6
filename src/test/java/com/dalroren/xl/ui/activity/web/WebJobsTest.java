/*
 * Tests the in-app web screen under Robolectric, which has no browser engine. Each test opens
 * WebViewActivity through the local open helper, then replays page loads with browse. browse
 * fetches the view's last loaded address from the test server over HTTP and feeds the results to
 * the view's clients. Links and downloads are triggered by calling the view's WebViewClient and
 * DownloadListener directly, and the intents they cause are read back with nextStarted. The first
 * test stops and restarts the shared server to force a load error.
 */
package com.dalroren.xl.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.network.ServiceFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebJobsTest extends AppTestBase {

    // W1: an address without "http://" gets it; a failed load shows the error page and a tap retries; the
    // page served on localhost then shows with its title; a tel: link -> "呼叫" sheet -> ACTION_DIAL;
    // a download goes to the system's handler, and with no page history the screen closes
    @Test
    public void pageLoadsAfterARetryDialsAndHandsDownloadsOn() throws Exception {
        int port = Integer.parseInt(ServiceFactory.getBaseUrl().replaceAll(".*:(\\d+)/?$", "$1"));
        String address = "127.0.0.1:" + port + "/appapi/h5/privacy";
        WebViewActivity web = open(address, "", false);
        HsWebView page = web.findViewById(R.id.topicHtmlView);
        TextView title = web.findViewById(R.id.web_topBar_title);
        View error = web.findViewById(R.id.webErrorPage);
        assertEquals("http://" + address, shadowOf(page).getLastLoadedUrl());
        // The screen was opened with shareable false, so the share button in the top bar stays
        // hidden.
        assertEquals(View.GONE, web.findViewById(R.id.web_topBar_right_share).getVisibility());

        // With the server down, browse's fetch throws IOException and reports ERROR_CONNECT to the
        // client. The screen then swaps the page for the error view.
        server.stop();
        browse(page);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        // The server restarts on the same port, so the retried load reaches the same address.
        server.start(port);
        error.performClick();
        // Tapping the error view calls reload, which the shadow counts. It also hides the error
        // view before the next load is replayed.
        assertEquals(1, shadowOf(page).getReloadInvocations());
        assertEquals(View.GONE, error.getVisibility());
        // This fetch succeeds, so the text of the page's title tag reaches the top bar. The
        // progress bar is gone after the final progress of 100.
        browse(page);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("隐私政策", title.getText().toString());
        assertEquals(View.GONE, web.findViewById(R.id.webViewProgressBar).getVisibility());

        // shouldOverrideUrlLoading is what a WebView calls when the page follows a link. It
        // returns true because the screen handles tel: itself, here by showing a dialog whose
        // ListView is found by walking the dialog's decor view.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:01088886666"));
        ListView sheet = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertEquals("呼叫01088886666", sheet.getAdapter().getItem(0));
        // Clicking the first item fires the list's item listener as a tap would, and that starts
        // the dial intent read next.
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01088886666", dial.getDataString());

        String apk = ServiceFactory.getBaseUrl() + "app/xl-2.0.0.apk";
        // A browser activity is registered for ACTION_VIEW on exactly this Uri, so the shadow
        // package manager can resolve the download hand-off.
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apk)), browser());
        shadowOf(page).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1024);
        Intent handed = nextStarted();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        assertEquals(apk, handed.getDataString());
        // browse pushed only one page into the history, so there is no earlier page to go back to.
        // After handing the download on, the screen finishes.
        assertTrue(web.isFinishing());
    }

    // W1 rules: a link in the page opens in the same view; a download nothing can take is dropped and,
    // with a page to go back to, the screen stays; an address with its scheme is kept as it is
    @Test
    public void linksStayInTheViewAndUnhandledDownloadsAreDropped() {
        String about = ServiceFactory.getBaseUrl() + "appapi/h5/about";
        WebViewActivity web = open(about, "关于我们", false);
        HsWebView page = web.findViewById(R.id.topicHtmlView);
        assertEquals(about, shadowOf(page).getLastLoadedUrl());
        browse(page);
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.web_topBar_title)).getText().toString());
        String next = ServiceFactory.getBaseUrl() + "appapi/h5/userService";
        // An ordinary http link is overridden too, and the screen loads it into the same view. So
        // the shadow's last URL and the activity's currentUrl both move to it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next));
        assertEquals(next, shadowOf(page).getLastLoadedUrl());
        assertEquals(next, web.currentUrl);
        browse(page);
        // No dialog was shown for an ordinary link, unlike the tel: case.
        assertNull(ShadowDialog.getLatestDialog());

        // Nothing is registered to handle this zip, so no intent starts. Two pages are now in the
        // history, so the screen does not finish.
        shadowOf(page).getDownloadListener().onDownloadStart("http://127.0.0.1:1/a.zip", "", "", "application/zip", 10);
        assertNull(nextStarted());
        assertFalse(web.isFinishing());
    }

    /**
     * The screen's static open builds the launch intent with its own extras. The activity is then
     * started from the intent that call fired.
     */
    private WebViewActivity open(String url, String title, boolean shareable) {
        WebViewActivity.open(ApplicationProvider.getApplicationContext(), url, title, shareable);
        return start(WebViewActivity.class, nextStarted());
    }

    /**
     * Plays the browser engine Robolectric lacks: fetches the address the view was last given and
     * reports start, title, progress, an error and the finish to the view's clients as a WebView does;
     * a page that loads goes into the view's history.
     */
    static void browse(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The callbacks follow a real load's order: started, progress 10, then title or error,
        // progress 100, finished.
        client.onPageStarted(view, url, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 10);
        try {
            // A plain GET. getInputStream throws IOException on a refused connection and on an
            // HTTP error status, and both land in the catch.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String html = new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8);
            // The lazy match takes the first title tag's text, and a page without one reports its
            // URL as the title. The pattern has no DOTALL, so a title split across lines does not
            // match.
            Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(html);
            shadowOf(view).getWebChromeClient().onReceivedTitle(view, m.find() ? m.group(1) : url);
            // Only a successful fetch enters the history; a failed one leaves it unchanged.
            shadowOf(view).pushEntryToHistory(url);
        } catch (IOException e) {
            client.onReceivedError(view, WebViewClient.ERROR_CONNECT, String.valueOf(e), url);
        }
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        client.onPageFinished(view, url);
        // Idling the main looper runs whatever the clients posted, so the views are settled when
        // browse returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop copies 4096-byte chunks until read returns no bytes; the caller decodes the
        // result as UTF-8.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static ResolveInfo browser() {
        // Only the package and class names are set, which is enough for the shadow package manager
        // to report a handler.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.browser";
        info.activityInfo.name = "com.android.browser.BrowserActivity";
        return info;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that checks a view before its children and returns the first match,
        // or null. For example, a dialog's decor view holding one ListView yields that list.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
