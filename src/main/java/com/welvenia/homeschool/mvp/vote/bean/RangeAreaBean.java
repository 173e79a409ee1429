/*
 * An empty Serializable class with no fields and no behavior.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;

public class RangeAreaBean implements Serializable {
}
