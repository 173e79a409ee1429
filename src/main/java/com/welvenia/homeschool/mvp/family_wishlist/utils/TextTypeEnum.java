/*
 * Picks which animation the TextViewAnimation constructor configures or starts.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils;

public enum TextTypeEnum {
    FADEOUT, FADEINT, INTOUTL
}
