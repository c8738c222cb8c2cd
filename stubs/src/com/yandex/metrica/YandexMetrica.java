/*
 * Stand-in for the analytics library's YandexMetrica (com.yandex.android:mobmetricalib), which
 * throws on the app's placeholder key. It records nothing and sends nothing: only the calls that
 * ActivitySplash makes.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {

    public static void activate(Context context, String apiKey) {
    }

    public static void setCustomAppVersion(String appVersion) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
    }
}
