/*
 * Shows the second intro screen. Its only action is the skip button, which opens login and
 * finishes this screen so Back does not return to it.
 */
package com.torvinix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvinix.R;
import com.torvinix.activity.Login.LoginActivity;

public class Intro2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_2);
    }

    public void btnSkipIntro2Clicked(View view) {
        Intent intent = new Intent(Intro2Activity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
