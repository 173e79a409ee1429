/*
 * Holds one ranked module row: ids, a title, and normal and test figures kept as text, such as
 * normalrate "4.89" and testavg "90.00". rank and team are ints.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegModuleItemBean implements Serializable{

    /**
     * systemid : 1
     * modularid : 项目id
     * rank : 1
     * title : 阅读
     * normalrate : 4.89
     * normalsleep : 5.64
     * testavg : 90.00
     * testsleep : 60.20
     */

    private String systemid;
    private String modularid;

    /**
     * rank is an int, 1 in the sample, and reads 0 if never set.
     */
    private int rank;
    private String title;
    /**
     * The normal and test fields keep their decimals as text, so "90.00" stays "90.00" rather than
     * printing as 90.0 the way a double would.
     */
    private String normalrate;
    private String normalsleep;
    private String testavg;
    private String testsleep;

    /**
     * team has no entry in the sample above and reads 0 if never set.
     */
    private int team;

    public String getSystemid() {
        return systemid;
    }

    public void setSystemid(String systemid) {
        this.systemid = systemid;
    }

    public String getModularid() {
        return modularid;
    }

    public void setModularid(String modularid) {
        this.modularid = modularid;
    }

    /**
     * Returns the int rank as stored, without a range check.
     */
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNormalrate() {
        return normalrate;
    }

    public void setNormalrate(String normalrate) {
        this.normalrate = normalrate;
    }

    public String getNormalsleep() {
        return normalsleep;
    }

    public void setNormalsleep(String normalsleep) {
        this.normalsleep = normalsleep;
    }

    public String getTestavg() {
        return testavg;
    }

    public void setTestavg(String testavg) {
        this.testavg = testavg;
    }

    public String getTestsleep() {
        return testsleep;
    }

    public void setTestsleep(String testsleep) {
        this.testsleep = testsleep;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }
}
