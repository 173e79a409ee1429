/*
 * Holds a vote template as read back from JSON. The top level carries type, title and description;
 * each nested question carries its numbering, choice mode and answer limits and owns a list of
 * nested options. No type here has setters, so values arrive only through reflection-based parsing
 * or Java deserialization, and unset Strings and lists stay null.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

/** A saved vote template read back for editing: type, title, description and its questions. */
public class EditTemplateBean implements Serializable {
    /**
     * The qualified name points at the nested question type, which differs from the top-level
     * QuestionsBean in this package; this is null when the JSON has no questions.
     */
    private List<EditTemplateBean.QuestionsBean> questions;
    private int vtype;
    private String title;
    private String describe;

    public List<EditTemplateBean.QuestionsBean> getQuestions() {
        return questions;
    }

    public int getVtype() {
        return vtype;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    /** One question: number, name, single (choose 1) or multiple (2) choice with its limits. */
    public static class QuestionsBean implements Serializable {
        private String queid;
        private int num;
        private String qname;
        private int choose;
        private int maxnum;
        private int minnum;
        /**
         * Inside this class the simple name OptionsBean resolves to the nested option type with
         * num and imgname, not the package's top-level OptionsBean, because a member type shadows
         * a same-package type.
         */
        private List<OptionsBean> options;

        public String getQueid() {
            return queid;
        }

        public int getNum() {
            return num;
        }

        public String getQname() {
            return qname;
        }

        public int getChoose() {
            return choose;
        }

        public int getMaxnum() {
            return maxnum;
        }

        public int getMinnum() {
            return minnum;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        /** One option: otype 0 a normal option, 1 "other"; special 1 pinned; img/imgname its picture. */
        public static class OptionsBean implements Serializable {
            private String oid;
            private String option;
            private int num;
            private int type;
            private int otype;
            private int special;
            private String img;
            private String imgname;

            public String getOid() {
                return oid;
            }

            public String getOption() {
                return option;
            }

            public int getNum() {
                return num;
            }

            public int getType() {
                return type;
            }

            public int getOtype() {
                return otype;
            }

            public int getSpecial() {
                return special;
            }

            public String getImg() {
                return img;
            }

            public String getImgname() {
                return imgname;
            }
        }
    }
}
