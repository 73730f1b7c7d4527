/*
 * Wraps the private SharedPreferences file named Stampreg, giving typed reads with fixed defaults
 * and typed writes. Every call looks the file up again by name instead of caching it, so all Pref
 * instances read and write the same stored values. Reads swallow exceptions and fall back to a
 * default, except getBoolean, which returns true on failure. String, long, float and int writes
 * use commit, which writes synchronously, while boolean writes use apply, which is asynchronous.
 */
package com.melbenix.stampsandregis.utills;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {
    private Context mContext;
    public  Pref(Context context)
    {
        this.mContext=context;
    }

    public String getString(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE);

        String data=null;
        try {
            // If the key holds a value of another type, getString throws ClassCastException and
            // the catch leaves data null.
            data=prefs.getString(key, null);
        } catch (Exception e) {
        }
        return data;
    }

    public String getString(String key,String defValue) {
        SharedPreferences prefs = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE);

        String data=null;
        try {
            // On that same failure data stays null, not defValue.
            data=prefs.getString(key, defValue);
        } catch (Exception e) {
        }
        return data;
    }

    public int getInt(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE);

        int count=0;
        try {
            // A missing key and a type mismatch both yield 0, so a stored 0 cannot be told apart
            // from an absent key.
            count=prefs.getInt(key, 0);
        } catch (Exception e) {

        }
        return count;
    }

    public long getLong(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE);
        long lon=0;
        try {
            lon=prefs.getLong(key, 0);
        } catch (Exception e) {

        }
        return lon;
    }

    public float getFloat(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE);
        float fl=0;
        try {
            fl=prefs.getFloat(key, 0);
        } catch (Exception e) {

        }
        return fl;
    }

    public boolean getBoolean(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE);
        boolean data=false;
        try {
            data=prefs.getBoolean(key, false);
        } catch (Exception e) {
            // A type mismatch returns true, the opposite of the false given for a missing key.
            return true;
        }
        return data;
    }

    public void put(String key, final String value) {
        SharedPreferences.Editor prefsPrivateEditor = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE).edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.commit();
    }

    public void put(String key, boolean value) {
        SharedPreferences.Editor prefsPrivateEditor = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE).edit();
        prefsPrivateEditor.putBoolean(key, value);
        // apply returns before the write reaches disk, but an immediate getBoolean already sees
        // the new value in memory.
        prefsPrivateEditor.apply();
    }

    public void put(String key,  long value) {
        SharedPreferences.Editor prefsPrivateEditor = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE).edit();
        prefsPrivateEditor.putLong(key, value);
        prefsPrivateEditor.commit();
    }

    public void put(String key,  float value) {
        SharedPreferences.Editor prefsPrivateEditor = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE).edit();
        prefsPrivateEditor.putFloat(key, value);
        prefsPrivateEditor.commit();
    }

    public void put(String key,  int value) {
        SharedPreferences.Editor prefsPrivateEditor = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE).edit();
        prefsPrivateEditor.putInt(key, value);
        prefsPrivateEditor.commit();
    }
    public  void remove(String key)
    {
        SharedPreferences.Editor prefsPrivateEditor = mContext.getSharedPreferences("Stampreg", Context.MODE_PRIVATE).edit();
        // commit runs synchronously on the calling thread, and its boolean result is ignored.
        prefsPrivateEditor.remove(key).commit();
    }
}
