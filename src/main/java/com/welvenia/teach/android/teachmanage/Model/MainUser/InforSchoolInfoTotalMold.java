/*
 * Holds a user's school or staff record: ids, entry time, type and state codes, department, major,
 * class and direction names, plus eight lists of post records. Two helpers turn the stype and
 * state codes into Chinese labels and return an empty string for empty or unknown codes.
 * getClassList groups seven of the lists into titled InforScCommonListTotalMold sections in a
 * fixed order and leaves xdata out. Only mname has a setter; every other field is read-only here.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import android.text.TextUtils;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InforSchoolInfoTotalMold extends BaseData implements Serializable {
    private String userid;
    private String userno;
    private String entertime;
    private String stype;   //1中职，2高职，3培训
    private String typevalue;
    private String state;   // 1在校，2实习，3休学，4辍学，5转学，6毕业。    101正式在职，102实习生在职103试聘期在职104离职105开除
    private String dname;
    private String major; //专业
    private String code;
    private String cname; //专业名称
    private String bname;
    private String fname;//方向
    private String rname;//班级方向
    private String dcode;
    private String dnum; //招生负责人
    private String gname;
    private String mname;//导员/导师
    //    { sname:如 校长},
//        { dname:如 计算机},
//        { starttime:如 2017.10.15},
//        { endtime:如 2017.12.15},
    private List<InforScCommonListMold> sdata; //校级干部
    private List<InforScCommonListMold> tdata;//院系级干部
    private List<InforScCommonListMold> gdata;//年级干部
    private List<InforScCommonListMold> cdata;//班级干部
    private List<InforScCommonListMold> idata;//社团干部
    private List<InforScCommonListMold> ddata;//宿舍干部
    private List<InforScCommonListMold> odata;//其他

    /**
     * xdata is not among the groups that getClassList returns, so it can only be read through
     * getXdata.
     */
    private List<InforScCommonListMold> xdata;//现兼职

    /**
     * Student codes 1 to 6 and staff codes 101 to 105 share the state field, so both tables are
     * tried.
     */
    public String getStateName() {
        // TextUtils.isEmpty covers both null and the empty string, so neither reaches equals
        // below.
        if (TextUtils.isEmpty(state)) {
            return "";
        }
        String s = "";
        // Matching is on exact text: "01" or " 1" finds no label, and the result stays empty.
        if (state.equals("1")) {
            s = "在校";
        } else if (state.equals("2")) {
            s = "实习";
        } else if (state.equals("3")) {
            s = "休学";
        } else if (state.equals("4")) {
            s = "辍学";
        } else if (state.equals("5")) {
            s = "转学";
        } else if (state.equals("6")) {
            s = "毕业";
        }
        // This is a separate if rather than else if, but since one state can match at most one
        // code, at most one label is set. For state "102" the first chain finds nothing and this
        // one sets 实习生在职.
        if (state.equals("101")) {
            s = "正式在职";
        } else if (state.equals("102")) {
            s = "实习生在职";
        } else if (state.equals("103")) {
            s = "试聘期在职";
        }else if (state.equals("104")) {
            s = "离职";
        }else if (state.equals("105")) {
            s = "开除";
        }

        // Unknown codes such as "7" or "100" return the empty string set at the start.
        return s;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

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
     * Builds a new list on each call with seven titled sections: school, department, grade, class,
     * club, dormitory and other, in that order. Each section holds the same list object as its
     * field, not a copy. A null field gives a section with a null list, so callers must check each
     * list.
     */
    public List<InforScCommonListTotalMold> getClassList() {
        List<InforScCommonListTotalMold> dataList = new ArrayList();
        InforScCommonListTotalMold mold1 = new InforScCommonListTotalMold("校级干部", sdata);
        InforScCommonListTotalMold mold2 = new InforScCommonListTotalMold("院系级干部", tdata);
        InforScCommonListTotalMold mold3 = new InforScCommonListTotalMold("年级干部", gdata);
        InforScCommonListTotalMold mold4 = new InforScCommonListTotalMold("班级干部", cdata);
        InforScCommonListTotalMold mold5 = new InforScCommonListTotalMold("社团干部", idata);
        // The title here reads 宿舍协管干部, which is longer than the 宿舍干部 in the ddata field note.
        InforScCommonListTotalMold mold6 = new InforScCommonListTotalMold("宿舍协管干部", ddata);
        InforScCommonListTotalMold mold7 = new InforScCommonListTotalMold("其它干部", odata);
        dataList.add(mold1);
        dataList.add(mold2);
        dataList.add(mold3);
        dataList.add(mold4);
        dataList.add(mold5);
        dataList.add(mold6);
        dataList.add(mold7);
        // The result always has seven entries, even when every list is null or empty.
        return dataList;
    }

    /**
     * Follows the same pattern as getStateName: null or empty gives "", and only the exact codes
     * 1, 2 and 3 map to a label, so "4" returns "".
     */
    public String getStypeName() {
        if (TextUtils.isEmpty(stype)) {
            return "";
        }
        String s = "";
        if (stype.equals("1")) {
            s = "中职";
        } else if (stype.equals("2")) {
            s = "高职";
        } else if (stype.equals("3")) {
            s = "培训";
        }
        return s;
    }
}
