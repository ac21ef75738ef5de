package com.ixvemex.parents.net;

import android.text.TextUtils;

import com.ixvemex.parents.constant.ApiPart;
import com.ixvemex.parents.net.interceptor.MyHeaderInterceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app, on API_SERVER_URL, with the common headers added to every
 * request.
 */
public class RetrofitManager {
    /**
     * System property naming the server to use instead of the hosts in ApiPart, e.g.
     * http://127.0.0.1:8080. Only scheme, host and port are taken from it; paths stay as written.
     */
    private static final String SERVER_PROPERTY = "parents.server";

    private static RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(new MyHeaderInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiPart.API_SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Sends each request to the server named by the setting, read per request, when it is set.
     * This covers the absolute URLs in ApiStores too, upload hosts included.
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            if (TextUtils.isEmpty(server)) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.get(server);
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
