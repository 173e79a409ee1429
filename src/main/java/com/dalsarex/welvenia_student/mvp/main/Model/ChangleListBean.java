/*
 * The outer bean holds a type, a num string and a list of SchoolListBean. The nested ChangeList
 * holds names, its own num and a list of DepartBean. Its select flag is the only field in either
 * class with a setter, so it is the only value that can be changed after creation.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 可切换的身份/组织：type 1 只有一个，type 2 可切换；num 是待处理数，data 是学校列表。
 */
public class ChangleListBean implements Serializable {

    private int type;
    /**
     * A String rather than an int, so a count shown from it needs parsing first.
     */
    private String num;
    private List<SchoolListBean> data;

    public int getType() {
        return type;
    }

    public String getNum() {
        return num;
    }

    public List<SchoolListBean> getData() {
        return data;
    }

    /**
     * 切换弹窗里的一项组织；select 标记当前选中的一项。
     */
    public static class ChangeList implements Serializable {
        private String name;
        /**
         * Starts false until setSelect changes it. No code here keeps a single item selected
         * across a list.
         */
        private boolean select;
        private String sname;
        private String num;
        private List<DepartBean> data;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getSname() {
            return sname;
        }

        public String getNum() {
            return num;
        }

        public List<DepartBean> getData() {
            return data;
        }
    }
}
