/*
 * Holds review progress as nested serializable beans: the outer object wraps one DataBeanXX, which
 * carries two separate lists, data with approval-step rows and cdata with copy-to rows. Both row
 * classes implement MultiItemEntity with different fixed view types, 222 and 223, so rows from the
 * two lists can be merged into one multi-type list and still be drawn with their own layouts. A
 * copy-to row in turn holds a list of DataBeanX people, each an image string and a name. Every
 * accessor stores and returns values unchanged, so null lists or fields reach callers as null.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** The review progress of a performance record: approval steps and copy-to rows. */
public class ReviewProgressBean implements Serializable {
    /**
     * Set only through setData; on a bean where it was never set, getData returns null, and
     * reading the lists without a check throws NullPointerException.
     */
    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    /** The approval steps and the copy-to rows. */
    public static class DataBeanXX implements Serializable {
        private List<DataBean> data;
        /**
         * Copy-to rows live in this separate list; nothing here merges data and cdata, so a caller
         * that shows both kinds together has to combine them itself.
         */
        private List<CdataBean> cdata;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<CdataBean> getCdata() {
            return cdata;
        }

        public void setCdata(List<CdataBean> cdata) {
            this.cdata = cdata;
        }

        /** An approval step row (ITEM_NORMAL). */
        public static class DataBean implements Serializable, MultiItemEntity {
            private String avt;
            private String content;
            private String ft;
            private String message;
            private String sname;
            /**
             * step is stored as text like the other fields; nothing here parses or sorts by it, so
             * rows keep the order of the data list.
             */
            private String step;

            public String getAvt() {
                return avt;
            }

            public void setAvt(String avt) {
                this.avt = avt;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFt() {
                return ft;
            }

            public void setFt(String ft) {
                this.ft = ft;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            @Override
            public int getItemType() {
                // Fixed type for approval-step rows; it differs from CdataBean's 223 so a
                // multi-type adapter can give the two kinds separate layouts.
                return 222;
            }
        }

        /** A copy-to row (ITEM_COPY); type 1 or 2 picks its wording. */
        public static class CdataBean implements Serializable, MultiItemEntity {
            private String content;
            private String img;
            private String name;
            /**
             * An int, unlike the text fields around it; it reads as 0 when never set, since Java
             * gives int fields that default.
             */
            private int type;
            /**
             * Named data like the lists of its enclosing classes but holding DataBeanX people, so
             * check which class a getData call is on.
             */
            private List<DataBeanX> data;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            @Override
            public int getItemType() {
                return 223;
            }

            /** A person copied. */
            public static class DataBeanX implements Serializable {
                private String img;
                private String name;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
