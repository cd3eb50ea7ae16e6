/*
 * Lets the user pick one video for a role, upload it and register it as a sign-up clip. onCreate
 * loads role info for linkModel.role_id. The submit button checks permissions and opens the
 * picker, and onActivityResult starts an UploadTask on a thread pool. The task reports back
 * through EventBus events handled on the main thread: progress moves the bar, failure resets the
 * screen, and the end event passes the uploaded path to submitVideoSign, which posts it to
 * MainApi. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.dalroren.xl.ui.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.event.UploadProgressEvent;
import com.dalroren.xl.model.LinkExtModel;
import com.dalroren.xl.model.MsgRoleModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ApiCall;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传片段
 */

public class UploadMsgVideoActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code that onActivityResult matches to recognize the picker's result.
     */
    public static final int CHOOSE_REQUEST_VIDEO = 3;

    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @BindView(R.id.uploadHint) LinearLayout mUploadHint;
    @BindView(R.id.header) WebImageView mHeader;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.intro) TextView mIntro;

    private MainApi msgApi;
    private LinkExtModel linkModel;
    /**
     * Not assigned in this class, and the dialogs get whatever it holds at click time, which may
     * be null.
     */
    MsgRoleModel roleModel;
    private RoleProfileDialog roleProfileDialog;
    private AuditionDialog auditionDialog;

    /**
     * The model must implement Parcelable, or the cast throws ClassCastException.
     */
    public static void intentTo(Context cx, LinkExtModel model){
        Intent intent = new Intent(cx, UploadMsgVideoActivity.class);
        intent.putExtra("id", (Parcelable) model);
        cx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_msg_video);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_bg));
        ButterKnife.bind(this);
        // Registration comes before the null check, so a screen that finishes at once still stays
        // registered until onDestroy unregisters it.
        EventBusHelper.getInstance().register(this);
        msgApi = ServiceFactory.getInstance().create(MainApi.class);
        linkModel = getIntent().getParcelableExtra("id");
        if(linkModel==null){
            finish();
            return;
        }
        roleProfileDialog = new RoleProfileDialog(this);
        auditionDialog = new AuditionDialog(this);
        loadSignInfo();
    }

    @OnClick({R.id.back, R.id.audition, R.id.submit, R.id.roleProfile})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.roleProfile:
                roleProfileDialog.bindModel(roleModel);
                roleProfileDialog.show();
                break;
            case R.id.audition:
                auditionDialog.showAudition(roleModel);
                auditionDialog.show();
                break;
            case R.id.submit:
                // The picker opens only when the permission check returns true.
                if (requestCameraAndStoragePermissions()) {
                    openVideoPicker();
                }
                break;
        }
    }

    private void openVideoPicker(){
        PictureSelectionModel selectionModel = PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());
        // The picker also offers taking a new video with the camera and shows four columns with
        // video preview enabled.
        selectionModel.isCamera(true);
        // Min and max of 1 make the picker return exactly one video.
        selectionModel.maxSelectNum(1);
        selectionModel.minSelectNum(1);
        selectionModel.imageSpanCount(4);
        selectionModel.previewVideo(true);
        selectionModel.selectionMode(2);
        selectionModel.forResult(CHOOSE_REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through with nothing done.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST_VIDEO:
                    List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);
                    // A null or empty result leaves the screen unchanged and uploads nothing.
                    if (videoList != null && videoList.size() > 0) {
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        mUploadHint.setVisibility(View.VISIBLE);
                        // The outcome of the upload arrives only through the event handlers below,
                        // tagged with UploadType.video_sign.
                        ThreadPoolManager.getInstance().submit(new UploadTask(videoList, UploadType.video_sign));
                    }
                    break;
            }
        }
    }

    /**
     * 加载角色信息
     */
    private void loadSignInfo() {
        // Shows the indicator, and UploadMsgRoleCallback receives the role response.
        showLoadingProgress();
        msgApi.getRoleInfo(linkModel.role_id).enqueue(new UploadMsgRoleCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event){
        // Only video_sign results continue, and event.message is taken as the uploaded file's
        // path.
        if(event != null) {
            switch (event.uploadResult){
                case video_sign:
                    submitVideoSign(event.message);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event){
        // Unlike the other handlers, no upload type is checked, so any failure event resets this
        // screen.
        if(event != null){
            hideLoadingProgress();
            mUploadHint.setVisibility(View.GONE);
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProcess(UploadProgressEvent event){
        if(event != null){
            // Progress for other upload types is ignored.
            switch (event.uploadResult){
                case video_sign:
                    mProgressBar.setProgress(event.progress);
                    break;
            }
        }
    }

    private void submitVideoSign(String videoPath){
        ApiCall call;
        // An empty or null star_id selects the role-only endpoint; otherwise the star id is sent
        // too.
        if(TextUtils.isEmpty(linkModel.star_id)) {
            call = msgApi.addMsgSignVideo(linkModel.role_id, videoPath);
        }else{
            call = msgApi.addMsgSignVideoForStar(linkModel.role_id, videoPath, linkModel.star_id);
        }
        call.enqueue(new UploadMsgVideoCallback(this), getLifecycle());
    }
}
