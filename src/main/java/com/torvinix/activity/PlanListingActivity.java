/*
 * Sells plans through Razorpay. It fetches the plans for a mobile number, shows them as pages,
 * records an order on the app's server, opens Checkout for the chosen plan and reports the outcome
 * back. Fields carry state in a fixed order: Intent extras give userDetail and mobileNumber, the
 * plan response fills resUserPlanDetail, the pay button sets currentPlan, the order response fills
 * resOrderDetail, and the Checkout callbacks pass the result to updateOrderDetails. Each server
 * call shows the progress dialog and hides it in its callback. The pager adapter reads
 * resUserPlanDetail, so it is built only after that map arrives.
 */
package com.torvinix.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.gson.internal.LinkedTreeMap;
import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.apiHelper.RestClient;
import com.torvinix.apiHelper.RestClientListener;
import com.torvinix.apiHelper.RestConst;
import com.torvinix.apiHelper.RestHelper;
import com.torvinix.apiHelper.RestRequest;
import com.torvinix.apiHelper.RestResponse;
import com.torvinix.base.BaseActivity;
import com.torvinix.customView.AutoScrollViewPager;
import com.torvinix.fragment.PlanFragment;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlanListingActivity extends BaseActivity implements PaymentResultWithDataListener {

    private static final String TAG = PlanListingActivity.class.getSimpleName();

    public static String KEY_USER_DETAIL = "user_detail";
    public static String KEY_MOBILE_NUMBER = "mobile_number";

    private ProgressDialog progressDialog;

    private AutoScrollViewPager viewPager = null;
    private Button btnPayOnline = null;

    /**
     * resUserPlanDetail holds the plan response, with its plans under "plan_list". resOrderDetail
     * holds the order-insert response and is later replaced by the order-update response.
     */
    private HashMap<String, Object> resUserPlanDetail = null, resOrderDetail = null;
    private HashMap<String, String> userDetail = null;
    /**
     * The plan on the pager page showing when the pay button was tapped. Its "id",
     * "package_amount", "package_title" and "package_Description" feed the order request and
     * Checkout.
     */
    private LinkedTreeMap<String, String> currentPlan =  null;
    private String  mobileNumber = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_listing);
        progressDialog = AppUtils.initializeProgressDialog(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setUpView(toolbar, null, R.string.header_plan_listing, true);

        btnPayOnline = findViewById(R.id.btnPayOnline);

        // Nothing is requested unless both extras exist and the user map is non-null. Otherwise no
        // plans load and the pay button is never made visible here.
        if (getIntent().hasExtra(KEY_USER_DETAIL) && getIntent().hasExtra(KEY_MOBILE_NUMBER))
        {
            userDetail = (HashMap<String, String>) getIntent().getSerializableExtra(KEY_USER_DETAIL);
            if (userDetail != null)
            {
                mobileNumber = getIntent().getStringExtra(KEY_MOBILE_NUMBER);

                // Preloads Checkout ahead of startPayment.
                Checkout.preload(getApplicationContext());

                getUserSpecificPlanList();
            }
        }
    }

    /**
     * Sends request 160 for the plans of mobileNumber. A good response stores the map, builds the
     * pager and indicator, starts auto-scroll and shows the pay button. Otherwise the server's
     * error message is shown in an alert.
     */
    public void getUserSpecificPlanList() {
        showProgressBar();
        RestHelper restHelper = new RestHelper();
        HashMap<String, Object> params = new HashMap<>();
        params.put("req", "160");
        params.put("un", mobileNumber);
        restHelper.sendRequest("160", "/plan_package_userspecific.aspx", params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int statusCode, String errorMessage, RestResponse restResponse) {

                hideProgressBar();

                // A non-null result from AppUtils.checkResponse is the success path; anything else
                // falls to the error alert.
                if (AppUtils.checkResponse(statusCode, restResponse) != null)
                {
                    try {
                        resUserPlanDetail = restResponse.getResObjectMap();

                        viewPager = findViewById(R.id.viewPager);
                        viewPager.setInterval(3000);
                        ViewPagerIndicator viewPagerIndicator  = findViewById(R.id.viewPagerIndicator);
                        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
                        viewPager.setAdapter(adapter);
                        viewPagerIndicator.setupWithViewPager(viewPager);

                        viewPager.setInterval(5000);
                        viewPager.startAutoScroll();

                        // The pay button becomes visible only once resUserPlanDetail and viewPager
                        // are set, and onClickBtnMakePayment relies on both.
                        btnPayOnline.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CustomAlertDialog.showAlert(PlanListingActivity.this, errorMessage);
                }

            }
        });
    }

    /**
     * Sends request 16 for the general plan list and fills the same pager from resUserPlanDetail.
     * It does not show the pay button and shows no alert when the request fails.
     */
    public void getPlanDetails() {
        showProgressBar();
        RestHelper restHelper = new RestHelper();
        HashMap<String, Object> params = new HashMap<>();
        params.put("req", "16");
        restHelper.sendRequest("16", "/Plan_Package.aspx", params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int statusCode, String errorMessage, RestResponse restResponse) {

                hideProgressBar();

                if (AppUtils.checkResponse(statusCode, restResponse) != null)
                {
                    try {
                        resUserPlanDetail = restResponse.getResObjectMap();

                        viewPager = findViewById(R.id.viewPager);
                        ViewPagerIndicator viewPagerIndicator  = findViewById(R.id.viewPagerIndicator);
                        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
                        viewPager.setAdapter(adapter);
                        viewPagerIndicator.setupWithViewPager(viewPager);

                        viewPager.setInterval(5000);
                        viewPager.startAutoScroll();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The current pager index picks the plan: on page 2 of 3, index 1 is used. A missing list, or
     * an index not below its size, does nothing.
     */
    public void onClickBtnMakePayment (View view)
    {
        ArrayList<LinkedTreeMap<String, String>> planList = (ArrayList<LinkedTreeMap<String, String>>) resUserPlanDetail.get("plan_list");
        if (planList != null && planList.size() > viewPager.getCurrentItem())
        {
            currentPlan = planList.get(viewPager.getCurrentItem());
            insertOrderDetails();
        }
    }

    /**
     * Sends request 164 to register an order for currentPlan. The amount is sent in the smallest
     * currency unit, which is the package amount times 100.
     */
    public void insertOrderDetails() {
        showProgressBar();
        RestHelper restHelper = new RestHelper();
        HashMap<String, Object> params = new HashMap<>();
        params.put("req", "164");
        params.put("un", mobileNumber);
        params.put("package_id", currentPlan.get("id"));

        // "499" becomes 49900. A missing or non-integer amount, such as "499.00", fails to parse
        // and leaves 0 to be sent.
        int amount  = 0;
        try {
            amount  = Integer.parseInt(currentPlan.get("package_amount"));
            amount  *= 100;
        } catch (Exception e) {
        }
        params.put("amt", amount);
        restHelper.sendRequest("164", "/Pay_orderdtl_insert.aspx", params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int statusCode, String errorMessage, RestResponse restResponse) {

                hideProgressBar();

                if (AppUtils.checkResponse(statusCode, restResponse) != null)
                {
                    try {
                        resOrderDetail = restResponse.getResObjectMap();

                        // Checkout opens only when the reply holds both the Razorpay order id and
                        // the server's payment id, which updateOrderDetails later sends back.
                        // Without them nothing further happens and no alert is shown.
                        if (resOrderDetail != null)
                        {
                            if (resOrderDetail.get("rpay_orderid") != null && resOrderDetail.get("payment_id") != null)
                            {
                                startPayment();
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomAlertDialog.showAlert(PlanListingActivity.this, e.getLocalizedMessage());
                    }
                } else {
                    CustomAlertDialog.showAlert(PlanListingActivity.this, errorMessage);
                }

            }
        });
    }

    /**
     * Builds a JSON POST to Razorpay's orders endpoint and sends it when the device is online. The
     * reply's "status" and "id" are read in the callback.
     */
    public void createOrderOnRazerpay() {
        try {
            //create object for params
            JSONObject params = new JSONObject();
            params.put("amount", 50000);
            params.put("currency", "INR");
            params.put("receipt", "order_rcptid_11");

            final String API_KEY = "YOUR_RAZORPAY_KEY_ID";
            final String API_SECRET_KEY = "YOUR_RAZORPAY_KEY_SECRET";

            //encode API_KEY and API_SECRET_KEY in base64
            String basicAuthEnc = "Basic " + Base64.encodeToString((API_KEY + ":" + API_SECRET_KEY).getBytes(), Base64.NO_WRAP);

            //Create Hashmap for header and put auth and accept type
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", basicAuthEnc);
            headers.put("Accept", "application/json");

            RestHelper restHelper = new RestHelper();
            RestRequest request = new RestRequest();
            request.setIdentifier("16");
            request.setReqMethod(RestConst.RequestMethod.METHOD_POST);
            request.setBaseUrl("https://api.razorpay.com/v1/");
            request.setAction("orders");
            request.setJsonObject(params);

            if (headers.size() > 0) {
                Log.d(TAG, "HEADERS: " + headers.keySet());
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.addheader(header.getKey(), header.getValue());
                }
            }
            request.setContentType(RestConst.ContentType.CONTENT_JSON);

            try {
                // When offline, no request is sent and the progress dialog is not shown.
                if (AppUtils.isConnectingToInternet()) {
                    showProgressBar();
                    new RestClient().execute(request, new RestClientListener() {
                        @Override
                        public void onRequestComplete(RestConst.ResponseCode status, RestResponse restResponse) {
                            hideProgressBar();
                            HashMap<String, Object> resCreateOrder = restResponse.getResObjectMap();

                            Log.d(TAG, "resCreateOrder: " + resCreateOrder);
                            if (resCreateOrder.containsKey("status") && resCreateOrder.containsKey("id")) {
                               if (resCreateOrder.get("status").toString().equals("created"))
                               {
                                   Object orderID = resCreateOrder.get("id");

                               }
                            }
                        }
                    });
                } else {
                    Log.d(TAG, "executeRestRequest > Network not Available");
                    RestResponse restResponse = new RestResponse();
                    restResponse.setError("No internet connection");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public void startPayment() {
        /**
         * You need to pass current activity in order to let Razorpay create CheckoutActivity
         */
        Checkout checkout = new Checkout();
        checkout.setKeyID(getString(R.string.RAZOR_KEY_ID));
        checkout.setImage(R.drawable.logo_splash);

        try {
            int amount;
            // The amount is computed as in insertOrderDetails, so the checkout amount matches the
            // order amount. Here a parse failure throws and is reported by the catch below.
            amount  = Integer.parseInt(currentPlan.get("package_amount"));
            amount  *= 100;

            JSONObject options = new JSONObject();
            options.put("order_id", resOrderDetail.get("rpay_orderid"));
            options.put("name", currentPlan.get("package_title"));
            options.put("description", currentPlan.get("package_Description"));
            options.put("theme.color", "#15233D");
            options.put("currency", "INR");
            options.put("amount", amount);
            options.put("prefill.name", userDetail.get("name"));
            options.put("prefill.email", userDetail.get("email"));
            // The contact is the stored mobile number with the +91 country prefix.
            options.put("prefill.contact", "+91" + mobileNumber);

            checkout.open(this, options);
        } catch(Exception e) {
            Log.e(TAG, "Error in starting Razorpay Checkout", e);

            // A failure to build or open Checkout is reported to the server with code -1, which
            // updateOrderDetails records as "fail" rather than "cancel".
            updateOrderDetails(false, -1, e.getLocalizedMessage(), null);
        }

    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        Log.d(TAG, "ronPaymentSuccess > azorpayPaymentID: " + razorpayPaymentID);
        try {
            Toast.makeText(this, "Payment Successful", Toast.LENGTH_LONG).show();
            // Reports success with Razorpay's payment data. If this throws, the catch reports a
            // failure with code -1 instead.
            updateOrderDetails(true, 1, razorpayPaymentID, paymentData);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
            CustomAlertDialog.showAlert(PlanListingActivity.this, "Exception in onPaymentSuccess: "+e.getLocalizedMessage());
            updateOrderDetails(false, -1, "Exception in onPaymentSuccess: "+e.getLocalizedMessage(), null);
        }
    }

    @Override
    public void onPaymentError(int error, String errorDescription, PaymentData paymentData) {

        Log.e(TAG, "onPaymentError > code: "+error+", response: "+errorDescription);

        try {
            Toast.makeText(this, "Payment Failed with Code: " + error + ", Description:  " + errorDescription, Toast.LENGTH_LONG).show();
            // Passes Razorpay's error code on, so updateOrderDetails can tell a cancel from a
            // failure.
            updateOrderDetails(false, error, errorDescription, paymentData);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
            CustomAlertDialog.showAlert(PlanListingActivity.this, "Exception in onPaymentError: "+e.getLocalizedMessage());
            updateOrderDetails(false, -1, "Exception in onPaymentError: "+e.getLocalizedMessage(), null);
        }

    }

    /**
     * Sends request 166 with the final outcome, keyed by the payment id and Razorpay order id from
     * resOrderDetail. On success it adds Razorpay's payment id and signature, or empty strings
     * when there is no data. On failure it adds status, code and reason. Holder contact and email
     * come from paymentData, or are empty. A good response shows an alert whose neutral button
     * closes the screen.
     */
    public void updateOrderDetails(boolean isSuccess, int errorCode, String message, PaymentData paymentData) {
        showProgressBar();
        RestHelper restHelper = new RestHelper();
        HashMap<String, Object> params = new HashMap<>();
        params.put("req", "166");
        params.put("un", mobileNumber);
        params.put("payment_id", resOrderDetail.get("payment_id"));
        params.put("razorpay_order_id", resOrderDetail.get("rpay_orderid"));

        if (isSuccess) {
            params.put("payment_status", "success");

            if (paymentData != null)
            {
                params.put("razorpay_payment_id", paymentData.getPaymentId());
                params.put("razorpay_signature", paymentData.getSignature());
            }
            else
            {
                params.put("razorpay_payment_id", "");
                params.put("razorpay_signature", "");
            }

        } else {
            // error code 0 means the user cancelled the payment
            if (errorCode == 0)
            {
                params.put("payment_status", "cancel");
            } else {
                params.put("payment_status", "fail");
            }

            // The code is sent as text: -1 becomes "-1".
            params.put("fail_code", ""+errorCode);
            params.put("fail_reason", message);

        }

        if (paymentData != null)
        {
            params.put("holder_contact", paymentData.getUserContact());
            params.put("holder_email", paymentData.getUserEmail());
        }
        else
        {
            params.put("holder_contact", "");
            params.put("holder_email", "");
        }

        restHelper.sendRequest("166", "/Pay_orderdtl_update.aspx", params, new RestHelper.RestHelperCallback() {
            @Override
            public void onRequestCallback(int statusCode, String errorMessage, RestResponse restResponse) {

                hideProgressBar();

                if (AppUtils.checkResponse(statusCode, restResponse) != null)
                {
                    try {
                        // Replaces the order map with the update's reply.
                        resOrderDetail = restResponse.getResObjectMap();

                        CustomAlertDialog.showAlert(PlanListingActivity.this, errorMessage, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Only the neutral button finishes the activity; any other button
                                // leaves the screen open.
                                if (which == DialogInterface.BUTTON_NEUTRAL)
                                {
                                    finish();
                                }

                            }
                        });

                    } catch (Exception e) {
                        CustomAlertDialog.showAlert(PlanListingActivity.this, e.getLocalizedMessage());
                    }
                } else {
                    CustomAlertDialog.showAlert(PlanListingActivity.this, errorMessage);
                }

            }
        });
    }

    @Override
    public void showProgressBar() {
        // The isShowing checks let show and hide be called repeatedly without showing the dialog
        // twice or dismissing one that is not showing.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The page count is the size of "plan_list" in resUserPlanDetail, and each page gets its
     * position plus the whole response map. The map, including its plan list, must therefore be
     * set before this adapter is attached.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Log.d("Fragment", "getItem > position: " + position);

            return PlanFragment.newInstance(position, resUserPlanDetail);
        }

        @Override
        public int getCount() {
            return ((ArrayList<LinkedTreeMap<String, String>>) resUserPlanDetail.get("plan_list")).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every plan page shares the same title.
            return "Intro";
        }
    }
}
