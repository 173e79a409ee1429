/*
 * Models one tab of the tool menu: a tab title and an ordered list of groups, each a
 * ToolMinorListTotal whose entries are ToolMinorList tools. It is a plain holder that callers read
 * and write through its public fields or its accessors. It is Serializable, and so is each nested
 * type shown here, so the whole tab tree can be passed along as one object.
 */
package com.dalsarex.welvenia.Model.MainTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainTool implements Serializable {

    /*
    * "data":{
        "tabName":"学生素质成长",  总的topbar名字
        "tabData":[               次级list数据
          {
            "groupName":"德育",
            "items":[
              {
                "icon":"评级活动",
                "name":"评级活动",
                "toolId":523052014722,
                "message":"测评测试"
              },
              {
                "icon":"体质测试",
                "name":"体质测试",
                "toolId":415535957266,
                "message":"体质检测"
              }
            ]
          }
        ]
      }
    * */

    public String tabName;
    public List<ToolMinorListTotal> tabData;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<ToolMinorListTotal> getTabData() {

        return tabData;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes made through either
     * reference show up through the other.
     */
    public void setTabData(List<ToolMinorListTotal> totalList) {
        tabData = totalList;
    }

    public List<ToolMinorListTotal> getOneClassList(List<ToolMinorList> tempList){
        List<ToolMinorListTotal> totalList=new ArrayList<>();
        if(tempList.size()==0){

        }

        return  totalList;
    }

    private void addNullDateItem(List<ToolMinorList> temp){

        if(temp.size()==2|| temp.size()==5
                ||temp.size()==8 ||temp.size()==11 ||temp.size()==14){
            temp.add(new ToolMinorList("","invalid",""));
        }
        if(temp.size()==1||temp.size()==4
                ||temp.size()==7||temp.size()==10||temp.size()==13){
            temp.add(new ToolMinorList("","invalid",""));
            temp.add(new ToolMinorList("","invalid",""));
        }
    }

}
