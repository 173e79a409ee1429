/*
 * Declares a Serializable class with no fields or methods.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

public class Footwishstatus implements Serializable {
}
