/*
 * Models a finance or goods detail for a multi-type list: the bean itself is the head row, and
 * each DetailBean is a group row whose items are ChildBean. Top-level fields have getters only, so
 * they are filled by deserialization or reflection, while DetailBean can also be built directly
 * with its two-argument constructor. Files matches CostDataBean.Files in shape but is a separate
 * type, so the two are not interchangeable.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;
import java.util.List;
public class FinalceDetailBean implements MultiItemEntity, Serializable {
    private int button;
    private List<ChildsBean> childs;
    /**
     * The single-type import makes this the FacultyPerforError CrusersBean, shadowing the one in
     * this package.
     */
    private List<CrusersBean> crusers;
    private List<DetailBean> details;
    private List<Files> files;
    private String img;
    private List<String> pics;
    private int state;
    private String uname;
    private List<UserBean> users;
    private String wname;

    public int getButton() {
        return button;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public List<CrusersBean> getCrusers() {
        return crusers;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public List<Files> getFiles() {
        return files;
    }

    public String getImg() {
        return img;
    }

    public List<String> getPics() {
        return pics;
    }

    public int getState() {
        return state;
    }

    public String getUname() {
        return uname;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public String getWname() {
        return wname;
    }

    public static class Files implements Serializable {

        private String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        private String filename;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    /** A group of the detail (REIMBURSE_DETAIL_MIDDLE): its type name and its items. */
    public static class DetailBean implements MultiItemEntity, Serializable {
        private String tname;
        private List<ChildBean> childs;

        public DetailBean() {
        }

        /**
         * Stores the given list itself, not a copy, so later changes to that list show in this
         * row.
         */
        public DetailBean(String tname, List<ChildBean> childs) {
            this.tname = tname;
            this.childs = childs;
        }

        public String getTname() {
            return tname;
        }

        public List<ChildBean> getChilds() {
            return childs;
        }

        @Override
        public int getItemType() {
            // Every group returns the same type, so all groups share one layout.
            return 201;
        }
    }

    /** The head row (REIMBURSE_DETAIL_TOP) of the finance and goods detail lists. */
    @Override
    public int getItemType() {
        // Differs from DetailBean's 201, letting the adapter pick separate layouts for the head
        // and the groups.
        return 200;
    }
}
