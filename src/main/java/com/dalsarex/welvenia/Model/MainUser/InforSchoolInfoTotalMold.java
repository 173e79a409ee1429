/*
 * Holds one person's school record: identity and enrolment strings, several name fields, and eight
 * lists of InforScCommonListMold rows. Besides plain getters it derives display values:
 * getStateName and getStypeName turn numeric code strings into Chinese labels, and getClassList
 * bundles seven of the lists into titled InforScCommonListTotalMold groups for display. Only mname
 * has a setter, so the other getters return null for anything not already filled.
 */
package com.dalsarex.welvenia.Model.MainUser;

import android.text.TextUtils;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 学校信息Total
 */
public class InforSchoolInfoTotalMold extends BaseData implements Serializable {

    private String userid;
    private String userno;
    private String entertime;
    /**
     * Code string read by getStypeName: 1, 2 or 3 map to labels, anything else to an empty string.
     */
    private String stype;
    private String typevalue;
    /**
     * Code string read by getStateName; values 1 to 6 and 101 to 105 have labels.
     */
    private String state;
    private String dname;
    private String gname;
    private String bname;
    private String major;
    private String code;
    private String cname;
    private String fname;
    private String rname;
    private String dcode;
    private String dnum;
    /**
     * Each of these lists feeds one group in getClassList in this order, sdata first through
     * odata; xdata is not used there.
     */
    private List<InforScCommonListMold> sdata;
    private List<InforScCommonListMold> tdata;
    private List<InforScCommonListMold> gdata;
    private List<InforScCommonListMold> cdata;
    private List<InforScCommonListMold> idata;
    private List<InforScCommonListMold> ddata;
    private List<InforScCommonListMold> odata;
    private List<InforScCommonListMold> xdata;
    private String mname;

    /**
     * Maps state to a label by comparing against each known code in turn; null or empty state, or
     * an unknown code such as 7, yields an empty string rather than null. Codes 1 to 6 are student
     * states and 101 to 105 staff states, so 2 gives 实习 and 104 gives 离职.
     */
    public String getStateName() {
        String stypeName = "";
        // TextUtils.isEmpty is true for both null and empty, so equals is never called on a null
        // state.
        if (!TextUtils.isEmpty(state)) {
            // Matching is exact string equality, so values such as " 1" or "01" fall through to
            // the empty label.
            if (state.equals("1")) {
                stypeName = "在校";
            } else if (state.equals("2")) {
                stypeName = "实习";
            } else if (state.equals("3")) {
                stypeName = "休学";
            } else if (state.equals("4")) {
                stypeName = "辍学";
            } else if (state.equals("5")) {
                stypeName = "转学";
            } else if (state.equals("6")) {
                stypeName = "毕业";
            } else if (state.equals("101")) {
                stypeName = "正式在职";
            } else if (state.equals("102")) {
                stypeName = "实习生在职";
            } else if (state.equals("103")) {
                stypeName = "试聘期在职";
            } else if (state.equals("104")) {
                stypeName = "离职";
            } else if (state.equals("105")) {
                stypeName = "开除";
            }
        }
        return stypeName;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    /**
     * List fields print through each element's own toString, so nested rows appear inline.
     */
    @Override
    public String toString() {
        return "InforSchoolInfoTotalMold{" +
                "userid='" + userid + '\'' +
                ", userno='" + userno + '\'' +
                ", entertime='" + entertime + '\'' +
                ", stype='" + stype + '\'' +
                ", typevalue='" + typevalue + '\'' +
                ", state='" + state + '\'' +
                ", dname='" + dname + '\'' +
                ", gname='" + gname + '\'' +
                ", major='" + major + '\'' +
                ", code='" + code + '\'' +
                ", cname='" + cname + '\'' +
                ", bname='" + bname + '\'' +
                ", fname='" + fname + '\'' +
                ", rname='" + rname + '\'' +
                ", dcode='" + dcode + '\'' +
                ", dnum='" + dnum + '\'' +
                ", sdata=" + sdata +
                ", tdata=" + tdata +
                ", gdata=" + gdata +
                ", cdata=" + cdata +
                ", idata=" + idata +
                ", ddata=" + ddata +
                ", odata=" + odata +
                ", xdata=" + xdata +
                '}';
    }

    public String getBname() {
        return bname;
    }

    public String getGname() {
        return gname;
    }

    public String getDnum() {
        return dnum;
    }

    public String getUserid() {
        return userid;
    }

    public String getUserno() {
        return userno;
    }

    public String getEntertime() {
        return entertime;
    }

    public String getStype() {
        return stype;
    }

    public String getTypevalue() {
        return typevalue;
    }

    public String getState() {
        return state;
    }

    public String getDname() {
        return dname;
    }

    public String getMajor() {
        return major;
    }

    public String getCode() {
        return code;
    }

    public String getCname() {
        return cname;
    }

    public String getFname() {
        return fname;
    }

    public String getRname() {
        return rname;
    }

    public String getDcode() {
        return dcode;
    }

    public List<InforScCommonListMold> getSdata() {
        return sdata;
    }

    public List<InforScCommonListMold> getTdata() {
        return tdata;
    }

    public List<InforScCommonListMold> getGdata() {
        return gdata;
    }

    public List<InforScCommonListMold> getCdata() {
        return cdata;
    }

    public List<InforScCommonListMold> getIdata() {
        return idata;
    }

    public List<InforScCommonListMold> getDdata() {
        return ddata;
    }

    public List<InforScCommonListMold> getOdata() {
        return odata;
    }

    public List<InforScCommonListMold> getXdata() {
        return xdata;
    }

    /**
     * Builds a fresh list of exactly seven groups in a fixed order (school, faculty, grade, class,
     * club, dormitory and other cadres), pairing each title with sdata, tdata, gdata, cdata,
     * idata, ddata and odata. A group is added even when its list is null or empty, so callers
     * must handle a null getList. Each call creates new wrapper objects but shares the underlying
     * lists.
     */
    public List<InforScCommonListTotalMold> getClassList() {
        List<InforScCommonListTotalMold> totalList = new ArrayList<>();
        InforScCommonListTotalMold one = new InforScCommonListTotalMold("校级干部", sdata);
        InforScCommonListTotalMold two = new InforScCommonListTotalMold("院系级干部", tdata);
        InforScCommonListTotalMold three = new InforScCommonListTotalMold("年级干部", gdata);
        InforScCommonListTotalMold four = new InforScCommonListTotalMold("班级干部", cdata);
        InforScCommonListTotalMold five = new InforScCommonListTotalMold("社团干部", idata);
        InforScCommonListTotalMold six = new InforScCommonListTotalMold("宿舍协管干部", ddata);
        InforScCommonListTotalMold seven = new InforScCommonListTotalMold("其它干部", odata);
        // Insertion order here sets the order callers see; reordering these adds reorders the
        // groups.
        totalList.add(one);
        totalList.add(two);
        totalList.add(three);
        totalList.add(four);
        totalList.add(five);
        totalList.add(six);
        totalList.add(seven);

        return totalList;
    }

    /**
     * Same pattern as getStateName: 1, 2 and 3 give 中职, 高职 and 培训, while null, empty or any other
     * value, such as 4, returns an empty string.
     */
    public String getStypeName() {
        String stypeName = "";
        if (!TextUtils.isEmpty(stype)) {
            if (stype.equals("1")) {
                stypeName = "中职";
            } else if (stype.equals("2")) {
                stypeName = "高职";
            } else if (stype.equals("3")) {
                stypeName = "培训";
            }
        }
        return stypeName;
    }
}
