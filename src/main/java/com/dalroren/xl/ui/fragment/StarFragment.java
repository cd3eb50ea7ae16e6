/*
 * Drives a swipeable stack of star cards. initData sets up the card layout, adapter and swipe
 * handling and requests the hot star list. The fav, next, previous and search clicks act on the
 * card at the end of the adapter list, and next and previous rotate that list in place and then
 * refresh the fav icon. initData and the click handlers use views and userService set up in
 * onCreateView.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.event.EventBusHelper;
import com.dalroren.xl.event.LoginStateEvent;
import com.dalroren.xl.model.UserInfoModel;
import com.dalroren.xl.ui.activity.info.StarHomeActivity;
import com.dalroren.xl.ui.activity.info.StarSearchActivity;
import com.dalroren.xl.ui.activity.login.LoginActivity;
import com.dalroren.xl.ui.adapter.StarCardAdapter;
import com.dalroren.xl.ui.widget.recycleview.swipecard.OverLayCardLayoutManager;
import com.dalroren.xl.ui.widget.recycleview.swipecard.SwipeCardConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows stars as stacked swipeable cards. The current star is the adapter item at getDataCount()-1, and the
 * fav icon mirrors that item's followed flag.
 */
public class StarFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mStars;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.intro)
    TextView mIntro;
    @BindView(R.id.fav)
    ImageView mFav;


    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;

    private static StarFragment instance;

    public static StarFragment getInstance() {
        if (instance == null)instance = new StarFragment();
        return instance;
    }

    /**
     * Null until initData runs; getCurrentUser and both rotations catch the exceptions this
     * causes.
     */
    StarCardAdapter cardAdapter;

    private MainApi userService;

    final void refreshFavIcon(){
        // With no current card the icon keeps its last image.
        if (getCurrentUser()==null)return;
        mFav.setImageResource(getCurrentUser().user.followed?R.drawable.icon_star_fav_h:R.drawable.icon_star_fav_nomal);
    }

    private void toggleFavorite(){
        UserInfoModel currentUser = getCurrentUser();
        if (currentUser==null)return;
        // The loading indicator is hidden again by StarFavCallback.onFinish.
        showDefaultLoading();
        // The callback gets the card's model, so it writes the new followed flag back into the
        // same object the adapter holds.
        userService.favUser(currentUser.user.id).enqueue(new StarFavCallback(this, currentUser));
    }

    /**
     * The reverse of showNext: it moves index 0 to the end, making that item the current card. For
     * example, [A, B, C] with C current becomes [B, C, A] with A current. With an empty list
     * remove(0) throws and nothing changes.
     */
    private void showPrevious(){
        try {
            UserInfoModel userInfo = cardAdapter.getData().remove(0);
            cardAdapter.getData().add(userInfo);
            cardAdapter.notifyDataSetChanged();
            refreshFavIcon();
        }catch (Exception e){}
    }

    /**
     * Removes the item at getDataCount()-1 and reinserts it at index 0. The list size never changes, so the
     * cards cycle. Any exception leaves the order as it was.
     */
    private void showNext(){
        try {
            // For example, [A, B, C] with C current becomes [C, A, B], so B is now current.
            UserInfoModel userInfo = cardAdapter.getData().remove(cardAdapter.getDataCount()-1);
            cardAdapter.getData().add(0, userInfo);
            cardAdapter.notifyDataSetChanged();
            refreshFavIcon();
        }catch (Exception e){}
    }

    @Nullable
    private UserInfoModel getCurrentUser() {
        // Stays null when the lookup throws, for example while cardAdapter is still null before
        // initData.
        UserInfoModel userInfoModel = null;
        try {
            userInfoModel = cardAdapter.getItem(cardAdapter.getDataCount()-1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return userInfoModel;
    }

    /**
     * Requests the hot star list and hands the response to HotStarCallback along with this
     * fragment.
     */
    private void loadCurrentUser(){
        userService.getHotStarList().enqueue(new HotStarCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void favSuccess(LoginStateEvent event){
        // Events with enabled true, such as the one StarFavCallback posts, are ignored here; only
        // a false event reloads the list.
        if (event==null)return;
        if (!event.enabled)
            loadCurrentUser();
    }

    @OnClick({R.id.fav, R.id.search, R.id.next, R.id.previous})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fav:
                // Following needs a session; without one the login screen opens instead.
                if (UserSession.getInstance().isLoggedIn())toggleFavorite();
                else LoginActivity.intentTo(getContext());
                break;
            case R.id.next: showNext();
                break;
            case R.id.previous: showPrevious();
                break;
            case R.id.search:
                StarSearchActivity.intentTo(getContext());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_star, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        userService = ServiceFactory.getInstance().create(MainApi.class);
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBusHelper.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still refers to this object, so a newer instance is kept.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, so the model is the tapped card, which is not
        // necessarily the current one.
        UserInfoModel model = (UserInfoModel) adapter.getItem(position);
        StarHomeActivity.intentTo(getContext(), model.user.id);
    }

    @Override
    protected void initData() {
        mStars.setLayoutManager(new OverLayCardLayoutManager());
        cardAdapter = new StarCardAdapter();
        cardAdapter.setOnItemChildClickListener(StarFragment.this);
        mStars.setAdapter(cardAdapter);
        SwipeCardConfig.init(getContext());
        // visibleCount is a static field, so the value 4 applies to every user of SwipeCardConfig.
        SwipeCardConfig.visibleCount = 4;
        // The swipe callback is given the RecyclerView and the same adapter whose list next and
        // previous rotate.
        StarFragmentSwipeCallback callback = new StarFragmentSwipeCallback(this, mStars, cardAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mStars);
        showDefaultLoading();
        loadCurrentUser();
    }
}
