/*
 * Shows one image taken from the "url" argument. onViewCreated starts loading it into a
 * WebImageView with a listener built from this fragment. loadLocalImage can then switch to a
 * SubsamplingScaleImageView fed from Fresco's cached file for the same url, hiding the web view.
 * loadLocalImage depends on url having been set by onViewCreated first.
 */
package com.dalroren.xl.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dalroren.xl.R;
import com.dalroren.xl.base.ui.widget.fresco.FrescoCacheUtil;
import com.dalroren.xl.base.ui.widget.imageview.WebImageView;

import java.io.File;

public class PhotoViewFragment extends BaseFragment {

    /**
     * Null until onViewCreated reads it, and it stays null if the fragment has no arguments.
     */
    private String url;
    private File imageFile;

    @BindView(R.id.webImageView)
    WebImageView mWebImageView;
    @BindView(R.id.imageView)
    SubsamplingScaleImageView mImageView;

    // Swaps the web image for the locally cached file in the zoomable view
    final void loadLocalImage(){
        imageFile = FrescoCacheUtil.getCachedFile(url);
        // With no cached file, the web image view keeps showing the loaded image.
        if (imageFile!=null && imageFile.exists()){
            mWebImageView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setImage(ImageSource.uri(imageFile.getPath()));
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.item_photo_view, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no image load starts and both views keep their layout state.
        if (bundle==null)return;
        url = bundle.getString("url");
        // Loads with FIT_CENTER scaling, no scale mode and a circular shape; the listener is built
        // with this fragment.
        mWebImageView.loadImage(url, 0, com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER, FrescoCacheUtil.ScaleMode.NONE, FrescoCacheUtil.ImageShape.CIRCLE, new PhotoViewFragmentImageListener(this), null, true);
    }
}
