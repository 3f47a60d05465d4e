// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout; the
// registry serves only 2.x under another package). A ViewGroup that lays its content child out over
// its whole area. Dragging the content down while it is scrolled to the top, or up while it is
// scrolled to the bottom, further than 64dp starts a refresh or a load-more and calls the listener;
// autoRefresh / autoLoadMore do the same in code. finishRefresh / finishLoadMore end it;
// setNoMoreData(true) stops load-more until set back. No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only the first child is measured and laid out, over the padded area, and it snaps back when the
 * finger lifts. SmartRefreshLayout also places header and footer children and animates the content
 * back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private int state = IDLE;
    private boolean noMoreData;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        return this;
    }

    /**
     * The listener runs at once on the calling thread here, while SmartRefreshLayout first
     * animates its header open and calls onRefresh afterwards.
     */
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        state = REFRESHING;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        return true;
    }

    public boolean autoLoadMore() {
        if (state != IDLE || noMoreData) {
            return false;
        }
        state = LOADING;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = content();
        if (content != null) {
            int w = Math.max(0, width - getPaddingLeft() - getPaddingRight());
            int h = Math.max(0, height - getPaddingTop() - getPaddingBottom());
            content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1) && onRefreshListener != null) {
                    dragging = true;
                } else if (dy < -touchSlop && !content.canScrollVertically(1) && !noMoreData && onLoadMoreListener != null) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = content.getTranslationY();
                content.setTranslationY(0);
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulled >= triggerDistance && onRefreshListener != null) {
                        autoRefresh();
                    } else if (pulled <= -triggerDistance && onLoadMoreListener != null) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
