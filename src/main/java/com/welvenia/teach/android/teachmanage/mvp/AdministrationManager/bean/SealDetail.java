/*
 * Holds one line of a seal application: file part, name, timeId, a type code and its display name,
 * all as strings. Every field can be read, but timeId has no setter here.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
public class SealDetail implements Serializable {

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


    public void setType(String type) {
        this.type = type;
    }

    private String filepart;
    private String name;
    private String timeId;
    private String type;
    /**
     * The label that goes with type; the two are set separately, and this class does not keep them
     * in step.
     */
    private String typeName;

    public String getFilepart() {
        return filepart;
    }

    public void setFilepart(String filepart) {
        this.filepart = filepart;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeId() {
        return timeId;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
