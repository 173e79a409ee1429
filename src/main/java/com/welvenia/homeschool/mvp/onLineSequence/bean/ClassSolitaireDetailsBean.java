/*
 * Read-only detail record: an int state, title, content and nstr strings, a list of Child entries
 * and three User lists, cusers, nusers and report. No setters exist here or in the nested classes,
 * so fields are filled by reflection or Java deserialization. Getters return the list objects
 * themselves, so callers share and can change them; unfilled lists stay null and unfilled ints
 * read 0.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import java.io.Serializable;
import java.util.List;

public class ClassSolitaireDetailsBean implements Serializable {
    private int state;
    private String title;
    private String content;
    private String nstr;
    private List<Child> childs;
    private List<User> cusers;
    private List<User> nusers;
    private List<User> report;

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNstr() {
        return nstr;
    }

    public List<Child> getChilds() {
        return childs;
    }

    public List<User> getCusers() {
        return cusers;
    }

    public List<User> getNusers() {
        return nusers;
    }

    public List<User> getReport() {
        return report;
    }

    /** A person on the sequence: name, picture, when and what they submitted, state 2 greyed. */
    public static class User implements Serializable {
        private String userid;
        private String realname;
        private String img;
        private String time;
        private String content;
        /**
         * A plain int, so a User whose state was never filled reads 0.
         */
        private int state;

        public String getUserid() {
            return userid;
        }

        public String getRealname() {
            return realname;
        }

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Serializable entry holding st and sp strings and an int type; like User, it has getters
     * only.
     */
    public static class Child implements Serializable {
        private String st;
        private int type;
        private String sp;

        public String getSt() {
            return st;
        }

        public int getType() {
            return type;
        }

        public String getSp() {
            return sp;
        }

    }
}
