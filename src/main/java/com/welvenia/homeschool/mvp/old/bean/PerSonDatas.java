/*
 * Serializable class with no fields or methods.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class PerSonDatas implements Serializable {
}
