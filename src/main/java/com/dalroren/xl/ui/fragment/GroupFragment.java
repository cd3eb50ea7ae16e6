/*
 * Shows a searchable, sortable group list with pull-to-refresh. getInstance hands out one shared
 * instance, and onDestroy drops it again. initData wires the list to SimpleListPresenter and
 * selects the publish-time sort. After that, a sort change, the search icon and the keyboard's
 * search action each restart the list from the first page. doRequest builds every page request
 * from the current sort code and the trimmed keyword. The clear icon shows only while the keyword
 * has non-blank text, and tapping an item child opens that group's detail screen.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.model.GroupModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.activity.group.GroupDetailActivity;
import com.dalroren.xl.ui.adapter.HomeGroupAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

/**
 * 小组页面
 */
public class GroupFragment extends BaseFragment implements
        SimpleListPresenter.SimpleRequestListener,
        BaseQuickAdapter.OnItemChildClickListener,
        RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.sortRadio)
    RadioGroup mSortGroup;
    @BindView(R.id.keywordEdit)
    AppCompatEditText mKeywordEdit;
    @BindView(R.id.clear)
    ImageView mClear;
    SimpleListPresenter presenter;
    @BindView(R.id.search)
    ImageView search;
    private HomeGroupAdapter adapter;
    /**
     * Holds the radio button id of the last handled sort choice, and stays -1 until the first
     * change arrives.
     */
    private int sortType = -1;//当前排序类型
    /**
     * Holds the sort code sent as the second argument of getGroupList: 1 for sortTimePublish, 2
     * for sortTimeEnd and 3 for sortSignNum. It starts at 1, which matches the button checked in
     * initData.
     */
    private int pageNum = 1;//排序方式
    private MainApi dataService;
    Unbinder unbinder;
    private static GroupFragment instance;

    public GroupFragment() {
    }

    /**
     * Returns the same fragment object on every call until that fragment is destroyed.
     */
    public static GroupFragment getInstance(){
        if(instance==null){
            instance = new GroupFragment();
        }
        return instance;
    }

    @OnTextChanged(value = R.id.keywordEdit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // The text is trimmed before the test, so text made only of spaces counts as empty and
        // hides the clear icon. INVISIBLE keeps the icon's layout space.
        if (TextUtils.isEmpty(s.toString().trim()))
            mClear.setVisibility(View.INVISIBLE);
        else
            mClear.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        mLayoutPtr.setRefreshHeader(new MaterialHeader(getContext()));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        int maxOutRange = ContextUtil.dp2px(20f);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(maxOutRange));
        adapter = new HomeGroupAdapter();
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(adapter);
        presenter.loadFirstPage();
        showDefaultLoading();
        // The default button is checked before the listener is attached, so this does not trigger
        // onCheckedChanged and a second first-page load. pageNum already holds 1 for this button.
        mSortGroup.check(R.id.sortTimePublish);
        mSortGroup.setOnCheckedChangeListener(this);
        //搜索关键字软键盘点击监听
        mKeywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed with true. Any other action returns false and
                // is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    IntentSourceChecker.hideKeyboard(mKeywordEdit);
                    presenter.loadFirstPage();
                    showDefaultLoading();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The reload is skipped when the same button id is reported again. While sortType is -1,
        // every change goes through.
        if (sortType != -1 && sortType == checkedId)
            return;
        switch (checkedId) {
            case R.id.sortSignNum:
                pageNum = 3;
                break;
            case R.id.sortTimeEnd:
                pageNum = 2;
                break;
            case R.id.sortTimePublish:
                pageNum = 1;
                break;
            // An unknown id keeps the previous sort code but still reloads the list.
            default:
                break;
        }
        presenter.loadFirstPage();
        showDefaultLoading();
        // For example, choosing sortTimeEnd sets pageNum to 2, reloads page one with that code and
        // records the button's id here.
        sortType = checkedId;
    }

    @OnClick({R.id.clear, R.id.search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                // Emptying the text fires afterTextChanged, which hides the clear icon. The list
                // is not reloaded until the next search.
                mKeywordEdit.setText("");
                break;
            case R.id.search:
                //隐藏软键盘
                IntentSourceChecker.hideKeyboard(mKeywordEdit);
                presenter.loadFirstPage();
                showDefaultLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group, container, false);
        unbinder = ButterKnife.bind(this, view);
        dataService = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared reference is cleared only if it still points to this object, so getInstance
        // creates a fresh fragment next time.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void doRequest(String page, boolean isRefresh) {
        // The keyword is read when each request is made, so later pages use whatever text is in
        // the box at that moment, not the text of the search that started the list.
        dataService.getGroupList(page, pageNum + "", mKeywordEdit.getText().toString().trim())
                .enqueue(new GroupListCallback(this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GroupModel item = (GroupModel) adapter.getItem(position);
        GroupDetailActivity.intentTo(getContext(), item.id);
    }
}
