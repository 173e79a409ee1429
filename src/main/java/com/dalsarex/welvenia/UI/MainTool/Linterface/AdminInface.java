/*
 * Callback contract through which an implementer receives a list of AdminStrData items.
 */
package com.dalsarex.welvenia.UI.MainTool.Linterface;

import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrData;

import java.util.List;

/**
 * 行政排行年级接口
 */
public interface AdminInface {
    void getadmin(List<AdminStrData> checkForLevelBeanList);

}
