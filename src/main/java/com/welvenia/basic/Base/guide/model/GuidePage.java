package com.welvenia.basic.Base.guide.model;

/**
 * One page of a first-use guide: the layout laid over the screen, the ids of the views in it
 * that close the page, and whether a tap anywhere closes it.
 */
public class GuidePage {
    private int layoutRes;
    /**
     * Defaults: no dismiss views, and a tap anywhere moves on.
     */
    private int[] clickToDismissIds = new int[0];
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        // The varargs array is kept as given. Passing no ids leaves it empty, so only a tap
        // anywhere can close the page.
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
