/*
 * Supplies the row for BaseHomeBody items in a multitype list: onCreateViewHolder inflates the
 * item_home_empty layout into an EmptyViewHolder, and onBindViewHolder hands each item to the
 * holder's bindData. The holder binds the view with ButterKnife and keeps the view's Context, but
 * bindData leaves the row as inflated, whatever the item holds.
 */
package com.dalroren.xl.ui.adapter.multi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.model.home.BaseHomeBody;

import me.drakeet.multitype.ItemViewBinder;

public class EmptyViewProvider extends ItemViewBinder<BaseHomeBody, EmptyViewProvider.EmptyViewHolder> {
    @NonNull
    @Override
    protected EmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The attachToRoot argument is false because RecyclerView attaches the row itself, while
        // the parent still supplies layout params.
        View view = inflater.inflate(R.layout.item_home_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull EmptyViewHolder holder, @NonNull BaseHomeBody item) {
        // Each bind goes through the holder, so the holder is where per-item content would be set.
        holder.bindData(item);
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        private Context context;

        public EmptyViewHolder(View view) {
            super(view);
            // The holder declares no @BindView fields, so this call finds no views to assign.
            ButterKnife.bind(this, view);
            this.context = view.getContext();
        }

        public void bindData(BaseHomeBody data) {

        }
    }
}
