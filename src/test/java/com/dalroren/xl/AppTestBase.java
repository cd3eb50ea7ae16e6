package com.dalroren.xl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app against the stand-in server started on a free port; helpers to sign in as a seed
 * user, to wait for answers that arrive on the main looper and to read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        int port = server.start(0);
        ServiceFactory.setBaseUrl("http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        UserSession.logout();
        server.stop();
    }

    /** Idles the main looper until the condition holds (answers arrive from OkHttp's threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Signs in through AuthApi as the app's login screen does, and stores the session. */
    protected void login(String phone, String password) {
        final boolean[] done = {false};
        ServiceFactory.getInstance().create(AuthApi.class).loginWithPassword(phone, password)
                .enqueue(new ResponseCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        UserSession.getInstance().setLoginResult(result);
                        done[0] = true;
                    }
                });
        waitFor(() -> done[0]);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    protected Intent nextStarted() {
        return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
