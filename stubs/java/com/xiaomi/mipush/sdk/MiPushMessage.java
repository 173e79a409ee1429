// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), a service not rebuilt: a push message.
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {

    private String content;
    private String topic;
    private String alias;
    private final Map<String, String> extra = new HashMap<>();

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
