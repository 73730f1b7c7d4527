/*
 * Shows the disclaimer layout and puts the app's versionName, prefixed with "V-", as the title of
 * the first item of menu_ver.
 */
package com.melbenix.stampsandregis;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

public class Disclaimer_Activity extends AppCompatActivity {
    String  currentversion = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer_activity);


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ver, menu);
        // Relies on menu_ver holding at least one item, since getItem(0) throws on an empty menu.
        MenuItem item=menu.getItem(0);
        item.setTitle("V-"+getVersion());

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Looks up this package's own PackageInfo with no extra flags and keeps versionName in
     * currentversion before returning it.
     */
    private String getVersion() {

        PackageManager packagemanager = this.getPackageManager();
        PackageInfo packinfo = null;

        try {
            packinfo = packagemanager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        currentversion = packinfo.versionName;
        return currentversion;
    }
}
