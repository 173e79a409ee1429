// Stand-in for MobSDK (com.mob), a service not rebuilt: keeps the user's answer to the privacy policy;
// nothing is sent anywhere.
package com.mob;

public class MobSDK {

    private static boolean policyGranted;

    /**
     * The callback is never called here, unlike MobSDK, which reports the result to it.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
