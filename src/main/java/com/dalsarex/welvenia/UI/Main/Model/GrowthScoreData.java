/*
 * Extends BaseData with a payload list of GrowthScoreItemData rows, each holding left, middle and
 * right display texts and a show flag.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class GrowthScoreData extends BaseData {
        private List<GrowthScoreItemData> data;

        public List<GrowthScoreItemData> getData() {
            return data;
        }

        /**
         * Serializable so rows can go into an Intent or Bundle; all four fields are Strings and
         * null until set.
         */
        public static class GrowthScoreItemData implements Serializable{
            private String left;           //周1
            private String midle; //周 最低分 最高分
            private String right;   //权重
            /**
             * show is a String, so it is compared as text, for example "1".equals(item.getShow()),
             * and a null value matches neither 0 nor 1.
             */
            private String show;   //0（无权限 不显示）1（有权限显示）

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
