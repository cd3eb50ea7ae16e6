/*
 * Renders a home feed entry of actions: a title, a body text and a horizontal list of the entry's
 * action items. The multitype adapter creates a holder from item_rec_action, and the holder's
 * constructor binds its views. Each bind fills in the texts and installs a fresh adapter for the
 * nested list.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.model.home.ActionsBody;
import com.dalroren.xl.toast.ContextUtil;
import com.dalroren.xl.ui.adapter.HomeRecActionAdapter;
import com.dalroren.xl.ui.widget.recycleview.SpaceItemDecoration;

import me.drakeet.multitype.ItemViewBinder;

public class ActionViewProvider extends ItemViewBinder<ActionsBody, ActionViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rec_action, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ActionsBody item) {
        holder.bind(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.actions)
        RecyclerView mActions;

        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
        }

        public void bind(ActionsBody item) {
            mTitle.setText(item.title);
            mContent.setText(item.content);
            mActions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The gap is converted from 16 dp to pixels for the current screen density before the
            // decoration uses it.
            int space = ContextUtil.dp2px(16.0F);
            // Holders are reused across rows, so without this check every bind would add another
            // spacing decoration and the gaps would keep growing.
            if (mActions.getItemDecorationCount() == 0) {
                mActions.addItemDecoration(new SpaceItemDecoration(space));
            }
            // A new adapter is built on each bind, so the click listener is tied to this holder
            // and the list shows only the current entry's items.
            HomeRecActionAdapter adapter = new HomeRecActionAdapter();
            adapter.setOnItemChildClickListener(new ActionItemClickListener(this));
            mActions.setAdapter(adapter);
            adapter.setNewData(item.item);
        }
    }
}
