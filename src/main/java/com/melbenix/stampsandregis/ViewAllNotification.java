/*
 * Loads the notification list from a server and shows it in a RecyclerView. onCreate starts the
 * Notifications task only when Wi-Fi or mobile data is connected, otherwise it shows the
 * enable-internet alert. Separately, it asks for write storage permission if that is missing. The
 * task shows a progress dialog and fetches the URL stored in preferences on a background thread,
 * filling responsecode and responseBody. Then, on the main thread, it turns a JSON array from a
 * 200 response into notification_model_new rows for ItemArrayAdapterNoti_Latest. Each outcome
 * dismisses the dialog and ends in the list, a toast, or a no-data alert leading to MainActivity,
 * and the options menu shows the installed version.
 */
package com.melbenix.stampsandregis;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenix.stampsandregis.constants.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllNotification extends AppCompatActivity {
    RecyclerView listView;
    String currentversion = "";
    private ItemArrayAdapterNoti_Latest itemArrayAdapterNotification;
    private List<notification_model_new> notificationList = new ArrayList<>();
    /**
     * Read when the activity object is constructed, before onCreate, so the notification URL must
     * already be saved in preferences under Constants.getNotification.
     */
    String URL_D1 = App.getPref().getString(Constants.getNotification);
    String responsestring1;
    /**
     * Stays 0 when a run fails before the status is read, which sends onPostExecute to the error
     * toast branch.
     */
    int responsecode;
    StringBuilder responseOutput1;
    /**
     * responseBody holds the whole body joined without line breaks; path ends up holding the
     * docPath of the last parsed item.
     */
    String result1, responseBody, path;
    ConnectivityManager Manager;
    NetworkInfo wifi, data;
    ProgressDialog progress;

    public ViewAllNotification() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewaii_activity);
        listView = findViewById(R.id.listView);
        Manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        wifi = Manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        data = Manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // With neither Wi-Fi nor mobile connected, only the alert is shown. The fetch is not
        // started, and the list stays empty for this instance. Either network type may be absent
        // on the device.
        if (!(wifi != null && wifi.isConnected()) && !(data != null && data.isConnected()))
            checkINT_STATUS();
        else {
            Manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            wifi = Manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            data = Manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A fresh task is created here because an AsyncTask instance can run only once.
            Notifications notifications = new Notifications();
            notifications.execute();

        }

        // The permission request runs whether or not the fetch started and does not wait for it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            checkPermission();
        }
    }

    /**
     * Returns the HTTP status code. The body is left in responseBody for onPostExecute.
     */
    private class Notifications extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ViewAllNotification.this);
            progress.setMessage(getApplicationContext().getResources().getString(R.string.loadingdata));
            progress.setCancelable(false);
            progress.show();

        }

        @Override
        protected Integer doInBackground(String... args) {

            try {
                URL url = new URL(URL_D1);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                Log.d("compose json", "json....................................entered2");
                conn.setRequestMethod("GET");

                conn.setConnectTimeout(20000);
                conn.setReadTimeout(20000);


                conn.connect();
                // For an error status (400 or above), getInputStream throws IOException before the
                // code is read, so such responses land in the IOException branch rather than
                // reaching the status check.
                InputStreamReader inputStreamReader = new InputStreamReader(conn.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String inputStr;
                StringBuilder responseStrBuilder = new StringBuilder();
                Log.d("BufferedReader", String.valueOf(bufferedReader));

                responsestring1 = conn.getResponseMessage();
                responsecode = conn.getResponseCode();

                responseOutput1 = new StringBuilder();
                // Lines are appended without their separators, so a body split over several lines
                // is joined into one string.
                while ((inputStr = bufferedReader.readLine()) != null) {
                    responseOutput1.append(inputStr);

                }
                bufferedReader.close();
                inputStreamReader.close();
                result1 = responseStrBuilder.toString();
                responseBody = responseOutput1.toString();
                Log.d("Search", result1);
            } catch (ProtocolException e) {

                Log.d("ProtocolException", String.valueOf(e));
                e.printStackTrace();
            } catch (MalformedURLException e) {

                Log.d("MalformedURLException", String.valueOf(e));
                e.printStackTrace();

            } catch (SocketTimeoutException e) {
                // A timeout is only logged; responsecode and responseBody keep the values they had
                // before this run.
                Log.d("Socket Timeout", String.valueOf(e));

            } catch (IOException e) {
                Log.d("IOException", String.valueOf(e));
                result1 = null;
                e.printStackTrace();
            }
            return responsecode;
        }

        @Override
        protected void onPostExecute(Integer aResponsecode) {
            super.onPostExecute(aResponsecode);
            Log.d("rssss", String.valueOf(aResponsecode));
            // Only HTTP 200 is parsed; any other code shows the generic error toast.
            if (aResponsecode == HttpURLConnection.HTTP_OK) {
                if (responseBody != null) {
                    notificationList.clear();
                    Log.d("result1", responseBody);
                    try {
                        // The body must be a JSON array of objects, each with id, name, docType,
                        // notificDate and docPath. A missing key throws JSONException, which
                        // dismisses the dialog and shows the error toast.
                        JSONArray root = new JSONArray(responseBody);
                        // An empty array is not treated as an error: it shows the no-data alert
                        // instead of the list.
                        if (root.length() > 0) {

                            for (int j = 0; j < root.length(); j++) {
                                JSONObject document2 = (JSONObject) root.get(j);

                                String count = document2.getString("id").trim();
                                String name = document2.getString("name").trim();
                                String DocType = document2.getString("docType").trim();
                                String notificDate = document2.getString("notificDate").trim();
                                path = document2.getString("docPath").trim();
                                // Both branches build the same row from id, name, docType and
                                // docPath, so the type only travels on to the adapter; notificDate
                                // is read but not kept.
                                if (DocType.equals("url")) {
                                    notification_model_new notification = new notification_model_new(count, name, DocType, path);
                                    notificationList.add(notification);
                                } else {

                                    notification_model_new notification = new notification_model_new(count, name, DocType, path);
                                    notificationList.add(notification);
                                }

                            }
                            // A new adapter and layout manager are attached on every successful
                            // load, replacing whatever the list showed.
                            itemArrayAdapterNotification = new ItemArrayAdapterNoti_Latest(notificationList, ViewAllNotification.this);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            listView.setLayoutManager(mLayoutManager);
                            listView.setItemAnimator(new DefaultItemAnimator());
                            listView.setAdapter(itemArrayAdapterNotification);
                            progress.dismiss();
                        } else {
                            alert_message(R.string.datanotavailal);
                            progress.dismiss();
                        }

                    } catch (JSONException e) {
                        progress.dismiss();
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getString(R.string.somethingwentwrong), Toast.LENGTH_LONG).show();
                    }
                } else {
                    progress.dismiss();
                    Toast.makeText(getApplicationContext(), getString(R.string.somethingwentwrong), Toast.LENGTH_LONG).show();
                }
            } else {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.somethingwentwrong), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Same connectivity test as onCreate, null-safe for a network type the device lacks; shows the
     * alert when neither type is connected.
     */
    private void checkINT_STATUS() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info_wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo info_mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (!(info_wifi != null && info_wifi.isConnected()) && !(info_mobile != null && info_mobile.isConnected())) {
            showEnableInternetAlert();
        }
    }

    /**
     * Cancel only closes the alert and Enable opens system settings. Neither restarts the fetch,
     * so the list stays empty until onCreate runs again.
     */
    private void showEnableInternetAlert() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Material_Light_Dialog_Alert));
        dialogBuilder.setTitle(R.string.no_internet_title);
        dialogBuilder.setMessage(R.string.no_internet_toast).setCancelable(false).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(settingsIntent);
            }
        });
        AlertDialog alert = dialogBuilder.create();
        alert.show();
    }

    /**
     * Requests write storage under Constants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE only
     * when it is not already granted.
     */
    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Both branches send the same request.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * The first menu item is titled with the installed version, e.g. versionName "1.4" gives
     * "V-1.4".
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ver, menu);
        menu.getItem(0).setTitle("V-" + getVersion());
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns the installed versionName and also keeps it in currentversion. A failed package
     * lookup leaves info null and throws NullPointerException on the next line.
     */
    private String getVersion() {
        PackageManager manager = getPackageManager();

        PackageInfo info = null;

        try {
            info = manager.getPackageInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        currentversion = info.versionName;
        return currentversion;
    }

    /**
     * Shows a message from a string resource. Its OK button opens MainActivity on top without
     * finishing this activity.
     */
    public void alert_message(int message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ViewAllNotification.this);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent d = new Intent(ViewAllNotification.this, MainActivity.class);
                startActivity(d);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}
