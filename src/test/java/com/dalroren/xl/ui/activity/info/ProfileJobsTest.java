/*
 * Drives the profile-editing and star-certification screens under Robolectric, then checks what
 * reached the AppTestBase server by reading a user's stored card through card, info and cardList.
 * A test either calls signIn, which opens HomeActivity on the my tab and keeps its controller in
 * home so closeHome can tear it down, or calls login and starts a screen directly. Screens are
 * reached with opened, open and start. Pickers are answered by pick, using files that file writes
 * to the cache dir. Dialog fields go through choose, and waitFor polls until an upload-and-save
 * round trip shows up on the card.
 */
package com.dalroren.xl.ui.activity.info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadProgressEvent;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Base64;
import java.util.function.Predicate;

/** Profile editing and star certification (jobs E1-E6, C2, C3) and the upload pipeline (N5). */
public class ProfileJobsTest extends AppTestBase {
    /**
     * Sign-in phone of the account whose card the tests read as user id "2"
     * (starEditsOwnProfileAvatar signs in with it and checks info("2", ...)).
     */
    static final String STAR = "13800000002";
    /**
     * Bytes written into picked image files; stagePhotosUploadTogether compares them byte for byte
     * with what the served URL returns, and facePhoto re-encodes them as the face result.
     */
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGOYBgYMEAoAMUYHCQEi2ZIAAAAASUVORK5CYII=");
    /** An uploaded file's URL: the server's address and the stored key. */
    static final String SERVED = "http://127\\.0\\.0\\.1:\\d+/";
    /**
     * Set only by signIn; stays null in tests that call login and start screens directly.
     */
    private ActivityController<HomeActivity> home;

    /**
     * JUnit makes a new instance per test, so a non-null home here always belongs to the test that
     * just ran; the null check covers tests that never opened HomeActivity.
     */
    @After
    public void closeHome() {
        if (home != null) home.pause().stop().destroy();
    }

    // E1: the star's own profile from the my tab; the avatar is picked, uploaded and saved; sub-editors open
    @Test
    public void starEditsOwnProfileAvatar() throws Exception {
        // The edit screen is reached the way a user reaches it, by tapping editInfo on the my tab;
        // waiting for the name proves the profile has loaded before the header is tapped.
        EditStarInfoActivity edit = open(signIn(STAR, "star123"), R.id.editInfo, EditStarInfoActivity.class);
        waitFor(() -> texts(edit.getWindow().getDecorView()).contains("林一"));
        edit.findViewById(R.id.header).performClick();
        // The header tap must have called startActivityForResult with GET_CONTENT, which pick
        // asserts before answering it with this one file.
        pick(edit, file("head.png", PNG));
        // matches() needs the whole URL: the server address, then image/, a word-character key and
        // .png.
        waitFor(() -> info("2", "head_img").matches(SERVED + "image/\\w+\\.png"));
        waitFor(() -> "保存成功".equals(toast()));
        // links and editors are parallel arrays: tapping links[i] must start editors[i]. The
        // opened helper drops earlier starts, so each check sees only its own tap.
        int[] links = {R.id.edit_info_namal, R.id.edit_info_photo, R.id.edit_info_video, R.id.edit_info_work};
        Class<?>[] editors = {NomalStarInfoActivity.class, StarImageActivity.class, StarVideoActivity.class, MyWorksActivity.class};
        for (int i = 0; i < links.length; i++) {
            assertEquals(editors[i].getName(), opened(edit.findViewById(links[i])).getComponent().getClassName());
        }
    }

