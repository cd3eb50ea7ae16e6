/*
 * Lists ScanParamModel items from item_search_scan_sex as selectable rows that also show a gender
 * label and icon. Holders read the adapter's selectedModel when bound. A row whose name matches it
 * gets the marked background, a visible flag, the highlight name color and the _2 icon. Other rows
 * get the plain style and the _1 icon.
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

public class ScanParamSexAdapter extends SimpleRecyclerAdapter<ScanParamModel, ScanParamSexAdapter.ViewHolder> {
    /**
     * Shared by all holders; null selects no row, and matching is by name alone.
     */
    private ScanParamModel selectedModel = null;

    /**
     * Stores the model only; rows already on screen change only when they are bound again.
     */
    public void setSelectedModel(ScanParamModel model){
        selectedModel = model;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_scan_sex, parent, false));
    }

    public class ViewHolder extends AbstractViewHolder<ScanParamModel> {

        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.name2)
        TextView mName2;
        @BindView(R.id.img)
        ImageView mHeader;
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
            // The label and each icon choice below depend only on isMale(): true gives "MEN" and a
            // male icon, false gives "WOMAN" and a female icon.
            mName2.setText(obj.isMale() ? "MEN" : "WOMAN");
            if(null != selectedModel){
                // Both outcomes set the background, flag visibility, text color and icon, so a
                // holder bound for a new item keeps nothing from its earlier row. For example, a
                // selected name "A" marks only items named "A".
                if(TextUtils.equals(selectedModel.name, obj.name)){
                    mContent.setBackgroundResource(R.drawable.bg_white_corner_5_stroke_4eccf3);
                    mImg.setVisibility(View.VISIBLE);
                    mName.setTextColor(mContext.getResources().getColor(R.color.color_4eccf3));
                    mHeader.setImageResource(obj.isMale() ? R.drawable.icon_scan_sex_male_2 : R.drawable.icon_scan_sex_female_2);
                }else{
                    mContent.setBackgroundResource(R.drawable.bg_white_corner_5_stroke_d1);
                    mImg.setVisibility(View.GONE);
                    mName.setTextColor(mContext.getResources().getColor(R.color.color_7d8083));
                    mHeader.setImageResource(obj.isMale() ? R.drawable.icon_scan_sex_male_1 : R.drawable.icon_scan_sex_female_1);
                }
            }else{
                mContent.setBackgroundResource(R.drawable.bg_white_corner_5_stroke_d1);
                mImg.setVisibility(View.GONE);
                mName.setTextColor(mContext.getResources().getColor(R.color.color_7d8083));
                mHeader.setImageResource(obj.isMale() ? R.drawable.icon_scan_sex_male_1 : R.drawable.icon_scan_sex_female_1);
            }

        }
    }
}
