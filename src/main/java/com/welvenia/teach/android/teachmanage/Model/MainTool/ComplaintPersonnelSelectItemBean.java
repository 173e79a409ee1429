/*
 * Holds one person's id, image, name, phone and unit together with a selection flag, for lists
 * where people are picked. Only the flag can change after construction.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;

public class ComplaintPersonnelSelectItemBean implements Serializable {

    private static final long serialVersionUID = 1265434678433211251L;
    private String id;
    private String img;
    private String name;
    private String phone;
    private String unit;
    /**
     * The only constructor overwrites this initializer, so the starting value always comes from
     * the caller. After that, setSelectStatus is the one way to change it.
     */
    private boolean selectStatus = false;

    public ComplaintPersonnelSelectItemBean(String id, String img, String name, String phone, String unit, boolean selectStatus) {
        this.id = id;
        this.img = img;
        this.name = name;
        this.phone = phone;
        this.unit = unit;
        this.selectStatus = selectStatus;
    }

    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnit() {
        return unit;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }
}
