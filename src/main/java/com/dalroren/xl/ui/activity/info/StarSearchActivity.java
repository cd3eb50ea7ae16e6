/*
 * Searches users by keyword and by optional sex, age and height filters, and shows the results in
 * a two-column paged grid with pull-to-refresh. All request state lives in queryParams, which
 * keeps its keyword, filter and paging entries from one request to the next; doRequest adds the
 * page and size and sends the whole map. Choices made in the slide-down filter panel are held in
 * the selected fields until applyFilters copies them into the applied fields, rebuilds the chip
 * row and reloads from the first page. onCreate must bind the views and build the presenter in
 * initViews before the first load.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.nineoldandroids.animation.ObjectAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.recyclerview.itemdecoration.GridSpacingItemDecoration;
import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.core.util.IntentSourceChecker;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.ScanParamModel;
import com.dalroren.xl.presenter.SimpleListPresenter;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.adapter.ScanParam2Adapter;
import com.dalroren.xl.ui.adapter.ScanParamAdapter;
import com.dalroren.xl.ui.adapter.ScanParamSexAdapter;
import com.dalroren.xl.ui.adapter.StarSearchAdapter;
import com.dalroren.xl.ui.widget.EmptyView;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;
import com.dalroren.xl.toast.ContextUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小姐姐搜索页面
 */
