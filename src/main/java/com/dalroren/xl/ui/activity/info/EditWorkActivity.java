/*
 * Screen for creating or editing a work: text fields, a type label group, and two horizontal media
 * lists for stage photos and videos, all mirrored in the WorkModel field work. Picker results
 * start an UploadTask on the thread pool, its UploadEndEvent comes back on the main thread through
 * the event bus, and addUploadedMedia appends the returned URLs to work before bindWork redraws
 * the lists. Deleting an item edits work the same way. Submitting reads the text fields plus
 * work's type and media into a form map and enqueues editStarWorks with EditWorkSaveCallback.
 * Event bus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dalroren.xl.ui.activity.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.UploadEndEvent;
import com.dalroren.xl.event.UploadFailEvent;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.WorkModel;
import com.dalroren.xl.model.customenum.MediaType;
import com.dalroren.xl.api2.MiniApi;
import com.dalroren.xl.thread.ThreadPoolManager;
import com.dalroren.xl.thread.upload.UploadTask;
import com.dalroren.xl.thread.upload.UploadType;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.InfoMediaAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditWorkActivity extends BaseActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read from the application's resources when the instance is built, before onCreate; label
     * index i stands for work_type i + 1, with 0 meaning no type (see bindWork).
     */
    private String[] workTypeNames = AppHolder.getApp().getResources().getStringArray(R.array.work_type);

    /**
     * Model being edited; a null extra means a new work, replaced by an empty WorkModel in
     * initViews. Its stage and video lists are changed in place by uploads and deletes and read
     * back by submitWork.
     */
    WorkModel work;

    /**
     * Optional; sent as star_id only when non-empty.
     */
    private String starId;


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.workNameEdit)
    AppCompatEditText mNameEdit;
    @BindView(R.id.types)
    LabelsView mTypes;
    @BindView(R.id.directorEdit)
    AppCompatEditText mDirectorEdit;
    @BindView(R.id.coactorEdit)
    AppCompatEditText mCoactorEdit;
    @BindView(R.id.roleNameEdit)
    AppCompatEditText mRoleNameEdit;
    @BindView(R.id.stages)
    RecyclerView mStages;
    @BindView(R.id.videos)
    RecyclerView mVideos;

    private MiniApi workService;

    private InfoMediaAdapter stageAdapter, videoAdapter;

    /**
     * Returns early with a toast if the trimmed work name or role name is empty; director and
     * coactor may be empty and are sent as empty strings.
     */
    private void submitWork() {
        String workName = mNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(workName)) {
            ToastUtil.showToast("请输入作品名");
            return;
        }
        String roleName = mRoleNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(roleName)) {
            ToastUtil.showToast("请输入角色名");
            return;
        }

        Map<String, String> body = new HashMap<>();
        body.put("work_name", workName);
        // The type comes from work, not from the label view, so 0 is sent when no label has been
        // chosen.
        body.put("work_type", work.work_type + "");
        body.put("work_role", roleName);
        body.put("coactor", mCoactorEdit.getText().toString().trim());
        body.put("director", mDirectorEdit.getText().toString().trim());
        // The id is omitted for a work that has none, which is the case for the empty WorkModel
        // built in initViews.
        if (!TextUtils.isEmpty(work.id)) {
            body.put("id", work.id);
        }
        // Media URLs are joined with commas in list order, e.g. stage URLs a and b give photo
        // "a,b", and an empty list gives "".
        String temp = "";
        for (MediaModel media : work.stage) {
            if (TextUtils.isEmpty(temp)) {
                temp = media.url;
            } else {
                temp += "," + media.url;
            }
        }
        body.put("photo", temp);

        temp = "";
        for (MediaModel media : work.video) {
            if (TextUtils.isEmpty(temp)) {
                temp = media.url;
            } else {
                temp += "," + media.url;
            }
        }
        body.put("video", temp);

        if (!TextUtils.isEmpty(starId)) {
            body.put("star_id", starId);
        }
        // The loading progress shown here is left for EditWorkSaveCallback, which receives this
        // activity.
        showLoadingProgress();
        workService.editStarWorks(body).enqueue(new EditWorkSaveCallback(this));
    }

    /**
     * Opens the image gallery with a camera option, 1 to 6 images per pick in a 4-column grid; the
     * limit is per pick, since each upload appends to work.stage. The result returns under
     * CHOOSE_REQUEST_STAGE.
     */
    private void pickStageImages() {
        com.luck.picture.lib.PictureSelectionModel model = com.luck.picture.lib.PictureSelector.create(EditWorkActivity.this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        model.isCamera(true);
        model.maxSelectNum(6);
        model.minSelectNum(1);
        model.imageSpanCount(4);
        model.selectionMode(2);
        model.forResult(CHOOSE_REQUEST_STAGE);
    }

    /**
     * Same as pickStageImages but for videos, exactly one per pick, returned under
     * CHOOSE_REQUEST_VIDEO.
     */
    private void pickVideos() {
        com.luck.picture.lib.PictureSelectionModel model = com.luck.picture.lib.PictureSelector.create(EditWorkActivity.this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofVideo());
        model.isCamera(true);
        model.maxSelectNum(1);
        model.minSelectNum(1);
        model.imageSpanCount(4);
        model.selectionMode(1);
        model.forResult(CHOOSE_REQUEST_VIDEO);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_work);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Binding must precede initViews, which uses the bound views.
        ButterKnife.bind(this);
        // Registered so onUploadEnd and onUploadFail receive upload results; unregistered in
        // onDestroy.
        EventBusHelper.getInstance().register(this);
        workService = ServiceFactory.getInstance().create(MiniApi.class);
        // Null when the caller passed no work, which initViews treats as a new upload.
        work = (WorkModel) getIntent().getParcelableExtra("work");
        starId = getIntent().getStringExtra("starId");
        initViews();
    }

    private void initViews() {
        List<String> types = new ArrayList<>();
        for (String workTypeName : workTypeNames) {
            types.add(workTypeName);
        }
        // The label text provider and selection listener both receive this activity.
        mTypes.setLabels(types, new EditWorkLabelTextProvider(this));
        mTypes.setOnLabelSelectChangeListener(new EditWorkTypeSelectListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mStages.setLayoutManager(manager);
        // The same 10 dp spacing is used between items in both media lists.
        int divider = ContextUtil.dp2px(10.0F);
        mStages.addItemDecoration(new SpaceItemDecoration(divider));
        stageAdapter = new InfoMediaAdapter(true, false);
        stageAdapter.setOnItemChildClickListener(this);
        mStages.setAdapter(stageAdapter);

        manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mVideos.setLayoutManager(manager);
        mVideos.addItemDecoration(new SpaceItemDecoration(divider));
        videoAdapter = new InfoMediaAdapter(true, true);
        videoAdapter.setOnItemChildClickListener(this);
        mVideos.setAdapter(videoAdapter);

        // The title distinguishes editing an existing work from uploading a new one.
        if (work != null) {
            mTitle.setText("编辑作品");
        } else {
            mTitle.setText("上传作品");
            work = new WorkModel();
        }
        // init is true only here, so the text fields and type are filled once from the model.
        bindWork(work, true);
    }


    /**
     * Starts the screen with request code 0 so the caller's onActivityResult sees the outcome;
     * model may be null for a new work.
     */
    public static void intentTo(Activity activity, WorkModel model, String starId) {
        Intent intent = new Intent(activity, EditWorkActivity.class);
        intent.putExtra("work", (Parcelable) model);
        intent.putExtra("starId", starId);
        activity.startActivityForResult(intent, 0);
    }


    /**
     * Request codes telling the two picker results apart in onActivityResult.
     */
    public static final int CHOOSE_REQUEST_STAGE = 2;
    public static final int CHOOSE_REQUEST_VIDEO = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty selection starts no upload and shows no progress.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST_STAGE:
                    List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // The progress stays up until onUploadEnd or onUploadFail hides it.
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        // The UploadType given here returns as event.uploadResult and decides
                        // which list receives the URLs.
                        ThreadPoolManager.getInstance()
                                .submit(new UploadTask(selectList, UploadType.work_stage));
                    }
                    break;
                case CHOOSE_REQUEST_VIDEO:
                    List<LocalMedia> selectList2 = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if (selectList2 != null && selectList2.size() > 0) {
                        showLoadingProgress(getString(R.string.hint_uploading), false, null);
                        ThreadPoolManager.getInstance()
                                .submit(new UploadTask(selectList2, UploadType.video_work));
                    }
                    break;
            }

        }
    }

    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                submitWork();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Position 0 in each list is the placeholder from bindWork, whose id is empty, so tapping it
     * opens the picker once permissions are granted; uploaded items carry a non-empty id. Tapping
     * an uploaded video plays it, tapping an uploaded photo does nothing, and del removes the
     * tapped model from work before redrawing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == stageAdapter) {
            MediaModel model = (MediaModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.content:
                    if (TextUtils.isEmpty(model.id)) {
                        // 选取作品照片
                        if (requestCameraAndStoragePermissions()) {
                            pickStageImages();
                        }
                    }
                    break;

                case R.id.del:
                    work.stage.remove(model);
                    bindWork(work, false);
                    break;
            }
        } else if (adapter == videoAdapter) {
            MediaModel model = (MediaModel) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.content:
                    if (TextUtils.isEmpty(model.id)) {
                        if (requestCameraAndStoragePermissions()) {
                            pickVideos();
                        }
                    } else {
                        PlayActivity.intentTo(this, model.url);
                    }
                    break;

                case R.id.del:
                    work.video.remove(model);
                    bindWork(work, false);
                    break;
            }
        }
    }


    /**
     * event.message holds the uploaded URLs separated by commas; other upload types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEnd(UploadEndEvent event) {
        if (event != null) {
            switch (event.uploadResult) {
                case work_stage:
                    addUploadedMedia(MediaType.Stage, event.message);
                    break;
                case video_work:
                    addUploadedMedia(MediaType.Video, event.message);
                    break;
            }
        }
    }

    /**
     * Hides the progress and asks the user to retry; nothing is added to work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFail(UploadFailEvent event) {
        if (event != null) {
            hideLoadingProgress();
            ToastUtil.showToast("文件上传失败，请重试");
        }
    }

    /**
     * When init is false, only the media lists are rebuilt, so text the user typed survives later
     * redraws after uploads and deletes.
     */
    private void bindWork(WorkModel work, boolean init) {
        if (init) {
            mNameEdit.setText(work.work_name);
            mDirectorEdit.setText(work.director);
            mCoactorEdit.setText(work.coactor);
            mRoleNameEdit.setText(work.work_role);
            // A work_type of 0 leaves no label selected; e.g. work_type 3 selects label index 2.
            if(work.work_type != 0) {
                mTypes.setSelects(work.work_type - 1);
            }
        }

        // A blank MediaModel is put first as the add cell, so adapter position p maps to
        // work.stage index p - 1; two photos give three items.
        List<MediaModel> stages = new ArrayList<>();
        stages.add(new MediaModel());
        stages.addAll(work.stage);
        stageAdapter.setNewData(stages);
        List<MediaModel> videos = new ArrayList<>();
        videos.add(new MediaModel());
        videos.addAll(work.video);
        videoAdapter.setNewData(videos);
    }


    /**
     * Each comma-separated URL becomes a MediaModel with a non-empty id, which makes
     * onItemChildClick treat it as uploaded (play or delete) rather than as the add cell; "u1,u2"
     * adds two items.
     */
    private void addUploadedMedia(MediaType mediaType, String model) {
        hideLoadingProgress();
        String[] modelStrings = model.split(",");
        for (String album : modelStrings) {
            MediaModel item = new MediaModel();
            item.id = "添加";
            item.type = mediaType;
            item.url = album;
            if (mediaType == MediaType.Stage) {
                work.stage.add(item);
            } else {
                work.video.add(item);
            }
        }
        bindWork(work, false);
    }
}
