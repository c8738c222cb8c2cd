/*
 * Tests ActivitySplash end to end against StubServer. A settings reply fills Config and leads to
 * MainActivity, and a webview value of "start" leads to WebClassActivity loading Config.tds. No
 * reply keeps the defaults, and saved "mysettings" preferences land in their own Config fields.
 * Config is static and shared between tests, so resetConfig restores the fields these tests read
 * before each one runs.
 */
package com.talnoria.onlineapq.activities;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talnoria.onlineapq.Config;
import com.talnoria.onlineapq.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Before
    public void resetConfig() {
        Config.rezhim = "";
        Config.url = "http://catalogue.invalid/";
        Config.email = "";
        // Cleared in place, so any code holding this same list also sees it empty.
        Config.blackListFilms.clear();
    }

    @Test
    public void settingsReplyFillsConfigAndOpensMainActivity() throws Exception {
        // StubServer.start also points the JVM's HTTP proxy at itself, so the splash screen's
        // requests to its usual addresses arrive here.
        StubServer server = StubServer.start("stubs/settings.json");
        try {
            Intent next = Launcher.launch();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
        // These values come from stubs/settings.json; changing that file means changing these
        // expectations.
        assertEquals("http://api.catalogue.invalid/", Config.url);
        assertEquals("rights@catalogue.invalid", Config.email);
        assertEquals("off", Config.rezhim);
        assertEquals(3, Config.AdmobInterInterval);
        assertTrue(Config.showIconCategory);
        assertEquals(Arrays.asList(103), Config.blackListFilms);
    }

    @Test
    public void webviewStartOpensWebClassActivityShowingTds() throws Exception {
        // A temporary copy of the settings with only the webview value swapped. The exact text
        // "webview": "off" must appear in the file, or replace changes nothing and MainActivity
        // opens instead.
        File settings = File.createTempFile("settings", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/settings.json")), StandardCharsets.UTF_8);
        Files.write(settings.toPath(), json.replace("\"webview\": \"off\"", "\"webview\": \"start\"")
                .getBytes(StandardCharsets.UTF_8));
        StubServer server = StubServer.start(settings.getPath());
        Intent next;
        try {
            next = Launcher.launch();
        } finally {
            server.stop();
            settings.delete();
        }
        assertEquals(WebClassActivity.class.getName(), next.getComponent().getClassName());

        // WebClassActivity makes its WebView the whole content view, so the WebView is the first
        // child of android.R.id.content.
        WebClassActivity web = Robolectric.buildActivity(WebClassActivity.class, next).setup().get();
        ViewGroup content = web.findViewById(android.R.id.content);
        // The loaded address is the tds value from the settings reply.
        assertEquals("http://tds.invalid/start", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void noReplyOpensMainActivityOnDefaults() throws Exception {
        // Starting and at once stopping the server leaves the proxy aimed at a closed port, so
        // every request fails as it would with no network.
        StubServer.start("stubs/settings.json").stop();
        Intent next = Launcher.launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://catalogue.invalid/", Config.url);
        assertTrue(Config.blackListFilms.isEmpty());
    }

    @Test
    public void savedPreferencesReachTheirOwnFields() {
        // These starting values expose a wrong mapping. qualityVideo would turn true if the saved
        // showFilms landed in it, and exoVideoPlayer only turns false if the saved videoPlayer
        // reaches it.
        Config.qualityVideo = false;
        Config.showFilms = false;
        Config.exoVideoPlayer = true;
        Config.inVideoTypePlayer = false;
        // commit writes synchronously, so the values are saved before the splash screen reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", Context.MODE_PRIVATE).edit()
                .putBoolean("showFilms", true).putBoolean("videoPlayer", false).commit();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        assertTrue(Config.showFilms);
        assertFalse(Config.qualityVideo);
        assertFalse(Config.exoVideoPlayer);
        assertFalse(Config.inVideoTypePlayer);
    }
}
