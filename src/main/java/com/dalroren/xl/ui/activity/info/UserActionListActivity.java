/*
 * Shows a paged, pull-to-refresh list of the actions of a user passed in through the intent.
 * SimpleListPresenter drives paging and calls doRequest, which asks MainApi for 15 items per page
 * for that user, and UserActionListCallback handles the reply. onResume reloads the first page
 * each time the screen comes back. Tapping an item opens its detail screen by type. The fav child
 * either deletes the action, when the logged-in user's id matches the list's user, or opens the
 * poster's home page.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.model.ActionModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.activity.action.ActionDetailActivity;
import com.dalroren.xl.ui.activity.msg.MsgDetailActivity;
import com.dalroren.xl.ui.adapter.HomeActionAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceFirstItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

public class UserActionListActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView mTitle;

    private MainApi actionService;
    private HomeActionAdapter adapter;
    /**
     * Created in onCreate after the adapter exists; onResume relies on it being set.
     */
    SimpleListPresenter presenter;

    /**
     * Read from the intent in onCreate; the activity finishes when it is missing, so the rest of
     * the setup can use it without a null check.
     */
    private BaseUser user;

    /**
     * Shows progress, then asks the server to delete by id; UserActionListCloseCallback receives
     * the result.
     */
    private void deleteAction(ActionModel model) {
        showLoadingProgress();
        actionService.deleteAction(model.id).enqueue(new UserActionListCloseCallback(this));
    }

    public static void intentTo(Context context, BaseUser baseUser) {
        Intent intent = new Intent(context, UserActionListActivity.class);
        // baseUser is cast to Parcelable, so it must implement it or this throws
        // ClassCastException.
        intent.putExtra("user", (Parcelable) baseUser);
        context.startActivity(intent);
    }

    @Override
    public void doRequest(String page, boolean refresh) {
        // page comes straight from the presenter, and the page size is fixed at "15".
        actionService.getActionList(user.id, page, "15").enqueue(new UserActionListCallback(this));
    }

    @OnClick({R.id.back})
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_action_list);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        actionService = ServiceFactory.getInstance().create(MainApi.class);
        user = (BaseUser) getIntent().getParcelableExtra("user");
        // Finishing and returning before any view setup keeps the null user from being
        // dereferenced below.
        if (this.user == null) {
            finish();
            return;
        }
        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Orientation 1 is vertical, with no reversed layout.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        mRecyclerView.addItemDecoration(new SpaceFirstItemDecoration(ContextUtil.dp2px(16.0f)));
        adapter = new HomeActionAdapter(this);
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The presenter gets the list and refresh layout, then this listener and the adapter, all
        // before onResume calls loadFirstPage.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        // Appends a fixed suffix to the user's star_name for the title.
        mTitle.setText(user.info.star_name + "的动态");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The item is cast to ActionModel, so the adapter must hold only ActionModel entries.
        ActionModel actionModel = (ActionModel) baseQuickAdapter.getItem(position);
        int id = view.getId();
        // Clicks on any child other than fav or itemView are ignored.
        if (id != R.id.fav) {
            if (id == R.id.itemView) {
                // Action opens the action detail by id; Msg and Sign_Notice open the message by
                // msg_data.id; other types do nothing.
                switch (actionModel.type) {
                    case Action:
                        ActionDetailActivity.intentTo(this, actionModel.id);
                        break;
                    case Msg:
                    case Sign_Notice:
                        MsgDetailActivity.intentTo(this, actionModel.msg_data.id);
                        break;
                    default:
                        break;
                }
            }
        } else if (UserSession.getInstance().isLoggedIn()) {
            // The fav child deletes only when the logged-in user is the list's owner; otherwise,
            // and when no one is logged in, it opens the poster's home page by uid.
            if (UserSession.getInstance().getUserId().equals(this.user.id)) {
                deleteAction(actionModel);
            } else {
                StarHomeActivity.intentTo(this, actionModel.uid);
            }
        } else {
            StarHomeActivity.intentTo(this, actionModel.uid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so the list is refetched from
        // page one when returning from a detail screen.
        showLoadingProgress();
        presenter.loadFirstPage();
    }
}
