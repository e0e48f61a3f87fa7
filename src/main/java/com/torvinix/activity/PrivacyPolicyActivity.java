/*
 * Shows a fixed web page in the screen's WebView, with a titled header and a back button. onCreate
 * binds the layout, sets up the header and the progress dialog, and then starts the load. loadUrl
 * shows progress before loading, and the WebView client hides it when a page finishes. Certificate
 * errors cancel the load and show an alert instead.
 */
package com.torvinix.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding binding;
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        setHeader();
        // The dialog has to exist before the progress overrides below can show it, because they
        // skip silently while it is null.
        progressDialog = AppUtils.initializeProgressDialog(this);
        loadUrl(this, binding.webView, "https://www.app-host.example/mobileapp-html/termsconditions");
    }

    /**
     * Configures the WebView, installs a client that keeps navigation inside it, and then loads
     * url; the client uses the context parameter to read error strings and show alerts.
     */
    private void loadUrl(Context context, WebView webView, String url) {
        showProgressBar();
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Starts from the generic certificate message and swaps in a specific one for each
                // recognized primary error; any other error code keeps the generic text.
                String msg = context.getString(R.string.msg_err_ssl_certificate_error);
                switch (error.getPrimaryError()) {
                    case SslError.SSL_EXPIRED:
                        msg = context.getString(R.string.msg_err_ssl_certificate_expired);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        msg = context.getString(R.string.msg_err_ssl_certificate_host_miss_match);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        msg = context.getString(R.string.msg_err_ssl_certificate_error_not_yet_valid);
                        break;
                    case SslError.SSL_DATE_INVALID:
                        msg = context.getString(R.string.msg_err_ssl_certificate_date_invalid);
                        break;
                    case SslError.SSL_INVALID:
                        msg = context.getString(R.string.msg_err_ssl_certificate_invalid);
                        break;
                    case SslError.SSL_UNTRUSTED:
                        msg = context.getString(R.string.msg_err_ssl_certificate_authority_untrusted);
                        break;
                }
                // Cancelling the handler abandons the page load instead of going on over the
                // failed connection, and the reason is then shown to the user.
                handler.cancel();
                CustomAlertDialog.showAlert(context, msg);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressBar();
            }
        });
        webView.loadUrl(url);
    }

    private void setHeader() {
        binding.header.txtTitle.setText(getResources().getText(R.string.txt_header_privacy_policy));
        // The back button hides the soft keyboard before closing, so the keyboard is not left open
        // over the previous screen.
        binding.header.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(PrivacyPolicyActivity.this);
                finish();
            }
        });
    }

    @Override
    public void showProgressView() {
        // Guarded so that repeated calls do not show an already visible dialog again, and calls
        // made before the dialog exists are ignored.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
