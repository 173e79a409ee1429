package com.welvenia.homeschool.mvp.family_wishlist.eventbus;

import java.io.Serializable;

/**
 * EventBus message between the wish-list screens: which list to refresh (wish tag) and a title.
 */
public class WishEventBus implements Serializable {
    /** Tag of the "my wish bank" list: its screens refresh when a message carries it. */
    public static final String MY_BANK_LIST_TAG = "my_bank_list";

    /**
     * Null until setWIshtag is called, so a message built without it carries no tag.
     */
    private String WIshtag;
    private String title;

    public String getWIshtag() {
        return WIshtag;
    }

    public void setWIshtag(String WIshtag) {
        this.WIshtag = WIshtag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
