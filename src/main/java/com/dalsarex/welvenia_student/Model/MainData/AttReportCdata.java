/*
 * Read-only group built from a type code, two strings and a list of Person. With getters only,
 * each field is filled by deserialization and stays 0 or null when the source omits it.
 */
package com.dalsarex.welvenia_student.Model.MainData;

import com.welvenia.basic.popwindows.bean.Person;
import java.util.List;
import java.io.Serializable;

/**
 * 审批流程里的抄送 / 报备一组：type 区分抄送或报备，content 是说明，name 是人员名称串，data 是人员。
 */
public class AttReportCdata implements Serializable {

    private int type;
    private String content;
    private String name;
    private List<Person> data;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public List<Person> getData() {
        return data;
    }
}
