package com.talnoria.onlineapq;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide settings: the remote settings that ActivitySplash reads at start and the saved
 * preferences. The defaults let the app run when no settings reply comes.
 */
public class Config {

    // The device
    public static String pakage = "";
    public static String language = "ru";
    public static int currentVersionCode;

    // Remote settings
    public static String tds = "";
    public static String appNameOther = "";
    public static String appNameOtherLink = "";
    public static int AdmobInterInterval;
    public static String word = "";
    public static String idDeveloper = "";
    public static String pakageForGp = "";
    public static String urlForDownloadApp = "";
    public static boolean admob;
    public static boolean pdp;
    public static boolean startapp;
    public static boolean zona;
    public static boolean films;
    public static boolean checkNewVersion;
    public static boolean showIconCategory;
    public static boolean goToFilmApp;
    /** "start" opens WebClassActivity instead of the main screen. */
    public static String rezhim = "";
    public static String email = "";
    public static String changeLog = "";
    /** The catalogue API's base URL; the settings reply gives the real one. */
    public static String url = "http://catalogue.invalid/";
    public static String urlTwo = "";
    public static String urlGetNewVersion = "";
    public static int newVersionCode;
    public static boolean InterAds;
    public static boolean startappAdsSplash;
    public static boolean InterAdsClickVideo;
    public static boolean InterAdsClickCategory;
    /** Ids of the films that lists leave out. */
    public static List<Integer> blackListFilms = new ArrayList<>();

    // Saved preferences ("mysettings")
    public static boolean inVideoTypePlayer = true;
    public static boolean exoVideoPlayer = true;
    public static boolean qualityVideo = false;
    public static boolean showFilms = true;
}
