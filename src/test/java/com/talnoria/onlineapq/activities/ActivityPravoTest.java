/*
 * Drives MainActivity's menu into ActivityPravo under Robolectric and checks the notice screen's
 * timing. At first the page has no content and the progress bar shows. After one simulated second
 * it holds a mailto link built from Config.email, and both the progress bar and the failure layout
 * are gone. The home button then finishes the screen.
 */
package com.talnoria.onlineapq.activities;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.talnoria.onlineapq.Config;
import com.talnoria.onlineapq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityPravoTest {

    @Test
    public void mainMenuOpensNoticeWithEmailAfterDelayAndUpGoesBack() {
        // Set before the menu click so that the notice built later carries this address.
        Config.email = "owner@catalogue.invalid";
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_pravo));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityPravo.class.getName(), intent.getComponent().getClassName());

        // Robolectric only records startActivity, so the captured intent is started here by hand.
        ActivityPravo pravo = Robolectric.buildActivity(ActivityPravo.class, intent).setup().get();
        ShadowWebView webView = shadowOf((WebView) pravo.findViewById(R.id.webView));
        assertEquals("Правообладателям", pravo.getSupportActionBar().getTitle());
        assertNull(webView.getLastLoadData());
        assertEquals(View.VISIBLE, pravo.findViewById(R.id.progressBar).getVisibility());

        // Advances the main looper's clock by one second, which runs the delayed load posted
        // during setup.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(webView.getLastLoadData().data.contains(
                "<a href=\"mailto:owner@catalogue.invalid\">owner@catalogue.invalid</a>"));
        assertEquals(View.GONE, pravo.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, pravo.findViewById(R.id.lyt_failed).getVisibility());

        assertTrue(shadowOf(pravo).clickMenuItem(android.R.id.home));
        assertTrue(pravo.isFinishing());
    }
}
