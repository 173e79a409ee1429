/*
 * Serializable wrapper whose public data field holds a list of GradeTarget entries.
 */
package com.welvenia.basic.mvp.common.bean;

import com.welvenia.basic.bean.GradeTarget;

import java.io.Serializable;
import java.util.List;

public class ListDataBean implements Serializable{

    public List<GradeTarget> data;
}
