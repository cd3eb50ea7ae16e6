/*
 * Runs the agent's flows as one signed-in agent account: listing, editing and deleting its stars,
 * adding a star with covers and an intro video, and signing stars up for a notice's role or for a
 * crew. The @Before method signs in ahead of every test, so each screen opens with the agent
 * session already in place. Tests drive the screens with ScreenJobsTestBase helpers, answer
 * dialogs through the latest shadowed dialog, and then check both the rows shown and the server
 * records. The `pick` helper turns a wheel picker to a displayed value, and `pickFile` answers an
 * upload button's picker with a newly written cache file.
 */
package com.dalroren.xl.ui.activity.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.net.model.BaseResponse;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.ui.activity.ScreenJobsTestBase;
import com.dalroren.xl.ui.activity.group.GroupDetailActivity;
import com.dalroren.xl.ui.activity.group.GroupSignActivity;
import com.dalroren.xl.ui.activity.info.EditStarInfoActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.activity.msg.ViewMsgVideoActivity;
import com.dalroren.xl.ui.widget.ProgressDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static android.content.DialogInterface.BUTTON_POSITIVE;

/** Agent jobs as the agent 13800000004 with its stars 陈晓 (5) and 周航 (6). */
public class AgentJobsTest extends ScreenJobsTestBase {

    /**
     * JUnit runs this before each test, so no test here starts signed out.
     */
    @Before
    public void signIn() {
        login("13800000004", "agent123");
    }

