/*
 * With getters only, name and linkType stay null and 0 unless filled by reflection or
 * deserialization.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

/**
 * 资料里的一个文档链接：名称和链接类型。
 */
public class DocLinkBean implements Serializable {

    private String name;
    private int linkType;

    public String getName() {
        return name;
    }

    public int getLinkType() {
        return linkType;
    }
}
