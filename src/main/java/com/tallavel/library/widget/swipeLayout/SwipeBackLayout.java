/*
 * Wraps a page, held as its first child, in a ViewDragHelper that captures that child only when a
 * drag starts at the left edge. The page moves horizontally between 0 and the layout width, and on
 * release it either finishes the hosting Activity or settles back to 0. computeScroll keeps the
 * settle animation running, and DragEdge.NONE turns off both interception and dragging.
 */
package com.tallavel.library.widget.swipeLayout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑返回：从左边缘拖动页面超过三分之一宽度（或快速滑动）后松手即关闭页面，否则页面弹回
 */
public class SwipeBackLayout extends FrameLayout {

    public enum DragEdge {
        LEFT, NONE
    }

    private DragEdge dragEdge = DragEdge.LEFT;
    private final ViewDragHelper dragHelper;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Returning false stops plain touches from grabbing the page; capture happens only
                // through onEdgeDragStarted.
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // Captures child 0, which must exist; BaseActivity adds the inflated page as the
                // only child.
                dragHelper.captureChildView(getChildAt(0), pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Clamps to the range 0 to width: with a width of 1080, left -30 becomes 0 and
                // 1200 becomes 1080.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // Closes when the page has moved past a third of the width or is flung fast. A
                // width of 1080 gives a threshold of 360, so left 400 finishes, while left 300
                // with a slow release settles back. The context must be an Activity for this cast.
                if (child.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 10) {
                    ((Activity) getContext()).finish();
                } else {
                    dragHelper.settleCapturedViewAt(0, 0);
                    invalidate();
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragEdge != DragEdge.NONE && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEdge == DragEdge.NONE) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
