package com.torvinix.customView.multispinnerfilter;

/**
 * A spinner item with its selection state, as passed to SpinnerListener. No caller reads its
 * members, so it has none.
 */
public class KeyPairBoolData {
}
