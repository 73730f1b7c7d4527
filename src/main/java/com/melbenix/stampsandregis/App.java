package com.melbenix.stampsandregis;

import android.app.Application;
import android.content.Context;

import com.melbenix.stampsandregis.database.SqliteHelper;
import com.melbenix.stampsandregis.utills.Pref;

/**
 * Application class named in the manifest. Holds the app context, the "Stampreg" preferences and
 * the language database for the screens.
 */
public class App extends Application {
    private static App instance;
    private static Pref pref;
    public static SqliteHelper mDBHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getAppContext() already returns this application to code run while Pref
        // and SqliteHelper are built.
        instance = this;
        pref = new Pref(this);
        mDBHandler = new SqliteHelper(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getAppContext() {
        return instance;
    }

    public static Pref getPref() {
        return pref;
    }
}
