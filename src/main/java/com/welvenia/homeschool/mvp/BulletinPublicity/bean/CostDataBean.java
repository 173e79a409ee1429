package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * Data of a cost bulletin (its files are read through ItemCostDoc).
 */
public class CostDataBean implements Serializable {


    /** A file of a cost bulletin: shown name and stored file name. */
    public static class Files implements Serializable {
        /**
         * There are no setters or constructor, so code in this class never sets sname or filename;
         * reads give null until something else fills them.
         */
        private String sname;
        private String filename;

        public String getSname() {
            return sname;
        }

        public String getFilename() {
            return filename;
        }
    }
}
