/*
 * Runs the app's start screen. While the "show_private" preference is true (its default), it only
 * shows a privacy dialog. Otherwise it starts PrivacyGuard, initialises the API client and
 * background singletons, and then either routes straight to HomeActivity or waits on a countdown
 * that may show a startup ad. routeToHome turns push data from the intent into a PushDataModel
 * before opening HomeActivity and finishing. The static sFirstLaunch flag and countDownTimer are
 * shared by setup, the click handler and onDestroy.
 */
package com.dalroren.xl.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.api.ApiClient;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.config.AdConfigManager;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.prefs.PrefsHelper;
import com.dalroren.xl.push.PushDataModel;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.WorkerHandlerThread;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.widget.PrivateDialog;

import lib.privacy.core.guard.util.PrivacyGuard;

import org.json.JSONObject;

public class LaunchActivity extends BaseActivity {
    /**
     * The flag lives for the whole process. The first setup in a process clears it and shows the
     * ad or delay; any later setup in the same process goes straight to home.
     */
    public static boolean sFirstLaunch = true;
    @BindView(R.id.adImg)
    WebImageView mAdImg;
    @BindView(R.id.ignoreAd)
    TextView mIgnoreAd;
    @BindView(R.id.adLay)
    RelativeLayout mAdLay;

    CountDownTimer countDownTimer;

    private PrivateDialog privateDialog;

    static {
        // Create the background workers early
        ThreadPoolManager.getInstance();
        WorkerHandlerThread.getInstance();
    }

    private void initSdk() {
        // Runs on a pool thread, so UserSession creation and the ad config load happen off the
        // main thread, in that order.
        ThreadPoolManager.getInstance().submit(() -> {
            UserSession.getInstance();
            AdConfigManager.getInstance().loadConfig();
        });
    }

    @SuppressLint("HardwareIds")
    private void registerDevice() {
        ApiClient.init(AppHolder.getApp());
    }

    /**
     * A ready "pushData" extra wins. Otherwise the method parses either the intent's data string
     * or the "JMessageExtra" extra as JSON and converts its "n_extras" field with Gson. Any
     * failure, such as missing extras or bad JSON, is printed, and home opens with pushData
     * possibly null.
     */
    private void routeToHome() {
        Intent intent = getIntent();
        PushDataModel pushData = intent.getParcelableExtra("pushData");
        if (pushData == null) {
            try {
                if (IntentSourceChecker.isDataIntent(intent)) {
                    JSONObject bundle = new JSONObject(intent.getData().toString());
                    String extras = bundle.optString("n_extras");
                    pushData = GsonProvider.getGson().fromJson(extras, PushDataModel.class);
                } else {
                    JSONObject bundle = new JSONObject(intent.getExtras().getString("JMessageExtra"));
                    String extras = bundle.optString("n_extras");
                    pushData = GsonProvider.getGson().fromJson(extras, PushDataModel.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HomeActivity.intentTo(this, pushData);
        finish();
    }

    final void skipToHome() {
        routeToHome();
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, LaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        // An absent preference counts as true, so a fresh install sees the dialog before any of
        // the setup below runs.
        if (PrefsHelper.getBoolean("show_private", true)) {
            PrivacyGuard.init(getApplicationContext());
            PrivacyGuard.init(this);
            privateDialog = new PrivateDialog(this);
            privateDialog.setOnAgreeListener(new PrivacyAgreeListener(this));
            privateDialog.show();
        } else {
            setupAccessibilityDelegate();
        }
    }

    protected void setupAccessibilityDelegate() {
        PrivacyGuard.start();
        registerDevice();
        initSdk();
        if (!sFirstLaunch) {
            routeToHome();
        } else {
            sFirstLaunch = false;
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            if (AdConfigManager.getInstance().hasStartupAd()) {
                mAdLay.setVisibility(View.VISIBLE);
                mAdImg.setImageUrl(AdConfigManager.getInstance().getConfig().star_up_photo.photo);
                // The config time is in seconds and is scaled to milliseconds with one-second
                // ticks. For example, a time of 5 gives a 5000 ms countdown with 1000 ms ticks.
                countDownTimer = new AdSkipCountdownTimer(this, AdConfigManager.getInstance().getConfig().star_up_photo.time * 1000, 1000L).start();
            } else {
                mAdLay.setVisibility(View.GONE);
                // With no ad, the interval equals the total, so the timer simply waits two
                // seconds.
                countDownTimer = new LaunchCountdownTimer(this, 2000L, 2000L).start();
            }
        }
    }

    @OnClick({R.id.adImg, R.id.ignoreAd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adImg:
                // Each branch cancels the timer before leaving, so it cannot fire after navigation
                // has started. The ad image opens home with a PushDataModel built from the ad
                // config instead of the intent's push data.
                countDownTimer.cancel();
                HomeActivity.intentTo(this, new PushDataModel(AdConfigManager.getInstance().getConfig()));
                finish();
                break;
            case R.id.ignoreAd:
                countDownTimer.cancel();
                skipToHome();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before any timer was started, such as while the
        // privacy dialog is still open.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user cannot leave the launch screen before routing;
        // other keys keep their default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
