/*
 * Edits the session user's own header image, sex, introduction and star name. The text fields and
 * header are filled from the session user in onCreate and redrawn in onSuccess. Each change sends
 * a single-key params map through submitUserInfo. The introduction and star name are sent when
 * their field loses focus with a changed value. A picked header goes through an upload task, and
 * the UploadEndEvent sends the uploaded value as head_img.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.core.util.FileUriUtil;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The callback passed to KeyboardHeightObserver in onCreate is built with this activity.
 */
public class EditUserInfoActivity extends BaseActivity implements ApiCallback<LoginResult> {

    @BindView(R.id.header)
    WebImageView mHeader;
    @BindView(R.id.sexSelect)
    TextView mSexSelect;
    @BindView(R.id.introEdit)
    AppCompatEditText mIntroEdit;
    @BindView(R.id.starNameEdit)
    AppCompatEditText mStarNameEdit;

    private MiniApi userInfoApi;

    /**
     * Shared request body; each save clears it and puts exactly one key before submitting.
     */
    Map<String, String> params = new HashMap<>();

    /*
     * 开启图片选择
     */
    private void openImagePicker() {
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        model.isCamera(true);
        model.maxSelectNum(1);
        model.minSelectNum(1);
        model.imageSpanCount(4);
        model.selectionMode(2);
        // Request code 0; onActivityResult does not check the code and treats any RESULT_OK result
        // as a picker result.
        model.forResult(0);
    }

    private void showUserInfo() {
        // Reads the session user four times, so getUser() and its info must be non-null whenever
        // this runs.
        mHeader.setImageUrl(UserSession.getInstance().getUser().info.getHead_img(1));
        mSexSelect.setText(UserSession.getInstance().getUser().info.getSexString());
        mIntroEdit.setText(UserSession.getInstance().getUser().info.intro);
        mStarNameEdit.setText(UserSession.getInstance().getUser().info.star_name);
    }

    /* 修改个人信息 */
    final void submitUserInfo() {
        showLoadingProgress();
        // Sends whatever single key the caller left in params.
        userInfoApi.editStarInfo(params).enqueue(new EditUserInfoSaveCallback(this));
    }

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This activity has no onResume reload, so the local preview stays until onSuccess redraws
        // the header.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> imgList = PictureSelector.obtainMultipleResult(data);
            if (imgList != null && imgList.size() > 0) {
                mHeader.setImageURI(FileUriUtil.getUriForFile(this, new File(imgList.get(0).getPath()), AppConfig.packageName));
                showLoadingProgress(getString(R.string.hint_uploading), false, null);
                // The outcome comes back as an UploadEndEvent or UploadFailEvent, handled below.
                ThreadPoolManager.getInstance().submit(new UploadTask(imgList, UploadType.photo_info_header));
            }
        }
    }

    @OnClick({R.id.back, R.id.header, R.id.sexSelect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.header:
                if (this.requestCameraAndStoragePermissions()) {
                    openImagePicker();
                }
                break;
            case R.id.sexSelect:
                // Centered list with two sex options; the choice is handled by
                // EditUserInfoSexSelectListener.
                new com.lxj.xpopup.XPopup.Builder(this)
                        .asCenterList("性别选择", new String[]{"男", "女"}
                                , new EditUserInfoSexSelectListener(this)
                        ).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        // Binding comes before showUserInfo, which writes to the bound views.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        EventBusHelper.getInstance().register(this);
        userInfoApi = ServiceFactory.getInstance().create(MiniApi.class);
        this.showUserInfo();
        KeyboardHeightObserver.attach(this, new EditUserInfoRequestFocusListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so upload events stop reaching this activity after
        // it is destroyed.
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onSuccess(LoginResult result) {
        this.showUserInfo();
    }

    @OnFocusChange({R.id.introEdit, R.id.starNameEdit})
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus triggers a save; gaining focus does nothing.
        if (hasFocus) return;
        switch (v.getId()) {
            case R.id.introEdit:
                String text = mIntroEdit.getText().toString().trim();
                String text_source = UserSession.getInstance().getUser().info.intro;
                // Trimmed text equal to the session value sends nothing. For example, a session
                // intro of "hi" and an edited " hi " compare equal, so no request is made.
                if (!text_source.equals(text)) {
                    // Clearing first means only the introduction is sent, not a key left by an
                    // earlier save.
                    params.clear();
                    params.put("intro", text);
                    this.submitUserInfo();
                }
                break;
            case R.id.starNameEdit:
                String name = mStarNameEdit.getText().toString().trim();
                String name_source = UserSession.getInstance().getUser().info.star_name;
                if (!name_source.equals(name)) {
                    params.clear();
                    // Sends only the star name, replacing anything left in params.
                    params.put("star_name", name);
                    this.submitUserInfo();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event == null)
            return;
        switch (event.uploadResult) {
            case photo_info_header:
                params.clear();
                // The upload's message becomes the head_img value of the next save.
                params.put("head_img", event.message);
                this.submitUserInfo();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if (event == null)
            return;
        // Any upload failure hides the upload progress and asks the user to retry.
        hideLoadingProgress();
        ToastUtil.showToast("文件上传失败，请重试");
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult data, @Nullable Throwable throwable) {
        // Returns false, as EditStarInfoActivity does.
        return false;
    }

    @Override
    public void onFinish() {

    }
}
