/*
 * Shows one work at a time from a list passed through the intent, starting at a given index, with
 * its name, role, director, coactor and a banner of media views. The front and next buttons move
 * index by one and call setCurrentWork. setCurrentWork rebuilds the banner, moves lifecycle
 * observation to the new media views, releases all videos and relabels the buttons with the
 * neighbouring works' names. System back and the back button first let GSYVideoManager leave
 * full-screen video.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.core.util.DensityUtils2;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.model.WorkModel;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.widget.banner.NHBanner;
import com.dalroren.xl.ui.widget.media.MediaView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class WorkInfoActivity extends BaseActivity implements LifecycleOwner {
    @BindView(R.id.banner)
    NHBanner mBanner;
    @BindView(R.id.bottom)
    RelativeLayout mBottom;
    @BindView(R.id.coactor)
    TextView mCoactor;
    @BindView(R.id.director)
    TextView mDirector;
    @BindView(R.id.front)
    TextView mFront;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.roleName)
    TextView mRoleName;

    /**
     * Position in works of the shown work; the onClick checks only step it to an index that
     * exists.
     */
    private int index = 0;
    private List<WorkModel> works;
    /**
     * MediaView instances currently observing this activity's lifecycle; each setCurrentWork
     * replaces them so old views stop getting lifecycle events.
     */
    private final List<MediaView> mediaViews = new ArrayList<>();

    /**
     * The list must be an ArrayList or the cast throws. index picks the first work shown.
     */
    public static void intentTo(Context context, List<WorkModel> list, int index) {
        Intent intent = new Intent(context, WorkInfoActivity.class);
        intent.putParcelableArrayListExtra("works", (ArrayList) list);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // GSYVideoManager.backFromWindowFull is checked first. When it returns true, the back press stops here.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.back, R.id.front, R.id.next})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id != R.id.front) {
                if (id == R.id.next) {
                    WorkModel workModel = null;
                    try {
                        // get throws past the end; the swallowed exception leaves workModel null,
                        // so next does nothing on the last work.
                        workModel = works.get(index + 1);
                    } catch (Exception e) {
                    }
                    if (workModel != null) {
                        index++;
                        setCurrentWork();
                    }
                }
            } else {
                WorkModel workModel2 = null;
                try {
                    // At index 0, get(-1) throws and is swallowed, so front does nothing on the
                    // first work.
                    workModel2 = works.get(index - 1);
                } catch (Exception e2) {
                }
                if (workModel2 != null) {
                    index--;
                    setCurrentWork();
                }
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_work_info);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        works = getIntent().getParcelableArrayListExtra("works");
        // index is not range-checked; a value outside works makes the first setCurrentWork throw.
        index = getIntent().getIntExtra("index", 0);
        if (works == null) {
            // With no list, onBackPressed ends the screen before any setup that would read works.
            onBackPressed();
            return;
        }
        // Sets the banner height at 765/680 of the screen width less 30dp. For example, a 1080 px
        // width with 90 px removed gives (990 * 765) / 680 = 1113 px after integer division.
        mBanner.setExpectHeight(((DensityUtils2.getScreenWidth(this) - ContextUtil.dp2px(30.0f)) * 765) / 680);
        mBanner.setAutoPlay(false);
        // With a single work there is nothing to step to, so the front/next bar is hidden.
        if (works.size() == 1) {
            mBottom.setVisibility(View.GONE);
        }
        setCurrentWork();
    }

    public void setCurrentWork() {
        mName.setText(works.get(index).work_name);
        mRoleName.setText(works.get(index).work_role);
        mDirector.setText(works.get(index).director);
        mCoactor.setText(works.get(index).coactor);
        ArrayList arrayList = new ArrayList();
        // Old views are detached before the list is cleared; otherwise they would keep receiving
        // lifecycle events after leaving the banner.
        for (MediaView oldView : mediaViews) {
            getLifecycle().removeObserver(oldView);
        }
        mediaViews.clear();
        for (MediaModel mediaModel : works.get(index).getMedias()) {
            MediaView mediaView = new MediaView(this);
            getLifecycle().addObserver(mediaView);
            mediaViews.add(mediaView);
            mediaView.setMedia(mediaModel, 0.8889f);
            arrayList.add(mediaView);
        }
        mBanner.setViewsAndData(arrayList, works.get(index).getMedias(), null);
        mBanner.invalidate();
        // Stops any video from the previous work's media so it does not keep playing behind the
        // new banner.
        GSYVideoManager.releaseAllVideos();
        WorkModel workModel = null;
        try {
            workModel = works.get(index - 1);
        } catch (Exception e) {
        }
        WorkModel workModel2 = null;
        try {
            workModel2 = works.get(index + 1);
        } catch (Exception e2) {
        }
        // Each label shows the neighbour's name beside the arrow, or only the arrow when there is
        // no neighbour on that side.
        if (workModel != null) {
            mFront.setText(workModel.work_name + "<--");
        } else {
            mFront.setText("<--");
        }
        if (workModel2 != null) {
            mNext.setText("-->" + workModel2.work_name);
        } else {
            mNext.setText("-->");
        }
    }
}
