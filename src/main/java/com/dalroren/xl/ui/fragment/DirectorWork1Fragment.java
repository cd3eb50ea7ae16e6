/*
 * Shows a director's works in a ViewPager with a page transformer, plus the title and message of
 * one work. initData reads the director id from the arguments, configures the pager and its
 * listeners, shows loading and calls loadData. loadData requests the first page of works for that
 * id. showItem fills the two text views from items, and a page click opens the work's link in a
 * web view.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalroren.xl.R;
import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.ui.activity.web.WebViewActivity;
import com.dalroren.xl.ui.adapter.WorkPagerAdapter;
import com.dalroren.xl.ui.widget.viewpager.WorkTransformer;

import java.util.ArrayList;
import java.util.List;

public class DirectorWork1Fragment extends BaseFragment implements WorkPagerAdapter.OnPageClickListener {

    private MainApi apiService;
    Unbinder unbinder;

    @BindView(R.id.mViewpager)
    ViewPager mViewpager;
    @BindView(R.id.content)
    LinearLayout mContentView;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.msg)
    TextView mMsg;
    WorkPagerAdapter pagerAdapter;

    List<DirectorChildModel> items = new ArrayList<>();

    private String directorId;

    private void loadData() {
        // The page and third argument are fixed at "1"; only the director id varies. The
        // fragment's lifecycle goes along with the callback.
        apiService.getWorksList("1", directorId, "1").enqueue(new DirectorWork1ListCallback(this), getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_director_work_1, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = ServiceFactory.getInstance().create(MainApi.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        directorId = getArguments().getString("id");
        // Keeps up to three pages on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        mViewpager.setPageTransformer(true, new WorkTransformer());

        // Touches on the content area go to DirectorWork1TouchListener and page changes go to
        // WorkPageChangeListener, and both hold this fragment.
        mContentView.setOnTouchListener(new DirectorWork1TouchListener(this));
        mViewpager.addOnPageChangeListener(new WorkPageChangeListener(this));

        showDefaultLoading();
        // Loads once per view: initData runs from onActivityCreated, after directorId is set above.
        loadData();
    }

    public static DirectorWork1Fragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        DirectorWork1Fragment fragment = new DirectorWork1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    void showItem(int position) {
        // position indexes items directly; a value outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        DirectorChildModel model = items.get(position);
        mName.setText(model.title);
        mMsg.setText(model.msg);
    }

    @Override
    public void onPageClick(DirectorChildModel model) {
        WebViewActivity.open(getContext(), model.link, "");
    }
}
