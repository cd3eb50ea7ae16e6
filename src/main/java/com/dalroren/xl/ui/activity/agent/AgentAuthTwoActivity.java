/*
 * Second step of agent verification: it shows a masked name hint, runs face liveness capture and
 * submits the agent form with the captured face. onCreate reads the step-one form map from the
 * Intent, and submit, after the permission check, opens FaceLivenessExpActivity once the face SDK
 * is marked ready. The returned base64 photo is written to a JPEG and handed to UploadTask on a
 * thread pool. The upload outcome arrives as an EventBus event on the main thread; on success its
 * message is added to the form, which is then posted through saveAgent.
 */
package com.dalroren.xl.ui.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.BitmapFileUtils;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.info.AuthSuccessDialog;
import com.dalroren.xl.ui.activity.info.FaceLivenessExpActivity;
import com.dalroren.xl.toast.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentAuthTwoActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private MiniApi userApi;

    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.hint)
    TextView mHint;

    /**
     * Form fields from step one, keyed "name", "company", "phone" and "sex". uploadFaceImage adds
     * "real_head_img" before the map is sent.
     */
    private HashMap<String, String> formParams;

    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.submit:
                // Stops here when the permissions are not granted, because startCollect does not
                // check them itself.
                if (!requestCameraAndStoragePermissions())
                    return;
                startCollect();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for REQUEST_CODE_FACE are handled, so a cancelled capture leaves
        // the screen unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FACE) {
            String base64Str = data.getStringExtra("photo");
            Bitmap bitmap = decodeBase64Image(base64Str);
            File dir;
            // The photo goes under app-specific external storage when that is mounted, otherwise
            // under internal files. Either way the name is face.jpeg, so each new capture
            // overwrites the previous one.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dir = new File(getExternalFilesDir("image").getPath() + "/");
            } else {
                dir = new File(getFilesDir().getPath() + "/image/");
            }
            File file = new File(dir.getPath() + "/face.jpeg");
            // Saves as JPEG at quality 100, the highest the encoder accepts.
            BitmapFileUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, file);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setMimeType(com.luck.picture.lib.config.PictureMimeType.ofImage());
            localMedia.setPath(file.getPath());
            List<LocalMedia> list = new ArrayList<>();
            list.add(localMedia);
            // The loading dialog is not cancelable; within this class only onUploadFail hides it.
            showLoadingProgress(getString(R.string.hint_uploading), false, null);
            ThreadPoolManager.getInstance().submit(new UploadTask(list, UploadType.photo_info_face));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event == null) return;
        // Only photo_info_face results go on to the save request; other upload types that reach
        // this subscriber are ignored.
        switch (event.uploadResult) {
            case photo_info_face:
                uploadFaceImage(event.message);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if (event == null) return;
        hideLoadingProgress();
        ToastUtil.showToast("文件上传失败，请重试");
    }

    private void uploadFaceImage(String img) {
        // The upload event's message becomes the face image value, and the whole map is posted;
        // the response goes to AgentAuthTwoSubmitCallback.
        formParams.put("real_head_img", img);
        userApi.saveAgent(formParams)
                .enqueue(new AgentAuthTwoSubmitCallback(this));
    }

        // <--------人脸集成------------------>

    public static final int REQUEST_CODE_FACE = 8;
    AuthSuccessDialog authSuccessDialog;

    /**
     * 人脸采集活体检测
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    /**
     * Starts false, and startCollect refuses to open the capture screen until it is true.
     */
    boolean faceSdkReady;

    private void initFaceSdk() {
        // The config is applied before initialize so the SDK starts with these settings;
        // initialize reports back through AgentAuthTwoFaceInitCallback.
        configureFaceConfig();
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new AgentAuthTwoFaceInitCallback(this));
    }

    private void showCollectHint() {
        // Sex code 2 picks the female scan image; every other value, including 0, picks the male
        // one.
        if (UserSession.getInstance().getUser().info.sex != 2) {
            mLogo.setImageResource(R.drawable.logo_scan_male);
        } else {
            mLogo.setImageResource(R.drawable.logo_scan_female);
        }
        SpannableStringBuilder spannableStringBuilder;
        // Masks the name down to its last character: for example, "张三丰" gives "*丰". The name is
        // never empty here, because step one rejects an empty trimmed name.
        String nm = "*" + formParams.get("name").substring(formParams.get("name").length() - 1);
        String hint = getString(R.string.hint_collect, nm);
        spannableStringBuilder = new SpannableStringBuilder(hint);
        // Colours the first occurrence of the masked name in the formatted hint. For example, if
        // "*丰" starts at index 5, end is 7 and the span covers exactly those two characters.
        int start = hint.indexOf(nm);
        int end = start + nm.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff0000)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHint.setText(spannableStringBuilder);
    }

    /**
     * 配置人脸识别的参数
     */
    private void configureFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setBlurnessValue(0.3f);
        config.setBrightnessValue(82.f);
        config.setOcclusionValue(0.5f);
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(2);
        config.setOpenMask(true);
        config.setMaskValue(0.7f);
        /*
         * 设置動作活体
         */
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        /*
         * 动作活体不随机
         */
        config.setLivenessRandom(false);
        //关闭声音
        config.setSound(false);
        /**
         * 设置抠图的缩放比例
         */
        config.setScale(1.0f);
        /**
         * 设置bitmap的高度
         */
        config.setCropHeight(640);
        /**
         * 设置抠图的扩展系数
         */
        config.setEnlargeRatio(1.5f);
        config.setSecType(0);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    public void startCollect() {
        if (!faceSdkReady) {
            ToastUtil.showToast("初始化中，请稍候...");
            return;
        }
        // The result comes back to onActivityResult under this request code.
        FaceLivenessExpActivity.intentTo(this, REQUEST_CODE_FACE);
    }

    /**
     * base64的图片
     */
    private Bitmap decodeBase64Image(String base64Image) {
        // Turns the base64 text into bytes and lets BitmapFactory build the image; decodeByteArray
        // returns null when the bytes are not a supported image.
        byte[] bytes = Base64Utils.decode(base64Image, 2);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void intentTo(Context context, Map<String, String> formParams) {
        Intent intent = new Intent(context, AgentAuthTwoActivity.class);
        // The map is passed as Serializable and onCreate casts it back to HashMap. The cast holds
        // because AgentAuthOneActivity passes its HashMap.
        intent.putExtra("param", (Serializable) formParams);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_auth_step_2);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        // This registration pairs with unregister in onDestroy; without it the upload events would
        // never reach this screen.
        EventBusHelper.getInstance().register(this);
        userApi = ServiceFactory.getInstance().create(MiniApi.class);
        formParams = (HashMap<String, String>) getIntent().getSerializableExtra("param");
        // showCollectHint reads formParams, so the extra has to be read before it is called.
        showCollectHint();
        initFaceSdk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }
}
