// Stand-in for Flexbox (com.google.android.flexbox.FlexDirection) on the support RecyclerView: the main axis.
package com.google.android.flexbox;

public final class FlexDirection {
    /** Items flow left to right, in rows. */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
