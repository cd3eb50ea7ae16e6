/*
 * Manages the video list and the introduce video of one user: the star named by the "id" extra, or
 * the session user when no id is given. onResume reloads the user each time, and bindUser fills
 * the list behind a leading empty item that opens the picker. A picked file goes through
 * onActivityResult to an UploadTask on the thread pool. The outcome arrives on the main thread as
 * an EventBus event, and its message is then saved either as a new video or as the my_introduce
 * field. Deleting a video calls the media service directly.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.customenum.MediaType;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.InfoMediaAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传视频
 */
public class StarVideoActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BaseQuickAdapter.OnItemChildClickListener, ApiCallback<LoginResult> {

    /**
     * Request codes passed to the picker, so onActivityResult can tell a list video from an
     * introduce video.
     */
    public static final int CHOOSE_REQUEST_VIDEO = 3;
    public static final int CHOOSE_REQUEST_INTRODUCE = 8;


    private MiniApi videoService;
    private MainApi userService;
    private InfoMediaAdapter mediaAdapter;
    private BaseUser user;
    /**
     * When empty or missing, the session user is edited and star_id is left out of every request.
     */
    private String starId;
    @BindView(R.id.videos)
    RecyclerView mVideos;
    @BindView(R.id.imgVideo)
    WebImageView mImgVideo;
    @BindView(R.id.introduceLay)
    RelativeLayout mIntroduceLay;
    @BindView(R.id.uploadIntroduce)
    LinearLayout mUploadIntroduce;

    /**
     * Reused for the introduce update. It is cleared before each use, then given my_introduce, and
     * also star_id when starId is set.
     */
    Map<String, String> requestParams = new HashMap<>();

    public static void intentTo(Context context, String starId) {
        Intent intent = new Intent(context, StarVideoActivity.class);
        intent.putExtra("id", starId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_video_info);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so upload events reach this activity only
        // during its lifetime.
        EventBusHelper.getInstance().register(this);
        videoService = ServiceFactory.getInstance().create(MiniApi.class);
        userService = ServiceFactory.getInstance().create(MainApi.class);
        starId = getIntent().getStringExtra("id");
        initVideoList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @OnClick({R.id.back, R.id.uploadIntroduce, R.id.updateIntro, R.id.introduceLay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.uploadIntroduce:
            case R.id.updateIntro:
                // Both buttons share one path. The picker opens only when the permission check
                // returns true.
                if (requestCameraAndStoragePermissions()) {
                    pickMedia(CHOOSE_REQUEST_INTRODUCE);
                }
                break;
            case R.id.introduceLay:
                // user stays null until the first load has bound it, so taps before that do
                // nothing.
                if (user != null) {
                    PlayActivity.intentTo(this, user.info.my_introduce);
                }
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back, including after the picker or player closes, so
        // the user is fetched again each time.
        loadUser();
    }

    @Override
    public void onSuccess(LoginResult result) {
        // The LoginResult itself is not read. The refreshed user is taken from UserSession, so
        // this method only serves the refreshUser call in loadUser.
        bindUser(UserSession.getInstance().getUser());
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult data, @Nullable Throwable throwable) {
        return false;
    }

    @Override
    public void onFinish() {

    }


    ///////////////////////////////////////////////////////////////////////////
    // UI
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MediaModel model = (MediaModel) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.content:
                // The blank first item has no id and opens the picker. A saved video plays its
                // url.
                if (TextUtils.isEmpty(model.id)) {
                    if (requestCameraAndStoragePermissions()) {
                        pickMedia(CHOOSE_REQUEST_VIDEO);
                    }
                } else {
                    PlayActivity.intentTo(this, model.url);
                }
                break;
            case R.id.del:
                // Deletes by the item's id.
                deleteMedia(model.id);
                break;

        }
    }

    private void initVideoList() {
        // Videos scroll horizontally, with 10dp between items.
        int margin = ContextUtil.dp2px(10);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mVideos.setLayoutManager(manager);
        mVideos.addItemDecoration(new SpaceItemDecoration(margin));
        mediaAdapter = new InfoMediaAdapter(true, true);
        mediaAdapter.setOnItemChildClickListener(this);
        mVideos.setAdapter(mediaAdapter);
    }

    private void loadStarInfo() {
        showLoadingProgress();
        userService.getStarInfo(starId).enqueue(new StarVideoLoadCallback(this));
    }

