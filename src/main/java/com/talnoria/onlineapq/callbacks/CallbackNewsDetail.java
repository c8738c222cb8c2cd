package com.talnoria.onlineapq.callbacks;

import com.talnoria.onlineapq.models.VideoShortModel;

/** The reply to the post detail call. */
public class CallbackNewsDetail {

    public String status = "";
    public VideoShortModel post = null;
}
