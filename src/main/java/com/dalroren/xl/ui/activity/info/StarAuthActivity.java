/*
 * Drives the star authentication screen: it fills the form from the cached user, and sends each
 * edited field on its own through editStarInfo, with formParams cleared and given just that one
 * key before submitChanges posts it. Picked logo images and the captured face photo go to
 * UploadTask on the thread pool. The result comes back as an UploadEndEvent on the main thread,
 * where the uploaded location is either saved as logo or logo_land or passed to getStarAuthInfo.
 * Face capture needs the face SDK configured and initialized first, and the EventBus registration
 * made in onCreate is removed in onDestroy.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.BitmapFileUtils;
import com.dalroren.xl.core.util.FileUriUtil;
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
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.util.keyboard.KeyboardHeightObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarAuthActivity extends BaseActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback,
        DatePickerDialog.OnDateSetListener {

    /**
     * Request codes let onActivityResult tell the portrait logo, the landscape logo and the face
     * capture result apart; each picker call passes one of them.
     */
    public static final int CHOOSE_REQUEST_LOGO = 6;
    public static final int CHOOSE_REQUEST_LOGO_LAND = 7;

    public static final int REQUEST_CODE_FACE = 8;

    /**
     * Shared static list that configFaceSdk clears and refills on each init, so it ends up holding
     * only the Eye action.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    @BindView(R.id.name)
    AppCompatEditText mName;
    @BindView(R.id.imgLogo)
    WebImageView mImgLogo;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.birthdaySelect)
    TextView mBirthdaySelect;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.imgLogoLand)
    WebImageView mImgLogoLand;
    @BindView(R.id.starNameEdit)
    AppCompatEditText mStarNameEdit;
    @BindView(R.id.submit)
    TextView mSubmit;

    private MiniApi api;

    /**
     * Request body shared by the submissions; each caller here clears it and puts one key, so the
     * request does not carry leftovers from an earlier field.
     */
    Map<String, String> formParams = new HashMap<>();

    DatePickerDialog birthdayPicker;
    /**
     * Read from the application's resources when the activity object is built, before onCreate;
     * the lists below are filled from these arrays on first use.
     */
    private String[] heightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_height);
    private String[] weightOptions = AppHolder.getApp().getResources().getStringArray(R.array.info_weight);
    List<String> heightList = new ArrayList<String>();
    List<String> weightList = new ArrayList<String>();

    /**
     * Current date at construction, used as the day the birthday dialog opens on.
     */
    Date defaultDate = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_auth);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Views must be bound before loadInfo writes into them, and EventBus registration comes
        // before any upload could post its result.
        ButterKnife.bind(this);

        EventBusHelper.getInstance().register(this);

        api = ServiceFactory.getInstance().create(MiniApi.class);

        loadInfo();
        initFaceSdk();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and captures are ignored; only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST_LOGO_LAND: {
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    // The picker allows one image, so only the first entry is used; the preview is
                    // shown from the local file at once, before the upload ends.
                    if (resultList != null && resultList.size() > 0){
                        LocalMedia localMedia = resultList.get(0);
                        String path = localMedia.getPath();
                        mImgLogoLand.setImageURI(FileUriUtil.getUriForFile(this, new File(path), AppConfig.packageName));

                        // The progress cannot be cancelled; onUploadFail hides it if the upload
                        // fails.
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(resultList, UploadType.photo_info_logo_land));
                    }
                    break;
                }
                case CHOOSE_REQUEST_LOGO: {
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    if (resultList != null && resultList.size() > 0){
                        LocalMedia localMedia = resultList.get(0);
                        String path = localMedia.getPath();
                        mImgLogo.setImageURI(FileUriUtil.getUriForFile(this, new File(path), AppConfig.packageName));

                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(resultList, UploadType.photo_info_logo));
                    }
                    break;
                }
                case REQUEST_CODE_FACE:
                    // The face screen returns the photo as a Base64 string under "photo"; it is
                    // decoded to a Bitmap and written to disk so it can go through the same upload
                    // path as gallery images.
                    String base64 = data.getStringExtra("photo");
                    Bitmap face = decodeBase64Image(base64);

                    File dir;
                    // Uses the app's external image folder when external storage is mounted,
                    // otherwise an image folder under internal files.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        dir = new File(getExternalFilesDir("image").getPath() + "/");
                    } else {
                        dir = new File(getFilesDir().getPath() + "/image/");
                    }
                    // The name is fixed, so each capture overwrites the previous face.jpeg; it is
                    // written as JPEG at quality 100.
                    File file = new File(dir.getPath() + "/face.jpeg");
                    BitmapFileUtils.saveBitmap(face, Bitmap.CompressFormat.JPEG, 100, file);

                    // Wrapping the file in a LocalMedia lets UploadTask take it like a picked
                    // image.
                    LocalMedia media = new LocalMedia();
                    media.setMimeType(PictureMimeType.ofImage());
                    media.setPath(file.getPath());
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    localMediaList.add(media);
                    showLoadingProgress(getString(R.string.hint_uploading), false, null);
                    ThreadPoolManager.getInstance().submit(new UploadTask(localMediaList, UploadType.photo_info_face));
                    break;

                default:
            }
        }
    }

    @OnClick({R.id.sex,
            R.id.birthdaySelect,
            R.id.height,
            R.id.weight,
            R.id.back,
            R.id.submit,
            R.id.uploadLogo,
            R.id.uploadLogoLand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sex:
                showSexPicker();
                break;
            case R.id.birthdaySelect:
                birthdayPicker.show();
                break;
            case R.id.height:
                showHeightPicker();
                break;
            case R.id.weight:
                showWeightPicker();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                // Face capture is blocked with a toast until the user's ableScan check passes.
                if (!UserSession.getInstance().getUser().ableScan()){
                    ToastUtil.showToast("请先完善认证信息");
                    return;
                }
                startCollect();
                break;
            case R.id.uploadLogo:
                // The picker opens only when requestCameraAndStoragePermissions returns true;
                // otherwise the tap does nothing further here.
                if (requestCameraAndStoragePermissions()){
                    openImagePicker(CHOOSE_REQUEST_LOGO);
                }
                break;
            case R.id.uploadLogoLand:
                if (requestCameraAndStoragePermissions()){
                    openImagePicker(CHOOSE_REQUEST_LOGO_LAND);
                }
                break;
        }
    }

    private void openImagePicker(int requestCode) {
        // Gallery limited to images, with a camera entry, a four-column grid and exactly one
        // selection; the result arrives in onActivityResult under requestCode.
        PictureSelectionModel p = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        p.isCamera(true);
        p.maxSelectNum(1);
        p.minSelectNum(1);
        p.imageSpanCount(4);
        p.selectionMode(2);
        p.forResult(requestCode);
    }

    /**
     * Builds the birthday dialog on today's date, then copies the cached user's fields into the
     * views. Date.getYear counts from 1900, so 1900 is added back, and getMonth is zero-based, the
     * form the dialog expects.
     */
    private void loadInfo(){

        //设置默认日期
        birthdayPicker = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, this, defaultDate.getYear() + 1900, defaultDate.getMonth(), defaultDate.getDate());

        KeyboardHeightObserver.attach(this, new StarAuthSoftInputListener(this));
        mStarNameEdit.setText(UserSession.getInstance().getUser().info.star_name);
        mName.setText(UserSession.getInstance().getUser().info.name);
        mBirthdaySelect.setText(UserSession.getInstance().getUser().info.birthday);
        // Sex 0 leaves the label unchanged; 1 shows 男 and any other value shows 女.
        if (UserSession.getInstance().getUser().info.sex != 0) {
            mSex.setText(UserSession.getInstance().getUser().info.sex == 1 ? "男" : "女");
        }
        mHeight.setText(UserSession.getInstance().getUser().info.height);
        mWeight.setText(UserSession.getInstance().getUser().info.weight);
    }

    private void showSexPicker() {
        new XPopup.Builder(this)
                .asCenterList("性别选择", new String[]{"男", "女"}, new SexPickerListener(this))
                .show();

    }

    private void showHeightPicker() {
        // The option list is copied from the resource array only on the first open and reused
        // afterwards.
        if (heightList.size() == 0){
            for (String option : heightOptions){
                heightList.add(option);
            }
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new HeightPickerListener(this));
        // Preselects the option equal to the stored height; indexOf gives -1 when the stored value
        // is not one of the options.
        builder.setSelectOptions(heightList.indexOf(UserSession.getInstance().getUser().info.height));
        builder.setContentTextSize(20);
        builder.setTitleText("身高选择");
        builder.setTitleBgColor(0xFF2B3D56);
        builder.setTitleColor(0xFFFFFFFF);
        builder.setCancelColor(0xFFFFFFFF);
        builder.setSubmitColor(0xFFFFFFFF);
        builder.setSubCalSize(15);
        builder.setOutSideColor(0);
        OptionsPickerView picker = builder.build();
        picker.setPicker(heightList);
        picker.show();
    }

    private void showWeightPicker() {
        // Same lazy fill and preselection as the height picker, using the stored weight.
        if (weightList.size() == 0){
            for (String option : weightOptions){
                weightList.add(option);
            }
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new WeightPickerListener(this));
        builder.setSelectOptions(weightList.indexOf(UserSession.getInstance().getUser().info.weight));
        builder.setContentTextSize(20);
        builder.setTitleText("体重选择");
        builder.setTitleBgColor(0xFF2B3D56);
        builder.setTitleColor(0xFFFFFFFF);
        builder.setCancelColor(0xFFFFFFFF);
        builder.setSubmitColor(0xFFFFFFFF);
        builder.setSubCalSize(15);
        builder.setOutSideColor(0);
        OptionsPickerView picker = builder.build();
        picker.setPicker(weightList);
        picker.show();
    }


    @OnFocusChange({R.id.name, R.id.starNameEdit})
    public void onFocusChange(View view, boolean hasFocus) {
        // Acts only when a field loses focus, and sends it only if the trimmed text differs from
        // the stored value, so leaving a field unchanged makes no request.
        if (!hasFocus){
            switch (view.getId()){
                case R.id.name:
                    String content = mName.getText().toString().trim();
                    if (!UserSession.getInstance().getUser().info.name.equals(content)){
                        formParams.clear();;
                        formParams.put("name", content);
                        submitChanges();
                    }

                    break;
                case R.id.starNameEdit:
                    // Reuses the content variable declared in the name case, since both cases
                    // share one switch scope.
                    content = mStarNameEdit.getText().toString().trim();
                    if (!UserSession.getInstance().getUser().info.star_name.equals(content)){
                        formParams.clear();;
                        formParams.put("star_name", content);
                        submitChanges();
                    }

                    break;
            }

        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only dates from the birthday dialog are handled. The month is zero-based, so month 0 and
        // day 5 give "<year>-1-5". There is no zero padding, so a stored "<year>-01-05" compares
        // as different and is sent again.
        if (view == birthdayPicker.getDatePicker()){
            String content = year + "-" + (1 + month) + "-" + dayOfMonth;

            if (!UserSession.getInstance().getUser().info.birthday.equals(content)){
                formParams.clear();;
                formParams.put("birthday", content);
                submitChanges();
            }

            // The label is updated whether or not a request was sent.
            mBirthdaySelect.setText(content);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops upload events from reaching a destroyed activity.
        EventBusHelper.getInstance().unregister(this);
    }

    final void submitChanges(){
        // Posts whatever formParams holds at call time; StarAuthSaveCallback receives the
        // response.
        showLoadingProgress();
        api.editStarInfo(formParams).enqueue(new StarAuthSaveCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event){
        if (null != event){
            // Runs on the main thread, and event.message carries the uploaded location. Logos are
            // saved as logo or logo_land through editStarInfo, while the face photo goes to
            // submitFace instead.
            switch (event.uploadResult){
                case photo_info_logo:
                    formParams.clear();
                    formParams.put("logo", event.message);
                    submitChanges();
                    break;
                case photo_info_logo_land:
                    formParams.clear();
                    formParams.put("logo_land", event.message);
                    submitChanges();
                    break;
                case photo_info_face:
                    submitFace(event.message);
                    break;
                default:
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event){
        if (null != event){
            // Any upload failure, whatever its type, closes the progress dialog and asks the user
            // to retry.
            hideLoadingProgress();
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    private void submitFace(String path){
        // Sends the uploaded face location to getStarAuthInfo; StarAuthSubmitCallback handles the
        // reply.
        api.getStarAuthInfo(path).enqueue(new StarAuthSubmitCallback(this));
    }

    /**
     * Stays false until it is set outside these methods; initFaceSdk hands this activity to
     * FaceInitCallback, and startCollect refuses to start capture while it is false.
     */
    boolean faceInitialized;

    /**
     * 初始化SDK
     */
    private void initFaceSdk() {
        // The detection config is applied before initialize is called.
        configFaceSdk();
        FaceSDKManager.getInstance().initialize(this,
                "your-face-license-id",
                "idl-license.face-android",
                new FaceInitCallback(this));
    }

    public void startCollect() {
        if (!faceInitialized) {
            ToastUtil.showToast("初始化中，请稍候...");
            return;
        }

        // The capture screen's result returns to onActivityResult under REQUEST_CODE_FACE.
        FaceLivenessExpActivity.intentTo(this, REQUEST_CODE_FACE);
    }


    /**
     * 人脸识别模块的参数设置
     */
    private void configFaceSdk() {
        // 获取人脸检测配置单例类
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置最小人脸检测
        config.setMinFaceSize(200);
        // 设置人脸检测阈值
        config.setNotFaceValue(0.6f);
        // 模糊阈值
        config.setBlurnessValue(0.3f);
        // 光照阈值
        config.setBrightnessValue(82f);
        // 遮挡阈值
        config.setOcclusionValue(0.5f);
        // 人脸俯仰角度
        config.setHeadPitchValue(8);
        // 人脸左右旋转角度
        config.setHeadYawValue(8);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 加密类型
        config.setSecType(0);
        // 缓存的图片帧数
        config.setCacheImageNum(2);

        //配置开启口罩检测
        config.setOpenMask(true);
        //配置口罩过滤阈值
        config.setMaskValue(0.7f);

        // 选用活体动作
        livenessList.clear();
        // Only the eye action is requested, and random ordering is switched off below.
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(false);
        //设置是否开启提示音
        config.setSound(false);
        // 人脸与边缘的比率
        config.setScale(1.00f);
        // 裁剪高度
        config.setCropHeight(640);
        // 人脸框放大比例
        config.setEnlargeRatio(1.5f);

        // Writes the adjusted config back into the SDK.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * base64转图片
     *
     * @param base64String  base64字符串
     * @return  bitmap
     */
    private Bitmap decodeBase64Image(String base64String) {
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image.
        byte[] decode = Base64Utils.decode(base64String, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    public static void intentTo(Context context){
        // Starts the screen with a plain explicit intent and no extras.
        context.startActivity(new Intent(context, StarAuthActivity.class));
    }

}
