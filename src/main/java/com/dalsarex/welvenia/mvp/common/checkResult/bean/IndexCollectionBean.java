package com.dalsarex.welvenia.mvp.common.checkResult.bean;

import java.io.Serializable;

/**
 *
 * @Description 检查结果数据表格明细
 */
public class IndexCollectionBean implements Serializable {

    //检查项名称
    public String name;
    //班级分数
    public String classscore;
    //涉及学生分数
    public String studentscore;

}
