/*
 * A RecyclerView that catches NullPointerException thrown from stopScroll and from detaching from
 * the window, and prints the stack trace instead of letting it propagate. The constructors only
 * pass through.
 */
package com.torvinix.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void stopScroll()
    {
        try
        {
            super.stopScroll();
        }
        catch(NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        try
        {
            // If super throws partway through, the detach steps after that point in super do not
            // run.
            super.onDetachedFromWindow();
        }
        catch(NullPointerException e)
        {
            e.printStackTrace();
        }
    }
}