    // E2: basic fields saved on focus loss or the IME action; height and places through pickers; birthday once
    @Test
    public void starEditsBasicFields() {
        // Plain login with no HomeActivity, so home stays null and closeHome does nothing.
        login(STAR, "star123");
        NomalStarInfoActivity a = start(NomalStarInfoActivity.class, null);
        waitFor(() -> "林一".equals(a.mStarNameEdit.getText().toString()));
        // The intro is saved by the IME GO action, with focus still on the field.
        a.mIntroEdit.requestFocus();
        a.mIntroEdit.setText("新简介");
        a.mIntroEdit.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitFor(() -> "新简介".equals(info("2", "intro")));
        // The agent field is saved on focus loss: moving focus to the phone field triggers the
        // save, without any IME action.
        a.mAgentEdit.requestFocus();
        a.mAgentEdit.setText("王经纪");
        a.mPhoneEdit.requestFocus();
        waitFor(() -> "王经纪".equals(info("2", "agent")));
        a.mHeightSelect.performClick();
        choose("175cm");
        waitFor(() -> "175cm".equals(info("2", "height")));
        a.mHomePlaceEdit.performClick();
        // null leaves the wheel on the value it opened with, so the test cannot know the place in
        // advance; it only checks that the saved value has a "-" and equals what the field shows.
        choose(null);
        waitFor(() -> info("2", "home_place").contains("-") && info("2", "home_place").equals(a.mHomePlaceEdit.getText().toString()));
        // On this screen the birthday tap first shows an alert whose positive button must be
        // pressed; only then is the DatePickerDialog the latest alert.
        a.mBirthdaySelect.performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Months are zero-based in updateDate, so (1999, 0, 2) is saved as "1999-1-2".
        date.updateDate(1999, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After the save, the user's canEditBirthday turns false, which the next steps rely on.
        waitFor(() -> "1999-1-2".equals(info("2", "birthday")) && !a.user.info.canEditBirthday());
        // The dialog count is compared across a second tap: if it is unchanged, no picker opened,
        // so the birthday can be set only once.
        int shown = ShadowDialog.getShownDialogs().size();
        a.mBirthdaySelect.performClick();
        idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    // E3 (with E1 for an agent's managed star): the star's logo is uploaded and saved, a stage photo deleted
    @Test
    public void agentEditsManagedStarPhotos() throws Exception {
        // The agent's own card is never checked; the managed star is chosen by the "id" extra "5",
        // just as the agent's star list passes it.
        signIn("13800000004", "agent123");
        // as the agent's star list opens it
        EditStarInfoActivity edit = start(EditStarInfoActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), EditStarInfoActivity.class).putExtra("id", "5"));
        waitFor(() -> texts(edit.getWindow().getDecorView()).contains("陈晓"));
        StarImageActivity images = open(edit, R.id.edit_info_photo, StarImageActivity.class);
        // Position 0 of the stage list is the add tile, so 2 rows means one stored stage photo.
        waitFor(() -> images.mPhones.getAdapter().getItemCount() == 2);
        images.findViewById(R.id.uploadLogo).performClick();
        pick(images, file("logo.png", PNG));
        waitFor(() -> info("5", "logo").matches(SERVED + "image/\\w+\\.png"));
        // Deleting position 1 removes the only stage photo; info returns a JSON array's text,
        // hence "[]", and one row (the add tile) is left.
        item(images.mPhones, 1, R.id.del).performClick();
        waitFor(() -> "[]".equals(info("5", "stage")) && images.mPhones.getAdapter().getItemCount() == 1);
    }

    // N5: photos picked together go up in one task; their URLs, joined by commas, are saved and served
    @Test
    public void stagePhotosUploadTogether() throws Exception {
        signIn("13800000003", "star123");
        StarImageActivity images = start(StarImageActivity.class, null);
        // User "3" starts with no stage photos: only the add tile is shown.
        waitFor(() -> images.mPhones.getAdapter().getItemCount() == 1);
        item(images.mPhones, 0, R.id.content).performClick();
        // Two files make pick add a ClipData. The second file has non-PNG bytes under a .jpg name,
        // and the check below expects each stored URL to keep its own file's extension.
        pick(images, file("s1.png", PNG), file("s2.jpg", "not a png".getBytes()));
        waitFor(() -> cardList("3", "stage").size() == 2);
        JsonArray stage = cardList("3", "stage");
        String first = stage.get(0).getAsJsonObject().get("url").getAsString();
        assertTrue(first.endsWith(".png") && stage.get(1).getAsJsonObject().get("url").getAsString().endsWith(".jpg"));
        // read fetches the first served URL, so its bytes must be exactly the PNG bytes that were
        // picked.
        assertArrayEquals(PNG, read(first));
        // 3 rows = the add tile + the two uploaded photos.
        waitFor(() -> images.mPhones.getAdapter().getItemCount() == 3);
        // a photo opens the viewer; the add tile stays in the list
        item(images.mPhones, 1, R.id.content).performClick();
        // The viewer's list has 2 entries out of 3 rows: the add tile is not passed to it.
        assertEquals(2, started(PhotoViewActivity.class).getParcelableArrayListExtra("list").size());
        assertEquals(3, images.mPhones.getAdapter().getItemCount());
    }

