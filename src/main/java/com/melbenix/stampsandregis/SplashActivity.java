/*
 * Checks, when the skip button is pressed, whether a newer app version is published, then either
 * offers the store update or opens the language screen. onCreate builds the Retrofit service and
 * asks for the permissions in Constants.PERMISSIONS. The button handler runs getCurrentVersion,
 * which stores the installed version in currentversion, curver and activity, shows a loader and
 * calls getVersion. getVersion posts that version to the check endpoint, and its callback compares
 * the server version with curver, toasts a server message or error, or alerts on failure, hiding
 * the loader in each case. getCurrentVersion must run before getVersion, because the request and
 * the comparison read the fields it sets.
 */
package com.melbenix.stampsandregis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.google.gson.JsonSyntaxException;
import com.melbenix.stampsandregis.constants.Constants;
import com.melbenix.stampsandregis.model.GenericRequestModel;
import com.melbenix.stampsandregis.model.GenericResponseModel;
import com.melbenix.stampsandregis.network.APIClient;
import com.melbenix.stampsandregis.network.ApiInterface;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    String versionupdate = "update";
    ConnectivityManager Manager;
    NetworkInfo wifi, data;
    String currentversion;
    String latestversion;
    /**
     * Server version parsed as a double, or null when the value is not plain digits with at most
     * one dot.
     */
    Double latver;
    ApiInterface apiInterface_maps = null;
    Button skipbt;
    String str_language;
    /**
     * Set to this by getCurrentVersion. The update dialog is built on it and its close button
     * finishes it, so it is null until a version check has started.
     */
    Activity activity;
    Locale locale;
    /**
     * Installed versionName parsed as a double, e.g. "2.3" gives 2.3; compared with latver when
     * the server answers.
     */
    Double curver;
    Handler handler = new Handler();

    public SplashActivity() {
    }

    boolean user_captured = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_splash1);
        // The service is built once per activity and reused by every version check started from
        // the skip button.
        APIClient apiClient = new APIClient();
        apiClient.setClient();
        apiInterface_maps = apiClient.getClient().create(ApiInterface.class);
        skipbt = findViewById(R.id.skip);
        // Missing permissions are asked for at launch. No result is awaited here, so the skip
        // button checks them again before going on.
        if (!Constants.hasPermissions(this, Constants.PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
        } else {
            Constants.printMsg("user captruedelsepermussion:" + user_captured);
        }
        // The button is the only path to the version check. With permissions and a connection it
        // runs getCurrentVersion, without a connection it shows the enable-internet alert, and
        // without permissions it asks the user to allow them.
        skipbt.setOnClickListener(v -> {
            try{
                if (Constants.hasPermissions(SplashActivity.this, Constants.PERMISSIONS)) {
                    ActivityCompat.requestPermissions(this, Constants.PERMISSIONS, Constants.PERMISSION_ALL);
                    if (Constants.checkINT_STATUS(this)) {
                        Constants.printMsg("splash it::" + user_captured);
                        getCurrentVersion();
                    } else {
                        Constants.showEnableInternetAlert(this);
                    }
                } else {
                    Constants.printMsg("else::");
                    Constants.alert_message(SplashActivity.this, getResources().getString(R.string.allow_perm),
                            getResources().getString(R.string.error_alert_title));
                }
            }catch (SecurityException e){
                e.printStackTrace();
                Constants.printMsg("SecurityException: " + e.getMessage());
            } catch (NullPointerException e){
                e.printStackTrace();
                Constants.printMsg("NullPointerException: " + e.getMessage());
            } catch (IllegalArgumentException e){
                e.printStackTrace();
                Constants.printMsg("IllegalArgumentException: " + e.getMessage());
            } catch (Exception e){
                e.printStackTrace();
                Constants.printMsg("Exception: " + e.getMessage());
            }
        });
    }


    /**
     * The first menu item is hidden, so the splash shows no version entry; returning true still
     * shows the menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ver, menu);
        menu.getItem(0).setVisible(false);
        return true;
    }

    /**
     * Sends the installed version to the check endpoint and handles the answer in the callback. It
     * needs currentversion, curver and activity from getCurrentVersion and expects the loader to
     * be showing, since every outcome hides it.
     */
    private void getVersion() {

        GenericRequestModel genericRequestModel = new GenericRequestModel();
        genericRequestModel.setApplicantId("1_CheckAppVersion");
        genericRequestModel.setParameter("P1$|$P2");
        // Parameter names and values are split on the same "$|$" separator, so P1 takes the fixed
        // first value and P2 the installed versionName.
        genericRequestModel.setValues("Maulya$|$" + currentversion);

        // Logging request data
        Log.d("YourTag", "Applicant ID: " + genericRequestModel.getApplicantId());
        Log.d("YourTag", "Parameter: " + genericRequestModel.getParameter());
        Log.d("YourTag", "Values: " + genericRequestModel.getValues());
        // A separate call is built only to log its URL. request() does not send it, and the call
        // enqueued below is a new one.
        Log.d("API_URL", "Request URL: " + apiInterface_maps.version_check(genericRequestModel).request().url());

        Call<List<GenericResponseModel>> call = apiInterface_maps.version_check(genericRequestModel);

        // The request runs off the main thread and the callbacks below run later on the main
        // thread, after the button handler has already returned.
        call.enqueue(new Callback<List<GenericResponseModel>>() {
            @Override
            public void onResponse(Call<List<GenericResponseModel>> call, Response<List<GenericResponseModel>> response) {

                Log.d("data111", response.message());
                Log.d("data111", String.valueOf(response.body()));
                // Log response data
                Log.d("API_RESPONSE", "Response Code: " + response.code());
                Log.d("API_RESPONSE", "Response Message: " + response.message());
                Log.d("API_RESPONSE", "Response Body: " + (response.body() != null ? response.body().toString() : "null"));

                // An error status has no body and an empty list no row to read: both end as a
                // failed call, which hides the loader and alerts.
                if (response.body() == null || response.body().isEmpty()) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // A server MSG takes precedence over an error, and an error over the result code;
                // each is shown as a toast with surrounding spaces trimmed.
                if (response.body().get(0).getMSG() == null) {
                    if (response.body().get(0).getError() == null) {
                        // Result "1" (any case) means the server sent a version to compare; any
                        // other result goes to the language screen without comparing.
                        if (response.body().get(0).getResult().equalsIgnoreCase("1")) {
                            latestversion = response.body().get(0).getCurrentVersion();
                            // Only digits with at most one inner dot reach parseDouble. Any other
                            // value leaves latver null, and the raw server value is toasted instead.
                            if (latestversion.matches("[0-9]+(\\.[0-9]+)?")) {
                                latver = Double.parseDouble(latestversion);
                            } else {
                                latver = null;
                            }
                            if (latver != null) {
                                // Versions compare as decimals: installed 1.5 against server 1.6
                                // offers the update, while server 1.5 or lower continues to the
                                // language screen. Likewise "1.10" counts as 1.1, which is lower
                                // than "1.9".
                                if (curver < latver) {
                                    // The dialog cannot be cancelled, so the user must choose.
                                    // Update opens the store page for this package and closes the
                                    // splash, close just closes it, and neither path reaches the
                                    // language screen.
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                                    alertDialogBuilder.setTitle("");

                                    alertDialogBuilder
                                            .setMessage(App.getAppContext().getString(R.string.update_available))
                                            .setCancelable(false);

                                    alertDialogBuilder.setPositiveButton("Update",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {

                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse("https://play.google.com/store/apps/details?id=com.melbenix.stampsandregis")));
                                                    finish();
                                                }
                                            });


                                    alertDialogBuilder.setNegativeButton("close",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    activity.finish();
                                                }
                                            });

                                    // create alert dialog
                                    AlertDialog alertDialog = alertDialogBuilder.create();

                                    // show it
                                    alertDialog.show();
                                } else {
                                    navigateToLanguage();
                                }


                            } else {
                                Constants.showToast(SplashActivity.this, "Version value is :" + response.body().get(0).getCurrentVersion().trim());
                            }


                        } else {
                            navigateToLanguage();
                        }
                    } else {
                        Constants.showToast(SplashActivity.this, response.body().get(0).getError().trim());
                    }
                } else {
                    Constants.showToast(SplashActivity.this, response.body().get(0).getMSG().trim());
                }

                // Reached by every branch after the body checks, including the update dialog and
                // the navigation branches. The empty-body path hides the loader in onFailure
                // instead.
                Constants.hideLoader();
            }

            @Override
            public void onFailure(Call<List<GenericResponseModel>> call, Throwable t) {
                Log.d("onFailure: ", String.valueOf(t.getLocalizedMessage()));
                Constants.hideLoader();
                if (t instanceof IOException) {
                    // Network or conversion error
                    Constants.alert_message(SplashActivity.this, "Network or conversion error: " + t.getLocalizedMessage(), "Alert");
                } else if (t instanceof SocketException) {
                    // Socket error
                    Constants.alert_message(SplashActivity.this, "Socket error: " + t.getLocalizedMessage(), "Alert");
                } else if (t instanceof JsonSyntaxException) {
                    // JSON parsing error
                    Constants.alert_message(SplashActivity.this, "JSON parsing error: " + t.getLocalizedMessage(), "Alert");
                } else if (t instanceof HttpException) {
                    // HTTP error
                    Constants.alert_message(SplashActivity.this, "HTTP error: " + t.getLocalizedMessage(), "Alert");
                } else {
                    // Handle other types of failures
                    Constants.alert_message(SplashActivity.this, "Unknown error: " + t.getLocalizedMessage(), "Alert");
                }
            }
        });
    }

    /**
     * Finishing the splash keeps it off the back stack, so Back from the language screen does not
     * return here.
     */
    private void navigateToLanguage() {
        Intent intent = new Intent(this, Activity_language.class);
        startActivity(intent);
        finish();
    }


    /**
     * Reads the installed versionName into currentversion and curver, then shows the loader and
     * starts getVersion when a connection is available.
     */
    private void getCurrentVersion() {
        activity = this;

        PackageManager manager = getPackageManager();

        PackageInfo info = null;

        try {
            info = manager.getPackageInfo(
                    activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup fails, info stays null and this line throws NullPointerException,
        // which the button handler catches and logs.
        currentversion = info.versionName;
        curver = Double.parseDouble(currentversion);
        // Connectivity is checked again here; if it dropped since the button check, nothing is
        // shown and no request is sent.
        if (Constants.checkINT_STATUS(this)) {
            Constants.showLoader(this, "Please wait.. Checking whether latest version is available.");
            getVersion();
        }
    }

    /**
     * Shows the enable-internet alert when neither the Wi-Fi nor the mobile network reports
     * connected.
     */
    private void checkINT_STATUS() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info_wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo info_mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (!info_wifi.isConnected() && !info_mobile.isConnected()) {
            showEnableInternetAlert();
        }
    }


    //Alert Dialog for No Network Connectivity
    private void showEnableInternetAlert() {
        // The alert cannot be cancelled and has one button, which opens system settings and sets
        // versionupdate to "noupdate".
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Material_Light_Dialog_Alert));
        dialogBuilder.setTitle(R.string.no_internet_title);
        dialogBuilder.setMessage(R.string.no_internet_toast).setCancelable(false).setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(settingsIntent);
                versionupdate = "noupdate";
            }
        });
        android.app.AlertDialog alert = dialogBuilder.create();
        alert.show();
    }

    /**
     * Stores the language code for the chosen label under "lang": "English" gives "en", the
     * Kannada label gives "kn", and any other label leaves the preference unchanged. str_language
     * must be set before this is called.
     */
    public void showChangeLangDialog() {
        if (str_language.equals("English")) {
            App.getPref().put("lang", "en");
        } else if (str_language.equals("ಕನ್ನಡ")) {
            App.getPref().put("lang", "kn");
        }
    }

}
