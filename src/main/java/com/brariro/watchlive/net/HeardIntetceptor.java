/*
 * OkHttp interceptor that rewrites the headers of each outgoing request before passing it on. It
 * replaces User-Agent with an entry picked at random from UserAgent.user_agent. It then adds the
 * header pairs listed in the JSON stored in SPUtils under "MacthHeard". If that string is blank or
 * yields no list entries, it adds fixed Origin and Referer headers instead. The stored value is
 * read and parsed again on every request, so a changed value applies from the next call.
 */
package com.brariro.watchlive.net;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.brariro.watchlive.Utils.GsonUtil;
import com.brariro.watchlive.Utils.UserAgent;
import com.brariro.watchlive.modle.MacthHeard;

import java.io.IOException;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeardIntetceptor implements Interceptor {
    private static final String USER_AGENT_HEADER_NAME = "User-Agent";
    /**
     * Overwritten on every intercept call, so it only holds the most recently chosen value.
     */
    private String userAgentHeaderValue;
    private Random random = new Random();


    @Override
    public Response intercept(Chain chain) throws IOException {

        String macthHeard = SPUtils.getInstance().getString("MacthHeard", "");
        MacthHeard macthHeard1 = null;
        if (!StringUtils.isTrimEmpty(macthHeard)) {
            macthHeard1 = GsonUtil.GsonToBean(macthHeard, MacthHeard.class);
        }

        //里面包含了header，通过Request的newBuild()方法，在原来的header集合中添加自定义的header
        userAgentHeaderValue = UserAgent.user_agent[random.nextInt(UserAgent.user_agent.length)];
        boolean isDefaultHeard = true;
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Removing the header first leaves exactly one User-Agent, because addHeader appends a
        // value rather than replacing it.
        builder.removeHeader(USER_AGENT_HEADER_NAME);
        builder.addHeader(USER_AGENT_HEADER_NAME, userAgentHeaderValue);
        if (macthHeard1 != null && macthHeard1.getData() != null && macthHeard1.getData().getList() != null && macthHeard1.getData().getList().size() > 0) {
            isDefaultHeard = false;
            // Entries are appended with addHeader, so an entry whose name is already on the
            // request adds a second value instead of replacing the first.
            for (int i = 0; i < macthHeard1.getData().getList().size(); i++) {
                builder.addHeader(macthHeard1.getData().getList().get(i).getHeard(), macthHeard1.getData().getList().get(i).getValue());
            }
        }

        // Origin and Referer are added only when no stored entries were applied.
        if (isDefaultHeard) {
            builder.addHeader("Origin", "https://live-backend.example");
            builder.addHeader("Referer", "https://live-backend.example/");
        }
        request = builder.build();
        return chain.proceed(request);
    }
}
