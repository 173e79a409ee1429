/*
 * Declares a serializable type with no fields, so its instances carry no data.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;

public class CharaInBaseBean implements Serializable {
}