    // E4: a video is added and deleted; the self-introduction video uploaded and saved
    @Test
    public void starManagesVideos() throws Exception {
        signIn("13800000003", "star123");
        StarVideoActivity videos = start(StarVideoActivity.class, null);
        // Only the add tile is shown at first.
        waitFor(() -> videos.mVideos.getAdapter().getItemCount() == 1);
        item(videos.mVideos, 0, R.id.content).performClick();
        pick(videos, file("clip.mp4", "video bytes".getBytes()));
        // info("3", "video") is the JSON text of the video array, so the URL pattern is wrapped in
        // .* to find it inside that text.
        waitFor(() -> info("3", "video").matches(".*" + SERVED + "video/\\w+\\.mp4.*") && videos.mVideos.getAdapter().getItemCount() == 2);
        item(videos.mVideos, 1, R.id.del).performClick();
        waitFor(() -> cardList("3", "video").size() == 0);
        // The self-introduction video goes to its own my_introduce field, separate from the video
        // list.
        videos.mUploadIntroduce.performClick();
        pick(videos, file("me.mp4", "intro bytes".getBytes()));
        waitFor(() -> info("3", "my_introduce").matches(SERVED + "video/\\w+\\.mp4"));
        waitFor(() -> videos.mIntroduceLay.getVisibility() == View.VISIBLE);
    }

