/*
 * Models a team overview: a users list, a noEva list, submitCount, noSubmitCount, evaCount and
 * noEvaCount kept as Strings, a totalProgress, a type, and a list of DataBeanXX groups. Each
 * DataBeanXX carries a dcount, dprogress and dname and a list of DataBeanX entries. Each DataBeanX
 * carries an eid, image, pname, uprogress, state, user id, real name and a list of
 * DataBeanX.DataBean task rows with num, tname, progress, time, cnum and tid.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class WorkTeamBean implements Serializable {
    /**
     * The nested UsersBean here is a different class from the package-level UsersBean; inside
     * WorkTeamBean the short name resolves to the nested one, which the qualified names make
     * explicit.
     */
    private List<WorkTeamBean.UsersBean> users;
    private List<WorkTeamBean.NoEvaBean> noEva;
    private String submitCount;
    private String noSubmitCount;
    private String noEvaCount;
    /**
     * totalProgress is a String, as are dprogress, uprogress and the row progress, so any progress
     * arithmetic needs parsing at each level.
     */
    private String totalProgress;
    private String evaCount;
    private List<WorkTeamBean.DataBeanXX> data;
    private String type;

    public List<WorkTeamBean.UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<WorkTeamBean.UsersBean> users) {
        this.users = users;
    }

    public List<WorkTeamBean.NoEvaBean> getNoEva() {
        return noEva;
    }

    public void setNoEva(List<WorkTeamBean.NoEvaBean> noEva) {
        this.noEva = noEva;
    }

    public String getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(String submitCount) {
        this.submitCount = submitCount;
    }

    public String getNoSubmitCount() {
        return noSubmitCount;
    }

    public void setNoSubmitCount(String noSubmitCount) {
        this.noSubmitCount = noSubmitCount;
    }

    public String getNoEvaCount() {
        return noEvaCount;
    }

    public void setNoEvaCount(String noEvaCount) {
        this.noEvaCount = noEvaCount;
    }

    public String getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(String totalProgress) {
        this.totalProgress = totalProgress;
    }

    public String getEvaCount() {
        return evaCount;
    }

    public void setEvaCount(String evaCount) {
        this.evaCount = evaCount;
    }

    public List<WorkTeamBean.DataBeanXX> getData() {
        return data;
    }

    public void setData(List<WorkTeamBean.DataBeanXX> data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * UsersBean and NoEvaBean declare no fields, so the users and noEva lists give little beyond
     * how many elements they hold.
     */
    public static class UsersBean implements Serializable {
    }

    public static class NoEvaBean implements Serializable {
    }

    /**
     * Fields of DataBeanXX and of every type nested under it have getters only, so they are filled
     * by field-level means such as deserialization and otherwise read null.
     */
    public static class DataBeanXX implements Serializable {
        private String dcount;

        public String getDcount() {
            return dcount;
        }
        private String dprogress;

        public String getDprogress() {
            return dprogress;
        }
        private String dname;

        public String getDname() {
            return dname;
        }
        private List<WorkTeamBean.DataBeanXX.DataBeanX> data;

        public List<WorkTeamBean.DataBeanXX.DataBeanX> getData() {
            return data;
        }
    
        public static class DataBeanX implements Serializable {
        
            /**
             * DataBean is declared before DataBeanX's own fields; Java does not care about that
             * order, and the full name WorkTeamBean.DataBeanXX.DataBeanX.DataBean is used below.
             */
            public static class DataBean implements Serializable {
                private String num;
                private String tname;
                private String progress;
                private String time;
                private String cnum;
                private String tid;

                public String getNum() {
                    return num;
                }

                public String getTname() {
                    return tname;
                }

                public String getProgress() {
                    return progress;
                }

                public String getTime() {
                    return time;
                }

                public String getCnum() {
                    return cnum;
                }

                public String getTid() {
                    return tid;
                }
            }
            private String eid;

            public String getEid() {
                return eid;
            }
            private String img;

            public String getImg() {
                return img;
            }
            private String pname;

            public String getPname() {
                return pname;
            }
            private String uprogress;

            public String getUprogress() {
                return uprogress;
            }
            private String state;

            public String getState() {
                return state;
            }
            private String userid;

            public String getUserid() {
                return userid;
            }
            private String realname;

            public String getRealname() {
                return realname;
            }
            /**
             * Lists nest three levels deep, WorkTeamBean.data, then DataBeanXX.data, then this
             * data, and any level may be null, so code walking them must check each one.
             */
            private List<WorkTeamBean.DataBeanXX.DataBeanX.DataBean> data;

            public List<WorkTeamBean.DataBeanXX.DataBeanX.DataBean> getData() {
                return data;
            }
}
}
}
