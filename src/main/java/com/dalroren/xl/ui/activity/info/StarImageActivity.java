/*
 * Lets a user change a star's two logo images and add or remove its stage and live photos. Taps
 * open the image picker, and onActivityResult hands the chosen files to UploadTask on the shared
 * thread pool. onUploadEnd, delivered on the main thread through the event bus, turns each
 * returned URL into an editStarInfo or addStarMedia request. refresh runs on every onResume and
 * redraws the screen through showUserInfo; it uses the session user when starId is empty and
 * otherwise loads the star with getStarInfo. The bus registration made in onCreate is removed in
 * onDestroy.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.FileUriUtil;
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
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.InfoMediaAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own ApiCallback for UserSession.refreshUser and as the child-click listener of
 * both media adapters, which it tells apart by reference.
 */
public class StarImageActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BaseQuickAdapter.OnItemChildClickListener, ApiCallback<LoginResult> {

    /**
     * Request codes passed to forResult and matched in onActivityResult; each one also decides the
     * UploadType of the upload it starts.
     */
    public static final int CHOOSE_REQUEST_STAGE = 2;
    public static final int CHOOSE_REQUEST_LIVE = 4;
    public static final int CHOOSE_REQUEST_LOGO = 6;
    public static final int CHOOSE_REQUEST_LOGO_LAND = 7;

    @BindView(R.id.imgLogo) WebImageView mImgLogo;
    @BindView(R.id.imgLogoLand) WebImageView mImgLogoLand;
    @BindView((R.id.phones)) RecyclerView mPhones;
    @BindView((R.id.lives)) RecyclerView mLives;

    private MainApi userPresenter;
    private MiniApi starPresenter;
    private LocalMedia logoMedia, logoLandMedia = null;
    /**
     * Star being edited, read from the "id" extra that intentTo sets. When it is null or empty,
     * refresh uses the session user and no request carries star_id.
     */
    private String starId;
    private InfoMediaAdapter phonesAdapter, livesAdapter;
    /**
     * Body of editStarInfo requests. onUploadEnd clears and refills it before each submitStarInfo,
     * so a request carries only one logo key.
     */
    Map<String, String> uploadParams = new HashMap<>();

