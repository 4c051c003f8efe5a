/*
 * Logs each request's URL, connection and headers, passes it on, then logs the response URL, body,
 * elapsed time and headers, and returns the response unchanged.
 */
package com.brariro.watchlive.net;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    /**
     * Public switch: setting it to false silences both log lines without changing the request or
     * the response.
     */
    public boolean isLog = true;

    public LoggingInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request(); //Get request
        long startTime = System.nanoTime(); //Start logging time
        log(String.format("发送请求 %s on %s%n%s", request.url(), chain.connection(), request.headers()));//Request information
        Response response = chain.proceed(request); //Proceed and get the response
        long endTime = System.nanoTime(); //Take response time consuming
        //okhttp analyzing response returns json
        ResponseBody body = response.peekBody(1048576L);
        // Elapsed nanoseconds divided by 1e6 gives milliseconds, e.g. 2,500,000 ns prints as
        // 2.5ms.
        log(String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s", response.request().url(), body.string(), (endTime - startTime) / 1e6d, response.headers()));
        return response;
    }

    public void log(String message) {
        if (isLog) {
            LogUtils.d("meee", getClass() + ":\n" + message);
        }

    }
}
