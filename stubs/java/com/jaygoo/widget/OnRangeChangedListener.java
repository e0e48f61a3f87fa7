// Stand-in for RangeSeekBar's com.jaygoo.widget.OnRangeChangedListener: told when the range of a
// RangeSeekBar changes and when the user starts and stops dragging a thumb.
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
