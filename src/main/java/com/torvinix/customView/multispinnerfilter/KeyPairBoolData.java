package com.torvinix.customView.multispinnerfilter;

/**
 * A spinner item with its selection state, as passed to SpinnerListener.
 */
public class KeyPairBoolData {
}