public class StarSearchActivity extends BaseActivity implements SimpleListPresenter.SimpleRequestListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_ptr)
    SmartRefreshLayout mLayoutPtr;
    @BindView(R.id.keywordEdit)
    AppCompatEditText mKeywordEdit;
    @BindView(R.id.ageSelect)
    RecyclerView mSelectAge;
    @BindView(R.id.heightSelect)
    RecyclerView mSelectHeight;
    @BindView(R.id.scanLay)
    LinearLayout mScanLay;
    @BindView(R.id.sexSelect)
    RecyclerView mSelectSex;
    @BindView(R.id.currentScan)
    RecyclerView mCurrentScan;
    @BindView(R.id.scan)
    ImageView mScan;

    /**
     * Created in onCreate before the first load, because doRequest dereferences it for every page.
     */
    private MainApi api;
    private StarSearchAdapter resultAdapter;
    ScanParamAdapter heightAdapter;
    ScanParamAdapter ageAdapter;
    ScanParamSexAdapter sexAdapter;
    /**
     * Pending choices in the filter panel. They affect no request until applyFilters copies them
     * into the applied fields.
     */
    ScanParamModel selectedSex;
    ScanParamModel selectedAge;
    private ScanParam2Adapter currentScanAdapter;
    /**
     * Shared by all requests, so the keyword stays in force while filters change, and the filters
     * stay while the keyword changes. Keys used: keyword, page, pageSize, sex, min_year, max_year,
     * min_height, max_height.
     */
    private Map<String, String> queryParams = new HashMap<>();
    ScanParamModel selectedHeight = null;
    SimpleListPresenter presenter;

    /**
     * Filters in force for the current query. Each one is also in appliedParams, and the chip
     * delete handler finds it with equals.
     */
    ScanParamModel appliedHeight = null;
    ScanParamModel appliedSex;
    ScanParamModel appliedAge;
    /**
     * Backs the chip row. Its order is sex, age, height, and unset filters are left out.
     */
    private List<ScanParamModel> appliedParams = new ArrayList<>();

    /**
     * Panel translation captured once in initViews. Show and hide animate between this value and
     * this value minus the panel height.
     */
    private float initialScanY;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, StarSearchActivity.class));
    }

    @OnClick({R.id.back, R.id.scan, R.id.search, R.id.scanConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Toggles the panel. Closing it here passes false, while scanConfirm passes true.
            case R.id.scan:
                if (mScanLay.isShown()) {
                    hideScanLayout(false);
                } else {
                    showScanLayout();
                }
                break;
            case R.id.search:
                // Searching does nothing while the filter panel is visible.
                if (mScanLay.isShown()) return;
                // An empty box stores an empty keyword instead of removing the key; for example, "
                // " becomes "".
                String keyword = mKeywordEdit.getText().toString().trim();
                queryParams.put("keyword", keyword);
                showLoadingProgress();
                // Starts over at the first page with the new keyword and any filters already
                // applied.
                presenter.loadFirstPage();
                mKeywordEdit.clearFocus();
                IntentSourceChecker.hideKeyboard(mKeywordEdit);
                break;
            case R.id.scanConfirm:
                // Passes true to the hide animation listener. The toggle in the scan case passes
                // false.
                hideScanLayout(true);
                break;
        }
    }

    @OnFocusChange(R.id.keywordEdit)
    public void focusChange(View view, boolean hasFocus) {
        // Focusing the search box slides the panel away without applying pending choices.
        if (hasFocus) {
            hideScanLayout(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_search);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Must come before initViews, which uses every bound view.
        ButterKnife.bind(this);
        api = ServiceFactory.getInstance().create(MainApi.class);
        initViews();
        // presenter is created only in initViews, so this call must stay after it.
        presenter.loadFirstPage();
        showLoadingProgress();
    }

    @Override
    public void doRequest(String page, boolean isLoadMore) {
        // The page value comes from the caller, and the page size is fixed at 20. Both entries
        // stay in the map for later calls.
        queryParams.put("page", page);
        queryParams.put("pageSize", "20");
        api.searchUsers(queryParams).enqueue(new StarSearchResultCallback(this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        // One listener serves all five adapters, so the branch is chosen by adapter identity.
        if (adapter == resultAdapter) {
            BaseUser user = (BaseUser) adapter.getItem(position);
            // Result items are BaseUser. A tap opens that user's home page by id.
            StarHomeActivity.intentTo(StarSearchActivity.this, user.id);
        } else if (adapter == ageAdapter) {
            ScanParamModel model = (ScanParamModel) adapter.getItem(position);
            // Tapping the selected age again clears it, and tapping another age replaces it. For
            // example, with "A" selected, tapping "A" gives null and tapping "B" gives B. Items
            // are matched by name, not by identity.
            if (selectedAge != null) {
                if (selectedAge.name.equals(model.name)) {
                    selectedAge = null;
                } else {
                    selectedAge = model;
                }
            } else {
                selectedAge = model;
            }
            ageAdapter.setSelectedModel(selectedAge);
            ageAdapter.notifyDataSetChanged();
        } else if (adapter == heightAdapter) {
            ScanParamModel model = (ScanParamModel) adapter.getItem(position);
            // Same toggle rule as age, matched by name.
            if (selectedHeight != null) {
                if (selectedHeight.name.equals(model.name)) {
                    selectedHeight = null;
                } else {
                    selectedHeight = model;
                }
            } else {
                selectedHeight = model;
            }
            heightAdapter.setSelectedModel(selectedHeight);
            heightAdapter.notifyDataSetChanged();

        } else if (adapter == sexAdapter) {
            ScanParamModel model = (ScanParamModel) adapter.getItem(position);
            // Same toggle rule as age, matched by name.
            if (selectedSex != null) {
                if (selectedSex.name.equals(model.name)) {
                    selectedSex = null;
                } else {
                    selectedSex = model;
                }
            } else {
                selectedSex = model;
            }
            sexAdapter.setSelectedModel(selectedSex);
            sexAdapter.notifyDataSetChanged();
        } else if (adapter == currentScanAdapter) {
            ScanParamModel model = (ScanParamModel) adapter.getItem(position);
            // A chip has two tap targets: del removes that filter, and content reopens the panel.
            switch (view.getId()) {
                case R.id.del:
                    // Only the first match among sex, age and height is cleared. The pending
                    // selection is cleared too, so applyFilters does not restore it.
                    if (model.equals(appliedSex)) {
                        appliedSex = null;
                        selectedSex = null;
                        sexAdapter.setSelectedModel(selectedSex);
                        sexAdapter.notifyDataSetChanged();
                    } else if (model.equals(appliedAge)) {
                        appliedAge = null;
                        selectedAge = null;
                        ageAdapter.setSelectedModel(selectedAge);
                        ageAdapter.notifyDataSetChanged();
                    } else if (model.equals(appliedHeight)) {
                        appliedHeight = null;
                        selectedHeight = null;
                        heightAdapter.setSelectedModel(selectedHeight);
                        heightAdapter.notifyDataSetChanged();
                    }
                    // applyFilters copies all three selected fields. Any choices made in the panel
                    // but not confirmed are applied together with the removal.
                    applyFilters();
                    break;
                case R.id.content:
                    showScanLayout();
                    break;
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 初始化UI
    ///////////////////////////////////////////////////////////////////////////
    private void initViews() {

        mLayoutPtr.setRefreshHeader(new MaterialHeader(this));
        mLayoutPtr.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        // Results show two per row, with 5dp horizontal and 10dp vertical spacing.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int horizontalDecoration = ContextUtil.dp2px(5);
        int verticalDecoration = ContextUtil.dp2px(10);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, horizontalDecoration, verticalDecoration, true));
        resultAdapter = new StarSearchAdapter();
        resultAdapter.setOnItemChildClickListener(this);
        resultAdapter.setEmptyView(new EmptyView(this, R.string.empty_hint_search, R.drawable.icon_empty_hint_notice));
        mRecyclerView.setAdapter(resultAdapter);


        // The presenter manages the list and the refresh layout. This activity is registered as
        // its request listener, so doRequest is where pages are fetched.
        presenter = new SimpleListPresenter(mRecyclerView, mLayoutPtr);
        presenter.setRequestListener(this);
        presenter.setAdapter(resultAdapter);


        mSelectSex.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSelectSex.addItemDecoration(new SpaceItemDecoration(ContextUtil.dp2px(20)));
        sexAdapter = new ScanParamSexAdapter();
        sexAdapter.setOnItemChildClickListener(this);
        mSelectSex.setAdapter(sexAdapter);
        // Sex options form a horizontal row. Age and height below use 4- and 3-column grids, and
        // each list comes from a static ScanParamModel factory.
        sexAdapter.setNewData(ScanParamModel.getSexParam());

        mSelectAge.setLayoutManager(new GridLayoutManager(this, 4));
        mSelectAge.addItemDecoration(new GridSpacingItemDecoration(4, ContextUtil.dp2px(20), ContextUtil.dp2px(10), false));
        ageAdapter = new ScanParamAdapter();
        ageAdapter.setOnItemChildClickListener(this);
        mSelectAge.setAdapter(ageAdapter);
        ageAdapter.setNewData(ScanParamModel.getAgeParam());

        mSelectHeight.setLayoutManager(new GridLayoutManager(this, 3));
        mSelectHeight.addItemDecoration(new GridSpacingItemDecoration(3, ContextUtil.dp2px(10), ContextUtil.dp2px(10), false));
        heightAdapter = new ScanParamAdapter();
        heightAdapter.setOnItemChildClickListener(this);
        mSelectHeight.setAdapter(heightAdapter);
        heightAdapter.setNewData(ScanParamModel.getHeightParam());

        // Read before any animation has run, so this is the panel's resting translation.
        initialScanY = mScanLay.getTranslationY();

        mCurrentScan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCurrentScan.addItemDecoration(new SpaceItemDecoration(ContextUtil.dp2px(10)));
        currentScanAdapter = new ScanParam2Adapter();
        currentScanAdapter.setOnItemChildClickListener(this);
        mCurrentScan.setAdapter(currentScanAdapter);
        // The adapter gets the same appliedParams list that applyFilters later clears and refills.
        currentScanAdapter.setNewData(appliedParams);
    }

    private void showScanLayout() {
        // The search box loses focus here, so focusing it again later fires focusChange, which
        // closes the panel.
        mKeywordEdit.clearFocus();
        IntentSourceChecker.hideKeyboard(mKeywordEdit);
        mScan.setImageResource(R.drawable.icon_scan_2);
        // Slides from one panel height above the resting spot down to it, using the height read at
        // this moment. For example, a 400px panel resting at 0 moves from -400 to 0 over 500ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mScanLay, "translationY", initialScanY - mScanLay.getHeight(), initialScanY);
        animator.addListener(new StarSearchScanVisibilityListener(this));
        animator.setDuration(500);
        animator.start();
    }

    final void applyFilters() {
        // Pending choices become the applied ones. A null here removes that filter.
        appliedAge = selectedAge;
        appliedHeight = selectedHeight;
        appliedSex = selectedSex;
        appliedParams.clear();
        // Each group either sets its keys or removes them, so values from an earlier apply never
        // carry into the next query. Example: sex S and height H with no age gives chips [S, H],
        // sex=S.val, the H min and max heights, and no year keys.
        if (appliedSex != null) {
            appliedParams.add(appliedSex);
            queryParams.put("sex", appliedSex.val);
        } else {
            if (queryParams.containsKey("sex")) queryParams.remove("sex");
        }

        if (appliedAge != null) {
            appliedParams.add(appliedAge);
            queryParams.put("min_year", appliedAge.min);
            queryParams.put("max_year", appliedAge.max);
        } else {
            // The min and max keys are always put together, so checking one key covers both.
            if (queryParams.containsKey("min_year")) {
                queryParams.remove("min_year");
                queryParams.remove("max_year");
            }
        }

        if (appliedHeight != null) {
            appliedParams.add(appliedHeight);
            queryParams.put("min_height", appliedHeight.min);
            queryParams.put("max_height", appliedHeight.max);
        } else {
            if (queryParams.containsKey("min_height")) {
                queryParams.remove("min_height");
                queryParams.remove("max_height");
            }
        }
        // Reloads from the first page so the results match the new filters.
        currentScanAdapter.setNewData(appliedParams);
        presenter.loadFirstPage();
        showLoadingProgress();
    }

    private void hideScanLayout(boolean isLoad) {
        mScan.setImageResource(R.drawable.icon_scan_1);
        // The reverse of showScanLayout: moves from the resting spot up by the current panel
        // height, out of view.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mScanLay, "translationY", initialScanY, initialScanY - mScanLay.getHeight());
        // isLoad is passed to the listener. It is true only when the call comes from the
        // scanConfirm button.
        animator.addListener(new StarSearchScanStateListener(this, isLoad));
        animator.setDuration(500);
        animator.start();
    }
}
