/*
 * Response wrapper whose data is a list of GrowthScoreItemData rows. Each row holds four strings
 * named left, show, right and midle with plain accessors, and the static nested type is
 * Serializable, so rows can be serialized on their own.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class GrowthScoreData extends BaseData {
    private List<GrowthScoreItemData> data;

    public List<GrowthScoreItemData> getData() {
        return data;
    }

    public static class GrowthScoreItemData implements Serializable {
        private String left;
        /**
         * show is a String here, unlike the int show field of GuestItemData.
         */
        private String show;
        private String right;
        private String midle;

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
