/*
 * Lists a person's works in a RecyclerView, where each row shows a WorkModel's logo, name, role,
 * director, co-actors and work type. The holder binds its views with ButterKnife. It also passes
 * the del, edit and content ids to addClickView without keeping them as fields.
 */
package com.dalroren.xl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.WorkModel;
import com.dalroren.xl.model.customenum.WorkType;

public class WorkListAdapter extends SimpleRecyclerAdapter<WorkModel, WorkListAdapter.ViewHolder> {

    private boolean clickable = true;

    @Override
    protected WorkListAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Rows come from item_info_work_list, inflated against the parent without attaching to it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_work_list,parent,false));
    }

    public class ViewHolder extends AbstractViewHolder<WorkModel>{

        @BindView(R.id.img)
        WebImageView mImg;
        @BindView(R.id.name)
        TextView     mName;
        @BindView(R.id.workRole)
        TextView     mWorkRole;
        @BindView(R.id.director)
        TextView     mDirector;
        @BindView(R.id.type)
        TextView     mType;
        @BindView(R.id.actor)
        TextView     mActor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.del);
            addClickView(R.id.edit);
            addClickView(R.id.content);
        }

        @Override
        public void bindData(WorkModel item) {
            mImg.setImageUrl(item.work_logo);
            mName.setText(item.work_name);
            // Each text is a fixed label plus the value: 饰演 (plays), 导演 (director), 合作演员
            // (co-actors). For example, director X becomes "导演:X".
            mWorkRole.setText("饰演:" + item.work_role);
            mDirector.setText("导演:" + item.director);
            mActor.setText("合作演员:" + item.coactor);
            // WorkType.valueof maps the stored work_type to an enum, and that enum's
            // getStringValue text is shown.
            mType.setText(WorkType.valueof(item.work_type).getStringValue());

        }
    }
}
