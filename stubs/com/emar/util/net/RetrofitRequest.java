package com.emar.util.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the maker's network library (com.emar.util.net): a GET of the base URL (system
 * property maibu.baseUrl, by default this machine's port 8080) plus path, with the params as query;
 * the JSON body is parsed with Gson into the subscriber's type and handed on on the main thread,
 * null on any failure.
 */
public enum RetrofitRequest {
    INSTANCE;

    private final OkHttpClient client = new OkHttpClient();

    public <T> void sendGetRequest(String path, Map<String, Object> params, final Subscriber<T> subscriber) {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("maibu.baseUrl", "http://127.0.0.1:8080") + path).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        final Type type = ((ParameterizedType) subscriber.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(subscriber, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        result = new Gson().fromJson(r.body().charStream(), type);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                deliver(subscriber, result);
            }
        });
    }

    private static <T> void deliver(final Subscriber<T> subscriber, final T result) {
        new Handler(Looper.getMainLooper()).post(() -> subscriber.onResult(result));
    }
}
