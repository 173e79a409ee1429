// Stand-in for MobPush (com.mob.pushsdk), a service not rebuilt: keeps the receivers, alias and badge
// settings locally; nothing is sent anywhere and no push arrives.
package com.mob.pushsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {

    private static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    private static String alias;
    private static boolean showBadge;
    private static int badgeCount;

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * Receivers get no onAliasCallback here; MobPush reports each alias result.
     */
    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias() {
        alias = null;
    }

    public static void setShowBadge(boolean show) {
        showBadge = show;
    }

    public static void setBadgeCounts(int count) {
        badgeCount = count;
    }
}
