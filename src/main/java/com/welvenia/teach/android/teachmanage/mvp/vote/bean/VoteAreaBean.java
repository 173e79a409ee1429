/*
 * An empty Serializable class with no fields or methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class VoteAreaBean implements Serializable {
}