    // G1: my tab "my stars" lists them; edit opens the star's editor; delete asks, then the star is gone;
    // a failed delete still hides its progress.
    @Test
    public void agentListsEditsAndDeletesStars() throws Exception {
        // The list comes from the StarManagerActivity that the my-tab tap actually started.
        RecyclerView list = start(StarManagerActivity.class, fromMyTab()).findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "周航", null) && shows(list, "陈晓", null));
        click(row(list, "周航").findViewById(R.id.edit));
        // Edit passes the star's id, "6", as the "id" extra.
        assertEquals("6", started(EditStarInfoActivity.class).getStringExtra("id"));
        click(row(list, "周航").findViewById(R.id.del));
        // Delete asks for confirmation first; the row stays until the positive button is tapped.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除艺人资料吗？", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(BUTTON_POSITIVE));
        waitFor(() -> !shows(list, "周航", null));
        assertTrue(shows(list, "陈晓", null));
        // The server no longer holds user "6".
        assertNull(record("users", "id", "6"));

        // 陈晓 is deleted elsewhere meanwhile: the failed delete still takes its progress down
        ServiceFactory.getInstance().create(MainApi.class).deleteStar("105").enqueue(new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }
        });
        waitFor(() -> record("users", "id", "5") == null);
        click(row(list, "陈晓").findViewById(R.id.del));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE));
        // Right after confirming, the latest dialog is the ProgressDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Even though the server-side delete fails, the progress dialog must close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    // G2: add a star: the form (an empty name is refused, pickers), covers and intro video uploaded, saveStarAgent.
    @Test
    public void agentAddsStarWithCoversAndVideo() throws Exception {
        StarManagerActivity manager = start(StarManagerActivity.class, fromMyTab());
        click(manager.findViewById(R.id.submit));
        AddStarInfoActivity form = start(AddStarInfoActivity.class, started(AddStarInfoActivity.class));
        // The empty form is refused on the real name before any other field is checked.
        click(form.findViewById(R.id.submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name)).setText("李文静");
        ((EditText) form.findViewById(R.id.starNameEdit)).setText("文静");
        ((EditText) form.findViewById(R.id.phoneEdit)).setText("13900000001");
        click(form.findViewById(R.id.sex));
        // Choosing item 1 in the sex dialog is expected to be stored as sex "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(form, R.id.nation, "汉族");
        UserSession.getInstance().getUser().info.height = "168cm"; // the agent's own height is picked
        pick(form, R.id.height, "168cm");
        pick(form, R.id.weight, "50kg");
        click(form.findViewById(R.id.birthdaySelect));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2000, 0, 15) is stored as "2000-1-15", one-based and
        // without zero padding.
        date.updateDate(2000, 0, 15);
        click(date.getButton(BUTTON_POSITIVE));
        click(form.findViewById(R.id.submit));

        AddStarMediaActivity media = start(AddStarMediaActivity.class, started(AddStarMediaActivity.class));
        click(media.findViewById(R.id.submit));
        // The media step refuses to submit until a cover image is uploaded.
        assertEquals("请上传封面图", ShadowToast.getTextOfLatestToast());
        shadowOf((Application) media.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        // Each upload is awaited through its infoParams key or its visible layout before the next
        // pick, so uploads don't overlap.
        pickFile(media, R.id.uploadLogo, "cover.jpg");
        waitFor(() -> media.infoParams.containsKey("logo"));
        pickFile(media, R.id.uploadLogoLand, "cover_land.jpg");
        waitFor(() -> media.infoParams.containsKey("logo_land"));
        pickFile(media, R.id.uploadIntroduce, "intro.mp4");
        // The intro layout becoming visible marks the end of the video upload.
        waitFor(() -> media.findViewById(R.id.introduceLay).getVisibility() == View.VISIBLE);
        click(media.findViewById(R.id.submit));
        waitFor(() -> "添加艺人成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject info = server.records("users").stream().map(u -> u.getAsJsonObject("info"))
                .filter(i -> "文静".equals(i.get("star_name").getAsString())).findFirst().get();
        // The values joined in this key order must read name, agent id "4", sex "2", birthday,
        // height and nation; reordering the keys changes the expected string.
        assertEquals("李文静|4|2|2000-1-15|168cm|汉族", String.join("|", Arrays.asList("name", "star_agent_id", "sex",
                "birthday", "height", "nation").stream().map(k -> info.get(k).getAsString()).toArray(String[]::new)));
        assertTrue(info.get("my_introduce").getAsString().startsWith(ServiceFactory.getBaseUrl() + "video/"));
        // A freshly started manager must list the new star.
        StarManagerActivity again = start(StarManagerActivity.class, new Intent(media, StarManagerActivity.class));
        waitFor(() -> shows(again.findViewById(R.id.recyclerView), "文静", null));
    }

    // G3: from a notice's role, the agent signs an eligible star up; one that doesn't fit can't be.
    @Test
    public void agentSignsStarUpForRole() {
        // Opens notice "31" directly through its "msg_id" extra.
        MsgDetailActivity detail = start(MsgDetailActivity.class, intent(MsgDetailActivity.class, "msg_id", "31"));
        waitFor(() -> listWith(detail.getWindow().getDecorView(), "公主·云裳") != null);
        // First finds the list that contains the role, then taps that row's action button.
        click(row(listWith(detail.getWindow().getDecorView(), "公主·云裳"), "公主·云裳").findViewById(R.id.action));
        SignActivity sign = start(SignActivity.class, started(SignActivity.class));
        RecyclerView stars = sign.findViewById(R.id.stars);
        waitFor(() -> shows(stars, "陈晓", "报名") && texts(sign.findViewById(R.id.name)).contains("公主·云裳"));
        assertTrue(texts(sign.findViewById(R.id.roleSex)).contains("艺人报名(女)"));
        // The star whose age does not fit shows 年龄不符, and tapping it opens no dialog; the null
        // check holds because no alert dialog has been shown yet in this test.
        assertTrue(shows(stars, "周航", "年龄不符"));
        click(row(stars, "周航").findViewById(R.id.sign));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        click(row(stars, "陈晓").findViewById(R.id.sign));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认报名参加角色“公主·云裳”的竞演吗？", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(BUTTON_POSITIVE));
        waitFor(() -> shows(stars, "陈晓", "已报名"));
        // After signing up, a dialog with a 好的 button is showing.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好的"));
        // The server records the signup of star "5" for role "42".
        assertTrue(server.records("signups").stream().anyMatch(x -> "42".equals(x.get("role_id").getAsString())
                && "5".equals(x.get("star_users_id").getAsString())));
    }

    // G3: a star without photos is sent to complete its card ("去完善"); signed with a video, it opens the videos.
    @Test
    public void signedStarWithoutPhotosIsSentToCompleteAndWithVideoToVideos() {
        // Creates a star with an intro video but no photos through saveStarAgent directly, so the
        // UI sees it only as another of the agent's stars.
        Map<String, String> star = new HashMap<>();
        star.put("name", "王小川");
        star.put("star_name", "小川");
        star.put("sex", "1");
        star.put("birthday", "2000-03-01");
        star.put("my_introduce", ServiceFactory.getBaseUrl() + "video/intro.mp4");
        ServiceFactory.getInstance().create(MiniApi.class).saveStarAgent(star).enqueue(new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }
        });
        // Waits until the server holds the new star before opening the sign-up screen.
        waitFor(() -> server.records("users").stream().anyMatch(u -> "小川".equals(u.getAsJsonObject("info").get("star_name").getAsString())));

        // Opened directly for role "41" of notice "31".
        SignActivity sign = start(SignActivity.class, intent(SignActivity.class, "id", "41").putExtra("msgId", "31"));
        RecyclerView stars = sign.findViewById(R.id.stars);
        waitFor(() -> shows(stars, "小川", "报名") && texts(sign.findViewById(R.id.roleSex)).contains("艺人报名(男)"));
        // This star is already signed for the role before the test signs anyone up.
        assertTrue(shows(stars, "周航", "已报名"));
        click(row(stars, "小川").findViewById(R.id.sign));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE));
        // Because the star has an intro video, its row changes to 查看视频 after signing.
        waitFor(() -> shows(stars, "小川", "查看视频"));
        // 去完善 in the dialog opens the editor for the new star's id.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去完善"));
        String id = started(EditStarInfoActivity.class).getStringExtra("id");
        assertEquals("小川", record("users", "id", id).getAsJsonObject("info").get("star_name").getAsString());
        // Tapping the signed row again now opens ViewMsgVideoActivity, whose LinkExtModel carries
        // role_id "41".
        click(row(stars, "小川").findViewById(R.id.sign));
        assertEquals("41", ((LinkExtModel) started(ViewMsgVideoActivity.class).getParcelableExtra("id")).role_id);
    }

    // G4: from a crew, the agent signs an unsigned star up; it then shows as signed.
    @Test
    public void agentSignsStarUpForCrew() {
        GroupDetailActivity group = start(GroupDetailActivity.class, intent(GroupDetailActivity.class, "id", "61"));
        waitFor(() -> texts(group.getWindow().getDecorView()).contains("《青春校园》剧组"));
        // The crew's sign button leads to GroupSignActivity, which lists the agent's stars.
        click(group.findViewById(R.id.sign));
        RecyclerView stars = start(GroupSignActivity.class, started(GroupSignActivity.class)).findViewById(R.id.stars);
        waitFor(() -> shows(stars, "陈晓", "报名") && shows(stars, "周航", "报名"));
        // Crew sign-up shows no confirmation dialog: one tap is followed by the 报名成功 toast.
        click(row(stars, "陈晓").findViewById(R.id.sign));
        waitFor(() -> shows(stars, "陈晓", "已报名"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Only star "5" is signed for crew "61"; star "6" is untouched and still offers 报名.
        assertTrue(server.signedGroup("5", "61"));
        assertFalse(server.signedGroup("6", "61"));
        assertTrue(shows(stars, "周航", "报名"));
    }

    /** Opens Home's my tab and taps "my stars"; the Intent it starts. */
    private Intent fromMyTab() throws Exception {
        // `tap` returns the StarManagerActivity intent started by the managerStar entry on the my
        // tab.
        return tap(homeTab(R.id.bottom_tab_my_id).findViewById(R.id.managerStar), StarManagerActivity.class);
    }

    /** Opens this field's options picker, turns its wheel to the value and confirms. */
    private void pick(Activity form, int field, String value) {
        click(form.findViewById(field));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        // The wheel is set by the value's index among its displayed strings, so value must match
        // one of them exactly.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
        click(withText(root, "确定"));
    }

    /** Taps the upload button and hands back the picker's result: a new file of this name. */
    private void pickFile(AddStarMediaActivity media, int button, String name) throws Exception {
        click(media.findViewById(button));
        ShadowActivity.IntentForResult request = shadowOf(media).getNextStartedActivityForResult();
        // The file content is just its name in UTF-8; no real image or video is needed for the
        // upload flow.
        File file = new File(media.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes("UTF-8"));
        }
        // The picked file comes back as the result's data URI, answering the request the button
        // just started.
        shadowOf(media).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
