package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean;

import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A saved selection of the level selector (table_select): the selection as JSON under its tag.
 */
@Table(database = StudentAdminAppDatabase.class, name = "table_select")
public class SelectorDataBdBean extends BaseModel implements Serializable {
    /**
     * Autoincrement: the database assigns the id on insert, so a new bean leaves it at 0.
     */
    @PrimaryKey(autoincrement = true)
    long id;
    /**
     * Not unique: nothing here stops two rows with the same tag.
     */
    String tag;
    String selectJson;

    public String getSelectJson() {
        return selectJson;
    }

    public void setSelectJson(String selectJson) {
        this.selectJson = selectJson;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
