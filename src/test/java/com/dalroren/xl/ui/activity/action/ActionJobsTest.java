/*
 * Exercises the action detail and publish screens for signed-in and signed-out users through
 * Robolectric, then reads the results back from the server records that FeedScreensBase exposes.
 * `openDetail` starts the detail by id and waits until both the content and the comment list have
 * loaded, so every detail test begins on loaded data. The publish tests fill in the form, answer
 * the media picker through `pick` with files written to the cache directory, and then look up the
 * created record by its content text. The PNG bytes serve both as the content of each picked photo
 * and as the expected size of each uploaded image.
 */
package com.dalroren.xl.ui.activity.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.R;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.ui.FeedScreensBase;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.fragment.RecommondFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

public class ActionJobsTest extends FeedScreensBase {

    /** A 2x2 PNG, the picture the user picks. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGOYBgYMEAoAMUYHCQEi2ZIAAAAASUVORK5CYII=");

    private ActionDetailActivity openDetail(String id) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActionDetailActivity.class).putExtra("id", id);
        ActionDetailActivity detail = start(ActionDetailActivity.class, intent);
        // Waiting for at least one comment as well as the content lets tests tap comment row 0
        // without racing the list load.
        waitFor(() -> text(detail, R.id.content).length() > 0 && detail.commendAdapter.getItemCount() > 0);
        return detail;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // X1: the director likes 林一's action, follows him, replies to a comment (tapped) and comments
    @Test
    public void likeFollowReplyAndCommentReachTheServer() {
        login("13800000001", "director123");
        ActionDetailActivity detail = openDetail("11");
        assertEquals("新戏开机，感谢剧组的照顾！", text(detail, R.id.content));
        assertEquals("1条评论", text(detail, R.id.commentNum));
        click(detail.findViewById(R.id.likeNum));
        waitFor(() -> text(detail, R.id.likeNum).contains("王导"));
        // The server records a like by user "1" on action "11", and a follow of user "2" below.
        assertTrue(server.likes("1", "11"));
        assertEquals("关注", text(detail, R.id.fav));
        click(detail.findViewById(R.id.fav));
        waitFor(() -> "已关注".equals(text(detail, R.id.fav)));
        assertTrue(server.follows("1", "2"));

        RecyclerView comments = detail.findViewById(R.id.commentList);
        // Tapping a comment row puts the edit box into reply mode, which shows in its hint.
        click(row(comments, 0).findViewById(R.id.itemView));
        EditText edit = detail.findViewById(R.id.commentEdit);
        assertEquals("回复 影迷小张", edit.getHint().toString());
        edit.setText("谢谢支持");
        click(detail.findViewById(R.id.send));
        // After the reply is sent, the hint and text reset, so the next send is a plain comment
        // rather than another reply.
        waitFor(() -> "我来说几句".equals(edit.getHint().toString()) && edit.getText().length() == 0);
        edit.setText("拍摄顺利");
        click(detail.findViewById(R.id.send));
        waitFor(() -> "2条评论".equals(text(detail, R.id.commentNum)));
        JsonObject reply = comment("谢谢支持"), comment = comment("拍摄顺利");
        // The reply carries the tapped comment's id as cid and uuid "7"; the plain comment has no
        // cid and is stored under uid "1".
        assertEquals("21", reply.get("cid").getAsString());
        assertEquals("7", reply.get("uuid").getAsString());
        assertFalse(comment.has("cid"));
        assertEquals("1", comment.get("uid").getAsString());
    }

    // X1: signed out, like / follow / send go to login; signed in, an empty comment is refused
    @Test
    public void signedOutActionsGoToLoginAndAnEmptyCommentIsRefused() {
        ActionDetailActivity detail = openDetail("11");
        // Each of the three buttons, tapped while signed out, must start LoginActivity.
        for (int id : new int[]{R.id.likeNum, R.id.fav, R.id.send}) {
            click(detail.findViewById(id));
            assertStarted(LoginActivity.class, null, null);
        }
        // Signs in after the detail is already open, so the same activity now sends as a signed-in
        // user.
        login("13800000007", "user123");
        ((EditText) detail.findViewById(R.id.commentEdit)).setText("   ");
        click(detail.findViewById(R.id.send));
        assertEquals("还没有编辑内容哦～", ShadowToast.getTextOfLatestToast());
        // The whitespace comment is not stored, so action "11" still has its two comments on the
        // server.
        assertEquals(2, server.records("comments").stream().filter(c -> c.get("aid").getAsString().equals("11")).count());
    }

    // X1: on my own action "fav" reads 删除 and deletes it
    @Test
    public void myOwnActionIsDeletedFromItsDetail() {
        login("13800000002", "star123");
        ActionDetailActivity detail = openDetail("11");
        // On the signed-in user's own action, the fav button reads 删除 instead of 关注.
        assertTrue(texts(detail.findViewById(R.id.fav)).contains("删除"));
        click(detail.findViewById(R.id.fav));
        waitFor(detail::isFinishing);
        assertFalse(server.hasAction("11"));
    }

    // X2: 林一 publishes text, a tag and two photos from the action page; the success dialog opens his StarHome
    @Test
    public void aStarPublishesPhotosThatShowOnHisStarHome() throws IOException {
        login("13800000002", "star123");
        openActionPage();
        click(RecommondFragment.getInstance().getView().findViewById(R.id.publish));
        PublishActionActivity publish = start(PublishActionActivity.class,
                assertStarted(PublishActionActivity.class, null, null));
        // Validation runs in order: empty content is refused first, then a missing photo or video.
        click(publish.findViewById(R.id.publish));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.contentEdit)).setText("片场花絮");
        click(publish.findViewById(R.id.publish));
        assertEquals("请添加照片或视频", ShadowToast.getTextOfLatestToast());

        // Tile 0 opens the image picker with CHOOSE_REQUEST_STAGE and gets two photos back.
        pick(publish, 0, PublishActionActivity.CHOOSE_REQUEST_STAGE, "image/*", photo("a.png"), photo("b.png"));
        RecyclerView medias = publish.findViewById(R.id.medias);
        // Two picked photos give three tiles, so the list keeps one tile beyond the photos.
        assertEquals(3, medias.getAdapter().getItemCount());
        click(publish.findViewById(R.id.publish));
        waitFor(() -> publish.successDialog.isShowing());

        JsonObject action = action("片场花絮");
        assertEquals("2", action.get("uid").getAsString());
        // The tag "日常" is sent even though the test never picks one.
        assertEquals("日常", action.get("tags").getAsString());
        JsonArray imgs = action.getAsJsonArray("imgs");
        assertEquals(2, imgs.size());
        for (int k = 0; k < 2; k++) {
            String url = imgs.get(k).getAsJsonObject().get("url").getAsString();
            assertTrue(url, url.startsWith(ServiceFactory.getBaseUrl() + "image/"));
            // Stripping the base URL gives the server's file key; its size equalling PNG.length
            // means each photo was uploaded whole.
            assertEquals(PNG.length, server.file(url.substring(ServiceFactory.getBaseUrl().length())).length);
        }
        click(publish.successDialog.findViewById(R.id.goView));
        // Tapping goView finishes the publish screen and starts StarHomeActivity with id "2",
        // where the new action must show.
        assertTrue(publish.isFinishing());
        StarHomeActivity home = start(StarHomeActivity.class, assertStarted(StarHomeActivity.class, "id", "2"));
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("片场花絮"));
    }

    // X2: one picked video is uploaded and published as the action's video
    @Test
    public void aPickedVideoIsPublishedAsTheVideo() throws IOException {
        login("13800000002", "star123");
        openActionPage();
        // The publish screen is started directly here rather than through the publish button on
        // the action page.
        PublishActionActivity publish = start(PublishActionActivity.class, null);
        ((EditText) publish.findViewById(R.id.contentEdit)).setText("练功视频");
        File video = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "clip.mp4");
        // The bytes are not a real video; only the upload path and the resulting URL are checked.
        write(video, "not really a movie".getBytes());
        // Tile 1 opens the video picker with CHOOSE_REQUEST_VIDEO.
        pick(publish, 1, PublishActionActivity.CHOOSE_REQUEST_VIDEO, "video/*", video);
        click(publish.findViewById(R.id.publish));
        waitFor(() -> publish.successDialog.isShowing());
        JsonObject action = action("练功视频");
        assertTrue(action.get("video").getAsString().startsWith(ServiceFactory.getBaseUrl() + "video/"));
        // A video action is published with an empty imgs array.
        assertEquals(0, action.getAsJsonArray("imgs").size());
    }

    /** Taps the media tile at position, and answers the picker it opens with these files. */
    private void pick(PublishActionActivity publish, int tile, int requestCode, String type, File... files) {
        // Permissions are granted before the tap, because the picker is expected to start right
        // after it.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        click(row(publish.findViewById(R.id.medias), tile).findViewById(R.id.content));
        // The tile must start an activity for result; the request's action, type and code are
        // checked before it is answered.
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(type, picker.intent.getType());
        assertEquals(requestCode, picker.requestCode);
        // Needs at least one file: the first becomes the ClipData and the rest are appended as
        // items, and an empty array would throw here.
        ClipData clip = ClipData.newRawUri("picked", Uri.fromFile(files[0]));
        for (int k = 1; k < files.length; k++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[k])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // Delivers RESULT_OK, then idles the main looper so that work posted from the result
        // handling runs before the caller asserts.
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File photo(String name) throws IOException {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        write(file, PNG);
        return file;
    }

    private static void write(File file, byte[] data) throws IOException {
        // try-with-resources closes the stream even if the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private JsonObject action(String content) {
        // Returns the first record whose content matches, or null; callers dereference the result,
        // so a missing record fails with NullPointerException.
        return server.records("actions").stream().filter(a -> a.get("content").getAsString().equals(content)).findFirst().orElse(null);
    }

    private JsonObject comment(String content) {
        return server.records("comments").stream().filter(c -> c.get("content").getAsString().equals(content)).findFirst().orElse(null);
    }
}
