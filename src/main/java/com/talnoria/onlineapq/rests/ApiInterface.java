/*
 * Declares the HTTP calls that Retrofit turns into request objects. News posts, categories,
 * comments and settings live under api/. Film and series lists, filters, details, seasons and
 * playback links live under the movies, tvseries, search and video paths. Each method only builds
 * a Call, which runs when the caller executes or enqueues it and is parsed into the named model or
 * callback type. Query parameters are appended after any query already in the path, path
 * parameters are URL-encoded into their segment, and the three comment methods send form bodies.
 */
package com.talnoria.onlineapq.rests;

import com.talnoria.onlineapq.callbacks.CallbackCategories;
import com.talnoria.onlineapq.callbacks.CallbackComments;
import com.talnoria.onlineapq.callbacks.CallbackNewsDetail;
import com.talnoria.onlineapq.callbacks.CallbackRecent;
import com.talnoria.onlineapq.models.PushNotif;
import com.talnoria.onlineapq.models.SeasonsInfo;
import com.talnoria.onlineapq.models.SerialInfo;
import com.talnoria.onlineapq.models.Settings;
import com.talnoria.onlineapq.models.Value;
import com.talnoria.onlineapq.models.VideoList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Two groups of calls: the api/ paths send the CACHE and AGENT headers, while the movie and
 * tvseries paths send the REQUESTED_WITH and ACCEPT headers. Both groups resolve against whatever
 * base URL the Retrofit client is given.
 */
public interface ApiInterface {

    String REQUESTED_WITH = "X-Requested-With: XMLHttpRequest";
    String ACCEPT = "Accept: application/json, text/javascript";
    String CACHE = "Cache-Control: max-age=0";
    String AGENT = "Data-Agent: Android News App";

    /**
     * page and count are appended after the api_key query already in the path, e.g. page 2 and
     * count 10 add &page=2&count=10 to api/get_recent_posts/.
     */
    @GET("api/get_recent_posts/?api_key=YOUR_API_KEY")
    @Headers({CACHE, AGENT})
    Call<CallbackRecent> getRecentPost(
            @Query("page") int page_no,
            @Query("count") int count_no
    );

    @GET("api/get_category_index/?api_key=YOUR_API_KEY")
    @Headers({CACHE, AGENT})
    Call<CallbackCategories> getAllCategories();

    @GET("api/get_search_results/?api_key=YOUR_API_KEY")
    @Headers({CACHE, AGENT})
    Call<CallbackRecent> getSearchPosts(
            @Query("search") String search,
            @Query("count") int count_no
    );

    @GET("api/get_post_detail")
    @Headers({CACHE, AGENT})
    Call<CallbackNewsDetail> getPostDetail(
            @Query("id") long post_id
    );

    @GET("api/get_comments")
    @Headers({CACHE, AGENT})
    Call<CallbackComments> getComments(
            @Query("id") int id_post
    );

    /**
     * Form-encoded POST: the fields go in the request body, and unlike the GET calls no fixed
     * headers are attached.
     */
    @FormUrlEncoded
    @POST("api/post_comment")
    Call<Value> sendComment(
            @Field("nid") int id,
            @Field("user_id") String user_id,
            @Field("content") String content,
            @Field("date_time") String date_time,
            @Field("name_rus") String name_rus
    );

    @FormUrlEncoded
    @POST("api/update_comment")
    Call<Value> updateComment(
            @Field("comment_id") String comment_id,
            @Field("date_time") String date_time,
            @Field("content") String content,
            @Field("name_rus") String name_rus
    );

    @FormUrlEncoded
    @POST("api/delete_comment")
    Call<Value> deleteComment(
            @Field("comment_id") String comment_id
    );

    @GET("api/get_news_detail/?id=")
    @Headers({CACHE, AGENT})
    Call<PushNotif> getNotificationDetail(
            @Query("id") long post_id
    );

    @GET("movies")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<VideoList> getLoadFilms(
            @Query("page") int page_no
    );

    @GET("tvseries")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<VideoList> getLoadSerial(
            @Query("page") int page_no
    );

    /**
     * Shares its name with the six-argument filter method below, and the number of arguments picks
     * the endpoint. The word is encoded into a single segment, e.g. star wars with page 1 gives
     * search/star%20wars?page=1.
     */
    @GET("search/{searchword}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<VideoList> getLoadSearchSerials(
            @Path("searchword") String searchword,
            @Query("page") int page_no
    );

    /**
     * All five segments are required, and a null one makes Retrofit throw when the call is
     * created. For example, arguments a, b, c, d, e with page 3 give
     * movies/filter/a/b/c/d/e?page=3.
     */
    @GET("movies/filter/{genre}/{year}/{geo}/{rating}/{sort}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<VideoList> getLoadSearchFilms(
            @Path("genre") String genre,
            @Path("year") String year,
            @Path("geo") String geo,
            @Path("rating") String rating,
            @Path("sort") String sort,
            @Query("page") int page_no
    );

    @GET("tvseries/filter/{genre}/{year}/{geo}/{rating}/{sort}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<VideoList> getLoadSearchSerials(
            @Path("genre") String genre,
            @Path("year") String year,
            @Path("geo") String geo,
            @Path("rating") String rating,
            @Path("sort") String sort,
            @Query("page") int page_no
    );

    @GET("movies/{nameid}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<SerialInfo> getLoadFilmInfo(
            @Path("nameid") String nameid
    );

    @GET("tvseries/{nameid}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<SerialInfo> getLoadSerialInfo(
            @Path("nameid") String nameid
    );

    /**
     * The season number is written as a decimal segment, e.g. name id abc and season 2 give
     * tvseries/abc/season/2.
     */
    @GET("tvseries/{nameid}/season/{seasonnumber}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<SeasonsInfo> getLoadSeasonInfo(
            @Path("nameid") String nameid,
            @Path("seasonnumber") int seasonnumber
    );

    /**
     * Parses its response into SerialInfo, the same type the film and series detail calls return.
     */
    @GET("video/{mobilinkid}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<SerialInfo> getLinkMp4(
            @Path("mobilinkid") String mobilinkid
    );

    /**
     * Single-genre form of the filter paths above, without the year, geo, rating and sort
     * segments.
     */
    @GET("movies/filter/{genre}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<VideoList> getCategoryListFilms(
            @Path("genre") String genre,
            @Query("page") int page_no
    );

    @GET("tvseries/filter/{genre}")
    @Headers({REQUESTED_WITH, ACCEPT})
    Call<VideoList> getCategoryListSerial(
            @Path("genre") String genre,
            @Query("page") int page_no
    );

    @GET("api/get_video_posts/?api_key=YOUR_API_KEY")
    @Headers({CACHE, AGENT})
    Call<CallbackRecent> getVideoPost(
            @Query("page") int page_no,
            @Query("count") int count_no
    );

    //about Settings
    @GET("api/get_privacy_policy")
    @Headers({CACHE, AGENT})
    Call<Settings> getPrivacyPolicy();

}
