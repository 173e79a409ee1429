/*
 * Response wrapper whose data carries a single hasteam flag inside a nested Team object.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

/**
 * Describe:判断是否12没有自评团队的实体类
 */
public class WorkPlanHasTeamBean extends BaseData implements Serializable {
    /*
        1没有团队自评 2有团队自评
     */
    public Team data;

    /**
     * Returns the Team as stored, so data must be checked for null before getHasteam is called.
     */
    public Team getData() {
        return data;
    }

    public void setData(Team data) {
        this.data = data;
    }

    public class Team implements Serializable {
        int hasteam;

        public int getHasteam() {
            return hasteam;
        }

        public void setHasteam(int hasteam) {
            this.hasteam = hasteam;
        }
    }
}
