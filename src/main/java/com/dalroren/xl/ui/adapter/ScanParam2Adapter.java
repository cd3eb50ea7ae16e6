/*
 * Shows search-parameter entries as rows inflated from item_search_scan_2, each displaying only
 * the entry's name. Taps are received through the base holder's click registration for the row's
 * content and del views.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.ScanParamModel;

public class ScanParam2Adapter extends SimpleRecyclerAdapter<ScanParamModel, ScanParam2Adapter.ViewHolder> {

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_scan_2, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<ScanParamModel> {

        @BindView(R.id.del)
        ImageView mImg;
        @BindView(R.id.name)
        TextView mName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // R.id.content is registered by id alone; no field in this holder holds that view.
            addClickView(R.id.content);
            addClickView(R.id.del);
        }

        @Override
        public void bindData(ScanParamModel model) {
            // bindData sets only the name. The del image is never touched here, so this holder
            // draws it the same way for every row.
            mName.setText(model.name);
        }
    }
}
