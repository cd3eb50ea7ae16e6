package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.model.BaseInfoModel;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.MsgModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.model.WorkModel;
import com.dalroren.xl.model.customenum.MediaType;
import com.dalroren.xl.ui.activity.action.ActionDetailActivity;
import com.dalroren.xl.ui.activity.action.PublishActionActivity;
import com.dalroren.xl.ui.activity.agent.AddStarInfoActivity;
import com.dalroren.xl.ui.activity.agent.AddStarMediaActivity;
import com.dalroren.xl.ui.activity.agent.AgentAuthOneActivity;
import com.dalroren.xl.ui.activity.agent.AgentAuthTwoActivity;
import com.dalroren.xl.ui.activity.agent.AuthSelectActivity;
import com.dalroren.xl.ui.activity.agent.SignActivity;
import com.dalroren.xl.ui.activity.agent.StarManagerActivity;
import com.dalroren.xl.ui.activity.casting.AuthActivity;
import com.dalroren.xl.ui.activity.casting.AuthSubmitActivity;
import com.dalroren.xl.ui.activity.casting.CommentActivity;
import com.dalroren.xl.ui.activity.casting.MsgRoleListActivity;
import com.dalroren.xl.ui.activity.casting.MyGroupActivity;
import com.dalroren.xl.ui.activity.casting.RemarkActivity;
import com.dalroren.xl.ui.activity.casting.StepActivity;
import com.dalroren.xl.ui.activity.director.DirectorActionActivity;
import com.dalroren.xl.ui.activity.director.DirectorDetailActivity;
import com.dalroren.xl.ui.activity.director.DirectorNewsActivity;
import com.dalroren.xl.ui.activity.director.DirectorWorkActivity;
import com.dalroren.xl.ui.activity.group.FavGroupListActivity;
import com.dalroren.xl.ui.activity.group.GroupDetailActivity;
import com.dalroren.xl.ui.activity.group.GroupSignActivity;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.activity.info.EditUserInfoActivity;
import com.dalroren.xl.ui.activity.info.EditWorkActivity;
import com.dalroren.xl.ui.activity.info.FaceLivenessExpActivity;
import com.dalroren.xl.ui.activity.info.FollowListActivity;
import com.dalroren.xl.ui.activity.info.MyWorksActivity;
import com.dalroren.xl.ui.activity.info.NomalStarInfoActivity;
import com.dalroren.xl.ui.activity.info.PhotoViewActivity;
import com.dalroren.xl.ui.activity.info.PlayActivity;
import com.dalroren.xl.ui.activity.info.StarAuthActivity;
import com.dalroren.xl.ui.activity.info.StarAuthActivityNew;
import com.dalroren.xl.ui.activity.info.StarAuthActivityNew2;
import com.dalroren.xl.ui.activity.info.StarAuthActivityNew3;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.info.StarImageActivity;
import com.dalroren.xl.ui.activity.info.StarInfoMoreActivity;
import com.dalroren.xl.ui.activity.info.StarSearchActivity;
import com.dalroren.xl.ui.activity.info.StarVideoActivity;
import com.dalroren.xl.ui.activity.info.UserActionListActivity;
import com.dalroren.xl.ui.activity.info.WorkInfoActivity;
import com.dalroren.xl.ui.activity.login.BindPhoneActivity;
import com.dalroren.xl.ui.activity.login.FindPwdActivity;
import com.dalroren.xl.ui.activity.login.LaunchActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.activity.login.SetPwdActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.activity.msg.MsgNoticeActivity;
import com.dalroren.xl.ui.activity.msg.MsgRecordActivity;
import com.dalroren.xl.ui.activity.msg.SignStarActivity;
import com.dalroren.xl.ui.activity.msg.TopicActivity;
import com.dalroren.xl.ui.activity.msg.UploadMsgVideoActivity;
import com.dalroren.xl.ui.activity.msg.ViewMsgVideoActivity;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

public class ScreensJobsTest extends AppTestBase {

