/*
 * Lets the user pick the app language from a spinner, saves the choice in the database and
 * preferences, applies the locale and then opens the main screen. On creation it checks whether a
 * Wi-Fi or mobile connection is up. With neither, a dialog points to system settings. Otherwise a
 * background SOAP call fetches a JSON list that maps service names to links, and each known link
 * is stored in the shared preferences for other screens to read. It also requests location, Wi-Fi
 * state and network state permissions, and repeats the location request after a denial.
 */
package com.melbenix.stampsandregis;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melbenix.stampsandregis.constants.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class Activity_language extends AppCompatActivity {
    Spinner language;
    String str_language;
    Locale locale;
    /**
     * Spinner entries. Index 0 is a prompt that the adapter disables, so only indexes 1 and 2
     * choose a language.
     */
    List<String> languagelist = new ArrayList<>();
    String currentversion ="";
    ConnectivityManager Manager;
    NetworkInfo wifi;
    NetworkInfo data;
    /**
     * onPostExecute also keeps some fetched links in these fields, but other screens read them
     * from the preferences. Links such as district or taluk go only to the preferences.
     */
    String strtownurl ="",str_cadastral_url="",str_sro_dro="",
            str_dro="",str_sro="",strgetSurveydetails="",strgetVillageId="",strsslr="",getNotificationList="",redirect_web="",village_boundry ="",strward="";
    /**
     * Set by doInBackground on the worker thread and returned to onPostExecute. It holds "Error
     * occured" when the call fails.
     */
    String response;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        language = findViewById(R.id.sp_language);

        Manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        wifi = Manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        data = Manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // either network type may be absent on the device
        if (!(wifi != null && wifi.isConnected()) && !(data != null && data.isConnected())) {
            // When offline, the service links are not fetched, so the preferences keep whatever an
            // earlier run stored. checkINT_STATUS reads the network state again before it shows
            // the alert.
            checkINT_STATUS();
        } else {
            // When online, the links are fetched in the background, and the reply is parsed on the
            // main thread in onPostExecute.
            new get_services().execute();

        }
        // The three permissions are checked only when fine location is missing. If location is
        // already granted, Wi-Fi and network state are not requested from here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission();

        }
        // The prompt must stay first. getDropDownView and isEnabled test position 0, and the
        // selection listener tests this exact text.
        languagelist.add("Select Language");
        languagelist.add("English");
        languagelist.add("ಕನ್ನಡ");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languagelist){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView strName = (TextView) view;
                // The prompt row gets the primary colour with black text, so it looks different
                // from the selectable rows below it.
                if(position == 0){
                    // Set the disable item text color
                    strName.setTextColor(Color.BLACK);
                    strName.setBackgroundResource(R.color.colorPrimary);
                }
                else {
                    strName.setTextColor(Color.WHITE);
                    strName.setBackgroundResource(R.color.colorPrimaryDark);
                }
                return view;
            }
            @Override
            public boolean isEnabled(int position) {
                // Disables only the prompt row in the drop-down so it cannot be picked. The closed
                // spinner still shows it as the initial selection.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        language.setAdapter(dataAdapter);

        // The spinner reports its initial selection of position 0 as well. The text check skips
        // that case, so nothing is saved until a real language is picked.
        language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(!language.getSelectedItem().equals("Select Language")){
                    // Stores the shown label, such as "English" or "ಕನ್ನಡ". showChangeLangDialog
                    // compares this label to choose the locale code.
                    str_language = language.getSelectedItem().toString().trim();

                    ContentValues cv = new ContentValues();
                    cv.put("language", str_language);

                    // The label goes to the database before the locale switch, because
                    // setLangRecreate finishes this activity right afterwards.
                    App.mDBHandler.add_language(cv);
                    showChangeLangDialog();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    /**
     * Shows no dialog. It maps "English" to "en" and "ಕನ್ನಡ" to "kn", saves the code under "lang"
     * and switches the locale. Any other label changes nothing.
     */
    public void showChangeLangDialog() {

        if (str_language.equals("English")) {
            App.getPref().put("lang", "en");
            setLangRecreate("en");
        } else if (str_language.equals("ಕನ್ನಡ")) {
            App.getPref().put("lang", "kn");
            setLangRecreate("kn");
        }
    }

    /**
     * Sets the process default locale and updates the base context's resource configuration, so
     * screens created afterwards load strings for that locale. This activity is then closed and
     * MainActivity opened, rather than this screen being recreated.
     */
    public void setLangRecreate(String lang) {
        Configuration config = getBaseContext().getResources().getConfiguration();
        locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        Intent intent_1 = new Intent(Activity_language.this, MainActivity.class);
        // finish only marks this screen to close, so startActivity still runs. This screen is then
        // no longer on the back stack.
        finish();
        startActivity(intent_1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ver, menu);
        // As on the about screen, the first item of menu_ver is retitled with the version, so the
        // menu needs at least one item.
        MenuItem menuItem= menu.getItem(0);
        menuItem.setTitle("V-"+getVersion());
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Reads this package's own info and caches its version name. doInBackground also uses it to
     * send the app version in the request.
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


    /**
     * Makes the SOAP call off the main thread and parses the reply back on the main thread.
     * onCreate starts it only when a connection was found.
     */
    public class get_services extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        /**
         * Expects a JSON array of objects, each with "service_name" and "service_link". Names are
         * matched ignoring case, and each known name stores its link under a fixed preference key,
         * which is not always the same as the name. For example, "str_town_url" is stored as
         * "str_urbanlocalboundary" and "DRO" as "str_dro". Unknown names are skipped, and a later
         * entry with the same name overwrites an earlier one.
         */
        protected void onPostExecute(String response) {
            Log.d("responsettttttt" , response);
            try {
                // A failed call returns "Error occured", which is not JSON, so parsing throws and
                // the catch shows the generic error toast. A missing field in one object also
                // stops the loop there, so entries after it are not saved.
                JSONArray responseArrry = new JSONArray(response);
                for (int i = 0; i < responseArrry.length(); i++) {
                    String servicename = responseArrry.getJSONObject(i).getString("service_name");
                    if (servicename.equalsIgnoreCase("str_cadastral_url")) {
                        str_cadastral_url = responseArrry.getJSONObject(i).getString("service_link");
                        Log.d("str_cadastral_url", str_cadastral_url);

                        App.getPref().put("str_url_cadastral", str_cadastral_url);
                    }
                    else if (servicename.equalsIgnoreCase("str_town_url")){
                        strtownurl = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("str_urbanlocalboundary", strtownurl);
                        Log.d("str_town_arcgis_url", strtownurl);
                    }
                    else if (servicename.equalsIgnoreCase("str_ward_url")){
                        strward = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("str_urbanlocalboundary1", strward);
                        Log.d("strward", strward);
                    }
                    else if (servicename.equalsIgnoreCase("stampsregistration")){
                        str_sro_dro = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("str_srodro_url", str_sro_dro);
                        Log.d("str_sro_dro",str_sro_dro);

                    }
                    else if (servicename.equalsIgnoreCase("DRO")){
                        str_dro = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("str_dro", str_dro);
                        Log.d("str_dro",str_dro);

                    }
                    else if (servicename.equalsIgnoreCase("SRO")){
                        str_sro = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("str_sro", str_sro);
                        Log.d("str_sro",str_sro);
                    }
                    else if (servicename.equalsIgnoreCase("getVillageId")){
                        strgetVillageId = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("strgetVillageId", strgetVillageId);
                        Log.d("strgetVillageId",strgetVillageId);
                    }
                    else if (servicename.equalsIgnoreCase("getNotificationList")) {
                        getNotificationList = responseArrry.getJSONObject(i).getString("service_link");
                        // This preference key comes from Constants rather than from a literal.
                        App.getPref().put(Constants.getNotification, getNotificationList);
                        Log.d("getNotificationList", getNotificationList);
                    }
                    else if (servicename.equalsIgnoreCase("redirect_web")) {
                        redirect_web = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("redirect_web", redirect_web);
                        Log.d("redirect_web", redirect_web);
                    }

                    else if (servicename.equalsIgnoreCase("villageboundary")) {
                        village_boundry = responseArrry.getJSONObject(i).getString("service_link");
                        App.getPref().put("village_boundry", village_boundry);
                        Log.d("village_boundry", village_boundry);
                    }
                    else if (servicename.equalsIgnoreCase("getadminherarchy")) {

                        // From here on, links are written only to the preferences. Where a branch
                        // logs, it reads the stored value back.
                        App.getPref().put("getadminherarchy", responseArrry.getJSONObject(i).getString("service_link"));
                        Log.d("getadminherarchy", App.getPref().getString("getadminherarchy"));
                    }
                    else if (servicename.equalsIgnoreCase("district")) {
                        App.getPref().put("strdistrict", responseArrry.getJSONObject(i).getString("service_link"));
                        Log.d("district",App.getPref().getString("strdistrict"));
                    }
                    else if (servicename.equalsIgnoreCase("taluk")) {
                        App.getPref().put("strtaluk", responseArrry.getJSONObject(i).getString("service_link"));
                        Log.d("taluk",App.getPref().getString("strtaluk"));
                    }
                    else if (servicename.equalsIgnoreCase("village")) {
                        App.getPref().put("strvillage", responseArrry.getJSONObject(i).getString("service_link"));
                    }
                    else if (servicename.equalsIgnoreCase("hobli")) {
                        App.getPref().put("strhobli", responseArrry.getJSONObject(i).getString("service_link"));
                    }
                    else if (servicename.equalsIgnoreCase("str_url_survey")) {
                        App.getPref().put("str_url_survey", responseArrry.getJSONObject(i).getString("service_link"));
                    }
                    else if (servicename.equalsIgnoreCase("bhoomidata")) {
                        App.getPref().put("bhoomidata", responseArrry.getJSONObject(i).getString("service_link"));
                        Log.d("bhoomidata",App.getPref().getString("bhoomidata"));
                    }
                    else if(servicename.equalsIgnoreCase("str_url_kgistopo")) {
                        App.getPref().put("str_url_kgistopo", responseArrry.getJSONObject(i).getString("service_link"));
                        Log.d("str_url_kgistopo",App.getPref().getString("str_url_kgistopo"));
                    }
                    else if(servicename.equalsIgnoreCase("str_url_kgissatellite")){
                        App.getPref().put("str_url_kgissatellite", responseArrry.getJSONObject(i).getString("service_link"));
                        Log.d("str_url_kgissatellite",App.getPref().getString("str_url_kgissatellite"));
                    }
                    else if(servicename.equalsIgnoreCase("WMS_SERVICE")){
                        App.getPref().put("WMS_SERVICE", responseArrry.getJSONObject(i).getString("service_link"));
                        Log.d("WMS_SERVICE",App.getPref().getString("WMS_SERVICE"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.somethingwentwrong), Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Builds the request for generalservice_getservicenamelink with three properties: the
         * application name, the version prefixed with "v" (for example "v1.2" when versionName is
         * "1.2") and the service type "production". It returns the reply as a string.
         */
        protected String doInBackground(String... arg0) {
            String METHOD_NAME = "generalservice_getservicenamelink";
            String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
            String NAMESPACE = "http://tempuri.org/";
            String URL = "https://203.0.113.10/kgis_app_services/generalservice.asmx";

            {
                SoapObject Request;
                SoapSerializationEnvelope soapEnvelope;
                Request = new SoapObject(NAMESPACE, METHOD_NAME);

                Request.addProperty("appl_name", "maulya_mob");
                Request.addProperty("app_version", "v" + getVersion());
                Request.addProperty("service_type", "production");


                soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                soapEnvelope.setOutputSoapObject(Request);//final request
                // dotNet makes ksoap2 encode the request the way an ASP.NET web service expects.
                soapEnvelope.dotNet = true;

                Log.d("dump Request: ", String.valueOf(soapEnvelope));
                HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

                try {
                    androidHttpTransport.call(SOAP_ACTION, soapEnvelope);
                    // The reply must be a single primitive value holding the JSON text. Any other
                    // response type fails the cast, and the catch turns that into the error
                    // string.
                    SoapPrimitive resultString = (SoapPrimitive) soapEnvelope.getResponse();
                    response = resultString.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // This fallback text makes the JSON parsing in onPostExecute fail.
                    response = "Error occured";
                }
                return response;
            }
        }
    }

    /**
     * Requests fine location, Wi-Fi state and network state one after another, each with its own
     * request code from Constants. Both branches of each rationale check send the same request, so
     * the rationale answer does not change what happens here.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.MY_PERMISSIONS_REQUEST_LOCATION);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.MY_PERMISSIONS_REQUEST_LOCATION);

            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_WIFI_STATE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_WIFI_STATE}, Constants.MY_PERMISSIONS_REQUEST_ACCESS_WIFI_STATE);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_WIFI_STATE}, Constants.MY_PERMISSIONS_REQUEST_ACCESS_WIFI_STATE);

            }
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_NETWORK_STATE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, Constants.MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, Constants.MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE);

            }
        }
    }

    /**
     * Reads Wi-Fi and mobile state again into local variables, not the fields set in onCreate, and
     * shows the alert only when neither connection is up.
     */
    private void checkINT_STATUS() {
        ConnectivityManager Manager;
        NetworkInfo internet_wifi;
        NetworkInfo internet_mobile;
        Manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        internet_wifi = Manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        internet_mobile = Manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((internet_wifi != null && internet_wifi.isConnected()) || (internet_mobile != null && internet_mobile.isConnected())) {
            //nothing
        } else {
            showEnableInternetAlert();
        }
    }
    private void showEnableInternetAlert() {
        // Uses the platform's light material alert theme. The dialog is not cancelable, so only
        // its two buttons close it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Material_Light_Dialog_Alert));

        builder.setTitle(getString(R.string.no_internet_title));
        builder.setMessage(R.string.enable_internet_toast)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.enable), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the top-level system settings screen. Nothing here checks the
                        // connection again or retries the fetch on return.
                        Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(myIntent);
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Only the location request code is handled. Results for the Wi-Fi state and network state
     * requests are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case Constants.MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty. A denial is asked again
                // only while the platform may still show the request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    checkLocationPermission();
                }

            }
        }
    }

}
