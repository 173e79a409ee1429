/*
 * Holds one copy-to group as a list row: a name, content text, an int type and a list of people,
 * each with a picture and a name. It implements the list adapter's multi-item interface with a
 * fixed item type, so every instance is shown as the same row kind. Only the people list and the
 * fields of each person can be set; the other fields have getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailBean;

import java.io.Serializable;
public class CrusersBean implements MultiItemEntity, Serializable {
    private String content;
    private List<DataBean> data;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public static class DataBean implements Serializable {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A copy-to row (REIMBURSE_DETAIL_CURSERS) of the finance and goods detail lists. */
    @Override
    public int getItemType() {
        return 204;
    }
}
