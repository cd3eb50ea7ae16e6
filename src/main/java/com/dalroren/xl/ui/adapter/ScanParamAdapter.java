/*
 * Shows ScanParamModel items as selectable rows and marks the one whose name matches a selected
 * model. Each holder is inflated from item_search_scan, and ButterKnife fills its view fields.
 * bindData then styles the row from its item and from the adapter-wide selectedModel field, which
 * every holder reads.
 */
package com.dalroren.xl.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.ScanParamModel;

public class ScanParamAdapter extends SimpleRecyclerAdapter<ScanParamModel, ScanParamAdapter.ViewHolder> {

    /**
     * Null means nothing is selected, so every row gets the plain style. Rows compare by name
     * only, so two items sharing a name are both marked.
     */
    private ScanParamModel selectedModel = null;

    /**
     * Only stores the model; nothing here rebinds rows, so visible rows keep their old style until
     * they are bound again.
     */
    public void setSelectedModel(ScanParamModel model){
        selectedModel = model;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // With false, the layout params come from parent but the view is not attached; the list
        // adds it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_scan, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<ScanParamModel> {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.selectFlag)
        ImageView mImg;
        @BindView(R.id.content)
        RelativeLayout mContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(ScanParamModel obj) {
            mName.setText(obj.name);
            if(null != selectedModel){
                // TextUtils.equals is null-safe. Selected name "A" and item name "A" give the
                // marked style, "A" and "B" the plain one, and two null names count as equal.
                // Every branch sets the background, flag visibility and text color, so a rebound
                // holder keeps nothing from its earlier row.
                if(TextUtils.equals(selectedModel.name, obj.name)){
                    mContent.setBackgroundResource(R.drawable.bg_white_corner_5_stroke_4eccf3);
                    mImg.setVisibility(View.VISIBLE);
                    mName.setTextColor(mContext.getResources().getColor(R.color.color_4eccf3));
                }else{
                    mContent.setBackgroundResource(R.drawable.bg_white_corner_5_stroke_d1);
                    mImg.setVisibility(View.GONE);
                    mName.setTextColor(mContext.getResources().getColor(R.color.color_7d8083));
                }
            }else{
                mContent.setBackgroundResource(R.drawable.bg_white_corner_5_stroke_d1);
                mImg.setVisibility(View.GONE);
                mName.setTextColor(mContext.getResources().getColor(R.color.color_7d8083));
            }

        }
    }
}
