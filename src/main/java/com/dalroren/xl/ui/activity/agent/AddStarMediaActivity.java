/*
 * Second screen of the flow: it takes the parameter map from the previous screen, collects two
 * cover images and an introduction video, uploads each, and posts the map to saveStarAgent. Each
 * upload button opens the gallery with its own request code. onActivityResult previews the file
 * and submits an UploadTask to a thread pool. The result returns through EventBus to onUploadEnd,
 * which stores the returned URL under logo, logo_land or my_introduce according to the upload
 * type. checkAndSubmit sends the map only once all three keys are present.
 */
package com.dalroren.xl.ui.activity.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.core.util.FileUriUtil;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.event.UploadProgressEvent;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.PlayActivity;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStarMediaActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.imgLogo)
    WebImageView mImgLogo;
    @BindView(R.id.imgLogoLand)
    WebImageView mImgLogoLand;
    @BindView(R.id.imgVideo)
    WebImageView mImgVideo;
    @BindView(R.id.uploadIntroduce)
    LinearLayout mUploadIntroduce;
    @BindView(R.id.introduceLay)
    RelativeLayout mIntroduceLay;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Request codes tie a gallery result in onActivityResult to the slot it fills; the video code
     * is shared by the upload and replace buttons.
     */
    public static final int CHOOSE_REQUEST_LOGO = 6;
    public static final int CHOOSE_REQUEST_LOGO_LAND = 7;
    public static final int CHOOSE_REQUEST_INTRODUCE = 9;

    /**
     * Replaced in onCreate by the map sent from the previous screen, so this empty map is
     * discarded.
     */
    Map<String, String> infoParams = new HashMap<>();

    private MiniApi starApi;

    /**
     * Opens the gallery for images only, with the camera offered, and asks for exactly one item;
     * the result comes back in onActivityResult under requestCode.
     */
    private void pickImage(int requestCode) {
        com.luck.picture.lib.PictureSelectionModel selector = com.luck.picture.lib.PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selector.isCamera(true);
        selector.maxSelectNum(1);
        selector.minSelectNum(1);
        selector.imageSpanCount(4);
        selector.selectionMode(2);
        selector.forResult(requestCode);
    }

    /**
     * Same settings as pickImage, but for videos.
     */
    private void pickVideo(int requestCode) {
        com.luck.picture.lib.PictureSelectionModel selector = com.luck.picture.lib.PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());
        selector.isCamera(true);
        selector.maxSelectNum(1);
        selector.minSelectNum(1);
        selector.imageSpanCount(4);
        selector.selectionMode(2);
        selector.forResult(requestCode);
    }

    /**
     * A key exists only after its upload has ended, so a local preview shown while the upload is
     * still running does not count.
     */
    private void checkAndSubmit() {
        if (!infoParams.containsKey("logo")) {
            ToastUtil.showToast("请上传封面图");
            return;
        }
        if (!infoParams.containsKey("logo_land")) {
            ToastUtil.showToast("请上传封面图");
            return;
        }
        if (!infoParams.containsKey("my_introduce")) {
            ToastUtil.showToast("请上传自我介绍视频");
            return;
        }
        submitStar();
    }

    /**
     * Starting state: the upload prompt shows, and the playable introduction stays hidden until a
     * video upload ends.
     */
    private void showIntroduceUpload() {
        mUploadIntroduce.setVisibility(View.VISIBLE);
        mIntroduceLay.setVisibility(View.GONE);
    }

    private void submitStar() {
        // The loading indicator is shown before the request, and AddStarMediaCallback receives the
        // outcome.
        showLoadingProgress();
        starApi.saveStarAgent(infoParams)
                .enqueue(new AddStarMediaCallback(this));
    }

    /**
     * The map is cast to Serializable, so callers must pass a serializable implementation such as
     * HashMap, or the cast throws ClassCastException.
     */
    public static void intentTo(Context context, Map<String, String> infoParams) {
        Intent intent = new Intent(context, AddStarMediaActivity.class);
        intent.putExtra("param", (Serializable) infoParams);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, which leaves earlier uploads and keys untouched.
        if(resultCode == Activity.RESULT_OK){
            List<LocalMedia> selectList = null;
            switch (requestCode) {
                case CHOOSE_REQUEST_LOGO:
                    selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        // The local file is previewed at once, and the remote URL replaces it in
                        // onUploadEnd.
                        mImgLogo.setImageURI(FileUriUtil.getUriForFile(this, new File(media.getPath()), AppConfig.packageName));
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        // The whole selection list goes to the task, and the upload type decides
                        // which key the result fills.
                        ThreadPoolManager.getInstance().submit(new UploadTask(selectList, UploadType.star_info_logo));
                    }
                    break;
                case CHOOSE_REQUEST_LOGO_LAND:
                    selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        mImgLogoLand.setImageURI(FileUriUtil.getUriForFile(this, new File(media.getPath()), AppConfig.packageName));
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(selectList, UploadType.star_info_logo_land));
                    }
                    break;
                case CHOOSE_REQUEST_INTRODUCE:
                    selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // The video gets no local preview; its thumbnail appears only after the
                        // upload ends.
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(selectList, UploadType.star_video_introduce));
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.back, R.id.uploadLogo, R.id.uploadLogoLand, R.id.uploadIntroduce, R.id.updateIntro, R.id.introduceLay, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.uploadLogo:
                // The picker opens only when requestCameraAndStoragePermissions returns true;
                // otherwise the tap does nothing more here.
                if (requestCameraAndStoragePermissions()) {
                    pickImage(CHOOSE_REQUEST_LOGO);
                }
                break;
            case R.id.uploadLogoLand:
                if (requestCameraAndStoragePermissions()) {
                    pickImage(CHOOSE_REQUEST_LOGO_LAND);
                }
                break;
            case R.id.uploadIntroduce:
            case R.id.updateIntro:
                if (requestCameraAndStoragePermissions()) {
                    pickVideo(CHOOSE_REQUEST_INTRODUCE);
                }
                break;
            case R.id.introduceLay:
                // introduceLay becomes visible only after onUploadEnd has stored my_introduce, so
                // the value passed here has been set.
                PlayActivity.intentTo(this, infoParams.get("my_introduce"));
                break;
            case R.id.submit:
                checkAndSubmit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_star_media);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        // Registering before any upload can start lets onUploadEnd see every result; onDestroy
        // unregisters so events stop reaching a finished activity.
        EventBusHelper.getInstance().register(this);
        starApi = ServiceFactory.getInstance().create(MiniApi.class);
        Intent intent = getIntent();
        // Replaces the field's map with the one from intentTo; if the extra is missing, this
        // becomes null.
        infoParams = (HashMap) intent.getSerializableExtra("param");
        showIntroduceUpload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * MAIN delivery lets the handler update views directly, and the upload type picks both the key
     * and the view; the loading dialog is hidden after every non-null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if(event != null){
            switch (event.uploadResult) {
                case star_info_logo:
                    infoParams.put("logo", event.message);
                    mImgLogo.setImageUrl(event.message);
                    break;
                case star_info_logo_land:
                    infoParams.put("logo_land", event.message);
                    mImgLogoLand.setImageUrl(event.message);
                    break;
                case star_video_introduce:
                    mProgressBar.setVisibility(View.GONE);
                    infoParams.put("my_introduce", event.message);
                    // The thumbnail URL is the uploaded video's URL with this suffix appended.
                    mImgVideo.setImageUrl(event.message + "?vframe/jpg/offset/1");
                    mUploadIntroduce.setVisibility(View.GONE);
                    mIntroduceLay.setVisibility(View.VISIBLE);
                    break;
            }
            hideLoadingProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if(event != null){
            hideLoadingProgress();
            mProgressBar.setVisibility(View.GONE);
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    /**
     * Only video uploads show the progress bar; image uploads rely on the loading dialog alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProcess(UploadProgressEvent progressEvent) {
        if(progressEvent != null){
            switch (progressEvent.uploadResult){
                case star_video_introduce:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(progressEvent.progress);
                    break;
            }
        }
    }
}
