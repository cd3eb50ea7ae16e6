/*
 * Starts every app activity declared in the manifest, each with the Intent that its own static
 * intentTo or open builds, then turns every pager page and bottom-bar tab so that fragments nested
 * in those screens inflate. The walk runs twice: signed out, skipping LOGIN_ONLY screens, and then
 * after a login. Errors are gathered as text rather than thrown, so one broken screen does not
 * hide the others. The simple names of fragments that got a view are collected and compared with
 * FRAGMENTS. Before each screen, resetFragmentSingletons clears the fragments' static self-typed
 * fields; launch fills method arguments from STRINGS in order and from model.
 */
package com.dalroren.xl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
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
import com.dalroren.xl.network.ServiceFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ScreensJobsTest extends AppTestBase {

    private static final List<String> FRAGMENTS = Arrays.asList("ActionFragment", "DirectorActionFragment",
            "DirectorFragment", "DirectorWork1Fragment", "DirectorWork2Fragment", "GroupFragment", "HomeFragment",
            "MsgFragment", "MsgHomeFragment", "MyFragment", "PhotoViewFragment", "RecommondFragment",
            "SignAuthFragment", "SignVideoFragment", "StarFragment");

    /** Reached only behind a login (MyFragment's goAuth/editInfo, the certification dialogs). */
    private static final List<String> LOGIN_ONLY = Arrays.asList("AgentAuthOneActivity", "AgentAuthTwoActivity",
            "EditUserInfoActivity", "StarAuthActivity", "StarAuthActivityNew", "StarAuthActivityNew2", "StarAuthActivityNew3");

    /** The string arguments each screen's intentTo (or open) is called with, as its callers pass them. */
    private static final Map<String, List<String>> STRINGS = new HashMap<>();

    static {
        // Each row holds a screen's simple name, then the String arguments in the order its
        // method's String parameters take them; SignActivity gets "41" and then "31".
        String[][] ids = {{"ActionDetailActivity", "11"}, {"PlayActivity", "/seed/a12.mp4"}, {"SignActivity", "41", "31"},
                {"AuthSubmitActivity", "51"}, {"CommentActivity", "51"}, {"MsgRoleListActivity", "32"}, {"RemarkActivity", "3"},
                {"DirectorActionActivity", "71"}, {"DirectorDetailActivity", "71"}, {"DirectorNewsActivity", "71"},
                {"DirectorWorkActivity", "71"}, {"GroupDetailActivity", "61"}, {"GroupSignActivity", "61"},
                {"EditWorkActivity", "2"}, {"FollowListActivity", "2"}, {"MyWorksActivity", "2"}, {"StarHomeActivity", "2"},
                {"StarImageActivity", "2"}, {"StarVideoActivity", "2"}, {"MsgDetailActivity", "31"}, {"SignStarActivity", "41"},
                {"TopicActivity", "91"}, {"WebViewActivity", "/appapi/h5/about", "关于我们"}};
        // subList(1, length) drops the name, so WebViewActivity maps to ["/appapi/h5/about",
        // "关于我们"].
        for (String[] row : ids) STRINGS.put(row[0], Arrays.asList(row).subList(1, row.length));
    }

    // Every activity of the manifest starts with the extras its intentTo gives, signed out and
    // signed in; each pager page and home tab is shown, so every fragment inflates through its host.
    @Test
    public void everyScreenStartsAndEveryFragmentInflates() throws Exception {
        // This list is shared by both passes, so one assertion reports failures from signed-out
        // and signed-in starts together.
        List<String> failures = new ArrayList<>();
        // A TreeSet makes the comparison with FRAGMENTS ignore order and the repeats the second
        // pass adds.
        Set<String> inflated = new TreeSet<>();
        startAll(failures, inflated, false);
        // The second pass runs with this account's session, so the LOGIN_ONLY screens are started
        // too.
        login("13800000002", "star123");
        startAll(failures, inflated, true);
        // Comparing with "" prints every collected failure in the assertion message at once.
        assertEquals("", String.join("\n", failures));
        assertEquals(new TreeSet<>(FRAGMENTS), inflated);
    }

    private void startAll(List<String> failures, Set<String> inflated, boolean signedIn) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // GET_ACTIVITIES fills activities with every activity the manifest declares; those outside
        // the app's package prefix are skipped next.
        ActivityInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : declared) {
            if (!info.name.startsWith("com.dalroren.xl.")) continue;
            Class<?> type = Class.forName(info.name);
            // LOGIN_ONLY is consulted only in the signed-out pass.
            if (!signedIn && LOGIN_ONLY.contains(type.getSimpleName())) continue;
            // Clearing runs before every screen, so each screen finds the tab singletons empty, as
            // in a new process.
            resetFragmentSingletons();
            // A bare, set-up Activity acts as the caller: the shadow records what it starts, and
            // model hands it to any parameter it is an instance of.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            try {
                Intent intent = launch(host, type);
                @SuppressWarnings("unchecked")
                ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) type, intent).setup();
                awaitAnswers();
                Activity activity = controller.get();
                // Identity-based and new on each call, so every pager instance under the window is
                // turned once per pass.
                showPages(activity.getWindow().getDecorView(), Collections.newSetFromMap(new IdentityHashMap<>()));
                RadioGroup tabs = activity.findViewById(R.id.bottomBarGroup);
                // When the screen has no bottomBarGroup, tabs is null and the loop condition ends
                // the loop before any click.
                for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                    // Only RadioButton children are clicked; any other child in the group is
                    // passed over.
                    if (tabs.getChildAt(i) instanceof RadioButton) {
                        tabs.getChildAt(i).performClick();
                        awaitAnswers();
                        // A tab can bring pagers of its own, so pages are shown again with a fresh
                        // seen set.
                        showPages(activity.getWindow().getDecorView(), Collections.newSetFromMap(new IdentityHashMap<>()));
                    }
                }
                // Only support-library fragments of a FragmentActivity are counted.
                if (activity instanceof FragmentActivity) {
                    collectFragments(((FragmentActivity) activity).getSupportFragmentManager(), inflated);
                }
                // The screen is taken down to destroy, so its teardown runs too, and a throw there
                // is recorded like any other.
                controller.pause().stop().destroy();
                awaitAnswers();
            } catch (Throwable t) {
                StringBuilder trace = new StringBuilder(info.name + ": " + t);
                // For each throwable in the cause chain, the first stack frame from the app's
                // packages is appended, then the cause line; a RuntimeException caused by an NPE
                // gives its frame, "caused by" NPE, and then the NPE's frame.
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

    /** Turns every pager under the view to each of its pages, then looks again for pagers those pages hold. */
    private void showPages(View root, Set<View> seen) throws Exception {
        List<ViewPager> pagers = new ArrayList<>();
        findPagers(root, pagers);
        for (ViewPager pager : pagers) {
            // seen.add returning false stops the recursion from turning the same pager again, and
            // that is what ends the walk; a pager with no adapter is marked but skipped.
            if (!seen.add(pager) || pager.getAdapter() == null) continue;
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                // false switches page at once, without a smooth scroll.
                pager.setCurrentItem(i, false);
                awaitAnswers();
                // The search restarts from root, so pagers the new page just inflated are found
                // along with ones already marked.
                showPages(root, seen);
            }
        }
    }

    private static void findPagers(View view, List<ViewPager> out) {
        // A pager is still searched inside, so pagers nested in its pages are collected too.
        if (view instanceof ViewPager) out.add((ViewPager) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findPagers(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void collectFragments(FragmentManager manager, Set<String> out) {
        for (Fragment f : manager.getFragments()) {
            // A fragment without a view is not counted, but its child manager is still searched.
            if (f.getView() != null) out.add(f.getClass().getSimpleName());
            collectFragments(f.getChildFragmentManager(), out);
        }
    }

    /** The tab fragments are kept in static fields for the process; each HomeActivity here is a new process. */
    private static void resetFragmentSingletons() throws Exception {
        for (String name : FRAGMENTS) {
            // Names that start with "Sign" are skipped; for each other name, every static field
            // whose type is exactly the fragment's own class is set to null.
            if (name.startsWith("Sign")) continue;
            // false loads the class without initializing it during this lookup.
            Class<?> type = Class.forName("com.dalroren.xl.ui.fragment." + name, false, ScreensJobsTest.class.getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /**
     * Calls the screen's own intentTo (or open), the one with the fewest parameters, from a host screen,
     * with models like its callers' and the ids above; returns the Intent it started. A screen without
     * one (WeChat's entry) gets a bare Intent, as WeChat sends it.
     */
    private Intent launch(Activity host, Class<?> type) throws Exception {
        // The static intentTo or open with the fewest parameters is kept; on a tie the first one
        // seen wins, and getDeclaredMethods returns methods in no particular order.
        Method best = null;
        for (Method m : type.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && (m.getName().equals("intentTo") || m.getName().equals("open"))
                    && (best == null || m.getParameterCount() < best.getParameterCount())) best = m;
        }
        // A screen with neither method gets a bare Intent aimed at its class.
        if (best == null) return new Intent(host, type);
        // A trailing "/" is removed, so base + "/seed/a12.mp4" has exactly one slash between them.
        String base = ServiceFactory.getBaseUrl().replaceAll("/$", "");
        // A screen missing from STRINGS gets an empty iterator, so a String parameter makes next()
        // throw, and that is recorded as the screen's failure.
        Iterator<String> strings = STRINGS.getOrDefault(type.getSimpleName(), Collections.emptyList()).iterator();
        Object[] args = new Object[best.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> p = best.getParameterTypes()[i];
            if (p == String.class) {
                String v = strings.next();
                args[i] = v.startsWith("/") ? base + v : v;
            } else {
                args[i] = model(p, host);
            }
        }
        // The receiver is null because the method is static; a throw inside is wrapped in
        // InvocationTargetException, which the trace loop unwraps through getCause.
        best.invoke(null, args);
        // This is the Intent the host started, or null if the method started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Checks run in order and the first match wins: a parameter the host is an instance of gets
     * the host before any model type is tried.
     */
    private static Object model(Class<?> p, Activity host) {
        if (p.isInstance(host)) return host;
        // The boxed 0 is unboxed by invoke for an int parameter.
        if (p == int.class) return 0;
        if (p == boolean.class) return true;
        if (p == MsgModel.class) {
            MsgModel msg = new MsgModel();
            msg.id = "32";
            msg.name = "《都市之光》";
            return msg;
        }
        if (p == MsgRoleModel.class) {
            MsgRoleModel role = new MsgRoleModel();
            role.id = "44";
            role.name = "白领·林夏";
            return role;
        }
        if (p == LinkExtModel.class) {
            LinkExtModel ext = new LinkExtModel();
            ext.role_id = "44";
            ext.star_id = "";
            return ext;
        }
        if (p == MediaModel.class) {
            MediaModel media = new MediaModel();
            // Unlike the String arguments, this url keeps the base's own trailing slash and adds a
            // relative path.
            media.url = ServiceFactory.getBaseUrl() + "seed/g61b.jpg";
            media.type = MediaType.Live;
            return media;
        }
        // Any List parameter gets a one-element ArrayList holding a WorkModel, whatever its
        // declared element type.
        if (p == WorkModel.class || List.class.isAssignableFrom(p)) {
            WorkModel work = new WorkModel();
            work.id = "301";
            work.work_name = "少年游";
            return p == WorkModel.class ? work : new ArrayList<>(Collections.singletonList(work));
        }
        if (p == BaseUser.class) {
            BaseUser user = new BaseUser();
            user.id = "2";
            user.info = new UserInfoModel();
            user.info.id = "102";
            user.info.star_name = "林一";
            return user;
        }
        if (p == BaseInfoModel.class) {
            BaseInfoModel wx = new BaseInfoModel();
            wx.openid = "wx-new";
            wx.username = "微信新用户";
            return wx;
        }
        if (Map.class.isAssignableFrom(p)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("name", "陈晓晓");
            params.put("phone", "13800000010");
            return params;
        }
        // A parameter type with no case here fails only this screen, because startAll catches it.
        throw new AssertionError("no argument of type " + p);
    }
}
