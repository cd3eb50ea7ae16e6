/*
 * Paging banner made of a ViewPager with a CirclePageIndicator on top in a FrameLayout, fed by an
 * NHBannerAdapter that receives views and data from setData. It advances by posting autoPlayTask
 * on its CallbackScheduler after delayTime; touch down and lifecycle pause stop this, and touch up
 * or lifecycle resume restart it. Its height is forced to measuredHeight, which changes between
 * expectHeight and expectHeight2 when the selected MediaModel switches between landscape and not,
 * animated over 600 ms. Every constructor calls init, which creates the pager, indicator and
 * adapter that the setters use.
 */
package com.dalroren.xl.ui.widget.banner;

import android.animation.ValueAnimator;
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
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dalroren.xl.AppResources;
import com.dalroren.xl.base.ui.widget.PagerIndicator.CirclePageIndicator;
import com.dalroren.xl.core.util.DensityUtils2;
import com.dalroren.xl.model.MediaModel;
import com.dalroren.xl.toast.ContextUtil;

import java.util.List;

public class AutoFitBanner<V extends View> extends FrameLayout implements ViewPager.OnPageChangeListener, DefaultLifecycleObserver {

    /**
     * Holds the pending autoPlayTask; startAutoPlay removes the task before posting it again after
     * delayTime.
     */
    CallbackScheduler handler = new CallbackScheduler();
    /**
     * indicator gravity
     *
     * 0 leftTop
     * 1 leftBottom
     * 2 rightBottom
     * 3 centerBottom
     */
    private int indicatorPadding = ContextUtil.dp2px(10.0F);
    /**
     * Values 1 to 4 are mapped in applyIndicatorGravity, and 4 is right-bottom raised by a 30dp
     * bottom margin. Any other value, including 0, leaves the gravity already in the layout
     * params.
     */
    private int indicatorGravity = 2;
    ViewPager viewPager;
    /**
     * Height in pixels that onMeasure forces. It starts at 0, and setCurrentHeight assigns
     * expectHeight or expectHeight2 to it.
     */
    int measuredHeight;
    int currentIndex = 0;
    /**
     * The 15-second default applies when the view is built in code. With XML attributes, init
     * replaces it with the attribute value, or 6000 ms if that attribute is absent.
     */
    long delayTime = 15000L;
    private CirclePageIndicator indicator;
    private NHBannerAdapter adapter;
    private int expectHeight = ContextUtil.dp2px(120.0F);
    private int expectHeight2 = ContextUtil.dp2px(120.0F);
    private int layoutHeightMode = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * setData sets this to false when there is at most one item. Touch handling, onResume and
     * setData check it before scheduling.
     */
    boolean autoPlay = true;
    /**
     * Item count from the last setData; onResume restarts auto-play only when the count is above
     * 1.
     */
    int pageCount = 0;

    final Runnable autoPlayTask = new AutoFitBannerAutoPlayTask(this);

    public AutoFitBanner(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * @param context context
     * @param attrs   自定义属性时传入
     */
    public AutoFitBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoFitBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch down cancels the pending advance while the user drags. Up, cancel or outside
        // schedules it again with a full delayTime, and the event still reaches the ViewPager
        // through super.
        if (autoPlay) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoPlay();
                    break;
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored: the banner is always exactly measuredHeight tall,
        // whatever its layout_height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // The cast requires every data item passed to setData to be a MediaModel.
        MediaModel model = (MediaModel) adapter.getItem(position);
        // 1: height expectHeight2, 2: height expectHeight
        if (orientation == 1) {
            if (model.isLand())
                return;
            orientation = 2;
        } else {
            if (!model.isLand())
                return;
            orientation = 1;
        }
        // Reaching here means the mode flipped. A landscape item under mode 2 sets mode 1 and
        // animates from expectHeight to expectHeight2, for example from 120dp to 200dp when
        // expectHeight2 was set to 200dp. A non-landscape item under mode 1 animates back.
        ValueAnimator heightAnimator;
        if (orientation == 1) {
            heightAnimator = ValueAnimator.ofInt(expectHeight, expectHeight2);
        } else {
            heightAnimator = ValueAnimator.ofInt(expectHeight2, expectHeight);
        }
        heightAnimator.addUpdateListener(new AutoFitHeightAnimatorListener(this));
        heightAnimator.setDuration(600L);
        heightAnimator.start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopAutoPlay();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (pageCount > 1 && autoPlay)
            startAutoPlay();
    }

