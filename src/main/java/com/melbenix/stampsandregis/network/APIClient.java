package com.melbenix.stampsandregis.network;

import android.os.Handler;
import android.os.Looper;

import com.melbenix.stampsandregis.App;
import com.melbenix.stampsandregis.constants.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the generic API. The base URL is the preference
 * "generic_select_url" when set, else Constants.generic_select_url. Callbacks run on the main
 * thread.
 */
public class APIClient {
    private Retrofit retrofit;

    /**
     * Must run before getClient(), which returns null until then. The URL is read once here, so a
     * changed preference takes effect only on the next call. Retrofit requires the base URL to end
     * in "/".
     */
    public void setClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(App.getPref().getString("generic_select_url", Constants.generic_select_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public Retrofit getClient() {
        return retrofit;
    }
}
