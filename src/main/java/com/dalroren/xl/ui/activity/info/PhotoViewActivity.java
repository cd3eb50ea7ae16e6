/*
 * Shows a tapped photo, or a list of photos, full screen in a swipeable pager. intentTo packs the
 * tapped MediaModel and an optional list into the Intent; onCreate reads them back, makes one
 * PhotoViewFragment per photo with its url as argument, opens the pager on the tapped photo and
 * shows an "n/total" label. A PhotoViewPageListener built with the activity and the fragment list
 * is attached last.
 */
package com.dalroren.xl.ui.activity.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalroren.xl.R;
import com.dalroren.xl.core.util.StatusBarUtils;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.ui.activity.BaseActivity;
import com.dalroren.xl.ui.fragment.BaseFragment;
import com.dalroren.xl.ui.fragment.PhotoViewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.photo_pager)
    ViewPager mPhotoPager;
    @BindView(R.id.pager_index)
    TextView mIndexView;

    private MediaModel currentMedia;
    private List<MediaModel> mediaList;
    private PhotoPagerAdapter adapter;

    /**
     * Zero-based page of the tapped photo; stays 0 with no list or no equal entry.
     */
    private int currentIndex;

    public static void intentTo(Context context, MediaModel current) {
        // A null list makes onCreate show the one photo alone.
        intentTo(context, current, null);
    }

    public static void intentTo(Context context, MediaModel current, ArrayList<MediaModel> medias) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // Read back in onCreate under the same "current" key.
        intent.putExtra("current", (Parcelable) current);
        intent.putParcelableArrayListExtra("list", medias);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        markCustomStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        StatusBarUtils.setStatusBarMode(this, true);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // With no intent or no current photo there is nothing to show, so the screen closes.
        if (intent == null) {
            finish();
            return;
        }
        currentMedia = intent.getParcelableExtra("current");
        mediaList = intent.getParcelableArrayListExtra("list");

        if (currentMedia == null) {
            finish();
            return;
        }

        List<BaseFragment> fragmentList = new ArrayList<>();
        // Without a list the pager gets a single page for the current photo.
        if (mediaList == null) {
            Bundle args = new Bundle();
            args.putString("url", currentMedia.url);
            PhotoViewFragment fragment = new PhotoViewFragment();
            fragment.setArguments(args);
            fragmentList.add(fragment);
        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                MediaModel media = mediaList.get(i);
                // The start page is chosen by equals; if several entries match, the last wins,
                // e.g. matches at 1 and 3 give index 3.
                if (currentMedia.equals(media)) {
                    currentIndex = i;
                }
                Bundle fragArgs = new Bundle();
                fragArgs.putString("url", media.url);
                PhotoViewFragment fragment = new PhotoViewFragment();
                fragment.setArguments(fragArgs);
                fragmentList.add(fragment);
            }
        }
        // One page hides the counter, though its text is still set below.
        if (fragmentList.size() <= 1) {
            mIndexView.setVisibility(View.GONE);
        }
        // Locale.US keeps ASCII digits; currentIndex 2 of 5 pages shows "3/5".
        mIndexView.setText(String.format(Locale.US, "%d/%d", currentIndex + 1, fragmentList.size()));
        adapter = new PhotoPagerAdapter(getSupportFragmentManager(), fragmentList);
        mPhotoPager.setAdapter(adapter);
        mPhotoPager.setCurrentItem(currentIndex);
        mPhotoPager.addOnPageChangeListener(new PhotoViewPageListener(this, fragmentList));
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    /**
     * Hands out the prebuilt fragments by position; a null list becomes empty so getCount gives 0.
     */
    class PhotoPagerAdapter extends FragmentPagerAdapter {

        private final List<BaseFragment> pages;

        public PhotoPagerAdapter(FragmentManager fm, List<BaseFragment> pages) {
            super(fm);
            if (pages != null) {
                this.pages = pages;
            } else {
                this.pages = new ArrayList<>();
            }
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
