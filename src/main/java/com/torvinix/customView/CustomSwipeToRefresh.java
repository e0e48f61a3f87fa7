/*
 * Stops the refresh layout from claiming a gesture once the finger moves sideways by more than the
 * touch slop, so children that scroll horizontally keep the drag.
 */
package com.torvinix.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Custom SwipeRefreshLayout that cancels new touch events if a horizontal movement has been detected.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout
{
    private int mTouchSlop;
    private float mPrevX;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Touch slop in pixels, scaled for the device.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is recorded, so every move is compared against that point
                // and not against the previous move.
                mPrevX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float eventX = ev.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                // Returning false without calling super leaves the horizontal drag to the child.
                // Every other action, and a small move, goes through the normal intercept logic.
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
