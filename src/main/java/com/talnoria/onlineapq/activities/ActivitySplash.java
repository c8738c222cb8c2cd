/*
 * Shows a splash screen with a progress bar, stores the package name, language and version code in
 * the static Config, and starts the ad and analytics libraries. After a three-second timer it
 * builds a settings URL from two base64 pieces around the package name and fetches it on a
 * background task. The task decodes the base64 response as JSON, copies the "settings" values and
 * the "blacklistfilms" ids into Config, then opens WebClassActivity or MainActivity based on
 * Config.rezhim and finishes. Each resume overwrites matching Config fields with stored user
 * preferences.
 */
package com.talnoria.onlineapq.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.MobileAds;
import com.talnoria.onlineapq.Config;
import com.talnoria.onlineapq.R;
import com.talnoria.onlineapq.utils.NetworkCheck;
import com.yandex.metrica.YandexMetrica;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySplash extends AppCompatActivity {
    Context context;
    MyApplication app;
    private ProgressBar progressBar;
    /**
     * Both pieces stay base64 until the timer fires, when NetworkCheck.decodeBase64 decodes them
     * and the package name is placed between them.
     */
    String settingsUrlStart = "aHR0cDovL211c2ljYWwtdG95cy5ydS9zZXR0aW5nc19mb3JfYXBwcy8=";
    String settingsUrlEnd = "LnBocA==";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Config.pakage = getPackageName();
        Config.language = this.getResources().getConfiguration().locale.getLanguage();
        // Falls back to "ru" if the locale reports a null language.
        if (Config.language == null) Config.language = "ru";
        try {
            // If the package lookup fails, currentVersionCode keeps its earlier value, and the
            // analytics calls below still use it.
            Config.currentVersionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        app = MyApplication.getInstance();
        context = MyApplication.getContext();
        YandexMetrica.activate(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY");
        YandexMetrica.setCustomAppVersion(Integer.toString(Config.currentVersionCode));
        YandexMetrica.enableActivityAutoTracking(app);
        YandexMetrica.reportEvent("start app zona films and serials v."+Config.currentVersionCode);

        // The 2000 ms tick interval only controls the empty onTick calls; the work happens once,
        // in onFinish, after 3000 ms.
        new CountDownTimer(3000, 2000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The progress bar is hidden as soon as the request is started, not when the
                // response arrives.
                new tdsAsk().execute(NetworkCheck.decodeBase64(settingsUrlStart) + Config.pakage + NetworkCheck.decodeBase64(settingsUrlEnd));
                progressBar.setVisibility(View.GONE);
            }
        }.
                start();
    }

    public class tdsAsk extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Only the first parameter is read, matching the single URL passed to execute.
            return NetworkCheck.getJSONString(params[0]);
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result skips parsing, so Config keeps its current values, but navigation
            // below still runs.
            if (result != null) {
                try {
                    // The body is base64 text wrapping the JSON. A missing or mistyped key throws
                    // at that line, so the fields assigned before it stay set and the later fields
                    // and the blacklist are skipped.
                    JSONObject jsonObject = new JSONObject(NetworkCheck.decodeBase64(result));
                    JSONObject settings = jsonObject.getJSONObject("settings");
                    Config.tds = settings.getString("tds");
                    Config.appNameOther = settings.getString("appnameother");
                    Config.appNameOtherLink = settings.getString("appnameotherlink");
                    Config.AdmobInterInterval = settings.getInt("adshow");
                    Config.word = settings.getString("word");
                    Config.idDeveloper = settings.getString("idDeveloper");
                    Config.pakageForGp = settings.getString("pakageforgp");
                    Config.urlForDownloadApp = settings.getString("urlfordownload");
                    Config.admob = settings.getBoolean("admob");
                    Config.pdp = settings.getBoolean("pdp");
                    Config.startapp = settings.getBoolean("startapp");
                    Config.zona = settings.getBoolean("zona");
                    Config.films = settings.getBoolean("films");
                    Config.checkNewVersion = settings.getBoolean("checknewversion");
                    Config.showIconCategory = settings.getBoolean("showiconcategory");
                    Config.goToFilmApp = settings.getBoolean("gotofilmapp");
                    Config.rezhim = settings.getString("webview");
                    Config.email = settings.getString("email");
                    Config.changeLog = settings.getString("changelog");
                    Config.url = settings.getString("url");
                    Config.urlTwo = settings.getString("urltwo");
                    Config.urlGetNewVersion = settings.getString("urlgetnewversion");
                    Config.newVersionCode = settings.getInt("newversion");
                    Config.InterAds = settings.getBoolean("startapp_inter");
                    Config.startappAdsSplash = settings.getBoolean("startapp_splash_ads");
                    Config.InterAdsClickVideo = settings.getBoolean("startapp_inter_click_video");
                    Config.InterAdsClickCategory = settings.getBoolean("startapp_inter_click_category");
                    JSONArray jArray = jsonObject.getJSONArray("blacklistfilms");
                    for (int i = 0; i < jArray.length(); i++) {
                        // Ids are appended to the existing list; it is not cleared first.
                        Config.blackListFilms.add(jArray.getInt(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Only the exact value "start" opens the web view activity; any other value goes to
            // MainActivity.
            if (Config.rezhim.equals("start")) {
                ActivitySplash.this.startActivity(new Intent(ActivitySplash.this, WebClassActivity.class));
            } else {
                ActivitySplash.this.startActivity(new Intent(ActivitySplash.this, MainActivity.class));
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            ActivitySplash.this.finish();
        }

    }

    /**
     * A stored key overrides its Config field only when it exists, so absent keys leave the Config
     * defaults untouched and the getBoolean fallback values are never used.
     */
    public void loadSettings(){
        SharedPreferences sPref = getSharedPreferences("mysettings",Context.MODE_PRIVATE);
        boolean contVideoType = sPref.contains("videoType");
        boolean contPlayer = sPref.contains("videoPlayer");
        boolean contQuality = sPref.contains("qualityVideo");
        boolean contShowFilms = sPref.contains("showFilms");
        if (contVideoType) Config.inVideoTypePlayer = sPref.getBoolean("videoType",true);
        if (contPlayer) Config.exoVideoPlayer = sPref.getBoolean("videoPlayer",true);
        if (contQuality) Config.qualityVideo = sPref.getBoolean("qualityVideo",false);
        if (contShowFilms) Config.showFilms = sPref.getBoolean("showFilms", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
    }
}
