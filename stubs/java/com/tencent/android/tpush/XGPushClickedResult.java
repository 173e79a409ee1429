// Stand-in for Tencent XG push (com.tencent.android.tpush), a service not rebuilt: a clicked notification.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final long actionType;
    private final String customContent;

    public XGPushClickedResult(long actionType, String customContent) {
        this.actionType = actionType;
        this.customContent = customContent;
    }

    public long getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }
}
