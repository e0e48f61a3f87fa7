/*
 * Shows the first intro screen and, 2.5 seconds after onCreate, moves on to the second intro
 * screen unless the user has already skipped to login. A Handler posts the delayed step. The skip
 * button sets a shared flag so that step does nothing, and onDestroy clears the Handler queue.
 */
package com.torvinix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvinix.R;
import com.torvinix.activity.Login.LoginActivity;

public class Intro1Activity extends AppCompatActivity {

    /**
     * Set only by the skip button and checked by the delayed runnable before it opens Intro2.
     */
    boolean isSkiped = false;
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_1);
        // finish() after startActivity removes this screen from the back stack, so Back from
        // Intro2 does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isSkiped)
                    {
                        Intent intent = new Intent(Intro1Activity.this, Intro2Activity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2500);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so the delayed jump cannot open
        // Intro2 after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void btnSkipIntro1Clicked(View view) {
        isSkiped = true;
        Intent intent = new Intent(Intro1Activity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
