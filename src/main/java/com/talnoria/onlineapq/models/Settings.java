package com.talnoria.onlineapq.models;

/** The reply to the privacy policy call. */
public class Settings {

    public String status = "";
    public String privacy_policy = "";
}
