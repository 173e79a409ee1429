/*
 * Serializable holder of three index texts in left, midle and right, an int show flag and an rid
 * string.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;

public class GuestItemData implements Serializable {

        private String midle;//全权值指数
        private String left;//实时指数
        /**
         * This show flag is an int, unlike the String show flags in the other rows, so an unset
         * value reads as 0, the hide-icon case, rather than null.
         */
        private int show;//0（不显示右上角icon）1（正常实时值）
        private String right;//全权值指数
        private String rid;

        public String getMidle() {
            return midle;
        }

        public void setMidle(String midle) {
            this.midle = midle;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }
}
