/*
 * Response holding a TeacherRPAwardData payload over BaseData, which can be read but not set here.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import com.dalsarex.welvenia.Model.Base.BaseData;

/**
 * @描述 获取教师奖罚
 */
public class TeacherRPAward extends BaseData {
    private TeacherRPAwardData data;

    public TeacherRPAwardData getData() {
        return data;
    }
}
