/*
 * Confirmation screen that takes no input: 1000 ms after it opens, it starts BioDataActivity and
 * closes itself.
 */
package com.torvinix.activity.Verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.torvinix.R;
import com.torvinix.activity.BioData.BioDataActivity;
import com.torvinix.base.BaseActivity;
import com.torvinix.databinding.ActivityVerifyConfirmBinding;

public class VerifyConfirmActivity extends BaseActivity {

  private Context context = this;
  private ActivityVerifyConfirmBinding binding;
  /**
   * Kept as a field so onDestroy can remove the pending redirect; leaving the screen before 1000
   * ms cancels it.
   */
  private final Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_confirm);
    setUpView(binding.toolbar.toolbar, null, R.string.header_verify_mobile, false);

    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          Intent intent = new Intent(VerifyConfirmActivity.this, BioDataActivity.class);
          startActivity(intent);
          finish();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, 1000);
  }

  @Override
  protected void onDestroy() {
    // A null token removes every callback and message posted to this handler.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
