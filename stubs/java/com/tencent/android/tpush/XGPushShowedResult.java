// Stand-in for Tencent XG push (com.tencent.android.tpush), a service not rebuilt: a notification that was shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private final long msgId;
    private final String title;
    private final String content;
    private final int notificationActionType;
    private final String activity;

    public XGPushShowedResult(long msgId, String title, String content, int notificationActionType, String activity) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.notificationActionType = notificationActionType;
        this.activity = activity;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public String getActivity() {
        return activity;
    }
}
