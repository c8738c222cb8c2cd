/*
 * Fetches one page of films for the five filter keys carried by the launching intent and shows
 * each as a plain text line. onCreate enqueues the catalogue call built by RestAdapter, whose
 * callbacks are posted to the main thread, so showFilms and showFailed can touch the views
 * directly. A reply with a body and an items list goes to showFilms. An unsuccessful reply, an
 * empty body, a missing list or a transport failure all end in showFailed, which reveals the
 * message view.
 */
package com.talnoria.onlineapq.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talnoria.onlineapq.Config;
import com.talnoria.onlineapq.R;
import com.talnoria.onlineapq.models.VideoList;
import com.talnoria.onlineapq.models.VideoShortModel;
import com.talnoria.onlineapq.rests.RestAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the films that match the keys FragmentFilter puts in the extras, less the blacklisted
 * ones.
 */
public class ActivitytSearchVideoFilms extends AppCompatActivity {

    ListView listFilms;
    TextView textMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        listFilms = (ListView) findViewById(R.id.listFilms);
        textMessage = (TextView) findViewById(R.id.textMessage);

        // getExtras returns null when the intent has no extras, so this screen must be started
        // with the string keys genre, year, geo, rating and sort; a missing key reads as null.
        Bundle extras = getIntent().getExtras();
        // Only page 1 is requested; no later page is loaded here.
        RestAdapter.createAPI().getLoadSearchFilms(extras.getString("genre"), extras.getString("year"),
                extras.getString("geo"), extras.getString("rating"), extras.getString("sort"), 1)
                .enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        // A successful reply whose JSON lacks the items array still counts as
                        // failure, so showFilms is never handed a null list.
                        if (response.isSuccessful() && response.body() != null
                                && response.body().getItemsVideo() != null) {
                            showFilms(response.body().getItemsVideo());
                        } else {
                            showFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {
                        showFailed();
                    }
                });
    }

    /**
     * Builds a fresh adapter on each call and reads the blacklist at display time, so ids added to
     * Config.blackListFilms afterwards only apply on the next call. For example, items with ids
     * 101, 103 and 105 and a blacklist of [103] give two lines, each as "name (year)".
     */
    void showFilms(List<VideoShortModel> items) {
        List<String> lines = new ArrayList<>();
        for (VideoShortModel film : items) {
            if (Config.blackListFilms.contains(film.getId())) continue;
            lines.add(film.getNameRus() + " (" + film.getYear() + ")");
        }
        listFilms.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
    }

    /**
     * The list is left alone, so after a failure it has no adapter.
     */
    void showFailed() {
        textMessage.setText(R.string.search_failed);
        textMessage.setVisibility(View.VISIBLE);
    }
}
