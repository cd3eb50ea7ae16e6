/*
 * Fills DirectorWork1Fragment's view pager from a loaded DirectorChildModel list. On success it
 * stores the list on the fragment, builds a WorkPagerAdapter over it with a click handler that
 * calls back into the fragment, installs the adapter and moves to index 1. No presenter is
 * involved, and onFinish only hides the loading view.
 */
package com.dalroren.xl.ui.fragment;

import androidx.annotation.Nullable;

import com.dalroren.xl.network.callback.ResponseCallback;
import com.dalroren.xl.model.DirectorChildModel;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.net.model.DataListModel;
import com.dalroren.xl.ui.adapter.WorkPagerAdapter;

class DirectorWork1ListCallback extends ResponseCallback<BaseDataResponse<DataListModel<DirectorChildModel>>> {

    final DirectorWork1Fragment fragment;

    DirectorWork1ListCallback(DirectorWork1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseDataResponse<DataListModel<DirectorChildModel>> response) {
        if (null != response && null != response.resultMessage) {
            // The items must be stored before the adapter is built, because the adapter is built
            // from fragment.items.
            fragment.items = response.resultMessage.list;
            // Each page click is passed back to the fragment's onPageClick with the clicked model.
            fragment.pagerAdapter = new WorkPagerAdapter(fragment.getContext(), fragment.items,
                    model -> fragment.onPageClick(model));
            fragment.mViewpager.setAdapter(fragment.pagerAdapter);
            // Opens on the second page (index 1), not the first.
            fragment.mViewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.hideLoading();
    }

    @Override
    public boolean onFail(int code, @Nullable BaseDataResponse<DataListModel<DirectorChildModel>> response, @Nullable Throwable error) {
        return false;
    }
}
