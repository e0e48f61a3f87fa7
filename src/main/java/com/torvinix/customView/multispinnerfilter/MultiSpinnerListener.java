package com.torvinix.customView.multispinnerfilter;

public interface MultiSpinnerListener {
    /**
     * Called when the selection dialog closes.
     * @param selected one entry per item, in the order the items were given to MultiSpinner
     */
    void onItemsSelected(boolean[] selected);
}
