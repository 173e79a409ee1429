package com.dalsarex.welvenia;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Runs Android's own TabHost under Robolectric (robolectric.properties). Robolectric's TabHost shadow tells the tab
 * listener again when the current tab is set once more, which Android does not; the main screen's listener sets the
 * tab it is told of, so with that shadow it never returns.
 */
@Implements(TabHost.class)
public class AndroidTabHost extends ShadowViewGroup {

    /** Android's own tab specs, which Android's TabHost reads. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
