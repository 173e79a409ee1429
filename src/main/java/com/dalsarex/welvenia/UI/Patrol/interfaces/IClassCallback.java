/*
 * Callback that receives ClassBean values keyed by string through check.
 */
package com.dalsarex.welvenia.UI.Patrol.interfaces;

import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;

import java.util.Map;

public interface IClassCallback {
    void check(Map<String,ClassBean> classMap);
}
