/*
 * Holds one page of video summaries from the items key plus pagination data whose total_pages
 * gives the page count.
 */
package com.talnoria.onlineapq.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoList {

    @SerializedName("items")
    List<VideoShortModel> itemsFilms;

    @SerializedName("pagination")
    public CountPages countPages;

    public List<VideoShortModel> getItemsVideo() {
        return itemsFilms;
    }

    public CountPages getCountPages() {
        return countPages;
    }

    public class CountPages implements Serializable {
        @SerializedName("total_pages")
        @Expose
        public int countPages;

        public int getCountPages() {
            return countPages;
        }
    }
}
