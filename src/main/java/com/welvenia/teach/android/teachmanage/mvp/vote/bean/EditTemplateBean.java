/*
 * Holds a vote template as a tree: the template's type, title and description, a list of
 * questions, and for each question a list of options. Every class in the tree is Serializable, so
 * the whole template can be serialized in one piece as long as the lists hold a serializable
 * implementation such as ArrayList.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class EditTemplateBean implements Serializable {
    /**
     * Stays null until setQuestions runs or the object is filled from data, so callers that loop
     * over it must check for null first.
     */
    private List<EditTemplateBean.QuestionsBean> questions;
    private int vtype;
    private String title;
    private String describe;

    public List<EditTemplateBean.QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<EditTemplateBean.QuestionsBean> questions) {
        this.questions = questions;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Has only getters, so its methods can't change a question's id, options, limits or name.
     * These fields stay 0 or null unless something sets the private fields directly, as Java
     * deserialization does.
     */
    public static class QuestionsBean implements Serializable {
    
        /**
         * Each option lives inside its question's options list and is read-only through its
         * methods, like the question itself.
         */
        public static class OptionsBean implements Serializable {
            private int otype;

            public int getOtype() {
                return otype;
            }
            private String option;

            public String getOption() {
                return option;
            }
            private int special;

            public int getSpecial() {
                return special;
            }
            private String oid;

            public String getOid() {
                return oid;
            }
            private int num;

            public int getNum() {
                return num;
            }
            private int type;

            public int getType() {
                return type;
            }
            private String imgname;

            public String getImgname() {
                return imgname;
            }
            private String img;

            public String getImg() {
                return img;
            }
}
        private String queid;

        public String getQueid() {
            return queid;
        }
        /**
         * Stays null when no options were supplied, so a question with no options gives null here,
         * not an empty list.
         */
        private List<EditTemplateBean.QuestionsBean.OptionsBean> options;

        public List<EditTemplateBean.QuestionsBean.OptionsBean> getOptions() {
            return options;
        }
        private int choose;

        public int getChoose() {
            return choose;
        }
        /**
         * maxnum and minnum are plain ints that default to 0, and nothing here checks that minnum
         * is at most maxnum.
         */
        private int maxnum;

        public int getMaxnum() {
            return maxnum;
        }
        private int minnum;

        public int getMinnum() {
            return minnum;
        }
        private int num;

        public int getNum() {
            return num;
        }
        private String qname;

        public String getQname() {
            return qname;
        }
}
}
