// Stand-in for Flexbox (com.google.android.flexbox.JustifyContent) on the support RecyclerView: placing items
// along a line.
package com.google.android.flexbox;

public final class JustifyContent {
    /** Items are packed at the start of each line. */
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
