/*
 * Models three nested levels, DataBean, ChildsBeanX and ChildsBean, each with an sid and sname;
 * the first two also hold a childs list of the next level. All are static and Serializable, so any
 * subtree can be passed in a Bundle. Reaching a leaf takes
 * data.get(i).getChilds().get(j).getChilds().get(k), and any list on that path is null if it was
 * never set.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.bean;

import com.welvenia.basic.bean.BaseData;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the school's buildings, their floors and the rooms of each floor.
 */
public class SchoolAreaBean extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String sid;
        private String sname;
        /**
         * The name childs appears at two levels with different element types, so check which
         * getter you are calling.
         */
        private List<ChildsBeanX> childs;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBeanX> childs) {
            this.childs = childs;
        }

        public static class ChildsBeanX implements Serializable {
            private String sid;
            private String sname;
            private List<ChildsBean> childs;

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsBean> childs) {
                this.childs = childs;
            }

            /**
             * Leaf level, with no childs list.
             */
            public static class ChildsBean implements Serializable {
                private String sid;
                private String sname;

                public String getSid() {
                    return sid;
                }

                public void setSid(String sid) {
                    this.sid = sid;
                }

                public String getSname() {
                    return sname;
                }

                public void setSname(String sname) {
                    this.sname = sname;
                }
            }
        }
    }
}
