package com.talnoria.onlineapq.models;

/** The reply to the notification detail call: the post that a notification points at. */
public class PushNotif {

    public String status = "";
    public VideoShortModel post = null;
}
