/*
 * OkHttp interceptor that rebuilds each outgoing request with common headers. It adds the stored
 * token as Authorization when a non-empty one is saved, fixed version, source and app type values,
 * and a per-request unique-key. The key mixes the current time in seconds with two random
 * two-digit numbers.
 */
package com.ixvemex.parents.net.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.utils.SPUtils;

import java.io.IOException;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = (String) SPUtils.get(Constant.TOKEN, "");
        // Authorization is added only for a non-empty token string; without one the request goes
        // out with the other headers alone.
        if (!TextUtils.isEmpty(token)) {
            if (!"".equals(token)) {
                builder.addHeader("Authorization", token);//授权权限
                Log.d("null","==================Authorization==============================");
            }
        }
        builder.addHeader("version", "1.8.6");
        builder.addHeader("source", "android");
        builder.addHeader("appType", "1");
        builder.addHeader("unique-key", getKey());
        return chain.proceed(builder.build());
    }

    //两位随机数 + 时间戳后半段 + 时间戳前半段 + 两位随机数
    private String getKey() {
        long seconds = System.currentTimeMillis() / 1000;
        String time = "" + seconds;
        Random rand = new Random();
        // nextInt(80) + 10 yields 10 to 89, so head and tail always have exactly two digits.
        String head = rand.nextInt(80) + 10 + "";
        // For an odd length the second half is the longer one: "1234567" splits into firstHalf
        // "123" and secondHalf "4567", which gives head + "4567" + "123" + tail.
        String secondHalf = time.substring(time.length() / 2);
        String firstHalf = time.substring(0, time.length() / 2);
        String tail = rand.nextInt(80) + 10 + "";
        return head + secondHalf + firstHalf + tail;
    }
}
