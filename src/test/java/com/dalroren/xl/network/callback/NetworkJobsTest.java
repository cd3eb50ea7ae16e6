/*
 * Sends real Retrofit calls built by ServiceFactory and records which hooks of the app's call
 * adapter fire, and in what order, through a ResponseCallback subclass. Each case sets up one
 * outcome: a success body, a business error code, an expired login, an HTTP error status from a
 * local HttpServer, or an unreachable server. Toasts and the NeedLoginEvent are checked as well.
 * Callbacks arrive off the test thread, so each check first waits for the "finish" entry or for
 * the expected event.
 */
package com.dalroren.xl.network.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.NeedLoginEvent;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.network.ServiceFactory;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** CallAdapterFactory's rules, through ServiceFactory's Retrofit against the stand-in server. */
public class NetworkJobsTest extends AppTestBase {

    /** Notes what the app's call adapter hands to a callback; onFail answers {@code handled}. */
    static class Recorder<T> extends ResponseCallback<T> {
        /**
         * Holds the hook names in the order they arrive, so a test can compare the whole sequence
         * as one string.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Returned from onFail; true marks the failure as handled, which the business-error test
         * shows stops the toast.
         */
        final boolean handled;
        T body;

        Recorder(boolean handled) {
            this.handled = handled;
        }

        @Override
        public void onSuccess(T t) {
            body = t;
            calls.add("success");
        }

        @Override
        public boolean onFail(int code, T t, Throwable throwable) {
            calls.add("fail " + code);
            return handled;
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }

    public static class NeedLoginCatcher {
        int count;

        @Subscribe
        public void on(NeedLoginEvent event) {
            count++;
        }
    }

    /**
     * The phone number is the same each time, so the password alone decides which answer the
     * server gives.
     */
    private Recorder<LoginResult> login(String pwd, boolean handled) {
        Recorder<LoginResult> r = new Recorder<>(handled);
        ServiceFactory.getInstance().create(AuthApi.class).loginWithPassword("13800000002", pwd).enqueue(r);
        waitFor(() -> r.calls.contains("finish"));
        return r;
    }

    // resultCode 200 -> onSuccess with the body, then onFinish
    @Test
    public void succeededAnswerGoesToOnSuccess() {
        Recorder<LoginResult> r = login("star123", false);
        assertEquals("[success, finish]", r.calls.toString());
        assertEquals("林一", r.body.resultMessage.info.star_name);
    }

    // business error -> onFail with the server's code; its message is toasted unless onFail handled it
    @Test
    public void businessErrorGoesToOnFailAndToastUnlessHandled() {
        assertEquals("[fail 400, finish]", login("wrong", false).calls.toString());
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // This is the toast count after the first, unhandled failure; the handled run below must
        // not raise it.
        int toasts = ShadowToast.shownToastCount();
        assertEquals("[fail 400, finish]", login("wrong", true).calls.toString());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // login expired -> session dropped, NeedLoginEvent, no onFail / onFinish
    @Test
    public void expiredLoginLogsOutAndPostsNeedLogin() {
        // Two strings select the inherited sign-in helper, not the local login(String, boolean).
        login("13800000002", "star123");
        Recorder<BaseResponse> out = new Recorder<>(false);
        // The sign-out call runs first; the token call that follows is then expected to come back
        // as an expired login.
        ServiceFactory.getInstance().create(MiniApi.class).signOut().enqueue(out);
        waitFor(() -> out.calls.contains("finish"));
        NeedLoginCatcher catcher = new NeedLoginCatcher();
        EventBusHelper.getInstance().register(catcher);
        try {
            Recorder<LoginResult> r = new Recorder<>(false);
            ServiceFactory.getInstance().create(MiniApi.class).getTokenUserInfo().enqueue(r);
            waitFor(() -> catcher.count == 1);
            assertFalse(UserSession.getInstance().isLoggedIn());
            // An expired login skips onFail and onFinish entirely, so nothing is recorded.
            assertTrue(r.calls.isEmpty());
            waitFor(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            EventBusHelper.getInstance().unregister(catcher);
        }
    }

    // HTTP error status -> onFail with the status, then onFinish
    @Test
    public void httpErrorGoesToOnFailWithItsStatus() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // base URL.
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", ex -> {
            // A length of -1 sends the 503 status with no body.
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        down.start();
        try {
            ServiceFactory.setBaseUrl("http://127.0.0.1:" + down.getAddress().getPort() + "/");
            assertEquals("[fail 503, finish]", login("star123", false).calls.toString());
        } finally {
            down.stop(0);
        }
    }

    // I/O failure (server unreachable) -> onFail(-1) and the network toast
    @Test
    public void ioFailureGivesCodeMinusOne() {
        // With the shared server stopped, the connection fails with an I/O error, which the
        // adapter reports as code -1.
        server.stop();
        assertEquals("[fail -1, finish]", login("star123", false).calls.toString());
        String netError = RuntimeEnvironment.getApplication().getString(R.string.hint_net_error);
        waitFor(() -> netError.equals(ShadowToast.getTextOfLatestToast()));
    }
}