    // E5: works list; create (name required), edit, view and delete (confirmed) a work
    @Test
    public void starManagesWorks() throws Exception {
        EditStarInfoActivity edit = open(signIn(STAR, "star123"), R.id.editInfo, EditStarInfoActivity.class);
        // One work is already stored for user "2" before the test adds another.
        waitFor(() -> edit.mWorks.getAdapter().getItemCount() == 1);
        MyWorksActivity works = open(edit, R.id.edit_info_work, MyWorksActivity.class);
        EditWorkActivity form = open(works, R.id.add, EditWorkActivity.class);
        assertEquals("上传作品", form.mTitle.getText().toString());
        // An empty name is refused with a toast before any request is sent; the card is checked
        // only later.
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入作品名", toast());
        form.mNameEdit.setText("新作");
        form.mRoleNameEdit.setText("侠客");
        form.mDirectorEdit.setText("李导");
        form.mCoactorEdit.setText("林二");
        // Type option at child index 1 is stored as work_type "2", as the joined string below
        // shows.
        form.mTypes.getChildAt(1).performClick();
        item(form.mStages, 0, R.id.content).performClick();
        pick(form, file("w.png", PNG));
        // 2 rows = the add tile + the uploaded stage photo; the video list below counts the same
        // way.
        waitFor(() -> form.mStages.getAdapter().getItemCount() == 2);
        item(form.mVideos, 0, R.id.content).performClick();
        pick(form, file("w.mp4", "video".getBytes()));
        waitFor(() -> form.mVideos.getAdapter().getItemCount() == 2);
        // Drains posted work from the uploads before submit reads the form.
        idle();
        form.findViewById(R.id.submit).performClick();
        waitFor(form::isFinishing);
        // The new work is appended, so it sits at index 1 after the existing one.
        JsonObject made = cardList("2", "works").get(1).getAsJsonObject();
        // join turns the stage and video arrays into their sizes, so the expected value is
        // name/type "2"/role/director/coactor/1 stage photo/1 video.
        assertEquals("新作/2/侠客/李导/林二/1/1", join(made, "work_name", "work_type", "work_role", "director", "coactor", "stage", "video"));
        // Delivers RESULT_OK for the request that started the form; the list refreshes from this
        // result and shows 2 rows.
        shadowOf(works).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> works.mWorks.getAdapter().getItemCount() == 2);
        // The edit button's Intent is started as is, so the form opens in edit mode for that work.
        EditWorkActivity again = start(EditWorkActivity.class, opened(item(works.mWorks, 1, R.id.edit)));
        assertEquals("编辑作品", again.mTitle.getText().toString());
        again.mRoleNameEdit.setText("大侠");
        again.findViewById(R.id.submit).performClick();
        // The edit replaces the work at index 1 instead of appending a new one.
        waitFor(() -> "大侠".equals(cardList("2", "works").get(1).getAsJsonObject().get("work_role").getAsString()));
        assertEquals(WorkInfoActivity.class.getName(), opened(item(works.mWorks, 0, R.id.content)).getComponent().getClassName());
        // Delete first asks for confirmation; the dialog's button is found by its text, and the
        // work goes only after that tap.
        item(works.mWorks, 0, R.id.del).performClick();
        idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitFor(() -> cardList("2", "works").size() == 1 && works.mWorks.getAdapter().getItemCount() == 1);
        // Deleting row 0 removed the work that was there before, leaving only the one this test
        // created.
        assertEquals("新作", cardList("2", "works").get(0).getAsJsonObject().get("work_name").getAsString());
    }

    // E6: a normal user's avatar upload, sex from the popup list, intro and stage name each saved
    @Test
    public void userEditsProfile() throws Exception {
        EditUserInfoActivity edit = open(signIn("13800000007", "user123"), R.id.editInfo, EditUserInfoActivity.class);
        edit.findViewById(R.id.header).performClick();
        pick(edit, file("me.png", PNG));
        // Only the extension is checked here; the URL form is covered in
        // starEditsOwnProfileAvatar.
        waitFor(() -> info("7", "head_img").endsWith(".png"));
        edit.mSexSelect.performClick();
        // Popup item index 1 is stored as sex "2"; the field's label is checked at the end, after
        // the other saves.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        waitFor(() -> "2".equals(info("7", "sex")));
        // Each text field is saved when focus leaves it: intro is saved when focus moves to star
        // name, and star name when focus moves back.
        edit.mIntroEdit.requestFocus();
        edit.mIntroEdit.setText("爱看电影");
        edit.mStarNameEdit.requestFocus();
        waitFor(() -> "爱看电影".equals(info("7", "intro")));
        edit.mStarNameEdit.setText("小张");
        edit.mIntroEdit.requestFocus();
        waitFor(() -> "小张".equals(info("7", "star_name")));
        waitFor(() -> "女".equals(edit.mSexSelect.getText().toString()));
    }

    // N5: the server refuses the upload (its token has expired) -> UploadFailEvent: the screen drops its progress and says so
    @Test
    public void uploadFailureIsReported() throws Exception {
        EditUserInfoActivity edit = open(signIn("13800000007", "user123"), R.id.editInfo, EditUserInfoActivity.class);
        // Kept so the test can show that a failed upload leaves the card unchanged.
        String before = info("7", "head_img");
        // A negative lifetime gives the server's upload token an expiry 60 seconds in the past.
        server.uploadTokenSeconds = -60;
        edit.findViewById(R.id.header).performClick();
        pick(edit, file("me.png", PNG));
        waitFor(() -> "文件上传失败，请重试".equals(toast()));
        // The progress dialog opened for the upload must be dismissed on failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, info("7", "head_img"));
    }

    // C2: step 1 form with pickers (a missing field refused), step 2 covers and intro video, step 3 behind the face check
    @Test
    public void userCertifiesAsStar() throws Exception {
        signIn("13800000007", "user123");
        StarAuthActivityNew form = start(StarAuthActivityNew.class, null);
        // An empty form is refused, and the real-name field is reported first.
        form.mSubmit.performClick();
        assertEquals("请输入真实姓名", toast());
        form.mName.setText("张小明");
        form.mSex.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        form.mSex.performClick();
        // Item 0 is stored as sex "1" in the join below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        form.mNation.performClick();
        choose("回族");
        form.mBirthdaySelect.performClick();
        // Unlike the profile editor, this birthday tap opens the date picker directly. (2000, 4,
        // 6) becomes "2000-5-6", since the month is zero-based.
        DatePickerDialog date = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        date.updateDate(2000, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        form.mStarNameEdit.setText("小明");
        form.mHeight.performClick();
        choose("178cm");
        form.mWeight.performClick();
        choose("65kg");
        form.mPhoneEdit.setText("13900000000");
        // A complete step 1 saves the fields to the card and starts step 2, whose start started
        // waits for.
        form.mSubmit.performClick();
        StarAuthActivityNew2 covers = start(StarAuthActivityNew2.class, started(StarAuthActivityNew2.class));
        // the sex picked last, the stored one, is what is sent
        assertEquals("张小明/小明/1/回族/2000-5-6/178cm/65kg/13900000000",
                join(card("7"), "name", "star_name", "sex", "nation", "birthday", "height", "weight", "phone"));
        covers.findViewById(R.id.uploadLogo).performClick();
        pick(covers, file("c.png", PNG));
        // Each finished upload adds its URL to covers.params under the field's key; the card is
        // checked only after step 2's submit.
        waitFor(() -> covers.params.containsKey("logo"));
        covers.findViewById(R.id.uploadLogoLand).performClick();
        pick(covers, file("cl.png", PNG));
        waitFor(() -> covers.params.containsKey("logo_land"));
        covers.mSubmit.performClick();
        // Both covers are present, but submit is still refused until the intro video is uploaded.
        assertEquals("请上传自我介绍视频", toast());
        covers.mUploadIntroduce.performClick();
        pick(covers, file("intro.mp4", "intro".getBytes()));
        // while the video goes up, the uploader's progress shows on the bar
        EventBusHelper.getInstance().post(new UploadProgressEvent(UploadType.video_introduce, 50));
        assertTrue(covers.mProgressBar.isShown());
        waitFor(() -> covers.params.containsKey("my_introduce"));
        // Once the upload finishes the bar reads 100, whatever progress events came before.
        assertEquals(100, covers.mProgressBar.getProgress());
        assertTrue(covers.mIntroduceLay.isShown() && !covers.mUploadIntroduce.isShown());
        covers.mSubmit.performClick();
        StarAuthActivityNew3 face = start(StarAuthActivityNew3.class, started(StarAuthActivityNew3.class));
        // Step 2's submit is what stored the covers and the video on the card.
        assertTrue(info("7", "logo").endsWith(".png") && info("7", "my_introduce").endsWith(".mp4"));
        // The first submit on step 3 starts no screen; opened returns null, and an initialising
        // toast is shown instead.
        assertNull(opened(face.findViewById(R.id.submit)));
        assertEquals("初始化中，请稍候...", toast());
        // Simulates the face-check screen returning RESULT_OK with the photo as base64, under the
        // screen's own request code.
        shadowOf(face).callOnActivityResult(StarAuthActivityNew3.REQUEST_CODE_FACE, Activity.RESULT_OK, facePhoto());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuthSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        // Success sets the user record's type to "1" and status to "2".
        assertEquals("1/2", server.userField("13800000007", "type") + "/" + server.userField("13800000007", "status"));
        // The face photo is stored under a key ending in .jpeg.
        assertTrue(info("7", "real_head_img").endsWith(".jpeg"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle();
        assertTrue(face.isFinishing());
    }

    // C3: the one-screen certification of the older version, started by its intent
    @Test
    public void pendingStarCertifiesOnOneScreen() throws Exception {
        signIn("13800000008", "star123");
        StarAuthActivity auth = start(StarAuthActivity.class, null);
        auth.mSubmit.performClick();
        // On this older screen an early submit gets a different refusal text than step 1 of the
        // new flow.
        assertEquals("请先完善认证信息", toast());
        auth.mWeight.performClick();
        choose("52kg");
        // Here each field is saved as soon as it is picked, not on a final submit.
        waitFor(() -> "52kg".equals(info("8", "weight")));
        auth.findViewById(R.id.uploadLogo).performClick();
        pick(auth, file("l.png", PNG));
        waitFor(() -> info("8", "logo").endsWith(".png"));
        auth.findViewById(R.id.uploadLogoLand).performClick();
        pick(auth, file("ll.png", PNG));
        waitFor(() -> info("8", "logo_land").endsWith(".png"));
        // Submit is tapped only once the session user reports ableScan, which follows the saved
        // weight and covers.
        waitFor(() -> UserSession.getInstance().getUser().ableScan());
        auth.mSubmit.performClick();
        assertEquals("初始化中，请稍候...", toast());
        shadowOf(auth).callOnActivityResult(StarAuthActivity.REQUEST_CODE_FACE, Activity.RESULT_OK, facePhoto());
        waitFor(auth::isFinishing);
        assertEquals("认证成功，请耐心等待审核", toast());
        // Only status is checked here; the one-screen flow is not asserted to change type.
        assertEquals("2", server.userField("13800000008", "status"));
    }

    // ---------------------------------------------------------------- helpers

    HomeActivity signIn(String phone, String pwd) throws Exception {
        // Logs in first, so the home screen opens as the signed-in user.
        login(phone, pwd);
        home = home();
        return home.get();
    }

    /** Opens the app's home (which installs the upload engine for the signed-in user) on the my tab. */
    public static ActivityController<HomeActivity> home() throws Exception {
        // setup() takes the activity through create, start and resume; the my tab is then tapped,
        // and idle lets its content settle.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.bottom_tab_my_id).performClick();
        idle();
        // Grants camera and storage permissions up front, so screens that check them go on to the
        // picker without a permission request.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
        return home;
    }

    /** The text of the toast shown last (toasts are posted). */
    public static String toast() {
        // Toasts are shown through posted tasks, so the looper is drained before reading the
        // latest one.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        // Runs every main-looper task that is due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and returns the Intent of the screen it starts. */
    public static Intent opened(View view) {
        // Draining the started-activity queue first means that what follows the tap is that tap's
        // own start, or null if it started nothing.
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        while (app.getNextStartedActivity() != null) {
            // drop earlier starts
        }
        view.performClick();
        idle();
        return app.getNextStartedActivity();
    }

    /** Taps the view and starts the screen it opens, which must be of this type. */
    <T extends Activity> T open(Activity from, int id, Class<T> type) {
        // The Intent must name the expected class, or the test fails before anything is started.
        Intent intent = opened(from.findViewById(id));
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Answers the system picker the screen opened with these files. */
    public static void pick(Activity activity, File... files) {
        // Takes the screen's latest startActivityForResult call and requires it to be a
        // GET_CONTENT picker.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // answered here: off the queue of started screens too, where started() looks for the next one
        assertEquals(picker, shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
        // The first file is always the data URI. With more files, the ClipData also lists the
        // first one again, so two files give data = s1 and clip = [s1, s2].
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            data.setClipData(clip);
        }
        // Hands the result back as if the picker returned it for that request.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data);
    }

    public static File file(String name, byte[] bytes) throws Exception {
        // Files go in the app's cache dir under the given name; a second call with the same name
        // overwrites the file.
        File f = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /** Waits for the screen the app starts next and returns its Intent, which must be of this type. */
    Intent started(Class<?> type) {
        // A one-element array lets the lambda store the Intent it polled.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** A view of a row of the list, laid out. */
    public static View item(RecyclerView list, int position, int childId) {
        // Measuring and laying out at a fixed 1080x1920 makes the holder exist; without a layout
        // pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId);
    }

    /** Picks this option (null: the one shown) on the first wheel of the picker just shown, and confirms. */
    public static void choose(String option) {
        // Drains the looper so the picker dialog is showing before it is searched.
        idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (option != null) {
            // Only the first NumberPicker found depth-first is set; the option's index in its
            // displayed values becomes the wheel value.
            NumberPicker wheel = (NumberPicker) find(root, v -> v instanceof NumberPicker);
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        }
        // The confirm button is found by its label, not by an id.
        withText(root, "确定").performClick();
        idle();
    }

    /**
     * Depth-first, pre-order: returns the first view that matches, checking the parent before its
     * children, or null if none matches.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What FaceLivenessExpActivity returns: the face as base64 under "photo". */
    public static Intent facePhoto() {
        // Same shape as that screen's result: the PNG bytes base64-encoded under "photo".
        return new Intent().putExtra("photo", Base64.getEncoder().encodeToString(PNG));
    }

    /** A field of the user's card on the server. */
    String info(String userId, String key) {
        JsonElement e = card(userId).get(key);
        // A missing key or JSON null gives "". A primitive gives its string, and an array or
        // object its JSON text, e.g. an empty list gives "[]".
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonArray cardList(String userId, String key) {
        // Returns null if the key is absent, so callers only use it on fields that hold lists.
        return card(userId).getAsJsonArray(key);
    }

    /** The values of these keys (a list: its size), joined by "/". */
    public static String join(JsonObject o, String... keys) {
        // Every key must exist on the object, or o.get(k) throws. With no keys, join returns null.
        // Example: name "a", stage [x] gives "a/1".
        String out = null;
        for (String k : keys) {
            String v = o.get(k).isJsonArray() ? o.getAsJsonArray(k).size() + "" : o.get(k).getAsString();
            out = out == null ? v : out + "/" + v;
        }
        return out;
    }

    JsonObject card(String userId) {
        // Finds the user record whose "id" matches and returns its nested "info" object, which the
        // app's profile fields are saved into.
        for (JsonObject u : server.records("users")) {
            if (u.get("id").getAsString().equals(userId)) return u.getAsJsonObject("info");
        }
        // An unknown id fails the test instead of returning null.
        throw new AssertionError("no user " + userId);
    }

    static byte[] read(String url) throws Exception {
        // Reads the whole response body from a served URL, 4096 bytes at a time, until the end of
        // the stream.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
