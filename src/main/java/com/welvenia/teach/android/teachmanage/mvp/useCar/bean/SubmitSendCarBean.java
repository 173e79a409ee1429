/*
 * The request body for submitting a dispatch. It holds a relation id and a list of car
 * assignments, each naming a car record id, a driver flag, a user id and a post id.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitSendCarBean implements Serializable {

    private String relationid;
    private List<SendCarsBean> sendCars;


    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public List<SendCarsBean> getSendCars() {
        return sendCars;
    }

    public void setSendCars(List<SendCarsBean> sendCars) {
        this.sendCars = sendCars;
    }

    /**
     * Because this class is static, it can be created without an enclosing SubmitSendCarBean,
     * which lets TripPlanDataBean hold the same type.
     */
    public static class SendCarsBean implements Serializable {

        private String rid;
        /**
         * The driver flag is an int, like driverPlan in AdminSendCarsDetailsAddSendcarItemBean.
         */
        private int driver;
        private String userid;
        private String postid;


        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public int getDriver() {
            return driver;
        }

        public void setDriver(int driver) {
            this.driver = driver;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getPostid() {
            return postid;
        }

        public void setPostid(String postid) {
            this.postid = postid;
        }
    }

}
