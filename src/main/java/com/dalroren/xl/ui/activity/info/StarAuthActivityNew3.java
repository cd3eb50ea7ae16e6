/*
 * Runs a face-capture step and submits the captured face for authentication. When submit is
 * tapped, permissions are checked, and once the face SDK reports ready the liveness screen is
 * started. Its result carries a base64 image, which is decoded, saved as face.jpeg in app storage
 * and queued as an UploadTask on the thread pool. The upload outcome comes back as an EventBus
 * event on the main thread: success passes the returned message to getStarAuthInfo, and failure
 * hides the progress and shows a toast. The SDK is configured before it is initialized, and the
 * activity stays registered on the bus from onCreate until onDestroy.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.core.util.BitmapFileUtils;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarAuthActivityNew3 extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback{
    /**
     * Request code given to the liveness screen; onActivityResult compares against the literal 8,
     * so the two values must stay equal.
     */
    public static final int REQUEST_CODE_FACE = 8;
    private MiniApi authService;
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.hint)
    TextView mHint;
    AuthSuccessDialog successDialog;
    /**
     * Static, so it outlives any one activity instance; configFaceSdk clears it before adding Eye,
     * so repeated creations do not pile up duplicate entries.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * Starts false; startCollect reads it to decide whether capture may begin.
     */
    boolean faceInitialized;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so only a successful capture under this request code is
        // processed; a cancel or any other request falls through and does nothing.
        if (resultCode == -1 && requestCode == 8){

            // The "photo" extra holds the captured image as base64 text, decoded below into a
            // Bitmap.
            String image = data.getStringExtra("photo");
            Bitmap bitmap = decodeBase64Image(image);

            File file;
            // Uses the app-specific external "image" directory when external storage is mounted,
            // otherwise files/image/ in internal storage.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                file = new File(getExternalFilesDir("image").getPath() + "/");
            else
                file = new File(getFilesDir().getPath() + "/image/");


            // The file name is fixed, so every capture writes to the same path.
            File faceFile = new File(file.getPath() + "/face.jpeg");
            BitmapFileUtils.saveBitmap(bitmap,Bitmap.CompressFormat.JPEG,100,faceFile);


            LocalMedia localMedia = new LocalMedia(); //本地多媒体对象
            localMedia.setMimeType(com.luck.picture.lib.config.PictureMimeType.ofImage());  //多媒体类型（对应常量值）
            localMedia.setPath(faceFile.getPath());           //这个我们上传的地址，是我们自己设置的；
            List<LocalMedia> pic = new ArrayList<>();
            pic.add(localMedia);
            // The progress dialog is shown as non-cancelable; onUploadFail is what hides it on
            // failure.
            showLoadingProgress(getString(R.string.hint_uploading),false,null);
            // The upload runs off the main thread and reports back only through UploadEndEvent or
            // UploadFailEvent, which the subscribers below receive.
            ThreadPoolManager.getInstance().submit(new UploadTask(pic, UploadType.photo_info_face));
        }

    }

    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                // Submit is ignored until the camera and storage permissions are granted.
                if(!requestCameraAndStoragePermissions()) return;
                startCollect();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_auth_new_3);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        // Registration has to happen before any upload starts, or the result events would reach no
        // subscriber; onDestroy undoes it.
        EventBusHelper.getInstance().register(this);
        authService = ServiceFactory.getInstance().create(MiniApi.class);
        showHint();
        // Runs last, after the views are bound and the hint is shown.
        initFaceSdk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler go on to touch UI state even though the upload itself ran
     * on a pool thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event == null) return;
        // Only photo_info_face results are acted on; events for other upload types posted on the
        // same bus are ignored here.
        switch (event.uploadResult){
            case photo_info_face: //提交认证
                // The upload task's message is used as the URL argument for the authentication
                // request.
                uploadFace(event.message);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent error) {
        if (error == null) return;
        hideLoadingProgress();
        ToastUtil.showToast("文件上传失败，请重试");
    }

    private void uploadFace(String url){
        // The callback receives the activity so it can act on the response.
        authService.getStarAuthInfo(url).enqueue(new StarAuthNew3ResultCallback(this));
    }

    // ========================== 人脸识别部分 =====================
    private void initFaceSdk() {
        // Configuration goes first so that initialize starts the SDK with these thresholds and the
        // liveness list already set.
        configFaceSdk();
        // the callback sets faceInitialized once the SDK is ready
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new FaceInitCallback2(this));
    }

    private void showHint() {
        // A sex value of 2 selects the female logo; any other value selects the male one.
        if (UserSession.getInstance().getUser().info.sex != 2)
            mLogo.setImageResource(R.drawable.logo_scan_male);
        else
            mLogo.setImageResource(R.drawable.logo_scan_female);

        // Masks the name down to "*" plus its last character; for example, a name "Lee" becomes
        // "*e".
        String surName = "*" + UserSession.getInstance().getUser().info.name.substring(UserSession.getInstance().getUser().info.name.length() - 1);
        String hint = getString(R.string.hint_collect,surName);
        Log.e("----",surName);
        SpannableStringBuilder style = new SpannableStringBuilder(hint);
        // Colors red only the first occurrence of the masked name in the formatted hint; if "*e"
        // starts at index 10, the span covers 10 to 12.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff0000)),hint.indexOf(surName),hint.indexOf(surName)+surName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHint.setText(style);
    }

    /**
     * 配置识别SDK参数
     */
    private void configFaceSdk() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setBlurnessValue(0.3f);
        config.setBrightnessValue(82);
        config.setOcclusionValue(0.5f);
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        config.setEyeClosedValue(0.7f);

        config.setCacheImageNum(2);

        config.setOpenMask(true);
        config.setMaskValue(0.7f);

        // Leaves Eye as the only liveness action, so the capture asks for just that one.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        // With randomization off, actions run in list order, which is the single Eye step here.
        config.setLivenessRandom(false);
        config.setSound(false);
        config.setScale(1.0f);
        config.setCropHeight(640);
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * Static launcher that starts the activity with no extras.
     */
    public static void intentTo(Context context){
        context.startActivity(new Intent(context,StarAuthActivityNew3.class));
    }

    public void startCollect() {
        // faceInitialized is set by FaceInitCallback2; until then tapping submit only shows a
        // waiting toast.
        if(!faceInitialized) {
            ToastUtil.showToast("初始化中，请稍候...");
            return;
        }
        // The capture result comes back to onActivityResult under REQUEST_CODE_FACE.
        FaceLivenessExpActivity.intentTo(this,REQUEST_CODE_FACE);
    }

    private Bitmap decodeBase64Image(String image) {
        // Turns the NO_WRAP base64 text into raw bytes, then decodes the whole array as one
        // Bitmap.
        byte[] bytes = Base64Utils.decode(image, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


}
