package com.torvinix.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base screen part. Every host is a BaseActivity; the view calls go to it, and the network,
 * retry and notification events it forwards do nothing unless a fragment overrides them.
 */
public class BaseFragment extends Fragment implements BaseContractView {

    /**
     * The host, set in onAttach, so it is ready by onCreate.
     */
    protected BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    public void onNetworkChanged(boolean isAvailable) {
    }

    public void onRetryClicked() {
    }

    public void onReceiverNotification(Context context, String notificationType, Intent intent) {
    }

    @Override
    public void showProgressBar() {
        activity.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        activity.hideProgressBar();
    }

    @Override
    public void showConnectionLostView() {
        activity.showConnectionLostView();
    }

    @Override
    public void hideConnectionLostView() {
        activity.hideConnectionLostView();
    }

    @Override
    public void showError(int errorCode, String errorMessage) {
        activity.showError(errorCode, errorMessage);
    }

    @Override
    public void showToast(int resId) {
        activity.showToast(resId);
    }

    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }
}
