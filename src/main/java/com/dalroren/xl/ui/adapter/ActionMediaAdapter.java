/*
 * Recycler adapter for locally picked media shown as add-hint and preview cells. The holder binds
 * its views with ButterKnife and registers both the content area and the delete mark with
 * addClickView. bindData picks the cell's layout, then sets the video or photo text, icon, image
 * source and mark by comparing the mime type with PictureMimeType.ofVideo(). The showDelete flag,
 * fixed at construction, decides whether preview cells show the delete mark.
 */
package com.dalroren.xl.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;
import com.dalroren.xl.base.ui.widget.recyclerview.AbstractViewHolder;
import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.core.util.FileUriUtil;
import com.dalroren.xl.config.AppConfig;

import java.io.File;

/**
 * Media cells. A cell with an empty model.getPath() shows an add hint, and any other cell shows its
 * image with optional delete and video marks.
 */
public class ActionMediaAdapter extends SimpleRecyclerAdapter<LocalMedia, ActionMediaAdapter.ViewHolder> {

    /**
     * Private with no setter, so it is set once in the constructor and read for every preview cell
     * bound.
     */
    private boolean showDelete = false;

    public ActionMediaAdapter(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public class ViewHolder extends AbstractViewHolder<LocalMedia> {

        @BindView(R.id.hint_img)
        ImageView mHintImg;
        @BindView(R.id.hint_txt)
        TextView mHintTxt;
        @BindView(R.id.img)
        WebImageView mImg;
        @BindView(R.id.del)
        ImageView mDel;
        @BindView(R.id.videoFlag)
        ImageView mVideoFlag;
        @BindView(R.id.content)
        RelativeLayout content;
        @BindView(R.id.uploadHint)
        LinearLayout mUploadHint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            addClickView(R.id.content);
            // The delete mark is registered even on add-hint cells, where it is GONE and so can't
            // be tapped.
            addClickView(R.id.del);
        }

        @Override
        public void bindData(LocalMedia model) {
            if (TextUtils.isEmpty(model.getPath())) {
                mUploadHint.setVisibility(View.VISIBLE);
                // Text and icon depend on whether model.getMimeType() equals PictureMimeType.ofVideo().
                mHintTxt.setText(model.getMimeType() == PictureMimeType.ofVideo() ? "添加视频" : "添加照片");
                mHintImg.setImageResource(model.getMimeType() == PictureMimeType.ofVideo() ? R.drawable.icon_upload_video : R.drawable.icon_upload);
                mVideoFlag.setVisibility(View.GONE);
                mDel.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps mImg taking up its space in the layout while
                // the hint shows.
                mImg.setVisibility(View.INVISIBLE);
            } else {
                // Each view the hint branch changes is set again here, because a recycled holder
                // may come from either branch.
                mUploadHint.setVisibility(View.GONE);
                mImg.setVisibility(View.VISIBLE);
                if (model.getMimeType() == PictureMimeType.ofVideo()) {
                    mImg.setImageURI(Uri.parse("file://" + model.getPath()));
                } else {
                    mImg.setImageURI(FileUriUtil.getUriForFile(itemView.getContext(), new File(model.getPath()), AppConfig.packageName));
                }
                mDel.setVisibility(showDelete ? View.VISIBLE : View.GONE);
                // The video mark appears only on preview cells whose mime type equals the video
                // type.
                mVideoFlag.setVisibility(model.getMimeType() == PictureMimeType.ofVideo() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_media, parent, false));
    }
}
