/*
 * Plain value object for a sub-attribute: an id, a display name, a color id and an int type flag,
 * which the field comment describes as whether it is a custom extension.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

public class ArrtEntity {
    private String subAttrId;
    private String subAttrName;
    private String colorId;
    private int type;//是否是自定义扩展

    /**
     * This constructor leaves colorId null; call setColorId afterwards if a color is needed.
     */
    public ArrtEntity(String subAttrId, String subAttrName, int type) {
        this.subAttrId = subAttrId;
        this.subAttrName = subAttrName;
        this.type = type;
    }

    /**
     * The no-argument constructor leaves every string null and type at 0.
     */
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
