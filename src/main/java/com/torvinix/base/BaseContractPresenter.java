/*
 * Presenter contract bound to a view type; BaseActivity calls onDetach on destroy.
 */
package com.torvinix.base;

public interface BaseContractPresenter<V extends BaseContractView> {

    void onAttach(V mvpView);

    void onDetach();

    void doLocationUpdate();
}
