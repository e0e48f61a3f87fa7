package com.torvinix.customView.multispinnerfilter;

import java.util.List;

public interface SpinnerListener {
    /**
     * Called with the items of the spinner and their selection state.
     * @param strings the spinner items
     */
    void onItemsSelected(List<KeyPairBoolData> strings);
}
