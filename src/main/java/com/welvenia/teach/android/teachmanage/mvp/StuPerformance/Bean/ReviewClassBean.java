package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import java.io.Serializable;
import java.util.List;

public class ReviewClassBean implements Serializable {
    private String avt;
    private String sname;
    private String content;
    private String state;
    private List<ReviewClassBean.ChildsBean> childs;
    private List<ReviewClassBean.DataBeanX.DataBean> data;
    private String ptype;
    private String gid;
    private String mid;
    private String cid;
    private String fid;
    private String rid;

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<ReviewClassBean.ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ReviewClassBean.ChildsBean> childs) {
        this.childs = childs;
    }

    public List<ReviewClassBean.DataBeanX.DataBean> getData() {
        return data;
    }

    public void setData(List<ReviewClassBean.DataBeanX.DataBean> data) {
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

    public static class ChildsBean implements Serializable {
        private String sp;

        public String getSp() {
            return sp;
        }

        public void setSp(String sp) {
            this.sp = sp;
        }

        private String st;

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }


    }

    public static class DataBeanX implements Serializable {
        private int handle;

        public int getHandle() {
            return handle;
        }

        public void setHandle(int handle) {
            this.handle = handle;
        }

        private String classscore;

        public String getClassscore() {
            return classscore;
        }

        public void setClassscore(String classscore) {
            this.classscore = classscore;
        }

        private String dormitory;

        public String getDormitory() {
            return dormitory;
        }

        public void setDormitory(String dormitory) {
            this.dormitory = dormitory;
        }

        private String studentscore;

        public String getStudentscore() {
            return studentscore;
        }

        public void setStudentscore(String studentscore) {
            this.studentscore = studentscore;
        }

        private String e;

        public String getE() {
            return e;
        }

        public void setE(String e) {
            this.e = e;
        }

        private float num;

        public float getNum() {
            return num;
        }

        public void setNum(float num) {
            this.num = num;
        }

        private int rnum;

        public int getRnum() {
            return rnum;
        }

        public void setRnum(int rnum) {
            this.rnum = rnum;
        }

        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String dname;

        public String getDname() {
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        private List<String> imgList;

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        private String euser;

        public String getEuser() {
            return euser;
        }

        public void setEuser(String euser) {
            this.euser = euser;
        }

        private String etime;

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        private String sdesc;

        public String getSdesc() {
            return sdesc;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        private List<String> fimgs;

        public List<String> getFimgs() {
            return fimgs;
        }

        public void setFimgs(List<String> fimgs) {
            this.fimgs = fimgs;
        }

        private String stype;

        public String getStype() {
            return stype;
        }

        public void setStype(String stype) {
            this.stype = stype;
        }

        private String scoreid;

        public String getScoreid() {
            return scoreid;
        }

        public void setScoreid(String scoreid) {
            this.scoreid = scoreid;
        }

        private String ruleid;

        public String getRuleid() {
            return ruleid;
        }

        public void setRuleid(String ruleid) {
            this.ruleid = ruleid;
        }

        private String tid;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String source;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }



        public static class DataBean implements Serializable {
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
}
