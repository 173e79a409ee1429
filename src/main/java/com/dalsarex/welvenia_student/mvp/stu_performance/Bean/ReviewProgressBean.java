/*
 * Mirrors a nested progress response: the top-level data field holds a DataBeanXX, whose data list
 * holds the flow steps and whose cdata list holds the copy entries. Each copy entry in turn lists
 * its recipients as DataBeanX. Reaching the steps therefore takes getData().getData(), and either
 * level may be null when the response lacks it. The step and copy classes both implement
 * MultiItemEntity and return the adapter's ITEM_NORMAL and ITEM_COPY constants, so they can sit
 * together in one list whose adapter picks a layout for each row.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ReviewDetailSchoolAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the task progress (TASK_PROGRESS).
 */
public class ReviewProgressBean implements Serializable {
    /**
     * Null until set; code must check it before calling getData on it.
     */
    private DataBeanXX data;

    public DataBeanXX getData() {
        return data;
    }

    public void setData(DataBeanXX data) {
        this.data = data;
    }

    /**
     * Review progress: flow steps and copies.
     */
    public static class DataBeanXX implements Serializable {
        /**
         * Steps and copies arrive as two separate lists, so showing them as one list means the
         * caller merges them in the order it wants them displayed.
         */
        private List<DataBean> data;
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

        /**
         * A step of the review flow (normal row).
         */
        public static class DataBean implements MultiItemEntity, Serializable {
            /**
             * img is a list of strings here but a single string in CdataBean and DataBeanX, so the
             * three cannot share image-handling code.
             */
            private List<String> img;
            private String name;
            private String sname;
            private String savtar;
            private String sid;
            private String avt;
            private String ft;
            private String content;
            /**
             * step, total and anonymousCount are strings; numeric use requires parsing, and the
             * caller must handle a null or empty value.
             */
            private String step;
            private String message;
            private String total;
            private String anonymousCount;

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getSavtar() {
                return savtar;
            }

            public void setSavtar(String savtar) {
                this.savtar = savtar;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getAvt() {
                return avt;
            }

            public void setAvt(String avt) {
                this.avt = avt;
            }

            public String getFt() {
                return ft;
            }

            public void setFt(String ft) {
                this.ft = ft;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getAnonymousCount() {
                return anonymousCount;
            }

            public void setAnonymousCount(String anonymousCount) {
                this.anonymousCount = anonymousCount;
            }

            /**
             * Taken from the adapter's constant rather than a literal, so changing that constant
             * changes this row type along with it.
             */
            @Override
            public int getItemType() {
                return ReviewDetailSchoolAdapter.ITEM_NORMAL;
            }
        }

        /**
         * The copy row: who copied (type 1/2) and to whom.
         */
        public static class CdataBean implements MultiItemEntity, Serializable {
            private String img;
            /**
             * An int, so it reads 0 when the response leaves it out; callers that tell copy kinds
             * apart must allow for that value.
             */
            private int type;
            private String name;
            private String content;
            /**
             * Recipients of this copy entry; this is a different list from DataBeanXX.data even
             * though both are named data.
             */
            private List<DataBeanX> data;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            /**
             * Every copy entry returns ITEM_COPY whatever its type, so any difference between type
             * values must be drawn inside the copy layout, not by row type.
             */
            @Override
            public int getItemType() {
                return ReviewDetailSchoolAdapter.ITEM_COPY;
            }

            /**
             * A person the review was copied to.
             */
            public static class DataBeanX implements Serializable {
                /**
                 * DataBeanX does not implement MultiItemEntity, so it cannot be a row of a
                 * multi-type adapter by itself; it only travels inside CdataBean.
                 */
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
