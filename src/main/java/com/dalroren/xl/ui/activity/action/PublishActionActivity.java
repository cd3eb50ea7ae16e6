/*
 * Lets the user write a post, choose a tag, and attach up to nine photos or one video, then
 * uploads the media and publishes the post. checkAndPublish validates the input and submits an
 * UploadTask to a thread pool. The result arrives through EventBus: onUploadEnd passes the
 * uploaded paths to submitAction, which builds the request parameters and calls publishWork, while
 * onUploadFail hides the progress and shows a toast. selectedMedia holds the picked items, and
 * mediaList is what the adapter shows, which is the selection plus placeholder tiles. Events are
 * received only between registration in onCreate and unregistration in onDestroy.
 */
package com.dalroren.xl.ui.activity.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.model.UploadImageModel;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.ActionMediaAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishActionActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.contentEdit)
    AppCompatEditText mContentEdit;
    @BindView(R.id.tags)
    LabelsView mTags;
    @BindView(R.id.medias)
    RecyclerView mMedias;

    /**
     * Read through AppHolder because this initializer runs at construction, before onCreate.
     */
    private String[] tagNames = AppHolder.getApp().getResources().getStringArray(R.array.action_tag);
    private ActionMediaAdapter mediaAdapter;
    /**
     * Placeholders carry only a mime type; tapping one opens the picker for that type.
     */
    private LocalMedia photoPlaceholder;
    private LocalMedia videoPlaceholder;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private MiniApi publishApi;

    PublishSuccessDialog successDialog;

    /**
     * A single item is sent as "img" JSON if it is an image, or as the raw "video" path otherwise;
     * two or more items are always sent as images, since only the image picker allows multiple
     * selection. The tag sent is the first selected label.
     */
    private void submitAction(String filePath) {
        Map<String, String> params = new HashMap<>();
        if (selectedMedia.size() == 1) {
            if(selectedMedia.get(0).getMimeType() == PictureMimeType.ofImage()){
                params.put("img", buildImageJson(filePath));
            } else {
                params.put("video", filePath);
            }
        } else {
            params.put("img", buildImageJson(filePath));
        }
        params.put("content", mContentEdit.getText().toString().trim());
        params.put("tags", mTags.getSelectLabelDatas().get(0).toString());
        publishApi.publishWork(params).enqueue(new PublishCallback(this));
    }

    /**
     * Content is checked before media, so an empty text shows its toast first; the progress shown
     * here is hidden in this class only by onUploadFail.
     */
    private void checkAndPublish(){
        if(TextUtils.isEmpty(mContentEdit.getText().toString().trim())){
            ToastUtil.showToast("内容不能为空");
            return;
        }

        if(selectedMedia.size() == 0){
            ToastUtil.showToast("请添加照片或视频");
            return;
        }

        showLoadingProgress(getString(R.string.hint_uploading), false, null);
        ThreadPoolManager.getInstance().submit(new UploadTask(selectedMedia, UploadType.action));
    }

    /**
     * Multi-select (mode 2) up to 9 with camera; passing selectedMedia preselects the current
     * choice, and the result then replaces the list wholesale.
     */
    private void pickImages(){
        PictureSelectionModel selector = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        selector.isCamera(true);
        selector.maxSelectNum(9);
        selector.minSelectNum(0);
        selector.imageSpanCount(4);
        selector.selectionMode(2);
        selector.selectionMedia(selectedMedia);
        selector.forResult(CHOOSE_REQUEST_STAGE);
    }

    /**
     * Single-select (mode 1) with at most one video; picking replaces whatever was selected
     * before.
     */
    private void pickVideo(){
        PictureSelectionModel selector = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo());
        selector.isCamera(true);
        selector.maxSelectNum(1);
        selector.minSelectNum(0);
        selector.imageSpanCount(4);
        selector.selectionMode(1);
        selector.selectionMedia(selectedMedia);
        selector.forResult(CHOOSE_REQUEST_VIDEO);
    }

    private void initViews(){
        List<String> labels = new ArrayList<>();
        for (String item : tagNames) {
            labels.add(item);
        }
        mTags.setLabels(labels, new PublishLabelTextProvider(this));
        // Preselecting the first tag gives submitAction a label at index 0 unless the user
        // deselects it.
        mTags.setSelects(0);

        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mMedias.setLayoutManager(lm);
        int space = ContextUtil.dp2px(10.0f);
        mMedias.addItemDecoration(new SpaceItemDecoration(space));
        mediaAdapter = new ActionMediaAdapter(true);
        mediaAdapter.setOnItemChildClickListener(this);
        mMedias.setAdapter(mediaAdapter);

        photoPlaceholder = new LocalMedia();
        photoPlaceholder.setMimeType(PictureMimeType.ofImage());
        videoPlaceholder = new LocalMedia();
        videoPlaceholder.setMimeType(PictureMimeType.ofVideo());
        // Empty state: a photo tile then a video tile.
        mediaList.add(photoPlaceholder);
        mediaList.add(videoPlaceholder);
        mediaAdapter.setNewData(mediaList);

        // Created once and reused; dismissal is handled by PublishDismissListener.
        successDialog = new PublishSuccessDialog(this);
        successDialog.setOnDismissListener(new PublishDismissListener(this));
    }

    public static void intentTo(Context context){
        Intent intent = new Intent(context, PublishActionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves both lists unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST_STAGE:
                    List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
                    if(photos != null){
                        selectedMedia.clear(); mediaList.clear();
                        selectedMedia.addAll(photos);
                        mediaList.addAll(selectedMedia);
                        // Photo result: zero items restores both placeholders, 1 to 8 add a photo
                        // placeholder for adding more, and exactly 9 add none. For example, 3
                        // photos give 4 tiles: three photos and one photo placeholder.
                        if(selectedMedia.size() == 0){
                            mediaList.add(photoPlaceholder);
                            mediaList.add(videoPlaceholder);
                        } else if(selectedMedia.size() < 9) {
                            mediaList.add(photoPlaceholder);
                        }
                        mediaAdapter.setNewData(mediaList);
                    }
                    break;

                case CHOOSE_REQUEST_VIDEO:
                    photos = PictureSelector.obtainMultipleResult(data);
                    if(photos != null){
                        selectedMedia.clear(); mediaList.clear();
                        selectedMedia.addAll(photos);
                        mediaList.addAll(selectedMedia);
                        // After a video is picked, no placeholder is added, so nothing more can be
                        // attached until it is deleted.
                        if (selectedMedia.size() == 0) {
                            mediaList.add(photoPlaceholder);
                            mediaList.add(videoPlaceholder);
                        }
                        mediaAdapter.setNewData(mediaList);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.back, R.id.publish})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;

            case R.id.publish:
                checkAndPublish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_action);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        EventBusHelper.getInstance().register(this);
        publishApi = ServiceFactory.getInstance().create(MiniApi.class);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Delete removes the tapped item and rebuilds mediaList: both placeholders if nothing remains,
     * otherwise one photo placeholder after the remaining items.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LocalMedia item = (LocalMedia) adapter.getItem(position);
        switch (view.getId()){
            case R.id.del:
                selectedMedia.remove(item);
                mediaList.clear();
                mediaList.addAll(selectedMedia);
                if (selectedMedia.size() == 0) {
                    mediaList.add(photoPlaceholder);
                    mediaList.add(videoPlaceholder);
                } else {
                    mediaList.add(photoPlaceholder);
                }
                mediaAdapter.setNewData(mediaList);
                break;

            case R.id.content:
                // The picker opens only when requestCameraAndStoragePermissions returns true. The
                // tapped tile's mime type chooses the picker, so tapping a selected photo reopens
                // the photo picker.
                if(requestCameraAndStoragePermissions()){
                    if (item.getMimeType() == PictureMimeType.ofImage()) {
                        pickImages();
                    } else {
                        pickVideo();
                    }
                }
                break;
        }
    }

    /**
     * Filtering on UploadType.action ignores other upload kinds that post the same event class;
     * event.message carries the uploaded path or paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if(event != null && event.uploadResult == UploadType.action){
            submitAction(event.message);
        }
    }

    /**
     * Not filtered by upload type: any UploadFailEvent hides the progress and shows the retry
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if(event != null){
            hideLoadingProgress();
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    /**
     * Pairs the i-th comma-separated URL with the width and height of selectedMedia.get(i), so the
     * URLs must come back in selection order and no more than selectedMedia.size(). For example,
     * "a,b" gives [{url:a,…},{url:b,…}], serialized with Gson.
     */
    private String buildImageJson(String urls) {
        String[] picUrls = urls.split(",");
        List<UploadImageModel> imgs = new ArrayList<>();
        for (int i = 0; i < picUrls.length; i++) {
            UploadImageModel image = new UploadImageModel();
            image.url = picUrls[i];
            image.w = selectedMedia.get(i).getWidth();
            image.h = selectedMedia.get(i).getHeight();
            imgs.add(image);
        }

        return GsonProvider.getGson().toJson(imgs);
    }

    /**
     * Request codes that onActivityResult uses to tell the photo picker's result from the video
     * picker's.
     */
    public static final int CHOOSE_REQUEST_STAGE = 2;
    public static final int CHOOSE_REQUEST_VIDEO = 3;
}
