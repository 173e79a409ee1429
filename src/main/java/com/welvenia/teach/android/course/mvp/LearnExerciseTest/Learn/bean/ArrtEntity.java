/*
 * Mutable entity holding a type, a sub-attribute id and name, and a color id, with getters and
 * setters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

public class ArrtEntity {
    private int type;
    private String subAttrName;
    private String subAttrId;
    private String colorId;

    /**
     * Takes the id before the name and leaves colorId null; the no-argument constructor leaves all
     * strings null and type 0.
     */
    public ArrtEntity(String subAttrId,String subAttrName, int type) {
        this.subAttrId=subAttrId;
        this.subAttrName=subAttrName;
        this.type=type;
    }

    public ArrtEntity() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubAttrId() {
        return subAttrId;
    }

    public void setSubAttrId(String subAttrId) {
        this.subAttrId = subAttrId;
    }

    public String getSubAttrName() {
        return subAttrName;
    }

    public void setSubAttrName(String subAttrName) {
        this.subAttrName = subAttrName;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }
}
