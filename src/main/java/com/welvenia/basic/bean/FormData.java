package com.welvenia.basic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One field of a server-built form: cid its id, ct its kind (text, picture, options, tab ...),
 * title and value, edit 0 when it may be changed, attribute its settings (at kind, tv value, tn
 * name), data its options, items the fields of a tab, nodes the rows of a detailed (repeating)
 * form, relationid the fields its value shows or hides, and the valueData14/15/43 of the picture,
 * attachment and approval fields.
 */
public class FormData implements Serializable {
    /**
     * Every nested bean is Serializable too. Writing a FormData writes all it holds, and a
     * non-serializable member would make that fail.
     */
    private String cid;
    private int ct;
    private String title;
    private String value;
    /**
     * 0 both when the server marks the field editable and when it sends no edit at all.
     */
    private int edit;
    private int stype;
    private String savefield;
    private List<AttributeBean> attribute;
    private List<DataBean> data;
    /**
     * items and nodes are FormData lists themselves, so tabs and rows can nest fields to any
     * depth.
     */
    private List<FormData> items;
    private List<List<FormData>> nodes;
    private List<String> relationid;
    /**
     * Nothing here sets these three; they stay null unless the reply carried them.
     */
    private ValueData14Bean valueData14;
    private ValueData15Bean valueData15;
    private ValueData43Bean valueData43;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getSavefield() {
        return savefield;
    }

    public void setSavefield(String savefield) {
        this.savefield = savefield;
    }

    public List<AttributeBean> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<AttributeBean> attribute) {
        this.attribute = attribute;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Getters return the stored lists themselves, so changing one changes this form.
     */
    public List<FormData> getItems() {
        return items;
    }

    public void setItems(List<FormData> items) {
        this.items = items;
    }

    public List<List<FormData>> getNodes() {
        return nodes;
    }

    public void setNodes(List<List<FormData>> nodes) {
        this.nodes = nodes;
    }

    public List<String> getRelationid() {
        return relationid;
    }

    public void setRelationid(List<String> relationid) {
        this.relationid = relationid;
    }

    public ValueData14Bean getValueData14() {
        return valueData14;
    }

    public ValueData15Bean getValueData15() {
        return valueData15;
    }

    public ValueData43Bean getValueData43() {
        return valueData43;
    }

    /** One setting of a field: at its kind, tv its value, tn its name, aid its id. */
    public static class AttributeBean implements Serializable {
        /**
         * aid has no setter; only the reply fills it.
         */
        private String aid;
        /**
         * 0 when the reply has no kind.
         */
        private int at;
        private String tv;
        private String tn;

        public String getAid() {
            return aid;
        }

        public int getAt() {
            return at;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public String getTv() {
            return tv;
        }

        public void setTv(String tv) {
            this.tv = tv;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }

    /**
     * One option of a field: did its id, dv the shown text, dn a second value; data the options
     * below it, relationid the fields it shows; seled whether it is chosen.
     */
    public static class DataBean implements Serializable {
        private String did;
        private String dv;
        private String dn;
        /**
         * Options can hold options of their own, to any depth.
         */
        private List<DataBean> data;
        private List<String> relationid;
        /**
         * False unless the reply or setSeled marks the option.
         */
        private boolean seled;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getDv() {
            return dv;
        }

        public void setDv(String dv) {
            this.dv = dv;
        }

        public String getDn() {
            return dn;
        }

        public void setDn(String dn) {
            this.dn = dn;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<String> getRelationid() {
            return relationid;
        }

        public void setRelationid(List<String> relationid) {
            this.relationid = relationid;
        }

        public boolean isSeled() {
            return seled;
        }

        public void setSeled(boolean seled) {
            this.seled = seled;
        }
    }

    /** The pictures of a picture field. */
    public static class ValueData14Bean implements Serializable {
        /**
         * The getters here return the stored lists themselves.
         */
        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }

    /** The attachments of an attachment field. */
    public static class ValueData15Bean implements Serializable {
        private List<Data15Bean> data;

        public List<Data15Bean> getData() {
            return data;
        }
    }

    /** One attachment: fname the name on the server, sname the shown name. */
    public static class Data15Bean implements Serializable {
        private String fname;
        private String sname;

        public String getFname() {
            return fname;
        }

        public String getSname() {
            return sname;
        }
    }

    /** The approval steps of an approval field. */
    public static class ValueData43Bean implements Serializable {
        /**
         * A single object, not a list, unlike the picture and attachment beans.
         */
        private Data43DataBean data;

        public Data43DataBean getData() {
            return data;
        }
    }

    /** users: who approves; crusers: who is told (copied). */
    public static class Data43DataBean implements Serializable {
        /**
         * Separate lists; either is null when the reply leaves it out.
         */
        private List<Data43UsersBean> users;
        private List<Data43CrusersBean> crusers;

        public List<Data43UsersBean> getUsers() {
            return users;
        }

        public List<Data43CrusersBean> getCrusers() {
            return crusers;
        }
    }

    /** One approver with what they did: content, message, remark, time. */
    public static class Data43UsersBean implements Serializable {
        private String img;
        private String name;
        private String remark;
        /**
         * Kept as the text the server sent; it is not parsed here.
         */
        private String time;
        private String content;
        private String message;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getMessage() {
            return message;
        }
    }

    /** One group of people told, of a type, with the people in data. */
    public static class Data43CrusersBean implements Serializable {
        private String name;
        private String content;
        private String message;
        /**
         * 0 when the reply has no type.
         */
        private int type;
        private List<Data43CrusersDataBean> data;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getMessage() {
            return message;
        }

        public int getType() {
            return type;
        }

        public List<Data43CrusersDataBean> getData() {
            return data;
        }
    }

    /** One person told: name and photo. */
    public static class Data43CrusersDataBean implements Serializable {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }
}
