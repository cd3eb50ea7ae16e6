package com.dalroren.xl.ui.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

/** Profile editing and star certification (jobs E1-E6, C2, C3) and the upload pipeline (N5). */
public class ProfileJobsTest extends AppTestBase {
    static final String STAR = "13800000002";
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGOYBgYMEAoAMUYHCQEi2ZIAAAAASUVORK5CYII=");
    private ActivityController<HomeActivity> home;

    @After
    public void closeHome() {
        if (home != null) home.pause().stop().destroy();
    }

    // E1: the star's own profile from the my tab; the avatar is picked, uploaded and saved; sub-editors open
    @Test
    public void starEditsOwnProfileAvatar() throws IOException {
        EditStarInfoActivity edit = open(signIn(STAR, "star123"), R.id.editInfo, EditStarInfoActivity.class);
        waitFor(() -> texts(edit.getWindow().getDecorView()).contains("林一"));
        edit.findViewById(R.id.header).performClick();
        pick(edit, file("head.png", PNG));
        waitFor(() -> info(STAR, "head_img").matches("http://127\\.0\\.0\\.1:\\d+/image/\\w+\\.png"));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(NomalStarInfoActivity.class.getName(), opened(edit, R.id.edit_info_namal).getComponent().getClassName());
        assertEquals(StarImageActivity.class.getName(), opened(edit, R.id.edit_info_photo).getComponent().getClassName());
        assertEquals(StarVideoActivity.class.getName(), opened(edit, R.id.edit_info_video).getComponent().getClassName());
        Intent works = opened(edit, R.id.edit_info_work);
        assertEquals(MyWorksActivity.class.getName(), works.getComponent().getClassName());
        assertEquals(1, works.getParcelableArrayListExtra("data").size());
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in and opens the app's home (which installs the upload engine) on the my tab. */
    HomeActivity signIn(String phone, String pwd) {
        login(phone, pwd);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.bottom_tab_my_id).performClick();
        idle();
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
        return home.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and returns the Intent of the screen it starts. */
    Intent opened(Activity from, int id) {
        while (nextStarted() != null) {
            // drop earlier starts
        }
        from.findViewById(id).performClick();
        idle();
        return nextStarted();
    }

    /** Taps the view and starts the screen it opens, which must be of this type. */
    <T extends Activity> T open(Activity from, int id, Class<T> type) {
        Intent intent = opened(from, id);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Answers the system picker the screen opened with these files. */
    static void pick(Activity activity, File... files) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            data.setClipData(clip);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    static File file(String name, byte[] bytes) throws IOException {
        File f = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    String info(String phone, String key) {
        return server.userField(phone, "info." + key);
    }
}
