/*
 * Renders each reply under a comment as one styled line. The line holds the replier's name in bold
 * dark text, then optionally the name of the person replied to, then a colon and the reply text.
 * currentUid is fixed when the adapter is built and decides whether the reply-to part appears.
 */
package com.dalroren.xl.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.model.CommendModel;

public class CommendChildAdapter extends SimpleRecyclerAdapter<CommendModel,CommendChildAdapter.ViewHolder> {

    /**
     * The parent comment's uid, given by CommendAdapter and compared with each reply's uuid.
     */
    private String currentUid;


    public CommendChildAdapter(String currentUid){
        this.currentUid = currentUid;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commend_child,viewGroup,false));
    }

    public class ViewHolder extends AbstractViewHolder<CommendModel> {

        @BindView(R.id.commendTxt)
        TextView mContentTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            // Only the whole row is a click target here.
            addClickView(R.id.itemView);
        }

        @Override
        public void bindData(CommendModel model) {

            SpannableStringBuilder strBuilder = new SpannableStringBuilder();

            // Both spans cover the full name. INCLUSIVE_EXCLUSIVE means text inserted at the start
            // would take the style and text added at the end would not.
            SpannableString nameString = new SpannableString(model.uid_user.info.star_name);
            nameString.setSpan(new ForegroundColorSpan(Color.parseColor("#232323")), 0, nameString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            nameString.setSpan(new StyleSpan(Typeface.BOLD), 0, nameString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            strBuilder.append(nameString);

            // The reply-to part appears only when the reply has a target user and its uuid differs
            // from currentUid. Example: currentUid "a" with uuid "b" gives name, reply-to part,
            // ":" and the text, while uuid "a" gives just name, ":" and the text.
            if (model.uuid_user != null && !model.uuid.equals(currentUid)) {
                SpannableString begainString = new SpannableString(" 回复 " + model.uuid_user.info.star_name);
                begainString.setSpan(new ForegroundColorSpan(Color.parseColor("#232323")), 0, begainString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                begainString.setSpan(new StyleSpan(Typeface.BOLD), 0, begainString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                strBuilder.append(begainString);
            }

            // The colon and content carry no span, so they keep the TextView's default color and
            // weight.
            strBuilder.append(":"+model.content);

            mContentTxt.setText(strBuilder);

        }
    }
}