    private static final List<String> FRAGMENTS = Arrays.asList("ActionFragment", "DirectorActionFragment",
            "DirectorFragment", "DirectorWork1Fragment", "DirectorWork2Fragment", "GroupFragment", "HomeFragment",
            "MsgFragment", "MsgHomeFragment", "MyFragment", "PhotoViewFragment", "RecommondFragment",
            "SignAuthFragment", "SignVideoFragment", "StarFragment");

    /** Reached only behind a login (MyFragment's goAuth/editInfo, the certification dialogs). */
    private static final List<Class<?>> LOGIN_ONLY = Arrays.asList(AgentAuthOneActivity.class,
            AgentAuthTwoActivity.class, EditUserInfoActivity.class, StarAuthActivity.class,
            StarAuthActivityNew.class, StarAuthActivityNew2.class, StarAuthActivityNew3.class);

    // Issue 9: every activity of the manifest starts with the extras its intentTo gives, signed out and
    // signed in; each pager page and home tab is shown, so every fragment inflates through its host.
    @Test
    public void everyScreenStartsAndEveryFragmentInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        Set<String> inflated = new TreeSet<>();
        startAll(failures, inflated, false);
        login("13800000002", "star123");
        startAll(failures, inflated, true);
        assertEquals("", String.join("\n", failures));
        assertEquals(new TreeSet<>(FRAGMENTS), inflated);
    }

    private void startAll(List<String> failures, Set<String> inflated, boolean signedIn) throws Exception {
        Map<Class<?>, Consumer<Activity>> launchers = launchers();
        ActivityInfo[] declared = getPackageActivities();
        for (ActivityInfo info : declared) {
            if (!info.name.startsWith("com.dalroren.xl.")) continue;
            Class<?> type = Class.forName(info.name);
            if (!signedIn && LOGIN_ONLY.contains(type)) continue;
            Consumer<Activity> launcher = launchers.get(type);
            if (launcher == null) {
                failures.add(info.name + ": no launcher in this test");
                continue;
            }
            resetFragmentSingletons();
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            try {
                launcher.accept(host);
                Intent intent = shadowOf(host).getNextStartedActivity();
                @SuppressWarnings("unchecked")
                ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) type, intent).setup();
                settle();
                Activity activity = controller.get();
                showPages(activity.getWindow().getDecorView(), Collections.newSetFromMap(new IdentityHashMap<>()));
                RadioGroup tabs = activity.findViewById(R.id.bottomBarGroup);
                for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                    if (tabs.getChildAt(i) instanceof RadioButton) {
                        tabs.getChildAt(i).performClick();
                        settle();
                        showPages(activity.getWindow().getDecorView(), Collections.newSetFromMap(new IdentityHashMap<>()));
                    }
                }
                if (activity instanceof FragmentActivity) {
                    collectFragments(((FragmentActivity) activity).getSupportFragmentManager(), inflated);
                }
                controller.pause().stop().destroy();
                settle();
            } catch (Throwable t) {
                StringBuilder trace = new StringBuilder(info.name + ": " + t);
                for (Throwable c = t; c != null; c = c.getCause()) {
                    for (StackTraceElement e : c.getStackTrace()) {
                        if (e.getClassName().startsWith("com.dalroren")) {
                            trace.append("\n    at ").append(e);
                            break;
                        }
                    }
                    if (c.getCause() != null) trace.append("\n  caused by ").append(c.getCause());
                }
                failures.add(trace.toString());
            }
        }
    }

    private ActivityInfo[] getPackageActivities() throws PackageManager.NameNotFoundException {
        android.content.Context app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    }

    /** Lets the server's answers arrive and be shown. */
    private void settle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns every pager under the view to each of its pages, then looks again for pagers those pages hold. */
    private void showPages(View root, Set<View> seen) {
        List<ViewPager> pagers = new ArrayList<>();
        findPagers(root, pagers);
        for (ViewPager pager : pagers) {
            if (!seen.add(pager) || pager.getAdapter() == null) continue;
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                pager.setCurrentItem(i, false);
                settle();
                showPages(root, seen);
            }
        }
    }

    private static void findPagers(View view, List<ViewPager> out) {
        if (view instanceof ViewPager) out.add((ViewPager) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findPagers(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void collectFragments(FragmentManager manager, Set<String> out) {
        for (Fragment f : manager.getFragments()) {
            if (f.getView() != null) out.add(f.getClass().getSimpleName());
            collectFragments(f.getChildFragmentManager(), out);
        }
    }

    /** The tab fragments are kept in static fields for the process; each HomeActivity here is a new process. */
    private static void resetFragmentSingletons() throws Exception {
        for (String name : FRAGMENTS) {
            if (name.startsWith("Sign")) continue;
            Class<?> type = Class.forName("com.dalroren.xl.ui.fragment." + name, false, ScreensJobsTest.class.getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    private Map<Class<?>, Consumer<Activity>> launchers() {
        String host = "http://127.0.0.1:" + serverPort();
        MsgModel msg = new MsgModel();
        msg.id = "32";
        msg.name = "《都市之光》";
        MsgRoleModel role = new MsgRoleModel();
        role.id = "44";
        role.name = "白领·林夏";
        LinkExtModel ext = new LinkExtModel();
        ext.role_id = "44";
        ext.star_id = "";
        MediaModel media = new MediaModel();
        media.url = host + "/seed/g61b.jpg";
        media.type = MediaType.Live;
        WorkModel work = new WorkModel();
        work.id = "301";
        work.work_name = "少年游";
        ArrayList<WorkModel> works = new ArrayList<>(Collections.singletonList(work));
        BaseUser user = new BaseUser();
        user.id = "2";
        user.info = new UserInfoModel();
        user.info.id = "102";
        user.info.star_name = "林一";
        BaseInfoModel wx = new BaseInfoModel();
        wx.openid = "wx-new";
        wx.username = "微信新用户";
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "陈晓晓");
        params.put("phone", "13800000010");

        Map<Class<?>, Consumer<Activity>> m = new LinkedHashMap<>();
        m.put(LaunchActivity.class, LaunchActivity::intentTo);
        m.put(HomeActivity.class, HomeActivity::intentTo);
        m.put(ActionDetailActivity.class, a -> ActionDetailActivity.intentTo(a, "11"));
        m.put(PlayActivity.class, a -> PlayActivity.intentTo(a, host + "/seed/a12.mp4"));
        m.put(AddWxActivity.class, AddWxActivity::intentTo);
        m.put(BaseInfoActivity.class, BaseInfoActivity::intentTo);
        m.put(FeedBackActivity.class, FeedBackActivity::intentTo);
        m.put(SettingActivity.class, SettingActivity::intentTo);
        m.put(UpdatePwdActivity.class, UpdatePwdActivity::intentTo);
        m.put(PublishActionActivity.class, PublishActionActivity::intentTo);
        m.put(AddStarInfoActivity.class, AddStarInfoActivity::intentTo);
        m.put(AddStarMediaActivity.class, a -> AddStarMediaActivity.intentTo(a, params));
        m.put(AgentAuthOneActivity.class, AgentAuthOneActivity::intentTo);
        m.put(AgentAuthTwoActivity.class, a -> AgentAuthTwoActivity.intentTo(a, params));
        m.put(AuthSelectActivity.class, AuthSelectActivity::intentTo);
        m.put(SignActivity.class, a -> SignActivity.intentTo(a, "41", "31"));
        m.put(StarManagerActivity.class, StarManagerActivity::intentTo);
        m.put(AuthActivity.class, a -> AuthActivity.intentTo(a, msg, role));
        m.put(AuthSubmitActivity.class, a -> AuthSubmitActivity.intentTo(a, "51"));
        m.put(CommentActivity.class, a -> CommentActivity.intentTo(a, "51"));
        m.put(MsgRoleListActivity.class, a -> MsgRoleListActivity.intentTo(a, "32"));
        m.put(MyGroupActivity.class, MyGroupActivity::intentTo);
        m.put(RemarkActivity.class, a -> RemarkActivity.intentTo(a, "3"));
        m.put(StepActivity.class, a -> StepActivity.intentTo(a, msg, role));
        m.put(DirectorActionActivity.class, a -> DirectorActionActivity.intentTo(a, "71"));
        m.put(DirectorDetailActivity.class, a -> DirectorDetailActivity.intentTo(a, "71"));
        m.put(DirectorNewsActivity.class, a -> DirectorNewsActivity.intentTo(a, "71"));
        m.put(DirectorWorkActivity.class, a -> DirectorWorkActivity.intentTo(a, "71"));
        m.put(FavGroupListActivity.class, FavGroupListActivity::intentTo);
        m.put(GroupDetailActivity.class, a -> GroupDetailActivity.intentTo(a, "61"));
        m.put(GroupSignActivity.class, a -> GroupSignActivity.intentTo(a, "61"));
        m.put(EditStarInfoActivity.class, a -> EditStarInfoActivity.intentTo(a));
        m.put(EditUserInfoActivity.class, EditUserInfoActivity::intentTo);
        m.put(EditWorkActivity.class, a -> EditWorkActivity.intentTo(a, work, "2"));
        m.put(FollowListActivity.class, a -> FollowListActivity.intentTo(a, "2", true));
        m.put(MyWorksActivity.class, a -> MyWorksActivity.intentTo(a, works, "2"));
        m.put(NomalStarInfoActivity.class, a -> NomalStarInfoActivity.intentTo(a));
        m.put(PhotoViewActivity.class, a -> PhotoViewActivity.intentTo(a, media));
        m.put(StarAuthActivity.class, StarAuthActivity::intentTo);
        m.put(StarAuthActivityNew.class, StarAuthActivityNew::intentTo);
        m.put(StarAuthActivityNew2.class, StarAuthActivityNew2::intentTo);
        m.put(StarAuthActivityNew3.class, StarAuthActivityNew3::intentTo);
        m.put(StarHomeActivity.class, a -> StarHomeActivity.intentTo(a, "2"));
        m.put(StarImageActivity.class, a -> StarImageActivity.intentTo(a, "2"));
        m.put(StarInfoMoreActivity.class, a -> StarInfoMoreActivity.intentTo(a, user));
        m.put(StarSearchActivity.class, StarSearchActivity::intentTo);
        m.put(StarVideoActivity.class, a -> StarVideoActivity.intentTo(a, "2"));
        m.put(UserActionListActivity.class, a -> UserActionListActivity.intentTo(a, user));
        m.put(WorkInfoActivity.class, a -> WorkInfoActivity.intentTo(a, works, 0));
        m.put(FaceLivenessExpActivity.class, a -> FaceLivenessExpActivity.intentTo(a, 8));
        m.put(BindPhoneActivity.class, a -> BindPhoneActivity.intentTo(a, wx));
        m.put(FindPwdActivity.class, FindPwdActivity::intentTo);
        m.put(LoginActivity.class, LoginActivity::intentTo);
        m.put(SetPwdActivity.class, SetPwdActivity::intentTo);
        m.put(MsgDetailActivity.class, a -> MsgDetailActivity.intentTo(a, "31"));
        m.put(MsgNoticeActivity.class, MsgNoticeActivity::intentTo);
        m.put(MsgRecordActivity.class, MsgRecordActivity::intentTo);
        m.put(SignStarActivity.class, a -> SignStarActivity.intentTo(a, "41"));
        m.put(TopicActivity.class, a -> TopicActivity.intentTo(a, "91"));
        m.put(UploadMsgVideoActivity.class, a -> UploadMsgVideoActivity.intentTo(a, ext));
        m.put(ViewMsgVideoActivity.class, a -> ViewMsgVideoActivity.intentTo(a, ext));
        m.put(WebViewActivity.class, a -> WebViewActivity.open(a, host + "/appapi/h5/about", "关于我们"));
        // WeChat itself starts this one, with its answer in the extras; here with none
        m.put(WXEntryActivity.class, a -> a.startActivity(new Intent(a, WXEntryActivity.class)));
        return m;
    }

    private int serverPort() {
        String base = com.dalroren.xl.network.ServiceFactory.getBaseUrl();
        return Integer.parseInt(base.replaceAll(".*:(\\d+)/?$", "$1"));
    }
}