    final void loadUser() {
        // Without a starId, the session user is refreshed with this activity as the callback.
        // Otherwise, the star is fetched by id.
        if (TextUtils.isEmpty(starId)) {
            UserSession.getInstance().refreshUser(this);
        } else {
            loadStarInfo();
        }
    }

    void bindUser(BaseUser user) {
        this.user = user;
        // An empty introduce shows the upload button. Otherwise, the intro layout shows with its
        // image, and tapping it plays the introduce video.
        if (TextUtils.isEmpty(user.info.my_introduce)) {
            mUploadIntroduce.setVisibility(View.VISIBLE);
            mIntroduceLay.setVisibility(View.GONE);
        } else {
            mUploadIntroduce.setVisibility(View.GONE);
            mIntroduceLay.setVisibility(View.VISIBLE);
            mImgVideo.setImageUrl(user.info.getIntroduceImg());
        }

        List<MediaModel> medias = new ArrayList<>();
        // A blank MediaModel goes first as the add item. For example, two saved videos give a list
        // of three. user.info.video must be non-null for addAll.
        medias.add(new MediaModel());
        medias.addAll(user.info.video);
        mediaAdapter.setNewData(medias);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and a pick that returns no files starts no upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST_VIDEO:
                    List<LocalMedia> videos = PictureSelector.obtainMultipleResult(data);
                    if (videos != null && videos.size() > 0) {
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        // The upload runs off the main thread. Its outcome comes back through
                        // onUploadEnd or onUploadFail.
                        ThreadPoolManager.getInstance().submit(new UploadTask(videos, UploadType.video_info));
                    }
                    break;
                case CHOOSE_REQUEST_INTRODUCE:
                    List<LocalMedia> introduce = PictureSelector.obtainMultipleResult(data);
                    if (introduce != null && introduce.size() > 0) {
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(introduce, UploadType.video_introduce));
                    }
                    break;
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 上传视频
    ///////////////////////////////////////////////////////////////////////////
    private void uploadMedia(MediaType mediaType, String mediaUrl) {
        Map<String, String> queryParams = new HashMap<>();
        // The type value is sent as a string; for example, a value of 2 becomes "2".
        queryParams.put("type", mediaType.value + "");
        queryParams.put("url", mediaUrl);
        // Without a starId, no star_id is sent.
        if (!TextUtils.isEmpty(starId)) {
            queryParams.put("star_id", starId);
        }
        videoService.addStarMedia(queryParams).enqueue(new StarVideoSaveResultCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event != null) {
            // A list video is saved as a media item, and an introduce video is saved as the
            // my_introduce field. In both cases message is sent as the url.
            switch (event.uploadResult) {
                case video_info:
                    uploadMedia(MediaType.Video, event.message);
                    break;
                case video_introduce:
                    // Cleared so no earlier entry is sent with this update.
                    requestParams.clear();
                    requestParams.put("my_introduce", event.message);
                    loadVideos();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if (event != null) {
            // Closes the dialog opened in onActivityResult and asks the user to try again.
            hideLoadingProgress();
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 视频操作
    ///////////////////////////////////////////////////////////////////////////
    private void deleteMedia(String mediaId) {
        showLoadingProgress();
        // Passes the activity lifecycle along with the callback.
        videoService.deleteStarMedia(mediaId).enqueue(new StarVideoResponseCallback(this), getLifecycle());
    }

    private void loadVideos() {
        showLoadingProgress();
        // star_id is added only when editing a star. requestParams must already hold my_introduce
        // when this runs.
        if (!TextUtils.isEmpty(starId)) requestParams.put("star_id", starId);
        videoService.editStarInfo(requestParams).enqueue(new StarVideoSaveNotifyCallback(this));
    }


    // 打开媒体选择器，结果在 onActivityResult 中处理
    private void pickMedia(int chooseRequest) {
        // Opens the video-only gallery with a camera option, four items per row. A minimum and
        // maximum of one means exactly one file is returned.
        PictureSelectionModel selectionModel = PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());
        selectionModel.isCamera(true);
        selectionModel.maxSelectNum(1);
        selectionModel.minSelectNum(1);
        selectionModel.imageSpanCount(4);
        selectionModel.selectionMode(2);
        // The request code comes back in onActivityResult and decides which UploadType is used.
        selectionModel.forResult(chooseRequest);
    }
}
