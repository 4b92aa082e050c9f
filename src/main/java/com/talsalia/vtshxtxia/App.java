/*
 * Creates one Volley request queue when the application starts and shares it statically;
 * getRequestQueue returns null until onCreate has run.
 */
package com.talsalia.vtshxtxia;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class App extends Application {
    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        requestQueue = Volley.newRequestQueue(this);
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
