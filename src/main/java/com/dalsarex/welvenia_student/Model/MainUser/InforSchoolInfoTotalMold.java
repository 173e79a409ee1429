/*
 * Serializable profile record built on BaseData: string fields, eight lists of
 * InforScCommonListMold rows, and mname. getStypeName and getStateName turn the coded stype and
 * state strings into display labels, and return "" for null, empty or unknown codes. getClassList
 * gathers seven of the lists into titled InforScCommonListTotalMold groups in a fixed order.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import android.text.TextUtils;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InforSchoolInfoTotalMold extends BaseData implements Serializable
{

    private String userid;
    private String userno;
    private String entertime;
    private String stype;
    private String typevalue;
    private String state;
    private String dname;
    private String gname;
    private String major;
    private String code;
    private String cname;
    private String bname;
    private String fname;
    private String rname;
    private String dcode;
    private String dnum;
    private List<InforScCommonListMold> sdata;//校级干部
    private List<InforScCommonListMold> tdata;//院系级干部
    private List<InforScCommonListMold> gdata;//年级干部
    private List<InforScCommonListMold> cdata;//班级干部
    private List<InforScCommonListMold> idata;//社团干部
    private List<InforScCommonListMold> ddata;//宿舍协管干部
    /**
     * Shown in getClassList under the 其它干部 title.
     */
    private List<InforScCommonListMold> odata;
    /**
     * Printed by toString and readable through getXdata, but getClassList leaves it out.
     */
    private List<InforScCommonListMold> xdata;
    /**
     * The only field with a setter; toString does not print it.
     */
    private String mname;

    public InforSchoolInfoTotalMold() {
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }


    /**
     * Prints every field except mname; each list prints through InforScCommonListMold.toString for
     * its rows.
     */
    @Override
    public String toString()
    {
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

    public String getBname()
    {
        return bname;
    }

    public String getGname()
    {
        return gname;
    }

    public String getDnum()
    {
        return dnum;
    }

    public String getUserid()
    {
        return userid;
    }

    public String getUserno()
    {
        return userno;
    }

    public String getEntertime()
    {
        return entertime;
    }

    public String getStype()
    {
        return stype;
    }

    /**
     * Exact string match: "1", "2" and "3" give the labels in the inline note. Any other value,
     * e.g. "4" or " 1" with a space, skips every branch and returns the initial "".
     */
    public String getStypeName() {
        String stateName = "";
        // TextUtils.isEmpty is true for both null and "", so the equals calls below never run on
        // null.
        if (TextUtils.isEmpty(stype)) {
            return "";
        } else if (stype.equals("1")) {//1中职  2.高职   3培训
            stateName = "中职";
        } else if (stype.equals("2")) {
            stateName = "高职";
        } else if (stype.equals("3")) {
            stateName = "培训";
        }
        return stateName;
    }


    public String getTypevalue()
    {
        return typevalue;
    }

    public String getState()
    {
        return state;
    }

    public String getDname()
    {
        return dname;
    }

    public String getMajor()
    {
        return major;
    }

    public String getCode()
    {
        return code;
    }

    public String getCname()
    {
        return cname;
    }

    public String getFname()
    {
        return fname;
    }

    public String getRname()
    {
        return rname;
    }

    public String getDcode()
    {
        return dcode;
    }

    public List<InforScCommonListMold> getSdata()
    {
        return sdata;
    }

    public List<InforScCommonListMold> getTdata()
    {
        return tdata;
    }

    public List<InforScCommonListMold> getGdata()
    {
        return gdata;
    }

    public List<InforScCommonListMold> getCdata()
    {
        return cdata;
    }

    public List<InforScCommonListMold> getIdata()
    {
        return idata;
    }

    public List<InforScCommonListMold> getDdata()
    {
        return ddata;
    }

    public List<InforScCommonListMold> getOdata()
    {
        return odata;
    }

    public List<InforScCommonListMold> getXdata()
    {
        return xdata;
    }


    /**
     * Builds a new list of seven groups on each call, in the order sdata, tdata, gdata, cdata,
     * idata, ddata, odata. A null or empty source list still gets its group, so callers always
     * receive seven entries and must handle a null getList.
     */
    public List<InforScCommonListTotalMold> getClassList()
    {
        List<InforScCommonListTotalMold> list = new ArrayList<>();
        // Each group holds the same list object as the field, so editing a group's list changes
        // this record's field.
        InforScCommonListTotalMold totalMold1 = new InforScCommonListTotalMold("校级干部", sdata);
        InforScCommonListTotalMold totalMold2 = new InforScCommonListTotalMold("院系级干部", tdata);
        InforScCommonListTotalMold totalMold3 = new InforScCommonListTotalMold("年级干部", gdata);
        InforScCommonListTotalMold totalMold4 = new InforScCommonListTotalMold("班级干部", cdata);
        InforScCommonListTotalMold totalMold5 = new InforScCommonListTotalMold("社团干部", idata);
        InforScCommonListTotalMold totalMold6 = new InforScCommonListTotalMold("宿舍协管干部", ddata);
        InforScCommonListTotalMold totalMold7 = new InforScCommonListTotalMold("其它干部", odata);
        list.add(totalMold1);
        list.add(totalMold2);
        list.add(totalMold3);
        list.add(totalMold4);
        list.add(totalMold5);
        list.add(totalMold6);
        list.add(totalMold7);
        return list;
    }
     //1.在校  2.实习  3休学  4辍学  5转学  6毕业
     //101.正式在职   102.实习生在职   103.试聘期在职   104.离职   105.开除
    public String getStateName() {
        // Comparisons below are exact string matches against 1–6 and 101–105 as the notes above
        // list; any other value, e.g. "7" or "100", leaves this "" on return.
        String stateName = "";
        // Null or empty state returns "" at once, which also keeps equals from running on null.
        if (TextUtils.isEmpty(state)) {
            return "";
        } else if (state.equals("1")) {
            stateName = "在校";
        } else if (state.equals("2")) {
            stateName = "实习";
        } else if (state.equals("3")) {
            stateName = "休学";
        } else if (state.equals("4")) {
            stateName = "辍学";
        } else if (state.equals("5")) {
            stateName = "转学";
        } else if (state.equals("6")) {
            stateName = "毕业";
        } else if (state.equals("101")) {
            stateName = "正式在职";
        } else if (state.equals("102")) {
            stateName = "实习生在职";
        } else if (state.equals("103")) {
            stateName = "试聘期在职";
        } else if (state.equals("104")) {
            stateName = "离职";
        } else if (state.equals("105")) {
            stateName = "开除";
        }
        return stateName;
    }

}
