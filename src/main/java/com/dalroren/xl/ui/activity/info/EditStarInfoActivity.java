/*
 * Shows a star profile for editing: text fields, a header image, and three horizontal lists for
 * works, photos and videos. Data is reloaded on every resume through refreshData. That either
 * refreshes the session user, which onSuccess then draws, or fetches the star by starId with a
 * load callback. A header pick opens the image picker and uploads the chosen image on a thread
 * pool. The UploadEndEvent then sends the uploaded value as head_img through submitStarInfo, using
 * the shared params map. The works, photos and videos sections are edited in separate screens
 * started from onClick, and the next resume redraws them.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.core.util.FileUriUtil;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.customenum.MediaType;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.InfoMediaAdapter;
import com.dalroren.xl.ui.adapter.InfoWorkAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edit screen for a star profile. With an "id" extra it edits that star; without one it edits the
 * logged-in user's own profile. It is its own ApiCallback so that a session refresh can redraw
 * it.
 */
public class EditStarInfoActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BaseQuickAdapter.OnItemChildClickListener, ApiCallback<LoginResult> {

    /**
     * Request code for the header picker; onActivityResult acts only on a RESULT_OK result
     * carrying this code.
     */
    public static final int
            CHOOSE_REQUEST_HEADER = 5;

    @BindView(R.id.header)
    WebImageView mHeader;
    @BindView(R.id.weight)
    TextView mWeight;
    @BindView(R.id.height)
    TextView mHeight;
    @BindView(R.id.nativePlace)
    TextView mNativePlace;
    @BindView(R.id.star)
    TextView mStar;
    @BindView(R.id.nation)
    TextView mNation;
    @BindView(R.id.language)
    TextView mLanguage;
    @BindView(R.id.school)
    TextView mSchool;
    @BindView(R.id.starName)
    TextView mStarName;
    @BindView(R.id.speciality)
    TextView mSpeciality;
    @BindView(R.id.works)
    RecyclerView mWorks;
    @BindView(R.id.photos)
    RecyclerView mPhotos;
    @BindView(R.id.videos)
    RecyclerView mVideos;
    @BindView(R.id.workEmptyLay)
    LinearLayout mWorkEmptyLay;
    @BindView(R.id.photoEmptyLay)
    LinearLayout mPhotoEmptyLay;
    @BindView(R.id.videoEmptyLay)
    LinearLayout mVideoEmptyLay;
    @BindView(R.id.edit_info_work)
    TextView mEditInfoWork;
    @BindView(R.id.edit_info_photo)
    TextView mEditInfoPhoto;
    @BindView(R.id.edit_info_video)
    TextView mEditInfoVideo;

    /**
     * Used only for saving through editStarInfo, while starInfoApi below is used only for loading
     * a star by id.
     */
    private MiniApi userInfoApi;
    private MainApi starInfoApi;
    /**
     * Read from the "id" extra in onCreate; null or empty selects the session user's own profile
     * in refreshData and submitStarInfo, and it is passed on to every editing screen opened from
     * onClick.
     */
    private String starId;
    private InfoWorkAdapter workAdapter;
    private InfoMediaAdapter photoAdapter;
    private InfoMediaAdapter videoAdapter;
    /**
     * Set in onActivityResult after a header is picked and cleared by the next onResume, so
     * exactly one reload is skipped per pick.
     */
    private boolean headerPicked;

    /**
     * Request body shared by every save; onUploadEnd clears it before adding head_img, so keys
     * from an earlier save are not resent.
     */
    Map<String, String> params = new HashMap<>();

    //加载艺人信息
    private void loadStarInfo() {
        // The progress shown here is left to the load callback, which also receives this activity.
        showLoadingProgress();
        starInfoApi.getStarInfo(starId).enqueue(new EditStarInfoLoadCallback(this), getLifecycle());
    }

    /**
     * Each list gets its own LinearLayoutManager because a RecyclerView layout manager can be
     * attached to only one RecyclerView. All three share one 10dp spacing decoration value.
     */
    private void initRecyclerViews() {
        LinearLayoutManager layoutManagerw = new LinearLayoutManager(this);
        layoutManagerw.setOrientation(LinearLayoutManager.HORIZONTAL);
        mWorks.setLayoutManager(layoutManagerw);
        int margin = ContextUtil.dp2px(10.0F);
        mWorks.addItemDecoration(new SpaceItemDecoration(margin));
        workAdapter = new InfoWorkAdapter(false);
        // All three adapters report child clicks to this activity, and onItemChildClick tells them
        // apart by comparing adapter references.
        workAdapter.setOnItemChildClickListener(this);
        mWorks.setAdapter(workAdapter);

        LinearLayoutManager layoutManagerp = new LinearLayoutManager(this);
        layoutManagerp.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPhotos.setLayoutManager(layoutManagerp);
        mPhotos.addItemDecoration(new SpaceItemDecoration(margin));
        photoAdapter = new InfoMediaAdapter(false, false);
        photoAdapter.setOnItemChildClickListener(this);
        mPhotos.setAdapter(photoAdapter);

        LinearLayoutManager layoutManagerv = new LinearLayoutManager(this);
        layoutManagerv.setOrientation(LinearLayoutManager.HORIZONTAL);
        mVideos.setLayoutManager(layoutManagerv);
        mVideos.addItemDecoration(new SpaceItemDecoration(margin));
        // The photo and video adapters differ only in the second constructor flag.
        videoAdapter = new InfoMediaAdapter(false, true);
        videoAdapter.setOnItemChildClickListener(this);
        mVideos.setAdapter(videoAdapter);
    }

