/*
 * Keeps the running Application in a static field so getInstance and getContext work from
 * anywhere, and initialises Realm as the process starts.
 */
package com.talnoria.onlineapq.activities;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;

public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Sets up the default Realm that RealmController opens
        Realm.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Only valid once onCreate has set instance; before that, this throws.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
