package com.dalroren.xl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.api2.AuthApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.config.AdConfigManager;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.prefs.PrefsHelper;
import com.dalroren.xl.share.wechat.WxApiManager;
import com.dalroren.xl.ui.activity.login.LaunchActivity;
import com.dalroren.xl.ui.fragment.ActionFragment;
import com.dalroren.xl.ui.fragment.DirectorFragment;
import com.dalroren.xl.ui.fragment.GroupFragment;
import com.dalroren.xl.ui.fragment.HomeFragment;
import com.dalroren.xl.ui.fragment.MsgFragment;
import com.dalroren.xl.ui.fragment.MsgHomeFragment;
import com.dalroren.xl.ui.fragment.MyFragment;
import com.dalroren.xl.ui.fragment.RecommondFragment;
import com.dalroren.xl.ui.fragment.StarFragment;
import com.dalroren.xl.upload.UploadManager;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.stubserver.StubServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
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
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Each test begins as a new process of the app: Robolectric keeps static state between tests
     * in one JVM, so the app's singletons, first-launch flag and prefs file are reset here.
     */
    @Before
    public void freshProcess() throws Exception {
        LaunchActivity.sFirstLaunch = true;
        Field prefs = PrefsHelper.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        PrefsHelper.init(ApplicationProvider.getApplicationContext(), "app_prefs");
        for (Class<?> c : new Class<?>[]{UserSession.class, EventBusHelper.class, AdConfigManager.class,
                UploadManager.class, WxApiManager.class, RecommondFragment.class, HomeFragment.class,
                ActionFragment.class, DirectorFragment.class, MsgHomeFragment.class, MsgFragment.class,
                GroupFragment.class, StarFragment.class, MyFragment.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        int port = server.start(0);
        ServiceFactory.setBaseUrl("http://127.0.0.1:" + port + "/");
    }

    /**
     * Destroys the screens the test opened (they stay EventBus subscribers and hold the tab
     * fragments until then), lets the answers on their way arrive, then stops the server.
     */
    @After
    public void stopServer() throws Exception {
        for (int k = screens.size() - 1; k >= 0; k--) {
            try {
                screens.get(k).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        awaitAnswers();
        UserSession.logout();
        server.stop();
    }

    /** Idles the main looper until the condition holds (answers arrive from OkHttp's threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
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

    /**
     * Waits until no request is on its way and the answers have reached the main looper, so that
     * none lands later (in a later step or in the next test).
     */
    protected void awaitAnswers() throws Exception {
        Field field = ServiceFactory.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        for (int i = 0; i < 2; i++) {
            Retrofit retrofit = (Retrofit) field.get(ServiceFactory.getInstance());
            if (retrofit != null) {
                Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
                waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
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

    /** Opens the screen (with its own launch Intent when none is given); it is destroyed after the test. */
    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return open(type, intent).get();
    }

    protected Intent nextStarted() {
        return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** The view under root showing this text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
