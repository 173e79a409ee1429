/*
 * Response wrapper whose data is a list of GrowthScoreItemData rows. Each row is a Serializable
 * set of four string fields with plain getters and setters, and the list has no setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class GrowthScoreData extends BaseData {

    private List<GrowthScoreItemData> data;

    public List<GrowthScoreItemData> getData() {
        return data;
    }

    /**
     * Static nested, so rows can be built or filled without an enclosing wrapper. The accessors
     * keep the field's spelling, getMidle and setMidle.
     */
    public static class GrowthScoreItemData implements Serializable {
        /**
         * left : 个人成长档案
         * midle : 100/
         * right : 100
         * show : 1
         */

        private String left;
        private String midle;
        private String right;
        /**
         * show is a String here, while GuestItemData holds a field of the same name as an int. The
         * two classes therefore cannot share this value without converting it.
         */
        private String show;

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getMidle() {
            return midle;
        }

        public void setMidle(String midle) {
            this.midle = midle;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }
    }
}
