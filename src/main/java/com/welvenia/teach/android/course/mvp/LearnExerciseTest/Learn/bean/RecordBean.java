/*
 * Read-only record row that mixes int codes (status, state, type, qtype, approvingStatus, star)
 * with numeric-looking strings (rate, accuracy, progress, submitNum, total) and a childs list of
 * ChildsBean from the shared basic module.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;
import java.io.Serializable;
import java.util.List;

public class RecordBean implements Serializable {
    private String title;
    private List<ChildsBean> childs;
    /**
     * Kept as a string; callers parse it themselves, and a null or non-numeric value makes a plain
     * Integer.parseInt throw.
     */
    private String rate;
    private int status;
    private String rid;
    private int state;
    private int star;
    private int type;
    private String accuracy;
    private String progress;
    /**
     * Like the other int codes, reads 0 when never assigned, so 0 cannot be told apart from
     * missing.
     */
    private int approvingStatus;
    private String submitNum;
    private String total;
    private String aid;
    private int qtype;

    public String getTitle() {
        return title;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public String getRate() {
        return rate;
    }

    public int getStatus() {
        return status;
    }

    public String getRid() {
        return rid;
    }

    public int getState() {
        return state;
    }

    public int getStar() {
        return star;
    }

    public int getType() {
        return type;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getProgress() {
        return progress;
    }

    public int getApprovingStatus() {
        return approvingStatus;
    }

    public String getSubmitNum() {
        return submitNum;
    }

    public String getTotal() {
        return total;
    }

    public String getAid() {
        return aid;
    }

    public int getQtype() {
        return qtype;
    }
}
