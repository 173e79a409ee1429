/*
 * Response model on BaseData with a name, image, numeric state, time and real name, plus lists of
 * CopyReportData, CopyRepChilds, CopyRepUsers and AttReportCdata entries. It has only getters and
 * assigns no field itself, so each value stays null, or 0 for state, until filled in from outside
 * the class.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;

import java.util.List;

public class CcopyReported extends BaseData {

   private String rname;

   private List<CopyReportData> data;
   private String img;
   private int state;
   private String time;
   private List<CopyRepChilds> childs;
   private List<CopyRepUsers> users;
   private List<AttReportCdata> crusers;
   private String realname;

    public String getRname() {
        return rname;
    }

    public String getImg() {
        return img;
    }

    public List<CopyReportData> getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public List<CopyRepChilds> getChilds() {
        return childs;
    }

    public List<CopyRepUsers> getUsers() {
        return users;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }

    public String getRealname() {
        return realname;
    }
}