    public V getCurrentView() {
        return getItemView(getCurrentIndex());
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Unlike onResume, this schedules the next advance without checking pageCount.
        if (this.autoPlay)
            startAutoPlay();
        else
            stopAutoPlay();
    }

    /**
     * 1 selects expectHeight2 and 2 selects expectHeight, both here and in onPageSelected.
     */
    public int orientation = 2;

    public void setCurrentHeight(int orientation) {
        this.orientation = orientation;
        // For example, setCurrentHeight(2) with defaults gives 120dp in pixels, and requestLayout
        // makes onMeasure apply it.
        measuredHeight = orientation == 2 ? expectHeight : expectHeight2;
        requestLayout();
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setExpectHeight(int expectHeight) {
        // Affects only later setCurrentHeight calls and later page flips; the current
        // measuredHeight stays until then.
        this.expectHeight = expectHeight;
    }

    public void setExpectHeight2(int expectHeight2) {
        this.expectHeight2 = expectHeight2;
    }

    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        // Modifies the indicator's existing LayoutParams object in place, using the mapping in
        // applyIndicatorGravity.
        FrameLayout.LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        applyIndicatorGravity(params);
    }

    public void setIndicatorMargin(int margin) {
        // The margin is given in dp. Only the top and bottom padding are set and left and right
        // become 0, whereas init pads all four sides.
        indicatorPadding = DensityUtils2.dip2px(getContext(), margin);
        this.indicator.setPadding(0, indicatorPadding, 0, indicatorPadding);
    }

    public V getItemView(int position) {
        // Unchecked cast: the views passed to setData must be of type V.
        return (V) adapter.getView(position);
    }

    private void applyIndicatorGravity(FrameLayout.LayoutParams params) {
        switch (indicatorGravity) {
            case 1:
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case 2:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case 3:
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;
            case 4:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                params.bottomMargin = DensityUtils2.dip2px(getContext(), 30.0F);
                break;
        }
    }

    public void startAutoPlay() {
        if (handler != null && autoPlayTask != null) {
            // Removing before posting leaves a single pending advance, and each call restarts the
            // wait from a full delayTime.
            handler.remove(autoPlayTask);
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    public void stopAutoPlay() {
        if (handler != null && autoPlayTask != null)
            handler.remove(autoPlayTask);
    }

    public void setData(@NonNull List<V> views, @NonNull List<?> data, BannerItemListener listener) {
        if (data == null) {
            return;
        }
        // For example, 3 items show the indicator and set pageCount to 3. A single item hides it
        // and turns auto-play off, so onResume will not restart it either.
        if (data.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        }
        else {
            indicator.setVisibility(View.GONE);
            this.autoPlay = false;
        }
        pageCount = data.size();
        adapter.setViewsAndItems(views, data, listener);
        if (autoPlay) {
            // Reselects the stored index before scheduling the next advance, so a data refresh
            // shows the page that was current.
            viewPager.setCurrentItem(currentIndex);
            startAutoPlay();
        }
    }

    /**
     * 初始配置
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        // Indices into AppResources.NHBanner: 0 padding, 1 delay, 2 height, 3 gravity, 4 height
        // mode. Without the height attribute, the 120dp field default stays.
        if (attrs != null) {
            // Index 1 falls back to 6000 ms and index 3 to right-bottom gravity; for the other
            // indices the current field values are the fallbacks.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.NHBanner);
            expectHeight = typedArray.getDimensionPixelSize(2, expectHeight);
            indicatorGravity = typedArray.getInteger(3, 2);
            indicatorPadding = typedArray.getDimensionPixelSize(0, indicatorPadding);
            layoutHeightMode = typedArray.getInteger(4, ViewGroup.LayoutParams.WRAP_CONTENT);
            delayTime = typedArray.getInteger(1, 6000);
            typedArray.recycle();
        }
        // The pager is added first and the indicator last, so the indicator draws over the pager
        // in the FrameLayout.
        viewPager = new ViewPager(context);
        viewPager.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new CirclePageIndicator(context);
        FrameLayout.LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        applyIndicatorGravity(indicatorParams);
        indicator.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
        adapter = new NHBannerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The indicator is linked to the pager after the pager's adapter is set, and it is then
        // added with the gravity computed above.
        indicator.setMinimumWidth(DensityUtils2.dip2px(getContext(), 100.0F));
        indicator.setViewPager(viewPager);
        indicator.setLayoutParams(indicatorParams);
        addView(indicator);
    }
}
