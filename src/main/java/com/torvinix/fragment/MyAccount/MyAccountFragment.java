/*
 * Shows the user's plan and payment details on the account screen. The fragment creates and
 * attaches its presenter in onCreate, inflates the layout in onCreateView and then asks the
 * presenter to init. The presenter fetches the payment details and hands the resulting JSON back
 * through loadDataToView, which copies each known field into the bound views and derives the
 * login-count text.
 */
package com.torvinix.fragment.MyAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.base.BaseFragment;
import com.torvinix.databinding.FragmentMyAccountBinding;

import org.json.JSONObject;

public class MyAccountFragment extends BaseFragment implements MyAccountFragmentContract.View {

    /**
     * Assigned in onCreateView before presenter.init runs, because loadDataToView writes into it.
     */
    private FragmentMyAccountBinding binding;
    private MyAccountFragmentContract.Presenter<MyAccountFragmentContract.View> presenter;

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist and be attached here, before onCreateView calls init on it.
        presenter = new MyAccountFragmentPresenter<>();
        presenter.onAttach(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity.setTitle(R.string.menu_my_account);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        presenter.init();
        return binding.getRoot();
    }

    @Override
    public void setUpView(boolean connectionStatus) {}

    @Override
    public void loadDataToView(JSONObject data) {
        // A null result leaves every view as laid out.
        if (data != null) {
            // A key that is absent makes get throw, which the outer catch swallows, so views after
            // that point keep their layout values.
            try {
                if (data.get("package_title") != null) {
                    // Appends to the view's existing text, so a title of Gold adds "Gold Package."
                    // while the plan title view is replaced with just Gold.
                    binding.txtPackageTtl.append(data.getString("package_title") + " Package.");
                    binding.txtPlanTtl.setText(data.getString("package_title"));
                }

                if (data.get("package_Description") != null) {
                    binding.txtPlanDesc.setText(data.getString("package_Description"));
                }

                if (data.get("check_no") != null) {
                    binding.txtChequeNo.setText(data.getString("check_no"));
                }

                if (data.get("payment_type") != null) {
                    binding.txtPaymentType.setText(data.getString("payment_type"));
                }

                if (data.get("payment_date") != null) {
                    binding.txtPaymentDate.setText(data.getString("payment_date"));
                }

                if (data.get("amount") != null) {
                    binding.txtPaymentAmt.setText(data.getString("amount"));
                }

                // -1 marks an unknown count; a missing or non-numeric value keeps it and falls to
                // the else branch.
                int login_count = -1;

                try {
                    if (data.get("user_login_count") != null) login_count = Integer.parseInt(data.get("user_login_count").toString());
                } catch (Exception ex) {}

                try {
                    // A count of 0 means unlimited logins: "0" hides both remaining-count
                    // messages, while "5" shows user_remaining_login_count instead.
                    if (login_count == 0) {
                        binding.txtRemainingCnt.setText("Unlimited login");
                        binding.txtRemainingCntMsg1.setVisibility(View.GONE);
                        binding.txtRemainingCntMsg2.setVisibility(View.GONE);
                    } else {
                        String remaining_count = data.getString("user_remaining_login_count");
                        if (remaining_count != null) {
                            binding.txtRemainingCnt.setText(remaining_count);
                        } else {
                            binding.txtRemainingCnt.setText("xx");
                        }
                    }
                } catch (Exception ex) { }


                // The expiry text is the string resource followed by a space and the expiry value.
                if (data.get("user_package_exp") != null) {
                    binding.txtExpMessage.setText(getResources().getString(R.string.msg_epx_message)  + " " + data.getString("user_package_exp"));
                }


            } catch (Exception ex) {

            }

        }
    }

}
