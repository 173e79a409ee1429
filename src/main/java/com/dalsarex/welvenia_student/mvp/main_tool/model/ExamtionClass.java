/*
 * BaseData response that holds a list of ExamtionClassSon entries in data, readable only through
 * getData().
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class ExamtionClass extends BaseData {

   private List<ExamtionClassSon> data;
   public List<ExamtionClassSon> getData() {
        return data;
    }

}
