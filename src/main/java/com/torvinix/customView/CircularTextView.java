/*
 * Draws a ring and a filled circle behind the text. The outer circle uses the stroke color, the
 * inner circle is inset by the stroke width and uses the solid color, and the normal text is drawn
 * on top. Colors come from strings parsed by Color.parseColor, and the stroke width is given in dp
 * and converted to pixels. Both color fields stay 0, which is transparent, until they are set.
 */
package com.torvinix.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularTextView extends TextView {

    int solidColor, strokeColor;
    private float strokeWidth;

    public CircularTextView(Context context)
    {
        super(context);
    }
    public CircularTextView(Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void draw(Canvas canvas) {
        Paint circlePaint = new Paint();
        circlePaint.setColor(solidColor);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint circleStrokePaint = new Paint();
        circleStrokePaint.setColor(strokeColor);
        circleStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();

        // The diameter is the larger side, so a 40 by 60 view gives 60 and a radius of 30.
        // setHeight and setWidth then push the view toward a square.
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 2;

        this.setHeight(diameter);
        this.setWidth(diameter);

        // Both circles are centered at (radius, radius), so they are measured from the top-left
        // corner.
        canvas.drawCircle(radius, radius, radius, circleStrokePaint);
        canvas.drawCircle(radius, radius, radius - strokeWidth, circlePaint);
        super.draw(canvas);
    }

    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // For example, 2 dp at a density of 3.0 becomes 6 px.
        strokeWidth = dp * scale;
    }

    public void setStrokeColor(String color) {
        strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(String color) {
        solidColor = Color.parseColor(color);
    }
}
