/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class TestResultBean implements Serializable {

}
