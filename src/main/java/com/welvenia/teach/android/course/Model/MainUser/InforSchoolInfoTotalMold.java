/*
 * Serializable school-profile record on top of BaseData. It holds identity, school, class and
 * grade strings plus eight lists of position entries. Two methods turn stored codes into display
 * text: getStateName maps state codes 1–6 and 101–105, and getStypeName maps stype codes 1–3. Both
 * return an empty string for null, empty or unknown codes. getClassList regroups seven of the
 * position lists into titled InforScCommonListTotalMold groups in a fixed order, for display.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import android.text.TextUtils;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InforSchoolInfoTotalMold extends BaseData implements Serializable
{


    /**
     * userid : 41f409dc29ab4f10bf7686173ae5ced7
     * userno : null
     * entertime : null
     * typevalue : 12
     * stype : 1
     * state : 1
     * dname : null
     * gname : null
     * major : null
     * code : null
     * cname : null
     * fname : null
     * rname : null
     * dcode : null
     * gdata : []
     * idata : []
     */

    private String userid;
    /**
     * userno and entertime can be null, as the sample shows, and are returned unchanged.
     */
    private String userno;
    private String entertime;
    private String typevalue;
    /**
     * stype is a code string that getStypeName turns into text, and the raw value stays available
     * through getStype.
     */
    private String stype;
    /**
     * state is a code string that getStateName turns into text, and the raw value stays available
     * through getState.
     */
    private String state;
    private String dname;   // 部门
    private String gname;  // 学校
    private String major;
    private String code;
    private String cname;   //班级
    private String bname;
    private String fname;
    private String rname;  // 年级
    private String dcode;
    private String mname;  // 专业

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing state returns "" before any
     * equals call can fail.
     */
    public String getStateName() {
        if (TextUtils.isEmpty(state))
        {
            return "";
        }

        // name starts empty, so any code that matches no branch, for example "7" or "100", comes
        // back as "".
        String name="";
        if (state.equals("1"))
        {
            // An exact string match is required: "1" gives this text, but " 1" or "01" matches
            // nothing and yields "".
            name="在校";

        }else if (state.equals("2"))
        {
            name="实习";

        }else if (state.equals("3"))
        {
            name="休学";
        }else if (state.equals("4"))
        {
            name="辍学";
        }else if (state.equals("5"))
        {
            name="转学";
        }else if (state.equals("6"))
        {
            name="毕业";
        }
        else if (state.equals("101"))
        {
            // Codes 101 to 105 form a second range, separate from 1 to 6, and both ranges are
            // checked in the same chain.
            name="正式在职";
        }
        else if (state.equals("102"))
        {
            name="实习生在职";
        }
        else if (state.equals("103"))
        {
            name="试聘期在职";
        }
        else if (state.equals("104"))
        {
            name="离职";
        }
        else if (state.equals("105"))
        {
            name="开除";
        }
        // The result is always non-null, either a mapped name or "".
        return name;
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

    /**
     * dnum is declared mid-class, after toString, which Java allows. It has a getter but no
     * setter.
     */
    private String dnum;    // 老师学生编号

    public String getDnum() {
        return dnum;
    }

    /**
     * The eight lists share one entry type and differ only by which group they hold. Any of them
     * may be null.
     */
    private List<InforScCommonListMold> sdata;  // 校级
    private List<InforScCommonListMold> tdata;  // 院系
    private List<InforScCommonListMold> gdata;
    private List<InforScCommonListMold> cdata;
    private List<InforScCommonListMold> idata;
    private List<InforScCommonListMold> ddata;
    private List<InforScCommonListMold> odata;
    /**
     * xdata is stored and printed but is not part of the groups built by getClassList.
     */
    private List<InforScCommonListMold> xdata;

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
     * Builds a new list on each call, so callers can change it without affecting this object. The
     * groups inside still share the underlying position lists.
     */
    public List<InforScCommonListTotalMold> getClassList()
    {
        List<InforScCommonListTotalMold> list=new ArrayList<>();

        // Each group wraps the raw field, so a null sdata gives a group titled 校级干部 whose list is
        // null; the group itself is still added.
        InforScCommonListTotalMold moldSchool=new InforScCommonListTotalMold("校级干部",sdata);
        InforScCommonListTotalMold moldDepart=new InforScCommonListTotalMold("院系级干部",tdata);
        InforScCommonListTotalMold moldAyear=new InforScCommonListTotalMold("年级干部",gdata);
        InforScCommonListTotalMold moldClass=new InforScCommonListTotalMold("班级干部",cdata);
        InforScCommonListTotalMold moldIntegration=new InforScCommonListTotalMold("社团干部",idata);
        InforScCommonListTotalMold moldDormitory=new InforScCommonListTotalMold("宿舍协管干部",ddata);
        InforScCommonListTotalMold moldOthers=new InforScCommonListTotalMold("其它干部",odata);

        // The add order fixes the display order: school, department, grade, class, society,
        // dormitory, then others.
        list.add(moldSchool);
        list.add(moldDepart);
        list.add(moldAyear);
        list.add(moldClass);
        list.add(moldIntegration);
        list.add(moldDormitory);
        list.add(moldOthers);


        // The result always holds exactly seven groups, whether or not their lists have data.
        return list;
    }


    /**
     * The same rule as getStateName applies: null or empty gives "", and only exact "1", "2" or
     * "3" map to a name.
     */
    public String getStypeName() {

        if (TextUtils.isEmpty(stype))
        {
            return "";
        }

        String name="";

        if (stype.equals("1"))  // 1=中职 2=高职 3=培训
        {
            name="中职";
        }else if (stype.equals("2"))
        {
            name="高职";
        }else if (stype.equals("3"))
        {
            name="培训";
        }

        // Any other stype, such as "4", falls through with name still "".
        return name;
    }
}
