/*
 * Smaller view contract for progress and errors, taking the error message as an int resource.
 */
package com.torvinix.base;

public interface BaseView {

    void showProgressBar();

    void hideProgressBar();

    void showError(int errorCode, int errorMessage);
}
