/*
 * Holds one complaint result row (id, state, title, name, time) and maps its state string to a
 * display label.
 */
package com.dalsarex.welvenia.Model.MainTask;

import java.io.Serializable;

public class ComplaintProcessResultMold implements Serializable{


    private String cid;
    private String state;
    private String title;//投诉名称
    private String name;
    private String time;

    @Override
    public String toString() {
        return "ComplaintProcessResultMold{" +
                "cid='" + cid + '\'' +
                ", state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public String getCid() {
        return cid;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getStateName() {
        String stateName = "";
        // Only "2" and "3" get a label; every other state, including "1", returns the empty
        // string. A null state makes the switch throw NullPointerException.
        switch (state) {
            case "2":
                stateName = "投诉成功";
                break;
            case "3":
                stateName = "投诉失败";
                break;
            default:
        }
        return stateName;
    }


}
