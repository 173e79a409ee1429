// Stand-in for Flexbox (com.google.android.flexbox.FlexWrap) on the support RecyclerView: line wrapping.
package com.google.android.flexbox;

public final class FlexWrap {
    /** An item that does not fit on the current line starts a new one. */
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
