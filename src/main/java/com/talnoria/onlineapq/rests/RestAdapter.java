package com.talnoria.onlineapq.rests;

import android.os.Handler;
import android.os.Looper;

import com.talnoria.onlineapq.Config;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapter {

    /**
     * The catalogue API at Config.url. Callbacks always run on the main thread, as the screens
     * that use them need.
     */
    public static ApiInterface createAPI() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
