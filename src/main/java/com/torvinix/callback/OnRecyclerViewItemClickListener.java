/*
 * Callback for list item clicks and for reaching the last item.
 */
package com.torvinix.callback;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onClicked(View view, int position, int itemViewType);

    void onLastItemReached();
}