    /* 加载数据 */
    final void refreshData() {
        // With no starId, the session refresh reports back to this activity, so onSuccess draws
        // the profile; otherwise the star is fetched by id.
        if (TextUtils.isEmpty(starId)) {
            UserSession.getInstance().refreshUser(EditStarInfoActivity.this);
        } else {
            this.loadStarInfo();
        }
    }

    /* 修改艺人信息 */
    private void submitStarInfo() {
        showLoadingProgress();
        // star_id is added only when editing another star; without it the request carries only the
        // keys the caller put, such as head_img.
        if (!TextUtils.isEmpty(starId)) {
            params.put("star_id", starId);
        }
        // Unlike loadStarInfo, this request is enqueued without the lifecycle argument.
        userInfoApi.editStarInfo(params).enqueue(new EditStarInfoSaveCallback(this));
    }

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, EditStarInfoActivity.class));
    }

    @Override
    public void onSuccess(LoginResult result) {
        // Draws from the session's user and ignores the result argument.
        showStarInfo(UserSession.getInstance().getUser());
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult data, @Nullable Throwable throwable) {
        return false;
    }

    @Override
    public void onFinish() {
    }

    /**
     * Needs user.info and its works, stage, live and video lists to be non-null, since size() and
     * addAll are called on them directly. Each section shows its empty layout and hides its edit
     * link when it has no items, and the reverse otherwise.
     */
    void showStarInfo(BaseUser user) {
        mStarName.setText(user.info.star_name);
        mHeight.setText(user.info.height);
        mWeight.setText(user.info.weight);
        mStar.setText(user.info.star);
        mNativePlace.setText(user.info.native_place);
        mNation.setText(user.info.nation);
        mSchool.setText(user.info.school);
        mSpeciality.setText(user.info.speciality);
        mHeader.setImageUrl(user.info.getHead_img(1));
        mLanguage.setText(user.info.language);


        if (user.info.works.size() == 0) {
            mWorkEmptyLay.setVisibility(View.VISIBLE);
            mEditInfoWork.setVisibility(View.GONE);
        } else {
            mWorkEmptyLay.setVisibility(View.GONE);
            mEditInfoWork.setVisibility(View.VISIBLE);
        }
        workAdapter.setNewData(user.info.works);

        // Photos are stage images followed by live images; for example, 2 stage and 3 live give 5
        // items with the stage ones at positions 0 and 1.
        List<MediaModel> photoList = new ArrayList<>();
        photoList.addAll(user.info.stage);
        photoList.addAll(user.info.live);

        if (photoList.size() == 0) {
            mPhotoEmptyLay.setVisibility(View.VISIBLE);
            mEditInfoPhoto.setVisibility(View.GONE);
        } else {
            mPhotoEmptyLay.setVisibility(View.GONE);
            mEditInfoPhoto.setVisibility(View.VISIBLE);
        }
        photoAdapter.setNewData(photoList);

        List<MediaModel> videoList = new ArrayList<>();
        // A non-empty introduction URL becomes a synthetic video item at position 0. So 1
        // introduction plus 2 videos give 3 items, and the section counts as non-empty even when
        // the video list is empty.
        if (!TextUtils.isEmpty(user.info.my_introduce)) {
            MediaModel model = new MediaModel();
            model.url = user.info.my_introduce;
            model.type = MediaType.Video;
            // The synthetic item gets a fixed literal id rather than one from the server.
            model.id = "自我介绍id";
            videoList.add(model);
        }
        videoList.addAll(user.info.video);
        if (videoList.size() == 0) {
            mVideoEmptyLay.setVisibility(View.VISIBLE);
            mEditInfoVideo.setVisibility(View.GONE);
        } else {
            mVideoEmptyLay.setVisibility(View.GONE);
            mEditInfoVideo.setVisibility(View.VISIBLE);
        }
        videoAdapter.setNewData(videoList);
    }

    /*
     * 开启图片选择
     */
    private void openImagePicker(int requestcode) {
        // Gallery of images with a camera option; the minimum and maximum of 1 mean exactly one
        // image comes back to onActivityResult under requestcode.
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        model.isCamera(true);
        model.maxSelectNum(1);
        model.minSelectNum(1);
        model.imageSpanCount(4);
        model.selectionMode(2);
        model.forResult(requestcode);
    }

    /**
     * R.id.submit is bound to this method but has no case below, so a click on it does nothing
     * here.
     */
    @OnClick({R.id.back, R.id.header, R.id.addPhoto, R.id.addVideo, R.id.addWork, R.id.submit,
            R.id.edit_info_work, R.id.edit_info_photo, R.id.edit_info_video, R.id.edit_info_namal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.header:
                // The picker opens only when the permission check returns true; otherwise this
                // click does nothing.
                if (this.requestCameraAndStoragePermissions()) {
                    openImagePicker(CHOOSE_REQUEST_HEADER);
                }
                break;
            case R.id.addPhoto:
            case R.id.edit_info_photo:
                StarImageActivity.intentTo(this, starId);
                break;
            case R.id.addWork:
            case R.id.edit_info_work:
                // Hands the list currently shown by the works adapter to the works screen, cast to
                // ArrayList.
                MyWorksActivity.intentTo(this, (ArrayList) workAdapter.getData(), starId);
                break;
            case R.id.addVideo:
            case R.id.edit_info_video:
                StarVideoActivity.intentTo(this, starId);
                break;
            case R.id.edit_info_namal:
                // Chooses the intentTo overload with or without a star id, matching the mode this
                // screen was opened in.
                if (TextUtils.isEmpty(starId)) {
                    NomalStarInfoActivity.intentTo(this);
                } else {
                    NomalStarInfoActivity.intentTo(this, starId);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_edit_info);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_bg));
        // Binding must come before initRecyclerViews, which configures the bound RecyclerViews.
        ButterKnife.bind(this);
        // Registered so the upload events below reach this activity; onDestroy unregisters it.
        EventBusHelper.getInstance().register(this);
        userInfoApi = ServiceFactory.getInstance().create(MiniApi.class);
        starInfoApi = ServiceFactory.getInstance().create(MainApi.class);
        Intent intent = getIntent();
        // Data is not loaded here; the first onResume calls refreshData once starId is set.
        starId = intent.getStringExtra("id");
        this.initRecyclerViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_REQUEST_HEADER) {
            // 图片选择结果回调
            List<LocalMedia> imgList = PictureSelector.obtainMultipleResult(data);
            if (imgList != null && imgList.size() > 0) {
                // Shows the local file at once through a content Uri before the upload finishes.
                mHeader.setImageURI(FileUriUtil.getUriForFile(this, new File(imgList.get(0).getPath()), AppConfig.packageName));
                showLoadingProgress(getString(R.string.hint_uploading), false, null);
                // The upload runs off the main thread; its outcome returns as an UploadEndEvent or
                // UploadFailEvent handled below.
                ThreadPoolManager.getInstance().submit(new UploadTask(imgList, UploadType.photo_info_header));
                // Marks the pick so the onResume that follows does not reload and overwrite the
                // local preview.
                headerPicked = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on resume, so edits made in the screens opened from here show up on
        // return. The resume right after a header pick is skipped to keep the preview and progress.
        if (headerPicked) {
            headerPicked = false;
        } else {
            this.refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event == null)
            return;
        // Only photo_info_header uploads are handled; other upload types fall through to default
        // and are ignored.
        switch (event.uploadResult) {
            case photo_info_header:
                params.clear();
                // The event's message is sent as the new head_img value.
                params.put("head_img", event.message);
                submitStarInfo();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if (event == null)
            return;
        // Any upload failure, of any type, hides the progress shown for the header upload and asks
        // the user to retry.
        hideLoadingProgress();
        ToastUtil.showToast("文件上传失败，请重试");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Works open the work detail screen at the tapped position, and photos open a viewer with
        // the tapped item and the whole list.
        if (adapter == workAdapter) {
            WorkInfoActivity.intentTo(this, workAdapter.getData(), position);
        } else if (adapter == photoAdapter) {
            PhotoViewActivity.intentTo(this, (MediaModel) adapter.getItem(position), (ArrayList<MediaModel>) adapter.getData());
        } else if (adapter == videoAdapter) {
            // Plays the tapped item's url, including the synthetic introduction item at position
            // 0.
            PlayActivity.intentTo(this, ((MediaModel) adapter.getItem(position)).url);
        }
    }

    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, EditStarInfoActivity.class);
        // The "id" extra is what onCreate reads into starId; the one-argument intentTo above omits
        // it and so opens the user's own profile.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
