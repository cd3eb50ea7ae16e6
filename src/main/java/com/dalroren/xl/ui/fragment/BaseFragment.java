/*
 * Base for the app's fragments. It runs initData once the host activity is created and calls
 * onShow when a hidden fragment is shown again. Subclasses override both. It forwards
 * loading-dialog requests to a BaseActivity host, logs page start and end to Umeng analytics
 * around resume and pause, and consumes touches on its root view.
 */
package com.dalroren.xl.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalroren.xl.ui.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class BaseFragment extends Fragment implements View.OnTouchListener {

    protected Handler handler;
    protected HashMap<Integer, Fragment> fragmentCache;


    public void showDefaultLoading() {
        showLoading("", true, null);
    }

    /**
     * Does nothing while the activity is finishing, when the fragment is not added, or when the
     * host is not a BaseActivity. Late callbacks therefore cannot open a dialog on a screen that
     * is going away.
     */
    public void showLoading(String title, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (!isAdded()) return;

        if (getActivity() != null && (getActivity() instanceof BaseActivity))
            ((BaseActivity) getActivity()).showLoadingProgress(title, cancelable,
                    cancelListener);
    }

    public void hideLoading() {
        if (getActivity() != null && (getActivity() instanceof BaseActivity) && isAdded())
            ((BaseActivity) getActivity()).hideLoadingProgress();
    }

    public BaseFragment() {
        this.fragmentCache = new HashMap<>();
        // Handler() binds to the looper of the constructing thread, so fragments must be created
        // on a thread that has one, normally the main thread.
        handler = new Handler();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so subclasses find their bound views already set.
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentCache.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every subclass reports under this same page name.
        MobclickAgent.onPageEnd("BaseFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        //界面统计
        MobclickAgent.onPageStart("BaseFragment");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this);
    }

    protected void initData() {

    }

    protected void onShow() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes touches that no child handled, so they do not fall through to
        // views behind this fragment.
        return true;
    }

}
