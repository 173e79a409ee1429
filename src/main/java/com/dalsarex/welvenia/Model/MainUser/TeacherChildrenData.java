/*
 * Wraps a list of TeacherChildrenDatalist rows on top of BaseData; getData returns that list
 * unchanged, or null if nothing was stored.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 查询所有班级测评列表   作业完成
 */
public class TeacherChildrenData extends BaseData implements Serializable {
    private List<TeacherChildrenDatalist> data;

    public List<TeacherChildrenDatalist> getData() {
        return data;
    }
}
