package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/**
 * One push of a regulation in a single regulation's totals (SingleRegulationBean.total); the
 * statistics screens show the summed figures and read nothing from the single pushes.
 */
public class RegPushBean implements Serializable {
}
