/*
 * Shows the installed app's version name, prefixed with "V-", in two places: a text view on the
 * about screen and the title of the first action-bar menu item. Both come from the same lookup in
 * getVersion.
 */
package com.melbenix.stampsandregis;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class About_Activity extends AppCompatActivity {
    TextView version;
    String currentversion ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);

        version = findViewById(R.id.version);
        version.setText("V-"+getVersion());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ver, menu);
        // The version replaces the title of the menu's first item, so menu_ver must define at
        // least one item.
        MenuItem menuItem= menu.getItem(0);
        menuItem.setTitle("V-"+getVersion());
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Asks the package manager for this app's own package info with no extra flags. The version
     * name is cached in the field and then returned.
     */
    private String getVersion() {

        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;

        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        currentversion = info.versionName;
        return currentversion;
    }
}
