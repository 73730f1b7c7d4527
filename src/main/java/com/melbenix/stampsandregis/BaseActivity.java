/*
 * Gives subclasses one requestPermissions entry point that calls back at once when every
 * permission is already granted, or else shows an explanation dialog, sends the user to the app's
 * settings page, or asks the system directly. The permission array and callback are kept in fields
 * so the system answer in onRequestPermissionsResult, or the return from settings in
 * onActivityResult, reaches the same callback; onDestroy clears both. A default SharedPreferences
 * flag keyed by the first permission records that it has been asked before, which separates a
 * lasting denial from a first request.
 */
package com.melbenix.stampsandregis;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Receives the outcome of requestPermissions; granted means every permission in the array is
     * granted.
     */
    public interface OnPermissionResultCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * Request codes that identify this class's own permission prompt and its trip to the settings
     * screen.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;
    private static final int REQUEST_CODE_ACTION_SETTINGS = 2;

    private String[] mPermissions;
    private OnPermissionResultCallback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //requesting the permission to the user
    public void requestPermissions(@NonNull String[] permissions, String message, @NonNull OnPermissionResultCallback mCallback) {
        // Replaces any earlier pending request, so only the latest callback receives results.
        this.mPermissions = permissions;
        this.mCallback = mCallback;

        boolean isRequired = false;
        boolean isRational = false;

        //Checking if permission are required and we should tell the reason why we are asking
        for (String permission : permissions) {
            // Both flags are ORed over the array: one missing permission sends the whole array
            // through the flow, and one permission with a rationale picks the explanation dialog.
            isRequired |= ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
            isRational |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }

        if (isRequired) {
            //if App requires Information regarding permissions, alert the user why are we asking
            if (isRational) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Need " + (permissions.length == 1 ? "Permission" : "Multiple Permissions"));
                builder.setMessage(message);
                builder.setPositiveButton("GRANT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Asks for the full array again, including permissions already granted.
                        ActivityCompat.requestPermissions(BaseActivity.this, mPermissions, REQUEST_CODE_PERMISSION);
                    }
                });
                builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        BaseActivity.this.mCallback.onPermissionDenied();
                    }
                });
                builder.setCancelable(false);
                builder.show();

            } else if (getSharedPreferences().getBoolean(permissions[0], false)) {
                //if user has turned off the permission, explain the importance of permission and redirect to Permission Setting
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Need " + (permissions.length == 1 ? "Permission" : "Multiple Permissions"));
                builder.setMessage(message);
                builder.setPositiveButton("GRANT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Opened for result so onActivityResult can recheck every permission when
                        // the user returns from the app details screen.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", BaseActivity.this.getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_CODE_ACTION_SETTINGS);
                        Toast.makeText(getApplicationContext(), "Go to Permissions and Turn it on.", Toast.LENGTH_LONG).show();
                    }
                });
                builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        BaseActivity.this.mCallback.onPermissionDenied();
                    }
                });
                builder.setCancelable(false);
                builder.show();

            } else {
                //Seeking for Permission Directly if Not Rational and first Time
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
            }

            // Set after every request that needed a permission, so a later call without rationale
            // goes to the settings branch; e.g. after a denial with "don't ask again", isRational
            // is false and this flag is true.
            getSharedPreferences().edit().putBoolean(permissions[0], true).apply();

        } else {
            //when permission already granted then we directly return the call to caller
            this.mCallback.onPermissionGranted();
        }
    }

    //return the Shared Preference
    private SharedPreferences getSharedPreferences() {
        // Default preferences are shared across the app, so the flags are keyed by permission
        // name, not by activity.
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    //OnRequestPermissionResultCallBack
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // a request made without a callback (SplashActivity's own), or one whose callback
                // went with a recreated screen, is answered quietly
                if (mCallback == null)
                    break;
                // Starts false, so an empty grantResults array, which the system delivers when the
                // request is interrupted, counts as denied; otherwise the loop stops at the first
                // entry not granted.
                boolean isGranted = false;
                for (int grantResult : grantResults) {
                    isGranted = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!isGranted)
                        break;
                }
                if (isGranted)
                    this.mCallback.onPermissionGranted();
                else
                    this.mCallback.onPermissionDenied();
                break;
        }
    }

    //Result if Permission Setting is used
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ACTION_SETTINGS:
                // the callback went with a recreated screen
                if (mCallback == null)
                    break;
                // Starts true and ANDs over every stored permission, so any one still missing
                // after the settings visit gives onPermissionDenied.
                boolean isGranted = true;
                for (String permission : this.mPermissions) {
                    isGranted &= ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                }
                if (isGranted)
                    this.mCallback.onPermissionGranted();
                else
                    this.mCallback.onPermissionDenied();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With both fields cleared, results that arrive after destruction are skipped by the null
        // checks above instead of calling back into a destroyed screen.
        this.mPermissions = null;
        this.mCallback = null;
    }
}
