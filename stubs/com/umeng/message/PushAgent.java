/*
 * Stand-in for the Umeng push SDK, a service this build cannot reach: registration always fails,
 * and a notification tap is delivered by handing it to the click handler it keeps.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private UHandler notificationClickHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    public void setMessageHandler(UHandler handler) {
        // no message is ever pushed to this handler
    }

    public void setNotificationClickHandler(UHandler handler) {
        notificationClickHandler = handler;
    }

    public UHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
