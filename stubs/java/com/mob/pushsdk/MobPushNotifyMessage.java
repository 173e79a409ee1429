// Stand-in for MobPush (com.mob.pushsdk), a service not rebuilt: a notification message and its extras.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage {

    private final HashMap<String, String> extrasMap = new HashMap<>();

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
