/*
 * Shows one web page inside the app under a title taken from the arguments. onCreate reads the
 * title and URL, and onCreateView sets the activity title, inflates the layout and starts loading.
 * The base fragment's progress indicator is shown before loading and hidden when a page finishes.
 * A certificate error cancels the load and shows an alert whose message depends on the error type.
 */
package com.torvinix.fragment;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvinix.R;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.base.BaseFragment;

public class WebViewFragment extends BaseFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";


    private String mTitle;
    private String url;
    /**
     * Root view kept after inflation.
     */
    private View v;
    /**
     * Saved in onCreate for the string lookups in the certificate error handler.
     */
    private Context context;

    public WebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments so they are restored along with the fragment.
     */
    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
            url = getArguments().getString(ARG_URL);
        }
        // Taken here, while the fragment is attached, so the client callbacks can use it later.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        activity.setTitle(mTitle);

        v = inflater.inflate(R.layout.fragment_web_view, container, false);

        loadUrl(getContext(), v.findViewById(R.id.webView),url);



        return v;
    }

    private void loadUrl(Context context,WebView wvPage,String url) {
        // Paired with hideProgressBar in onPageFinished.
        showProgressBar();

        WebSettings settings = wvPage.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        wvPage.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);

        wvPage.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                // Refuse the page and say why
                String message = context.getString(R.string.msg_err_ssl_certificate_error);
                // Starts from the generic message and replaces it for each listed primary error.
                // Any other code keeps the generic text.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_DATE_INVALID:
                        message = context.getString(R.string.msg_err_ssl_certificate_date_invalid);
                        break;
                    case SslError.SSL_EXPIRED:
                        message = context.getString(R.string.msg_err_ssl_certificate_expired);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = context.getString(R.string.msg_err_ssl_certificate_host_miss_match);
                        break;
                    case SslError.SSL_INVALID:
                        message = context.getString(R.string.msg_err_ssl_certificate_invalid);
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = context.getString(R.string.msg_err_ssl_certificate_authority_untrusted);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = context.getString(R.string.msg_err_ssl_certificate_error_not_yet_valid);
                        break;
                }
                // Cancelling means the page is not loaded over the failing connection.
                handler.cancel();
                CustomAlertDialog.showAlert(context, message);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the progress indicator started in loadUrl.
                hideProgressBar();
            }
        });

        wvPage.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
