/*
 * Serializable entry holding a name, a relationid and a check flag, the last toggled through
 * setCheck and read through isCheck.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.io.Serializable;

public class CombinChildBean implements Serializable {
        private String name;
        private String relationid;
        /**
         * Defaults to false on construction, so every new entry starts unchecked until
         * setCheck(true) is called.
         */
        private boolean isCheck;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelationid() {
            return relationid;
        }

        public void setRelationid(String relationid) {
            this.relationid = relationid;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
