/*
 * Shows the main layout and wires three buttons, each starting one screen with an explicit intent:
 * About, Disclaimer or the notification list.
 */
package com.melbenix.stampsandregis;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main screen: opens About, Disclaimer and the notification list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each listener starts the new screen on top, and this activity stays in the back stack.
        findViewById(R.id.about).setOnClickListener(v -> startActivity(new Intent(this, About_Activity.class)));
        findViewById(R.id.disclaimer).setOnClickListener(v -> startActivity(new Intent(this, Disclaimer_Activity.class)));
        findViewById(R.id.notification).setOnClickListener(v -> startActivity(new Intent(this, ViewAllNotification.class)));
    }
}
