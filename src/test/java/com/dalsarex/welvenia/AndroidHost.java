package com.dalsarex.welvenia;

import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Makes Robolectric, the app's host here, behave as Android does where the main screen needs it (robolectric.properties
 * names these shadows).
 */
public class AndroidHost {

    /**
     * Android's own TabHost. Robolectric's TabHost shadow tells the tab listener again when the current tab is set once
     * more, which Android does not; the main screen's listener sets the tab it is told of, so it would never return.
     */
    @Implements(TabHost.class)
    public static class Tabs extends ShadowViewGroup {
    }

    /** Android's own tab specs, which Android's TabHost reads. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    /**
     * The tabs' activities start through LocalActivityManager, which asks whether an intent is for the SDK sandbox with
     * the system context, a context Robolectric does not make; here no intent is.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", minSdk = 34, isInAndroidSdk = false)
    public static class NoSdkSandbox {
        /**
         * minSdk = 34 keeps this shadow away from older levels, where the class does not exist.
         * isInAndroidSdk = false because the class is hidden from the public SDK and is named by
         * string.
         */
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Always false: every intent takes the ordinary activity start path.
            return false;
        }
    }
}
