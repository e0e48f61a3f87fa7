/*
 * Displays a profile PDF through the Google Docs embedded viewer and lets the user download and
 * share it. onCreate loads the viewer only when a connection exists and an id extra is present,
 * and it always registers a download-complete receiver, which onDestroy unregisters. The header's
 * right button builds a file name, clears any old copy in the public Downloads folder and enqueues
 * a DownloadManager request, keeping its id in lastDownloadId. When the matching completion
 * broadcast arrives, openShareDialoge offers the file through a share chooser, and a granted
 * storage permission replays the button click to retry the download.
 */
package com.torvinix.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.Utils.AppUtils;
import com.torvinix.Utils.Constants;
import com.torvinix.Utils.CustomAlertDialog;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityPrivacyPolicyBinding;

import java.io.File;

public class ProfilePDFViewActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding binding;
    private ProgressDialog progressDialog;

    /**
     * Id returned by the most recent enqueue, and the receiver reacts only to a broadcast carrying
     * this id. fileName is shared between the button handler that writes it and openShareDialoge,
     * which reads it back.
     */
    long lastDownloadId=0;
    String displayName = "",fileName="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        setHeader();
        progressDialog = AppUtils.initializeProgressDialog(this);
        // Lets the user dismiss the progress dialog, for example while the viewer is still
        // loading.
        progressDialog.setCancelable(true);
        // Without a connection the viewer is never loaded and a lost-connection view is shown
        // instead; a missing id extra also leaves the WebView empty.
        if(AppUtils.isConnectingToInternet()){
            if(getIntent().getStringExtra("id") != null){
                loadUrl(this, binding.webView, "https://docs.google.com/gview?embedded=true&url=https://www.app-host.example/app_2052019/profile_pdf/webplus/YOUR_PROFILE_PDF_KEY/"+getIntent().getStringExtra("id"));
            }
        }else{
            Toast.makeText(this, "Network connection is not available.",Toast.LENGTH_LONG).show();
            showConnectionLostView();
        }
        // Registered on every path through onCreate, so the matching unregister in onDestroy
        // always has a receiver to remove.
        registerReceiver(onDownloadComplete,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(onDownloadComplete);
    }

    private void setHeader() {
        binding.header.txtTitle.setText(getResources().getText(R.string.menu_profile_detail));
        binding.header.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(ProfilePDFViewActivity.this);
                finish();
            }
        });
        binding.header.btnRight.setVisibility(View.VISIBLE);
        binding.header.btnRight.setImageResource(R.drawable.ic_menu_share);
        binding.header.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(ProfilePDFViewActivity.this);
                // Worked example: a displayName extra of "A B" and an id of "42" give "A B ", then
                // "A_B_42_profile.pdf". With no displayName extra the field keeps its previous
                // value, which starts empty, giving "42_profile.pdf". A missing id is concatenated
                // as the text null.
                if (getIntent().getStringExtra("displayName") != null) {
                    displayName = getIntent().getStringExtra("displayName") + " ";
                }
                fileName = displayName.replaceAll(" ", "_") +""+getIntent().getStringExtra("id")+ "_profile.pdf";
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File downloadFile = new File(file, fileName);
                // Removes an earlier copy, so that the file later found under this name is the new
                // download.
                if(downloadFile.exists()){
                    downloadFile.delete();
                }
                if (AppUtils.isConnectingToInternet()) {
                    // When storage permission is missing, nothing is enqueued here, and
                    // onRequestPermissionsResult clicks this button again once the permission is
                    // granted.
                    if (AppUtils.isCheckPermission(ProfilePDFViewActivity.this, AppUtils.PERMISSION_STORAGE,Constants.PERMISSION_CODE)) {
                        String fileURL = "https://www.app-host.example/app_2052019/profile_pdf/webplus/YOUR_PROFILE_PDF_KEY/"+getIntent().getStringExtra("id");
                        Toast.makeText(ProfilePDFViewActivity.this, "Downloading...",
                                Toast.LENGTH_LONG).show();
                        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse(fileURL);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // Allows Wi-Fi or mobile data but not roaming, and notifies when the
                        // download completes; the id returned by enqueue is what the receiver
                        // compares against.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                        request.setAllowedOverRoaming(false);
                        request.setTitle("Member App");
                        request.setDescription("Downloading a profile of "+displayName);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        lastDownloadId = dm.enqueue(request);
                    }
                } else {
                    Toast.makeText(ProfilePDFViewActivity.this, "Network connection is not available.",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the id extra yields -1 and is ignored. Completions of other
            // downloads are ignored too, including older requests from this screen once a newer
            // one has been enqueued.
            long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if(downloadID > -1 && downloadID == lastDownloadId){
               openShareDialoge();
            }
        }
    };

    private void openShareDialoge() {
        // The toast shows a path relative to external storage, built from the same fileName that
        // the download used.
        String filePathFinall = Environment.DIRECTORY_DOWNLOADS+"/"+fileName;

        Toast.makeText(ProfilePDFViewActivity.this, "Profile downloaded at "+filePathFinall,Toast.LENGTH_LONG).show();

        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File downloadFile = new File(file, fileName);
        // The file is turned into a content Uri through AppUtils and granted read access. The
        // share intent then carries it with read and write grant flags so the receiving app can
        // open it.
        Uri uri = AppUtils.getUriFromFile(this,downloadFile);
        this.grantUriPermission(getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Profile"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored. After a grant, the app directories are
        // ensured and the share button is clicked in code to run the whole download path again,
        // including the connectivity check.
        if (requestCode != Constants.PERMISSION_CODE) return;
        if (AppUtils.isPermissionGranted(this, AppUtils.PERMISSION_STORAGE)) {
            AppUtils.checkOrCreateAppDirectories(getApplicationContext());
            binding.header.btnRight.performClick();
        }
    }

    @Override
    public void showProgressView() {
        // Skips a null dialog and one that is already showing, so repeated calls are harmless.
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

    private void loadUrl(Context context, WebView webView, String url) {
        showProgressBar();
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Picks a specific message for each recognized primary error and keeps the generic
                // one otherwise; the load is cancelled before the alert appears.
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
}
