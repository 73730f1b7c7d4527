/*
 * Gathers shared string keys, service endpoints and permission request codes. It also holds static
 * helpers for permission checks, connectivity checks, toasts, alert dialogs and a single progress
 * dialog. Each helper works on the Activity or Context the caller passes in. The only static state
 * a helper writes is the progress field: showLoader stores the dialog it creates there, and
 * hideLoader dismisses whatever is stored. hideLoader therefore only has an effect after
 * showLoader has run at least once.
 */
package com.melbenix.stampsandregis.constants;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

/**
 * All members are static, so they are reached through the class name without creating an instance.
 */
public class Constants {

    /**
     * These three belong together: SOAP_ACTION is exactly NAMESPACE followed by METHOD_NAME, so
     * changing one of them means changing the others to match.
     */
    public static final String METHOD_NAME = "generalservice_getservicenamelink";
    public static final String NAMESPACE = "http://tempuri.org/";
    public static final String SOAP_ACTION = "http://tempuri.org/generalservice_getservicenamelink";
    public static final String URL1 = "http://203.0.113.10/gis_app_services/generalservice.asmx";

    public static final String getadminherarchy="getadminherarchy";
    /**
     * Unlike the keys around it, getNotification is not final, so any code can reassign its text
     * at run time.
     */
    public static String getNotification="notification";
    public static final String bhoomidata="bhoomidata";

    /**
     * The base address already ends in a slash, so a path appended to it must not start with
     * another slash.
     */
    public static final String generic_select_url="https://gis.example/Generic/api/";
    public static final String redirect_web = "redirect_web";

    public static final String village_boundry="village_boundry";

    /**
     * Slot for the one progress dialog opened by showLoader. It stays null until the first
     * showLoader call, and afterwards it still refers to the last dialog even once that dialog is
     * dismissed.
     */
    public static ProgressDialog progress;

    /**
     * Coarse and fine location, in that order. This is the set a caller can hand to
     * hasPermissions. Neither the array nor its reference is final, so other code can replace
     * either.
     */
    public static String[] PERMISSIONS={
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Request code paired with PERMISSIONS. It is not final, unlike the fixed codes declared
     * further down.
     */
    public static int PERMISSION_ALL = 1;

    /**
     * Returns false at the first permission that is not granted. For example, with coarse granted
     * and fine denied it checks both and returns false on the second. A null context, a null array
     * or an empty array skips the loop and yields true.
     */
    public static boolean hasPermissions(Context context, String... PERMISSIONS) {
        if (context != null && PERMISSIONS != null) {
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * The request codes 95 to 98 are distinct so that a permission-result callback can tell which
     * request it is answering; a new code must not reuse one of these values or PERMISSION_ALL.
     */
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_NETWORK_STATE=95;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION=96;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE=97;
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_WIFI_STATE=98;

    public static void printMsg(String msg){
    }

    /**
     * Uses the short toast duration and shows the toast at once; the passed Activity serves as the
     * toast's context.
     */
    public static void showToast(Activity activity,String msg){
        Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a dialog that is not cancelable, so back presses and outside taps leave it open. The
     * user leaves it through Cancel, which dismisses it, or through ENABLE, which starts the
     * settings screen named by the intent action.
     */
    public static void showEnableInternetAlert(final Activity activity){
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setTitle("INTERNET DISABLED!");
        builder.setMessage("Please enable INTERNET").setCancelable(false)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("ENABLE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The action is given as a literal string; if no activity on the device
                        // handles it, startActivity throws ActivityNotFoundException.
                        Intent intent=new Intent("android.settings.DATA_ROAMING_SETTINGS");
                        activity.startActivity(intent);
                    }
                });
        builder.create().show();
    }

    /**
     * Looks only at the Wi-Fi and mobile network types. A device online through any other
     * transport, such as Ethernet, gets false here.
     */
    public static boolean checkINT_STATUS(Activity activity){
        ConnectivityManager connectivityManager=(ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetwork=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // either network type may be absent on the device
        if((wifiNetwork != null && wifiNetwork.isConnected()) || (mobileNetwork != null && mobileNetwork.isConnected())){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Shows a dialog with a single ok button that dismisses it. Unlike showEnableInternetAlert,
     * this dialog keeps the default cancelable setting, so back also closes it.
     */
    public static void alert_message(final Activity activity, final  String title, final String mesasge){
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setTitle(mesasge);
        builder.setMessage(title);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
    }

    /**
     * Plain key strings; only the value of each constant matters to code that reads or writes
     * under that key.
     */
    public final static String WMS_SERVICE = "WMS_SERVICE";

    public final static String Language = "lang";

    /**
     * Pair each call with hideLoader before calling again. Every call creates a new dialog and
     * overwrites progress, and hideLoader can dismiss only the dialog stored last.
     */
    public static void showLoader(Activity context, String message) {
        progress = new ProgressDialog(context);
        progress.setMessage(message);
        progress.setCancelable(false);
        progress.show();
    }

    /**
     * Does nothing before the first showLoader. After that it dismisses the stored dialog but
     * leaves the reference in place, so a repeated call dismisses the same dialog again.
     */
    public static void hideLoader() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    /**
     * Key strings for administrative levels and map layer addresses. The value is the key, and for
     * str_town_arcgis_url and str_ward_arcgis_url that value differs from the constant name.
     */
    public static final String district = "strdistrict";
    public static final String strsslr = "strsslr";
    public static final String taluk = "strtaluk";
    public static final String hobli = "strhobli";
    public static final String village = "strvillage";
    public static final String str_sro = "str_sro";
    public static final String str_dro = "str_dro";
    public static final String str_cadastral_url = "str_url_cadastral";
    public static final String str_url_kgistopo = "str_url_kgistopo";
    public static final String str_url_kgissatellite = "str_url_kgissatellite";
    public static final String str_url_survey = "str_url_survey";
    public static final String str_srodro_url = "str_srodro_url";
    public static final String strgetVillageId = "strgetVillageId";
    public static final String str_town_arcgis_url = "str_urbanlocalboundary";
    public static final String str_ward_arcgis_url = "str_urbanlocalboundary1";
}
