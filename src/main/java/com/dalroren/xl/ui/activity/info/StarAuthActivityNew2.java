/*
 * Second step of star verification, where the user supplies two cover images and a
 * self-introduction video. Each upload button checks permissions and opens a single-item picker
 * tagged with a request code; onActivityResult previews the pick and hands it to an UploadTask on
 * the thread pool. Results come back as EventBus upload events on the main thread, which write the
 * URL in the event into params under "logo", "logo_land" or "my_introduce". Submit requires all
 * three keys and sends params with editStarInfo; fillForm seeds the keys from the stored profile,
 * and EventBus registration lasts from onCreate to onDestroy.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.FileUriUtil;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.event.UploadProgressEvent;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.toast.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the permission-result callback; permission requests themselves go through
 * requestCameraAndStoragePermissions.
 */
public class StarAuthActivityNew2 extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.imgLogo)
    WebImageView mImgLogo;
    @BindView(R.id.imgLogoLand)
    WebImageView mImgLogoLand;
    @BindView(R.id.uploadIntroduce)
    LinearLayout mUploadIntroduce;
    @BindView(R.id.introduceLay)
    RelativeLayout mIntroduceLay;
    @BindView(R.id.imgVideo)
    WebImageView mImgVideo;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Request body shared by fillForm, onUploadEnd and submitForm; submitForm checks only that a
     * key is present, not what its value is.
     */
    Map<String, String> params = new HashMap<>();

    private MiniApi miniApi;

    /**
     * Request codes tell onActivityResult which picker returned, and each is matched there to one
     * UploadType.
     */
    public static final int CHOOSE_REQUEST_LOGO = 6;
    public static final int CHOOSE_REQUEST_LOGO_LAND = 7;
    public static final int CHOOSE_REQUEST_INTRODUCE = 9;

    /**
     * Gallery limited to images, with a camera entry, and exactly one item since min and max are
     * both 1; the pick comes back to onActivityResult under requestCode.
     */
    private void openImagePicker(int requestCode) {
        com.luck.picture.lib.PictureSelectionModel selector = com.luck.picture.lib.PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selector.isCamera(true);
        selector.maxSelectNum(1);
        selector.minSelectNum(1);
        selector.imageSpanCount(4);
        selector.selectionMode(2);
        selector.forResult(requestCode);
    }

    /**
     * Same picker setup as openImagePicker but limited to videos.
     */
    private void openVideoPicker(int requestCode) {
        com.luck.picture.lib.PictureSelectionModel selector = com.luck.picture.lib.PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());
        selector.isCamera(true);
        selector.maxSelectNum(1);
        selector.minSelectNum(1);
        selector.imageSpanCount(4);
        selector.selectionMode(2);
        selector.forResult(requestCode);
    }

    /**
     * Both cover keys are checked before the video key, so a missing cover is reported first. The
     * keys come from fillForm or from a finished upload; a failed upload leaves whatever value was
     * there before.
     */
    private void submitForm() {
        if (!params.containsKey("logo") || !params.containsKey("logo_land")) {
            ToastUtil.showToast("请上传封面图");
            return;
        }
        if (!params.containsKey("my_introduce")) {
            ToastUtil.showToast("请上传自我介绍视频");
            return;
        }
        uploadInfo();
    }

    /**
     * Seeds params from the stored profile so a user who already has covers and a video can submit
     * without uploading again. An empty my_introduce shows the upload prompt in place of the
     * playable thumbnail.
     */
    private void fillForm() {
        if (TextUtils.isEmpty(UserSession.getInstance().getUser().info.my_introduce)) {
            mUploadIntroduce.setVisibility(View.VISIBLE);
            mIntroduceLay.setVisibility(View.GONE);
        } else {
            mUploadIntroduce.setVisibility(View.GONE);
            mIntroduceLay.setVisibility(View.VISIBLE);
            mImgVideo.setImageUrl(UserSession.getInstance().getUser().info.getIntroduceImg());
            params.put("my_introduce", UserSession.getInstance().getUser().info.my_introduce);
        }
        mImgLogo.setImageUrl(UserSession.getInstance().getUser().info.getLogo());
        mImgLogoLand.setImageUrl(UserSession.getInstance().getUser().info.logo_land);
        // Covers are added only when non-empty, so submit keeps asking for them until an upload
        // finishes.
        if (!TextUtils.isEmpty(UserSession.getInstance().getUser().info.logo)) {
            params.put("logo", UserSession.getInstance().getUser().info.logo);
        }
        if (!TextUtils.isEmpty(UserSession.getInstance().getUser().info.logo_land)) {
            params.put("logo_land", UserSession.getInstance().getUser().info.logo_land);
        }
    }

    /**
     * Shows the loading indicator before the asynchronous request; StarAuthStepCallback receives
     * the response.
     */
    private void uploadInfo() {
        showLoadingProgress();
        miniApi.editStarInfo(params).enqueue(new StarAuthStepCallback(this));
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, StarAuthActivityNew2.class);
        context.startActivity(intent);
    }

    /**
     * Anything other than RESULT_OK is ignored, so a cancelled picker changes nothing. An image is
     * shown at once from its local file through a URI from FileUriUtil while it uploads; the video
     * gets no local preview, only the progress bar fed by progress events. params is not touched
     * here and changes only when the upload-end event arrives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result;
            switch (requestCode) {
                case CHOOSE_REQUEST_LOGO:
                    result = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (result != null && result.size() > 0) {
                        LocalMedia localMedia = result.get(0);
                        mImgLogo.setImageURI(FileUriUtil.getUriForFile(this,
                                new File(localMedia.getPath()), AppConfig.packageName));
                        // Shown before the task is submitted; onUploadEnd or onUploadFail hides
                        // it.
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance()
                                .submit(new UploadTask(result, UploadType.photo_info_logo));
                    }
                    break;
                case CHOOSE_REQUEST_LOGO_LAND:
                    result = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (result != null && result.size() > 0) {
                        LocalMedia localMedia = result.get(0);
                        mImgLogoLand.setImageURI(FileUriUtil.getUriForFile(this,
                                new File(localMedia.getPath()), AppConfig.packageName));
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance()
                                .submit(new UploadTask(result, UploadType.photo_info_logo_land));
                    }
                    break;
                case CHOOSE_REQUEST_INTRODUCE:
                    result = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (result != null && result.size() > 0) {
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance()
                                .submit(new UploadTask(result, UploadType.video_introduce));
                    }
                    break;
            }
        }
    }

    /**
     * The three upload actions open a picker only when requestCameraAndStoragePermissions returns
     * true, and uploadIntroduce and updateIntro share one path. Tapping the video layout plays
     * whatever my_introduce currently holds.
     */
    @OnClick({R.id.back, R.id.uploadLogo, R.id.uploadLogoLand, R.id.submit, R.id.updateIntro, R.id.uploadIntroduce, R.id.introduceLay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.introduceLay:
                PlayActivity.intentTo(this, params.get("my_introduce"));
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.uploadLogo:
                if (requestCameraAndStoragePermissions()) {
                    openImagePicker(CHOOSE_REQUEST_LOGO);
                }
                break;
            case R.id.uploadLogoLand:
                if (requestCameraAndStoragePermissions()) {
                    openImagePicker(CHOOSE_REQUEST_LOGO_LAND);
                }
                break;
            case R.id.uploadIntroduce:
            case R.id.updateIntro:
                if (requestCameraAndStoragePermissions()) {
                    openVideoPicker(CHOOSE_REQUEST_INTRODUCE);
                }
                break;
            case R.id.submit:
                submitForm();
                break;
        }
    }


    /**
     * Registers with EventBus before any picker can start an upload, so no upload event is missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_auth_new_2);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        EventBusHelper.getInstance().register(this);
        miniApi = ServiceFactory.getInstance().create(MiniApi.class);
        fillForm();
    }

    /**
     * Unregisters so upload events stop reaching a destroyed activity; pairs with the register
     * call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update views directly. event.message becomes both the
     * parameter value and the image shown. For the video a still-frame query is appended to its
     * URL to form the thumbnail, and the layout switches from the upload prompt to the playable
     * thumbnail. The loading dialog is hidden for every upload type, including any not listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event != null) {
            switch (event.uploadResult) {
                case photo_info_logo:
                    params.put("logo", event.message);
                    mImgLogo.setImageUrl(event.message);
                    break;
                case photo_info_logo_land:
                    params.put("logo_land", event.message);
                    mImgLogoLand.setImageUrl(event.message);
                    break;
                case video_introduce:
                    mProgressBar.setVisibility(View.GONE);
                    params.put("my_introduce", event.message);
                    mImgVideo.setImageUrl(event.message + "?vframe/jpg/offset/1");
                    mUploadIntroduce.setVisibility(View.GONE);
                    mIntroduceLay.setVisibility(View.VISIBLE);
                    break;
            }
            hideLoadingProgress();
        }
    }

    /**
     * Clears both indicators and leaves params unchanged, so submit still sees the previous value,
     * if there was one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if (event != null) {
            hideLoadingProgress();
            mProgressBar.setVisibility(View.GONE);
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    /**
     * Only video uploads show visible progress; image uploads rely on the loading dialog alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProcess(UploadProgressEvent event) {
        if (event != null) {
            switch (event.uploadResult) {
                case video_introduce:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(event.progress);
                    break;
            }
        }
    }
}
