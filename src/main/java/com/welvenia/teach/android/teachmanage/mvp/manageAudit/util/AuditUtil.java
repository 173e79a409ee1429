/*
 * Static helpers that move audit selection data between the forms used by screens and by
 * submissions. They flatten a chosen-staff map or a checked department list into StaffBean lists
 * and build short labels from those lists. They also split staff into parallel id lists and join
 * id lists back together, and turn tags and staff into submission beans. Some reset the selections
 * held in CheckPersonBean objects in place. No state is shared, and every list-returning method
 * builds a new list, left empty when the input gives it nothing to take.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.util;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAuditTag;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.SubAuditUserBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.TagsBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckPersonBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AuditUtil {

    /**
     * Collects the map's values in the map's own iteration order and drops the keys. The resulting
     * order therefore depends on the Map implementation the caller passes. A null map gives an
     * empty list.
     */
    public static List<StaffBean>  traverseMap(Map<String, StaffBean> chooseMap){
        List<StaffBean> staffBeans = new ArrayList<>();
        if(chooseMap != null){
            Iterator iter = chooseMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                StaffBean val = (StaffBean) entry.getValue();
                staffBeans.add(val);
            }
        }

        return staffBeans;
    }

    /**
     * Empties the bean's three id lists in place and leaves its other selection fields alone.
     * cleanApprovObj also resets the tag, the users, the teachers and the department flag. Does
     * nothing for null.
     */
    public static void cleanBeanDPU(CheckPersonBean checkPersonBean){
        if(checkPersonBean != null){
            checkPersonBean.getDids().clear();
            checkPersonBean.getPids().clear();
            checkPersonBean.getUids().clear();
        }
    }

    /**
     * Builds the label from the first person only: the real name, then the post name in
     * parentheses when it is non-empty. When there is more than one person, a suffix with the
     * total count follows. For example, two people whose first has real name A and post name B
     * give "A(B)" followed by the suffix carrying 2.
     */
    public static String getPersonStr(List<StaffBean> personList){
        if(ToolsUtil.isListNull(personList)){
            return "";
        }

        int size = personList.size();
        StaffBean staffBean = personList.get(0);
        String pname = "";
        if(!TextUtils.isEmpty(staffBean.getPname())){
            pname = "(" + staffBean.getPname() + ")";
        }

        return size == 1 ? staffBean.getRealname() + pname : staffBean.getRealname() + pname + "等" + size + "人";
    }

    /**
     * Same pattern as getPersonStr, but it uses the first entry's department name and a
     * department-count suffix. A single entry gives just the name.
     */
    public static String getDepartStr(List<StaffBean> personList){
        if(ToolsUtil.isListNull(personList)){
            return "";
        }

        int size = personList.size();
        StaffBean staffBean = personList.get(0);

        return size == 1 ? staffBean.getDepartname() : staffBean.getDepartname() + "等" + size + "个部门";
    }

    /**
     * Keeps only DepartmentBean items with check state 2 and copies each name and id into a fresh
     * StaffBean. This lets departments travel in the same lists as people. Other MultiItemEntity
     * types are skipped.
     */
    public static List<StaffBean>  getDepartList(List<MultiItemEntity> list){
        List<StaffBean> itemList = new ArrayList<>();
        if(StringUtils.isNotNull(list)){
            List<MultiItemEntity> selectList = list;

            for(int i = 0; i < selectList.size(); i++){

                if(selectList.get(i) instanceof DepartmentBean){

                    DepartmentBean data =  (DepartmentBean)selectList.get(i);
                    if(data.getCheckState() == 2){
                        StaffBean staffBean = new StaffBean();
                        staffBean.setDepartname(data.getDname());
                        staffBean.setDid(data.getDid());
                        itemList.add(staffBean);
                    }
                }
            }
        }
        return itemList;
    }


    /**
     * Applies the same filter as getDepartList but returns the original department objects, not
     * copies. Later changes to them therefore show in the source list.
     */
    public static List<DepartmentBean>  getDepartmentList(List<MultiItemEntity> list){
        List<DepartmentBean> itemList = new ArrayList<>();
        if(StringUtils.isNotNull(list)){
            List<MultiItemEntity> selectList = list;

            for(int i = 0; i < selectList.size(); i++){

                if(selectList.get(i) instanceof DepartmentBean){

                    DepartmentBean data =  (DepartmentBean)selectList.get(i);
                    if(data.getCheckState() == 2){
                        itemList.add(data);
                    }
                }
            }
        }
        return itemList;
    }



    /**
     * Resets the approver selection of each AuditPlanBean in place. The tag becomes empty, the
     * user and teacher lists are replaced, the chosen-teacher map and the three id lists are
     * cleared, and the department flag is turned off. Entries of other types are left alone.
     */
    public static void cleanApprovObj(List<MultiItemEntity> auditList){
        if(!ToolsUtil.isListNull(auditList)){
            AuditPlanBean auditPlanBean;
            CheckPersonBean checkPersonBean;
            for(MultiItemEntity entity:auditList){
                if(entity instanceof AuditPlanBean){
                    auditPlanBean = (AuditPlanBean) entity;
                    checkPersonBean = auditPlanBean.getObjUser();
                    checkPersonBean.setTag("");
                    checkPersonBean.setSelUsers(new ArrayList<>());
                    checkPersonBean.setTeacherList(new ArrayList<>());
                    checkPersonBean.getChooseTeacherMap().clear();
                    checkPersonBean.getDids().clear();
                    checkPersonBean.getPids().clear();
                    checkPersonBean.getUids().clear();
                    checkPersonBean.setDepartSel(false);
                }
            }
        }
    }

    /**
     * Turns each tag into a SubAuditTag that carries its content and the content strings of its
     * audit items, keeping the order of both.
     */
    public static List<SubAuditTag> checkSubmitTags(List<TagsBean> list){
        List<SubAuditTag> tags = new ArrayList<>();
        if(!ToolsUtil.isListNull(list)){
            int size = list.size();
            TagsBean tagsBean;
            SubAuditTag tag;
            for(int i = 0; i < size; i++){
                tagsBean = list.get(i);
                tag = new SubAuditTag();
                tag.setContent(tagsBean.content);
                List<String> stringList = new ArrayList<>();
                for(int k = 0; k < tagsBean.auditItems.size(); k++){
                    stringList.add(tagsBean.auditItems.get(k).content);
                }
                tag.setItems(stringList);
                tags.add(tag);
            }
        }

        return tags;
    }


    /**
     * Produces one submission bean per staff member, in order, holding only the user id and the
     * post id.
     */
    public static List<SubAuditUserBean> checkSubmitPersons(List<StaffBean> staffBeans){
        List<SubAuditUserBean> auditUserBeans = new ArrayList<>();
        if(!ToolsUtil.isListNull(staffBeans)){
            int size = staffBeans.size();
            StaffBean staffBean;
            SubAuditUserBean subAuditUserBean;
            for(int i = 0; i < size; i++){
                staffBean = staffBeans.get(i);
                subAuditUserBean = new SubAuditUserBean();
                subAuditUserBean.setUserid(staffBean.getUserid());
                subAuditUserBean.setPostid(staffBean.getPid());
                auditUserBeans.add(subAuditUserBean);
            }
        }

        return auditUserBeans;
    }

    /**
     * Returns three parallel lists in the fixed order department ids, post ids, user ids, so index
     * i in each refers to the same person. A null or empty input gives an empty outer list, not
     * three empty ones.
     */
    public static List<List<String>> filterPerson(List<StaffBean> list){
        List<List<String>> listList = new ArrayList<>();

        if(!ToolsUtil.isListNull(list)){
            List<String> dids = new ArrayList<>();
            List<String> pids = new ArrayList<>();
            List<String> uids = new ArrayList<>();
            int size = list.size();
            for(int i = 0; i < size; i++){
                dids.add(list.get(i).getDid());
                pids.add(list.get(i).getPid());
                uids.add(list.get(i).getUserid());
            }
            listList.add(dids);
            listList.add(pids);
            listList.add(uids);
        }
        return listList;
    }


    /**
     * Picks a single id column by state: 1 gives department ids, 2 gives post ids and 3 gives user
     * ids. Any other state adds nothing and returns an empty list.
     */
    public static List<String> filterPerson(List<StaffBean> list, int state){
        List<String> stringList = new ArrayList<>();
        if(!ToolsUtil.isListNull(list)){
            int size = list.size();
            for(int i = 0; i < size; i++){
                if(state == 1){
                    stringList.add(list.get(i).getDid());
                }else if(state == 2){
                    stringList.add(list.get(i).getPid());
                }else if(state == 3){
                    stringList.add(list.get(i).getUserid());
                }
            }
        }
        return stringList;
    }

    /**
     * Concatenates department, post and user ids in that order, skipping any list that is null or
     * empty. Duplicates are kept.
     */
    public static  List<String>  spliceList(List<String> dids, List<String> pids, List<String> uids){
        List<String> joinLists = new ArrayList<>();
        if(!ToolsUtil.isListNull(dids)){
            joinLists.addAll(dids);
        }
        if(!ToolsUtil.isListNull(pids)){
            joinLists.addAll(pids);
        }
        if(!ToolsUtil.isListNull(uids)){
            joinLists.addAll(uids);
        }
        return joinLists;
    }

}
