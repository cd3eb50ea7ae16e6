/*
 * Combines a ViewPager and a circle page indicator into a banner of fixed height that turns its
 * pages automatically. setData supplies image items and setViewsAndData supplies caller views;
 * both hand the data to NHBannerAdapter and start auto play when there are at least two items.
 * Auto play is a single NHBannerAutoPlayTask posted through the CallbackScheduler. Touches,
 * lifecycle events and setAutoPlay stop or restart it, and page selection keeps currentIndex in
 * step with the page shown.
 */
package com.dalroren.xl.ui.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.AppResources;
import com.dalroren.xl.base.ui.widget.PagerIndicator.CirclePageIndicator;
import com.dalroren.xl.core.util.DensityUtils2;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.toast.ContextUtil;

import java.util.List;

public class NHBanner<V extends View> extends FrameLayout implements DefaultLifecycleObserver, ViewPager.OnPageChangeListener {

    ViewPager pager;//用于显示view
    private NHBannerAdapter adapter;
    private CirclePageIndicator indicator;
    CallbackScheduler scheduler = new CallbackScheduler();
    private int indicatorMargin = ContextUtil.dp2px(10);
    private int indicatorGravity = 2;//左gravity=1,中gravity=3,右gravity=2
    int currentIndex = 0;
    /**
     * This value applies when the banner is built in code; with XML attributes the fallback
     * becomes 6000 unless the attribute is set.
     */
    long delayTime = 15000;
    private int expectHeight = ContextUtil.dp2px(120);
    private int bannerWidth = LayoutParams.WRAP_CONTENT;
    boolean autoPlay = true;
    /**
     * Size of the last list passed in; the auto play task and onResume act only when it exceeds 1.
     */
    int itemCount = 0;

    public NHBanner(Context context) {
        super(context);
        initAttributes(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While auto play is on, a finger down cancels the pending step, and a lift, cancel or
        // outside touch restarts it with a full delay; the event is passed on in every case.
        if (autoPlay)
            switch (ev.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    startAutoPlay();
                    break;
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
            }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public V getCurrentView() {
        return getView(getCurrentIndex());
    }

    public V getView(int index){
        // Unchecked cast; returns null when no caller views were set or the index is past the end
        // of the views list.
        return (V) adapter.getView(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec and forces expectHeight exactly, while the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(expectHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Also tracks manual swipes, so the next automatic step continues from the page the user
        // left.
        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public NHBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet set) {
        if (set != null) {
            // Attributes are read by their position in the styleable array; only the height and
            // the margin fall back to the current field values.
            final TypedArray typedArray = context.obtainStyledAttributes(set, AppResources.NHBanner);
            expectHeight = typedArray.getDimensionPixelSize(2, expectHeight);
            indicatorGravity = typedArray.getInteger(3, 2);
            indicatorMargin = typedArray.getDimensionPixelSize(0, indicatorMargin);
            bannerWidth = typedArray.getInteger(4, LayoutParams.WRAP_CONTENT);
            delayTime = typedArray.getInteger(1, 6000);
            typedArray.recycle();
        }
        pager = new ViewPager(context);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        indicator = new CirclePageIndicator(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyIndicatorGravity(params);
        // Here the margin is applied as padding on all four sides.
        indicator.setPadding(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
        adapter = new NHBannerAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setMinimumWidth(DensityUtils2.dp2px(getContext(), 100));
        indicator.setViewPager(pager);
        indicator.setLayoutParams(params);
        // Added after the pager, so the FrameLayout draws it on top.
        addView(indicator);
    }

    public NHBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void applyIndicatorGravity(LayoutParams params) {
        // Values outside 1 to 4 leave the gravity as it was; 4 is bottom right, raised by 30dp.
        switch (indicatorGravity) {
            case 1:
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case 3:
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            case 2:
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            case 4:
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                params.bottomMargin = DensityUtils2.dp2px(getContext(), 30);
                break;
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Turning it on schedules a step after delayTime without checking itemCount; the task
        // itself then stops if there are fewer than two items.
        if (this.autoPlay)
            startAutoPlay();
        else
            stopAutoPlay();
    }

    public void setData(List<MediaModel> items) {
        if (items == null) return;
        // One item or none hides the indicator and turns auto play off, and it stays off for later
        // lists until setAutoPlay(true) is called.
        if (items.size() > 1)
            indicator.setVisibility(View.VISIBLE);
        else {
            indicator.setVisibility(View.GONE);
            autoPlay = false;
        }
        itemCount = items.size();
        adapter.setItems(items);
        if (autoPlay) {
            // currentIndex is not reset, so a new list opens at the page index shown before.
            pager.setCurrentItem(currentIndex);
            startAutoPlay();
        }
    }

    public void setViewsAndData(@NonNull List<V> views, @NonNull List<?> items, BannerItemListener itemListener){
        // Same flow as setData, but the adapter throws if views is null.
        if (items == null) return;
        if (items.size() > 1)
            indicator.setVisibility(View.VISIBLE);
        else {
            indicator.setVisibility(View.GONE);
            autoPlay = false;
        }
        itemCount = items.size();
        adapter.setViewsAndItems(views,items,itemListener);
        if (autoPlay) {
            pager.setCurrentItem(currentIndex);
            startAutoPlay();
        }
    }

    public void setDelayTime(long time) {
        delayTime = time;
    }

    public void setExpectHeight(int height) {
        expectHeight = height;
        // Only redraws; the new height is used at the next measure pass.
        invalidate();
    }

    public void setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        // Changes the indicator's current params in place.
        applyIndicatorGravity((LayoutParams) indicator.getLayoutParams());
    }

    public void setIndicatorMargin(int indicatorMargin) {
        // The argument is in dp and is converted to pixels; only top and bottom padding are set,
        // and left and right become 0.
        this.indicatorMargin = DensityUtils2.dp2px(getContext(), indicatorMargin);
        indicator.setPadding(0, this.indicatorMargin, 0, this.indicatorMargin);
    }

    public void startAutoPlay() {
        if (scheduler != null && autoPlayTask != null) {
            // Removing first means a restart does not leave an earlier post pending next to the
            // new one.
            scheduler.remove(autoPlayTask);
            scheduler.postDelayed(autoPlayTask, delayTime);
        }
    }

    /**
     * One instance per banner, because the scheduler matches Runnables by identity when it removes
     * them.
     */
    final Runnable autoPlayTask = new NHBannerAutoPlayTask(this);

    public void stopAutoPlay() {
        if (scheduler != null && autoPlayTask != null)
            scheduler.remove(autoPlayTask);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Takes effect only if the banner is registered as a Lifecycle observer; paging resumes
        // when there is more than one item and auto play is on.
        if (itemCount > 1) {
            if (autoPlay) {
                startAutoPlay();
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopAutoPlay();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
