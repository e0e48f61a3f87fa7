/*
 * View operations a presenter can drive: progress, connection-lost overlay, error alerts and
 * toasts, all implemented by BaseActivity.
 */
package com.torvinix.base;

public interface BaseContractView {

    void showProgressBar();

    void hideProgressBar();

    void showConnectionLostView();

    void hideConnectionLostView();

    void showError(int errorCode, String errorMessage);

    void showToast(int resId);

    void showToast(String message);
}
