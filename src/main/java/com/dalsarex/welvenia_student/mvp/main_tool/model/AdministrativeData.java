/*
 * Response wrapper extending BaseData whose data field holds a list of AdminStrDataSon items, read
 * through its only getter.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.welvenia.basic.bean.BaseData;
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrDataSon;

import java.util.List;

public class AdministrativeData extends BaseData {

  private List<AdminStrDataSon> data;
    public List<AdminStrDataSon> getData() {
        return data;
    }
}