    public static void intentTo(Context context, String starId) {
        Intent intent = new Intent(context, StarImageActivity.class);
        intent.putExtra("id", starId);
        context.startActivity(intent);
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled picker does nothing, and a null
     * or empty selection is skipped too. The stage and live cases upload every chosen file in one
     * UploadTask. The two logo cases first preview the first chosen file locally through a content
     * URI built with the app's provider authority, then upload the selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> chooseMedias;
            switch (requestCode) {
                case CHOOSE_REQUEST_STAGE:
                    chooseMedias = PictureSelector.obtainMultipleResult(data);
                    if (chooseMedias != null && chooseMedias.size() > 0) {
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        // Runs off the main thread; onUploadEnd matches its result by the same
                        // UploadType name.
                        ThreadPoolManager.getInstance().submit(new UploadTask(chooseMedias, UploadType.photo_info_stage));
                    }
                    break;
                case CHOOSE_REQUEST_LIVE:
                    chooseMedias = PictureSelector.obtainMultipleResult(data);
                    if (chooseMedias != null && chooseMedias.size() > 0) {
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(chooseMedias, UploadType.photo_info_live));
                    }
                    break;
                case CHOOSE_REQUEST_LOGO:
                    chooseMedias = PictureSelector.obtainMultipleResult(data);
                    if (chooseMedias != null && chooseMedias.size() > 0) {
                        logoMedia = chooseMedias.get(0);
                        mImgLogo.setImageURI(FileUriUtil.getUriForFile(this, new File(logoMedia.getPath()), AppConfig.providerAuth));
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(chooseMedias, UploadType.photo_info_logo));
                    }
                    break;
                case CHOOSE_REQUEST_LOGO_LAND:
                    chooseMedias = PictureSelector.obtainMultipleResult(data);
                    if (chooseMedias != null && chooseMedias.size() > 0) {
                        logoLandMedia = chooseMedias.get(0);
                        mImgLogoLand.setImageURI(FileUriUtil.getUriForFile(this, new File(logoLandMedia.getPath()), AppConfig.providerAuth));
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance().submit(new UploadTask(chooseMedias, UploadType.photo_info_logo_land));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The pickers open only when requestCameraAndStoragePermissions returns true; otherwise the
     * tap does nothing here.
     */
    @OnClick({R.id.back, R.id.uploadLogo, R.id.uploadLogoLand})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.uploadLogo:
                if (requestCameraAndStoragePermissions()) openSinglePicker(CHOOSE_REQUEST_LOGO);
                break;
            case R.id.uploadLogoLand:
                if (requestCameraAndStoragePermissions()) openSinglePicker(CHOOSE_REQUEST_LOGO_LAND);
                break;
        }
    }

    /**
     * Differs from openSinglePicker only in the value passed to maxSelectNum: 6 here, 1 there.
     */
    private void openMultiPicker(int requestCode) {
        PictureSelectionModel pictureSelector = PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        pictureSelector.isCamera(true);
        pictureSelector.maxSelectNum(6);
        pictureSelector.minSelectNum(1);
        pictureSelector.imageSpanCount(4);
        pictureSelector.selectionMode(2);
        pictureSelector.forResult(requestCode);
    }

    /**
     * Single-image picker used for both logos; its result returns to onActivityResult under the
     * given request code.
     */
    private void openSinglePicker(int requestCode) {
        PictureSelectionModel pictureSelector = PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        pictureSelector.isCamera(true);
        pictureSelector.maxSelectNum(1);
        pictureSelector.minSelectNum(1);
        pictureSelector.imageSpanCount(4);
        pictureSelector.selectionMode(2);
        pictureSelector.forResult(requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_image_info);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        EventBusHelper.getInstance().register(this);
        starPresenter = ServiceFactory.getInstance().create(MiniApi.class);
        userPresenter = ServiceFactory.getInstance().create(MainApi.class);
        starId = getIntent().getStringExtra("id");
        setupMediaLists();
    }

    /**
     * Both lists scroll horizontally with a 10 dp gap converted to pixels. mPhones shows stage
     * media and mLives shows live media, matching the request codes their add tiles open.
     */
    private void setupMediaLists() {
        int space = ContextUtil.dp2px(10.0F);
        mLives.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mLives.addItemDecoration(new SpaceItemDecoration(space));
        livesAdapter = new InfoMediaAdapter(true, false);
        livesAdapter.setOnItemChildClickListener(this);
        mLives.setAdapter(livesAdapter);

        mPhones.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mPhones.addItemDecoration(new SpaceItemDecoration(space));
        phonesAdapter = new InfoMediaAdapter(true, false);
        phonesAdapter.setOnItemChildClickListener(this);
        mPhones.setAdapter(phonesAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this activity or delivering upload events to it
        // after it is destroyed.
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * In each list, an item whose id is null or empty is the add tile and opens the multi-picker.
     * Any other item opens PhotoViewActivity on a copy of the list with entry 0 removed, which
     * drops the placeholder that showUserInfo puts first. The del child deletes the tapped item by
     * its id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == phonesAdapter) {
            MediaModel model = (MediaModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.content:
                    if (TextUtils.isEmpty(model.id)) {
                        if (requestCameraAndStoragePermissions()) {
                            openMultiPicker(CHOOSE_REQUEST_STAGE);
                        }
                    } else {
                        ArrayList<MediaModel> medias = new ArrayList<MediaModel>(adapter.getData());
                        medias.remove(0);
                        PhotoViewActivity.intentTo(this, model, medias);
                    }
                    break;
                case R.id.del:
                    deleteMedia(model.id);
                    break;
            }
        } else if (adapter == livesAdapter) {
            MediaModel model = (MediaModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.content:
                    if (TextUtils.isEmpty(model.id)) {
                        if (requestCameraAndStoragePermissions()) {
                            openMultiPicker(CHOOSE_REQUEST_LIVE);
                        }
                    } else {
                        ArrayList<MediaModel> medias = new ArrayList<MediaModel>(adapter.getData());
                        medias.remove(0);
                        PhotoViewActivity.intentTo(this, model, medias);
                    }
                    break;
                case R.id.del:
                    deleteMedia(model.id);
                    break;
            }
        }
    }

    private void deleteMedia(String id) {
        showLoadingProgress();
        starPresenter.deleteStarMedia(id).enqueue(new StarImageRefreshCallback(this));
    }

    /**
     * Runs on the main thread, so it can touch views and send requests. For a logo upload with
     * starId "42", uploadParams becomes {logo=<url>, star_id=42}. Each stage or live result is
     * added as one media entry, with event.message sent as its url.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event != null) {
            switch (event.uploadResult) {
                case photo_info_logo:
                    uploadParams.clear();
                    uploadParams.put("logo", event.message);
                    submitStarInfo();
                    break;
                case photo_info_logo_land:
                    uploadParams.clear();
                    uploadParams.put("logo_land", event.message);
                    submitStarInfo();
                    break;
                case photo_info_live:
                    submitMedia(MediaType.Live, event.message);
                    break;
                case photo_info_stage:
                    submitMedia(MediaType.Stage, event.message);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any failure hides the spinner and shows a retry toast; no request is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if (event != null) {
            hideLoadingProgress();
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    /**
     * Reloads each time the screen returns to the foreground, including after the picker or
     * PhotoViewActivity closes, so the lists are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Called by refreshUser when starId is empty; it redraws from the session's user, not from
     * result.
     */
    @Override
    public void onSuccess(LoginResult result) {
        showUserInfo(UserSession.getInstance().getUser());
    }

    @Override
    public boolean onFail(int code, @Nullable LoginResult result, @Nullable Throwable th) {
        return false;
    }

    @Override
    public void onFinish() {

    }

    /**
     * Chooses the data source by starId. When it is empty, the session user is refreshed with this
     * activity as the callback; otherwise the star record is fetched.
     */
    final void refresh() {
        if (TextUtils.isEmpty(starId)) {
            UserSession.getInstance().refreshUser(this);
        } else {
            loadStarInfo();
        }
    }

    /**
     * Sends whatever uploadParams holds and adds star_id only when starId is set.
     */
    private void submitStarInfo() {
        showLoadingProgress();
        if (!TextUtils.isEmpty(starId)) uploadParams.put("star_id", starId);
        starPresenter.editStarInfo(uploadParams).enqueue(new SaveImageCallback(this));
    }

    /**
     * Builds a fresh map on each call, so stage and live submissions share no state; type.value +
     * "" sends the enum's value as text.
     */
    private void submitMedia(MediaType type, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type.value+"");
        params.put("url", url);
        if (!TextUtils.isEmpty(starId)) params.put("star_id", starId);
        starPresenter.addStarMedia(params).enqueue(new StarImageSaveCallback(this));
    }

    /**
     * Shows the spinner and fetches the star by starId, passing the activity lifecycle along with
     * StarUserInfoCallback.
     */
    private void loadStarInfo() {
        showLoadingProgress();
        userPresenter.getStarInfo(starId).enqueue(new StarUserInfoCallback(this), getLifecycle());
    }

    /**
     * Each list gets a new MediaModel at index 0, ahead of the server entries, and
     * onItemChildClick relies on that slot being first. mLives is filled from info.live and
     * mPhones from info.stage.
     */
    void showUserInfo(BaseUser user) {
        mImgLogo.setImageUrl(user.info.getLogo());
        mImgLogoLand.setImageUrl(user.info.logo_land);

        List<MediaModel> medias = new ArrayList<>();
        medias.add(new MediaModel());
        medias.addAll(user.info.live);
        livesAdapter.setNewData(medias);

        medias = new ArrayList<>();
        medias.add(new MediaModel());
        medias.addAll(user.info.stage);
        phonesAdapter.setNewData(medias);
    }
}
