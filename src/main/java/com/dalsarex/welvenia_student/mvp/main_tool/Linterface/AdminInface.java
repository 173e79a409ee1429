/*
 * Callback with a single method: the implementer receives a list of AdminStrData through getadmin,
 * and nothing is returned to the caller.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.Linterface;

import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrData;

import java.util.List;

//行政按钮点击项回调
public interface AdminInface {
    void getadmin(List<AdminStrData> datalist);
}
