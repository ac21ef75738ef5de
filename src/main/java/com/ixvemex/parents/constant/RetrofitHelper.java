/*
 * Caches a single ApiStores service obtained from RetrofitManager and wraps request data for it.
 * The data can be a map serialized to a UTF-8 JSON body, or a file sent as a raw body.
 */
package com.ixvemex.parents.constant;

import com.google.gson.Gson;
import com.ixvemex.parents.net.RetrofitManager;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitHelper {
    private static ApiStores mApiStores;


    public static ApiStores getApiStores() {
        // The first call creates the service, and later calls reuse the cached instance.
        if (mApiStores == null) {
            mApiStores = RetrofitManager.getInstance().getApiService(ApiStores.class);
        }
        return mApiStores;
    }

    public static RequestBody buildRequestBody(Map map){
        String json = new Gson().toJson(map);
        // Gson turns the map into JSON text: a map holding phone → "1" becomes {"phone":"1"}.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
    }

    public static RequestBody buildFromData(File file){
        return RequestBody.create(MediaType.parse("multipart/form-data"),file);
    }
}
