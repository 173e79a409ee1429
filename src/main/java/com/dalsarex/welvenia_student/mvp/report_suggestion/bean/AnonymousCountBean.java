/*
 * Plain Serializable data holder: an outer object whose only field, data, points to a nested
 * DataBean that carries an image list and eleven text values, each with a getter and setter and no
 * logic of its own.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import java.util.List;

import java.io.Serializable;

/**
 * Outer wrapper; data stays null until set, so callers read getData() and check it before touching
 * the nested fields.
 */
public class AnonymousCountBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an outer instance, and Serializable because the
     * outer object's default serialization also writes this non-transient field.
     */
    public static class DataBean implements Serializable {
        /**
         * The image list is stored as the reference handed to the setter; it may be null or empty.
         */
        private List<String> img;

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        private String savtar;

        public String getSavtar() {
            return savtar;
        }

        public void setSavtar(String savtar) {
            this.savtar = savtar;
        }

        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        private String avt;

        public String getAvt() {
            return avt;
        }

        public void setAvt(String avt) {
            this.avt = avt;
        }

        private String ft;

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String step;

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Counts travel as text here, so any arithmetic needs a parse that handles null or
         * non-numeric values first.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        private String anonymousCount;

        public String getAnonymousCount() {
            return anonymousCount;
        }

        public void setAnonymousCount(String anonymousCount) {
            this.anonymousCount = anonymousCount;
        }


    }
}
