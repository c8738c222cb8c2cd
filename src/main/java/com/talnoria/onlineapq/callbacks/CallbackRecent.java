package com.talnoria.onlineapq.callbacks;

import com.talnoria.onlineapq.models.VideoShortModel;

import java.util.ArrayList;
import java.util.List;

/** A page of posts: the reply to the recent, search and video post calls. */
public class CallbackRecent {

    public String status = "";
    public int count = -1;
    public int count_total = -1;
    public int pages = -1;
    public List<VideoShortModel> posts = new ArrayList<>();
}
