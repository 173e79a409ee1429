// Stand-in for vivo push (com.vivo.push), a service not rebuilt: a clicked notification.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {

    private int skipType;
    private String skipContent;
    private final Map<String, String> params = new HashMap<>();

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
