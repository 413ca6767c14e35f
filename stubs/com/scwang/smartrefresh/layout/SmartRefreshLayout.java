// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which is not on the
// class path: a FrameLayout around one list. Pulling the list down from its top calls onRefresh;
// scrolling its RecyclerView to the end, or pulling up there, calls onLoadMore. No header or
// footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Finger travel, in dp, that a pull needs to trigger refresh or load-more. */
    private static final int TRIGGER_DISTANCE_DP = 80;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private boolean mEnableRefresh = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    /** Between onRefresh/onLoadMore and the matching finish call. */
    private boolean mRefreshing;
    private boolean mLoading;
    /** The list whose scroll position decides when a pull is possible; the child if none. */
    private View mScrollTarget;
    private float mDownY;
    private boolean mPulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TRIGGER_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mScrollTarget = getChildCount() > 0 ? findRecyclerView(getChildAt(0)) : null;
        if (mScrollTarget == null && getChildCount() > 0) {
            mScrollTarget = getChildAt(0);
        }
        if (mScrollTarget instanceof RecyclerView) {
            ((RecyclerView) mScrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    private void refresh() {
        if (mRefreshing || mLoading || !mEnableRefresh || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
    }

    private void loadMore() {
        if (mRefreshing || mLoading || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
    }

    /**
     * 1 for a pull down at the list's top (refresh), -1 for a pull up at its end (load-more),
     * 0 otherwise. dy is the finger travel since the touch went down.
     */
    private int pullDirection(float dy) {
        if (dy > mTouchSlop && mEnableRefresh && !canTargetScroll(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && !canTargetScroll(1)) {
            return -1;
        }
        return 0;
    }

    private boolean canTargetScroll(int direction) {
        return mScrollTarget != null && mScrollTarget.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // From here on the gesture comes to onTouchEvent; the list gets a cancel.
                mPulling = pullDirection(ev.getY() - mDownY) != 0;
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; follow the gesture here.
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) >= mTriggerDistance) {
                    int direction = pullDirection(dy);
                    if (direction > 0) {
                        refresh();
                    } else if (direction < 0) {
                        loadMore();
                    }
                }
                mPulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                break;
            default:
                break;
        }
        return true;
    }
}
