/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

public class ReadAndUnReadUser implements Serializable {
}
