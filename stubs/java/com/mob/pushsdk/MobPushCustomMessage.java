// Stand-in for MobPush (com.mob.pushsdk), a service not rebuilt: a pass-through message and its extras.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushCustomMessage {

    private final HashMap<String, String> extrasMap = new HashMap<>();

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
