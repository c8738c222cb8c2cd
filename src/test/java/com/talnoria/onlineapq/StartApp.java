package com.talnoria.onlineapq;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/**
 * Starts the app as the launcher does, under Robolectric, against the stand-in servers in stubs/,
 * and prints the screen that opened with some of the settings that arrived. Not a test:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start("stubs/settings.json");
        Intent next;
        try {
            next = Launcher.launch();
        } finally {
            server.stop();
        }
        System.out.println("Opened: " + next.getComponent().getShortClassName());
        System.out.println("Settings: url=" + Config.url + " email=" + Config.email + " webview=" + Config.rezhim
                + " newversion=" + Config.newVersionCode + " blacklistfilms=" + Config.blackListFilms);
    }
}
