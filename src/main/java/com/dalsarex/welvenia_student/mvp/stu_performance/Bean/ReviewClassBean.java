/*
 * Models a class-level review with the same top-level fields as ReviewBean, except that data holds
 * DataBeanX items directly instead of entries that each contain items. Each DataBeanX implements
 * MultiItemEntity and returns ReviewDetailSchoolAdapter.ITEM_MIDDLE, the same constant the
 * school-level items return, so items from either bean report one view type. The nested types
 * share names and fields with those in ReviewBean but are separate classes, so objects of one
 * cannot be assigned to the other without copying. Everything here is Serializable, and unset
 * references read as null.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ReviewDetailSchoolAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A class-level review: header, key/value rows and the checked items.
 */
public class ReviewClassBean implements Serializable {
    private String state;
    /**
     * An int, while DataBeanX.stype below is a String; an unset value reads as 0.
     */
    private int stype;
    private String avt;
    private String sname;
    private String content;
    /**
     * Key/value pairs; null until setChilds is called, and the caller's list is kept by reference,
     * not copied.
     */
    private List<ChildsBean> childs;
    /**
     * Items hang directly off this bean, whereas ReviewBean places one more level, DataBeanXX,
     * between the review and its items.
     */
    private List<DataBeanX> data;
    private String ptype;
    private String gid;
    private String mid;
    private String cid;
    private String fid;
    private String rid;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Same shape as ReviewBean.ChildsBean but a separate type, so a list of these cannot be passed
     * where the other bean's list is expected.
     */
    public static class ChildsBean implements Serializable {
        private String sp;
        private String st;

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }
    }

    /**
     * A checked item (middle row).
     */
    public static class DataBeanX implements MultiItemEntity, Serializable {
        /**
         * handle, e and rnum are ints and num is a float, so an absent value reads as 0 and looks
         * the same as a real zero; all other scalar fields are Strings that read as null when
         * absent.
         */
        private int handle;
        private String sname;
        private String content;
        private String classscore;
        private String dormitory;
        private String studentscore;
        private int e;
        private float num;
        private int rnum;
        /**
         * Null until set; elements are this class's own nested DataBean type, not ReviewBean's,
         * even though both declare the same fields.
         */
        private List<DataBean> data;
        private String remark;
        private String dname;
        /**
         * Two separate image lists, stored by reference without copying; either can be null.
         */
        private List<String> imgList;
        private String euser;
        private String etime;
        private String sdesc;
        private List<String> fimgs;
        /**
         * A String here, but an int on the enclosing ReviewClassBean.
         */
        private String stype;
        /**
         * scoreid, ruleid, tid, type and source are plain strings with no format checks.
         */
        private String scoreid;
        private String ruleid;
        private String tid;
        private String type;
        private String source;

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getClassscore() {
            return classscore;
        }

        public void setClassscore(String classscore) {
            this.classscore = classscore;
        }

        public String getDormitory() {
            return dormitory;
        }

        public void setDormitory(String dormitory) {
            this.dormitory = dormitory;
        }

        public String getStudentscore() {
            return studentscore;
        }

        public void setStudentscore(String studentscore) {
            this.studentscore = studentscore;
        }

        public int getE() {
            return e;
        }

        public void setE(int e) {
            this.e = e;
        }

        public float getNum() {
            return num;
        }

        public void setNum(float num) {
            this.num = num;
        }

        public int getRnum() {
            return rnum;
        }

        public void setRnum(int rnum) {
            this.rnum = rnum;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDname() {
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getEuser() {
            return euser;
        }

        public void setEuser(String euser) {
            this.euser = euser;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getSdesc() {
            return sdesc;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        public List<String> getFimgs() {
            return fimgs;
        }

        public void setFimgs(List<String> fimgs) {
            this.fimgs = fimgs;
        }

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        public String getScoreid() {
            return scoreid;
        }

        public void setScoreid(String scoreid) {
            this.scoreid = scoreid;
        }

        public String getRuleid() {
            return ruleid;
        }

        public void setRuleid(String ruleid) {
            this.ruleid = ruleid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns the constant for every instance, so an adapter switching on item type gives each
         * item the middle layout; ReviewBean's items return the same constant, which keeps both
         * item types on one layout.
         */
        @Override
        public int getItemType() {
            return ReviewDetailSchoolAdapter.ITEM_MIDDLE;
        }

        /**
         * A person of a checked item.
         */
        public static class DataBean implements Serializable {
            /**
             * Reports no view type; it is reached only through the data list of a DataBeanX.
             */
            private List<String> img;
            private String name;
            private String sname;
            private String savtar;
            private String sid;
            private String avt;
            private String ft;
            private String content;
            private String step;
            private String message;
            /**
             * total and anonymousCount are strings; Integer.parseInt throws NumberFormatException
             * on null or non-numeric text, so callers need to handle both before counting.
             */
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
        }
    }
}
