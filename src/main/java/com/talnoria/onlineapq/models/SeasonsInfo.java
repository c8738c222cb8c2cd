/*
 * Describes one season as parsed from JSON by Gson: its number, images keyed by integer, and an
 * episodes object whose items array becomes a list of episode entries. Getters return the parsed
 * fields unchanged.
 */
package com.talnoria.onlineapq.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SeasonsInfo implements Serializable {

    @SerializedName("season_number")
    @Expose
    public int seasonNumber;

    @SerializedName("images")
    @Expose
    public HashMap<Integer, String> imagesHashMap;

    @SerializedName("episodes")
    @Expose
    public Episodes episodes;

    public Episodes getEpisodes() {
        return episodes;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public HashMap<Integer, String> getImagesHashMap() {
        return imagesHashMap;
    }

    public class EpisodesList implements Serializable {
        /**
         * Each entry repeats its season number from the key season, while the episode number comes
         * from episode; both are ints and read 0 if absent.
         */
        @SerializedName("season")
        @Expose
        public int seasonNumber;

        @SerializedName("title")
        @Expose
        public String titleEpisode;

        @SerializedName("episode_key")
        @Expose
        public String episodeKey;

        @SerializedName("mobi_link_id")
        @Expose
        public String mobilinkEpisode;


        @SerializedName("episode")
        @Expose
        public int episodeNumber;

        public int getSeasonNumber() {
            return seasonNumber;
        }

        public String getTitleEpisode() {
            return titleEpisode;
        }



        public String getEpisodeKey() {
            return episodeKey;
        }

        public String getMobilinkEpisode() {
            return mobilinkEpisode;
        }



        public int getepisodeNumber() {
            return episodeNumber;
        }
    }

    public class Episodes implements Serializable {

        @SerializedName("items")
        @Expose
        List<EpisodesList> episodesLists;

        public List<EpisodesList> getEpisodesLists() {
            return episodesLists;
        }
    }
}
