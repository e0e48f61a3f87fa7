// Stand-in for RangeSeekBar's com.jaygoo.widget.RangeSeekBar: a bar with two thumbs that pick a
// range [left, right] inside [min, max], keeping at least minInterval between them.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private static final int TRACK_COLOR = Color.LTGRAY;
    private static final int RANGE_COLOR = 0xFF1E88E5;
    private static final int THUMB_COLOR = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTrackHeight;
    private float mMin = 0;
    private float mMax = 100;
    private float mMinInterval = 0;
    private float mLeftValue = 0;
    private float mRightValue = 100;
    private boolean mDraggingLeft;
    private OnRangeChangedListener mOnRangeChangedListener;

    /**
     * No XML attributes are read here. The bar is always a two-thumb range from 0 to 100 until
     * setRange() is called, unlike RangeSeekBar, which takes its mode, bounds, interval and
     * colours from its rsb_ attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mTrackHeight = 4 * density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mOnRangeChangedListener = listener;
    }

    /**
     * Sets the bounds and the least gap between the two thumbs; the thumbs are kept inside.
     */
    public void setRange(float min, float max, float minInterval) {
        mMin = min;
        mMax = max;
        mMinInterval = minInterval;
        setValue(mLeftValue, mRightValue);
    }

    public void setValue(float leftValue, float rightValue) {
        mLeftValue = Math.max(mMin, Math.min(leftValue, mMax - mMinInterval));
        mRightValue = Math.min(mMax, Math.max(rightValue, mLeftValue + mMinInterval));
        invalidate();
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * mThumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = valueToX(mLeftValue);
        float right = valueToX(mRightValue);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(TRACK_COLOR);
        canvas.drawRect(trackStart(), centerY - mTrackHeight / 2, trackEnd(), centerY + mTrackHeight / 2, mPaint);
        mPaint.setColor(RANGE_COLOR);
        canvas.drawRect(left, centerY - mTrackHeight / 2, right, centerY + mTrackHeight / 2, mPaint);
        drawThumb(canvas, left, centerY);
        drawThumb(canvas, right, centerY);
    }

    private void drawThumb(Canvas canvas, float x, float y) {
        float stroke = mTrackHeight / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(THUMB_COLOR);
        canvas.drawCircle(x, y, mThumbRadius - stroke, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(RANGE_COLOR);
        canvas.drawCircle(x, y, mThumbRadius - stroke, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; on a tie, the side the finger is on.
                float toLeft = Math.abs(x - valueToX(mLeftValue));
                float toRight = Math.abs(x - valueToX(mRightValue));
                mDraggingLeft = toLeft < toRight || (toLeft == toRight && x < valueToX(mLeftValue));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mOnRangeChangedListener != null) {
                    mOnRangeChangedListener.onStartTrackingTouch(this, mDraggingLeft);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mOnRangeChangedListener != null) {
                    mOnRangeChangedListener.onStopTrackingTouch(this, mDraggingLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (mDraggingLeft) {
            mLeftValue = Math.max(mMin, Math.min(value, mRightValue - mMinInterval));
        } else {
            mRightValue = Math.min(mMax, Math.max(value, mLeftValue + mMinInterval));
        }
        invalidate();
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mLeftValue, mRightValue, true);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float valueToX(float value) {
        if (mMax <= mMin) {
            return trackStart();
        }
        return trackStart() + (value - mMin) / (mMax - mMin) * (trackEnd() - trackStart());
    }

    private float xToValue(float x) {
        float width = trackEnd() - trackStart();
        if (width <= 0) {
            return mMin;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / width));
        return mMin + fraction * (mMax - mMin);
    }
}
