/*
 * A BaseData response whose data is a Team holding a single hasteam int.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class WorkPlanHasTeamBean extends BaseData implements Serializable {

    /**
     * Team is a non-static inner class, so new Team() needs an enclosing WorkPlanHasTeamBean
     * instance.
     */
    public class Team {
        int hasteam;//0不显示  1有

        public int getHasteam() {
            return hasteam;
        }

        public void setHasteam(int hasteam) {
            this.hasteam = hasteam;
        }
    }

    public Team data;

    public Team getData() {
        return data;
    }

    public void setData(Team data) {
        this.data = data;
    }
}
