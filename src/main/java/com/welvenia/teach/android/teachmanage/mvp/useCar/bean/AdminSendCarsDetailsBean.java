/*
 * Holds the details of an admin car dispatch. It has a list of label/value rows, a list of user
 * entries that pair a detail text with an image, and an integer type. Both row classes are
 * non-static inner classes.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
import java.util.List;

public class AdminSendCarsDetailsBean implements Serializable {

    /**
     * Each row has the same sp/st label-value shape that the list adapters display.
     */
    private List<AdminSendCarsDetailsInfo> childs;
    private List<AdminSendCarsDetailsInfoUser> ausers;
    private int type;

    public List<AdminSendCarsDetailsInfo> getChilds() {
        return childs;
    }

    public void setChilds(List<AdminSendCarsDetailsInfo> childs) {
        this.childs = childs;
    }

    public List<AdminSendCarsDetailsInfoUser> getAusers() {
        return ausers;
    }

    public void setAusers(List<AdminSendCarsDetailsInfoUser> ausers) {
        this.ausers = ausers;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Because this class is non-static, creating it directly needs an enclosing
     * AdminSendCarsDetailsBean, and serializing it also writes that enclosing bean.
     */
    public class AdminSendCarsDetailsInfo implements Serializable {
        private String sp;
        private String st;
        /**
         * Here stType is a String, while CarSpstBean and TripChildBean store it as an int.
         */
        private String stType;

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }
    }

    public class AdminSendCarsDetailsInfoUser implements Serializable {
        private String detail;
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
