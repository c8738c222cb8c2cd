/*
 * Checks the filter form on MainActivity and the search screen it opens. The choose helper selects
 * spinner entries by label, search presses the button and captures the started intent, and keys
 * joins the intent's five extras. The tests pin how labels become keys, that results come from
 * StubServer minus Config.blackListFilms, and that a failed call shows the search_failed text.
 */
package com.talnoria.onlineapq.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talnoria.onlineapq.Config;
import com.talnoria.onlineapq.Launcher;
import com.talnoria.onlineapq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterSearchTest {

    /**
     * Selects the last position whose item equals the label. The assertion catches a label missing
     * from the spinner, unless that spinner's current selection already equals the label.
     */
    private static void choose(MainActivity main, int spinnerId, String label) {
        Spinner spinner = main.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(label)) spinner.setSelection(i);
        }
        assertEquals(label, spinner.getSelectedItem());
    }

    /** The form's choices, sent by its button, as the search screen gets them. */
    private static Intent search(String genre, String year, String geo, String rating, String sort) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        choose(main, R.id.spinnerGenre, genre);
        choose(main, R.id.spinnerYear, year);
        choose(main, R.id.spinnerGeo, geo);
        choose(main, R.id.spinnerRate, rating);
        choose(main, R.id.spinnerSort, sort);
        // performClick runs the button's listener at once, so the started intent can be read on
        // the next line.
        main.findViewById(R.id.buttonSearch).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * A missing extra shows up as "null" in the joined string.
     */
    private static String keys(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras.getString("genre") + " " + extras.getString("year") + " " + extras.getString("geo")
                + " " + extras.getString("rating") + " " + extras.getString("sort");
    }

    @Test
    public void chosenLabelsGoAsKeys() {
        Intent intent = search("фильм-нуар", "до 40-х", "Корея Южная", "от 9", "По дате выхода");
        assertEquals(ActivitytSearchVideoFilms.class.getName(), intent.getComponent().getClassName());
        // Each label maps to its own key. For example, "до 40-х" becomes year-old, which
        // StubServer matches as any year before 1940.
        assertEquals("genre-film-nuar year-old country-koreia-iuzhnaia rating-9 sort-date", keys(intent));
    }

    @Test
    public void searchListsMatchingFilmsLessBlacklisted() throws Exception {
        Intent intent = search("любой", "любой", "США", "от 5", "По рейтингу");
        // The "любой" choices send "0", which StubServer's search treats as no filter, and "По
        // рейтингу" sends sort-rating.
        assertEquals("0 0 country-ssha rating-5 sort-rating", keys(intent));

        // RestAdapter reads Config.url when the screen builds its call in onCreate, so the URL is
        // set first; its host is reached through the proxy that StubServer.start sets.
        Config.url = "http://api.catalogue.invalid/";
        Config.blackListFilms.clear();
        // Any film with id 103 among the matches is dropped from the lines shown.
        Config.blackListFilms.add(103);
        StubServer server = StubServer.start("stubs/settings.json");
        try {
            ActivitytSearchVideoFilms screen =
                    Robolectric.buildActivity(ActivitytSearchVideoFilms.class, intent).setup().get();
            final ListView list = screen.findViewById(R.id.listFilms);
            // The call finishes on a network thread and its callback is posted to the main looper,
            // so the looper is pumped until showFilms sets an adapter.
            Launcher.idleUntil(() -> list.getAdapter() != null);
            ListAdapter adapter = list.getAdapter();
            String[] shown = new String[adapter.getCount()];
            for (int i = 0; i < shown.length; i++) shown[i] = adapter.getItem(i).toString();
            // Lines keep the reply's order, which for sort-rating is highest rating first.
            assertEquals(Arrays.asList("Город девяностых (1994)", "Космический рейс (2004)", "Ночной город (2015)"),
                    Arrays.asList(shown));
            assertEquals(View.GONE, screen.findViewById(R.id.textMessage).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedCallShowsMessage() throws Exception {
        // The proxy stays on a closed port, so the search call fails and onFailure shows the
        // message.
        StubServer.start("stubs/settings.json").stop();
        ActivitytSearchVideoFilms screen = Robolectric.buildActivity(ActivitytSearchVideoFilms.class,
                search("любой", "любой", "любая", "любой", "По популярности")).setup().get();
        final TextView message = screen.findViewById(R.id.textMessage);
        Launcher.idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.search_failed), message.getText().toString());
    }
}
