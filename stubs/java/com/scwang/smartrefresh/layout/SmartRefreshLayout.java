// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), a library
// no reachable registry serves. Written from the app's callers: only the members the app calls, plus
// what the layout needs to drive its header and footer.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays out its content child to fill it. Pulling the content down when it is at its top shows the
 * header and, past the header's height, starts a refresh (OnRefreshListener). Pulling up when the
 * content is at its end, or scrolling the content to its end, shows the footer and starts a
 * load-more (OnLoadMoreListener) while load-more is enabled. finishRefresh/finishLoadMore stop the
 * indicator and slide it out again.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_DRAG_DOWN = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_DRAG_UP = 3;
    private static final int STATE_LOADING = 4;

    private static final float DRAG_RATE = 0.5f;
    private static final int DEFAULT_INDICATOR_DP = 60;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;

    private int state = STATE_NONE;
    private float offset;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    loadMoreIfAtEnd();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in the layout file: a header, a footer and the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        if (newHeader != null) {
            addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        if (newFooter != null) {
            addView(newFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (!manualLoadMore) {
                enableLoadMore = true;
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A load-more listener turns load-more on unless the app has set it itself.
        if (!manualLoadMore) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Finishes at once, whereas the library's no-argument finishRefresh keeps the header shown
        // for a short minimum time after the refresh opened.
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == STATE_REFRESHING) {
            if (header != null) {
                // The delay that onFinish returns is ignored, and the slide back starts at once;
                // the library waits that many milliseconds before closing.
                header.onFinish(this, success);
            }
            state = STATE_NONE;
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == STATE_LOADING) {
            if (footer != null) {
                footer.onFinish(this, success);
            }
            state = STATE_NONE;
            animateOffsetTo(0);
        }
        return this;
    }

    // ---- refresh and load-more ----

    private void startRefresh() {
        // The header learns only of the start here, through onStartAnimator; the library also
        // passes it through its release and state changes.
        state = STATE_REFRESHING;
        int height = indicatorHeight(header);
        animateOffsetTo(height);
        if (header != null) {
            header.onStartAnimator(this, height, height * 2);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        int height = indicatorHeight(footer);
        animateOffsetTo(-height);
        if (footer != null) {
            footer.onStartAnimator(this, height, height * 2);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    /** Scrolling the content to its end starts a load-more, as the real layout does by default. */
    private void loadMoreIfAtEnd() {
        if (state == STATE_NONE && canLoadMore() && content != null && isShown()
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private int indicatorHeight(RefreshInternal indicator) {
        if (indicator != null && indicator.getView().getMeasuredHeight() > 0) {
            return indicator.getView().getMeasuredHeight();
        }
        return (int) (DEFAULT_INDICATOR_DP * getResources().getDisplayMetrics().density);
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
            }
        });
        animator.start();
    }

    /** Moves the content and the indicators to a pull distance (positive: down, negative: up). */
    private void moveTo(float newOffset) {
        // Only the views are moved; the library also reports each step of the pull to the header
        // or footer (onMoving), which this stub never calls.
        offset = newOffset;
        if (content != null) {
            boolean fixed = (newOffset > 0 && header != null && header.getSpinnerStyle() == SpinnerStyle.FixedFront)
                    || (newOffset < 0 && footer != null && footer.getSpinnerStyle() == SpinnerStyle.FixedFront);
            content.setTranslationY(fixed ? 0 : newOffset);
        }
        placeIndicator(header, Math.max(newOffset, 0), true);
        placeIndicator(footer, Math.min(newOffset, 0), false);
    }

    private void placeIndicator(RefreshInternal indicator, float pull, boolean top) {
        if (indicator == null) {
            return;
        }
        View view = indicator.getView();
        int height = indicatorHeight(indicator);
        view.setTranslationY(pull);
        if (indicator.getSpinnerStyle() == SpinnerStyle.Scale) {
            view.setPivotY(top ? height : 0);
            view.setScaleY(Math.min(1f, Math.abs(pull) / height));
        }
        view.setVisibility(pull == 0 ? INVISIBLE : VISIBLE);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only plain touch interception drives pulls here; the library also reacts to nested
        // scrolling from children that support it.
        return trackDrag(ev);
    }

    /** Follows a gesture until it becomes a pull down at the top or a pull up at the end. */
    private boolean trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && content != null && state == STATE_NONE) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && !content.canScrollVertically(-1)) {
                        dragging = true;
                        state = STATE_DRAG_DOWN;
                    } else if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                        dragging = true;
                        state = STATE_DRAG_UP;
                    }
                    if (dragging) {
                        downY = ev.getY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // No child took the gesture: follow it here until it turns into a pull.
            trackDrag(ev);
            return state == STATE_NONE || dragging;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The pull follows the finger at a fixed rate with no upper limit; the library
                // damps it as it nears its maximum drag height.
                float pull = (ev.getY() - downY) * DRAG_RATE;
                moveTo(state == STATE_DRAG_DOWN ? Math.max(pull, 0) : Math.min(pull, 0));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == STATE_DRAG_DOWN && offset >= indicatorHeight(header)) {
                    startRefresh();
                } else if (state == STATE_DRAG_UP && -offset >= indicatorHeight(footer)) {
                    startLoadMore();
                } else {
                    state = STATE_NONE;
                    animateOffsetTo(0);
                }
                return true;
        }
        return true;
    }

    // ---- layout ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && !(child instanceof RefreshInternal)) {
            content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            if (child == content) {
                int mode = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, mode));
                contentHeight = child.getMeasuredHeight();
            } else {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int fallback = (int) (DEFAULT_INDICATOR_DP * getResources().getDisplayMetrics().density);
                int h = lp != null && lp.height > 0 ? lp.height : fallback;
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (footer != null && child == footer.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        moveTo(offset);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
