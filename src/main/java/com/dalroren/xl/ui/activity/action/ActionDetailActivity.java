/*
 * Shows one action post, identified by the "id" intent extra, with its comment list, and lets the
 * user follow the author or delete their own post, like the post, and comment. onCreate builds the
 * MainApi service, then loadDetail and initComments start two independent requests, each answered
 * by a callback object that is handed this activity. actionModel is never assigned in this class,
 * yet bindDetail, the fav click, favoriteUser and deleteAction all dereference it, so they depend
 * on the detail request having filled it. replyTarget is shared between the comment-tap handlers,
 * which set it, and sendComment, which sends its id.
 */
package com.dalroren.xl.ui.activity.action;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.DensityUtils2;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.model.CommendModel;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.toast.ToastUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.adapter.CommendAdapter;
import com.dalroren.xl.ui.widget.banner.AutoFitBanner;
import com.dalroren.xl.ui.widget.banner.BannerImageView;
import com.dalroren.xl.ui.widget.media.MediaView;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ActionDetailActivity extends BaseActivity implements LifecycleOwner, BaseQuickAdapter.OnItemChildClickListener, CommendAdapter.ItemClickListener {

    @BindView(R.id.header)
    WebImageView mHeader;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.fav)
    TextView mFav;
    @BindView(R.id.banner)
    AutoFitBanner mBanner;
    @BindView(R.id.video)
    MediaView mVideo;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.tag)
    TextView mTag;
    @BindView(R.id.likeNum)
    TextView mLikeNum;
    @BindView(R.id.commentNum)
    TextView mCommentNum;
    @BindView(R.id.commentList)
    RecyclerView mCommentList;
    @BindView(R.id.commentEdit)
    AppCompatEditText mEditText;

    /**
     * The loaded post; package-visible and null until set from outside this class, so any path
     * reading it must run only after the detail has arrived.
     */
    ActionModel actionModel;
    /**
     * Comment being replied to, set by either comment-tap handler; null means a top-level comment,
     * which sendComment sends with an empty parent id.
     */
    CommendModel replyTarget = null;
    /**
     * Read from the "id" extra in onCreate; a missing or empty value finishes the activity before
     * any request is made.
     */
    private String actionId;
    CommendAdapter commendAdapter;
    private MainApi actionApi;

    /**
     * Reached only from the fav click when logged in and not the post's author; follows
     * actionModel.uid and leaves the reply to FavoriteCallback.
     */
    private void favoriteUser() {
        showLoadingProgress();
        actionApi.favUser(actionModel.uid).enqueue(new FavoriteCallback(this));
    }

    /**
     * Runs without a progress indicator and is package-visible, so other classes in this package
     * can trigger a reload of the list.
     */
    final void loadComments() {
        actionApi.getCommentList(actionId).enqueue(new CommentListCallback(this));
    }

    final void loadDetail(){
        showLoadingProgress();
        actionApi.getActionDetail(actionId).enqueue(new ActionDetailFetchCallback(this));
    }

    /**
     * With a target, the hint reads "回复 " plus the target author's star_name; without one it is
     * empty.
     */
    private String getReplyHint() {
        return replyTarget != null ? "回复 " + replyTarget.uid_user.info.star_name : "";
    }

    /**
     * The id passed here is read back in onCreate under the same "id" key.
     */
    public static void intentTo(Context context, String id){
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Both the child-click and whole-item listeners are this activity, and both set replyTarget;
     * the first load starts here, alongside loadDetail.
     */
    private void initComments(){
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentList.setLayoutManager(lm);
        mCommentList.addItemDecoration(new SpaceFirstItemDecoration(ContextUtil.dp2px(10.0f)));
        commendAdapter = new CommendAdapter();
        commendAdapter.setOnItemChildClickListener(this);
        commendAdapter.setItemClickListener(this);
        mCommentList.setAdapter(commendAdapter);

        loadComments();
    }

    /**
     * Logged-out users are sent to LoginActivity and no request is made.
     */
    private void likeAction() {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.intentTo(this);
            return;
        }

        showLoadingProgress();
        actionApi.likeAction(actionId).enqueue(new LikeCallback(this));
    }

    /**
     * The fav button has three states: the post's own author sees "删除" (its visibility is left as
     * the layout set it), a logged-in follower sees the faved text, and everyone else sees the fav
     * text on the bg_f79400 background. onClick uses the same user-id comparison, so the label
     * always matches the action taken.
     */
    final void bindDetail(){
        mHeader.setImageUrl(actionModel.user.info.getHead_img(2));
        mName.setText(actionModel.user.info.star_name);
        mTime.setText(actionModel.add_time);
        if (UserSession.getInstance().isLoggedIn()) {
            if (UserSession.getInstance().getUserId().equals(actionModel.user.id)) {
                mFav.setText("删除");
                mFav.setBackgroundResource(R.drawable.bg_c1_corner_15);
            } else {
                mFav.setVisibility(View.VISIBLE);
                if (actionModel.followed) {
                    mFav.setText(getResources().getString(R.string.faved));
                    mFav.setBackgroundResource(R.drawable.bg_c1_corner_15);
                } else {
                    mFav.setText(getResources().getString(R.string.fav));
                    mFav.setBackgroundResource(R.drawable.bg_f79400_corner_15);
                }
            }
        } else {
            mFav.setVisibility(View.VISIBLE);
            mFav.setText(getResources().getString(R.string.fav));
            mFav.setBackgroundResource(R.drawable.bg_f79400_corner_15);
        }
        mContent.setText(actionModel.content);
        mLikeNum.setText(actionModel.likename);
        mTag.setText(actionModel.getTags());
        mTag.setVisibility(TextUtils.isEmpty(actionModel.getTags()) ? View.GONE : View.VISIBLE);
        // setBounds is required because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing for a drawable with zero bounds.
        Drawable drawable = getResources().getDrawable(actionModel.liked ? R.drawable.icon_like_h : R.drawable.icon_like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mLikeNum.setCompoundDrawables(drawable, null, null, null);

        // Video posts show the MediaView and hide the banner; image posts do the reverse in the
        // else branch.
        if (actionModel.isVideo()) {
            mVideo.setVisibility(View.VISIBLE);
            mBanner.setVisibility(View.GONE);

            RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) mVideo.getLayoutParams();
            // The video box is 40dp narrower than the screen and taller than it is wide. For
            // example, a width of 1000px gives 1000 / 0.7929 ≈ 1261px height. setMedia gets the
            // same ratio, so the player fits the box.
            videoParams.width = AppConfig.screenWidth2 - ContextUtil.dp2px(40.0f);
            videoParams.height = (int) (videoParams.width / 0.7929f);
            mVideo.setLayoutParams(videoParams);

            // Registering the player as a lifecycle observer lets it receive this activity's
            // lifecycle events.
            getLifecycle().addObserver(mVideo);
            mVideo.setMedia(actionModel.getVideo(), 0.7929f);
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        } else {
            // Both banner heights come from the content width (screen width minus 40dp) divided by
            // the ratios of a default MediaModel: one for portrait pages and one for landscape
            // pages.
            mBanner.setExpectHeight((int) ((DensityUtils2.getScreenWidth(this) - ContextUtil.dp2px(40.0f)) / new MediaModel().getHeightRatio()));
            mBanner.setExpectHeight2((int) ((DensityUtils2.getScreenWidth(this) - ContextUtil.dp2px(40.0f)) / new MediaModel().getLandRatio()));
            mBanner.setAutoPlay(false);
            List<BannerImageView> imgViewList = new ArrayList<>();
            // The first image picks the starting height mode, 1 for landscape and 2 otherwise;
            // get(0) needs at least one image on a non-video post.
            mBanner.setCurrentHeight(actionModel.getImgData().get(0).isLand() ? 1 : 2);
            for (MediaModel item : actionModel.getImgData()) {
                BannerImageView bannerImageView = new BannerImageView(this);
                // Each page is bound with its own orientation's ratio rather than the banner
                // defaults.
                bannerImageView.bind(item, item.isLand()?item.getLandRatio():item.getHeightRatio());
                imgViewList.add(bannerImageView);
            }
            mBanner.setData(imgViewList, actionModel.getImgData(), new ActionPhotoClickListener(this));
            mBanner.invalidate();
        }
    }

    /**
     * A whole-row tap has the same effect as tapping the row's itemView child.
     */
    @Override
    public void ItemClick(CommendModel comment) {
        replyTarget = comment;
        mEditText.setHint(getReplyHint());
    }

    /**
     * While the player is in window full-screen, backFromWindowFull returns true and back only
     * leaves full-screen instead of closing the activity.
     */
    @Override
    public void onBackPressed() {
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Back reuses onBackPressed, so it also leaves video full-screen first. Fav and send require
     * login; for the author, fav deletes the post instead of following.
     */
    @OnClick({R.id.back, R.id.fav, R.id.likeNum, R.id.send})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.fav:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.intentTo(this);
                } else {
                    if (UserSession.getInstance().getUserId().equals(actionModel.user.id)) {
                        deleteAction();
                    } else {
                        favoriteUser();
                    }
                }
                break;

            case R.id.likeNum:
                likeAction();
                break;

            case R.id.send:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.intentTo(this);
                } else {
                    sendComment();
                }
                break;
        }
    }

    /**
     * ButterKnife.bind must follow setContentView so the bound views exist, and actionApi must
     * exist before loadDetail and initComments use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_detail);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);

        actionApi = ServiceFactory.getInstance().create(MainApi.class);

        actionId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(actionId)) {
            finish();
            return;
        }
        loadDetail();
        initComments();
    }

    /**
     * Only the itemView child is handled; taps on any other child id are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommendModel item = (CommendModel) adapter.getItem(position);
        switch (view.getId()){
            case R.id.itemView:
                replyTarget = item;
                mEditText.setHint(getReplyHint());
                break;
        }
    }

    /**
     * The text is trimmed first, so whitespace-only input counts as empty, shows a toast and sends
     * nothing.
     */
    private void sendComment() {
        String content = mEditText.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast("还没有编辑内容哦～");
            return;
        }

        showLoadingProgress();
        actionApi.addComment(actionId, content, replyTarget != null ? replyTarget.id : "").enqueue(new CommentPostCallback(this));
    }

    /**
     * The post is deleted by actionModel.id, not by the actionId extra.
     */
    private void deleteAction() {
        showLoadingProgress();
        actionApi.deleteAction(actionModel.id).enqueue(new ActionFinishCallback(this));
    }
}
