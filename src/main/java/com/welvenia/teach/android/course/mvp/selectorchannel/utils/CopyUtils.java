/*
 * Builds flat lists for multi-item adapters from tree-shaped source lists, each of which is first
 * passed through CloneObjectUtil.cloneList. Each copy method walks the cloned list and keeps only
 * the top-level entry types it knows. For expandable groups it appends their sub-items right after
 * the group, so the result mirrors what an expanded adapter displays. deepCopy copies a map by
 * writing it to Java object streams and reading it back.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CopyUtils {
    private List<MultiItemEntity> mTeacherList;
    private List<MultiItemEntity> mCommitteeList;
    private Map<String,StaffBean> mChooseTeacherMap;
    private Map<String,ParentCommitteeLevelThreeBean> mCommitteeMap;


    /**
     * 创建新的教职工列表
     */
    public static List<MultiItemEntity> copyTeacherList(List<MultiItemEntity> teacherListOld){
        List<MultiItemEntity> teacherListNew = new ArrayList<>();
        // Items added below come from the list returned by cloneList, not from teacherListOld
        // directly.
        List<MultiItemEntity> teacherList = CloneObjectUtil.cloneList(teacherListOld);
        // When this check fails, the freshly created empty list is returned.
        if (StringUtils.isNotNull(teacherList)){
            for (MultiItemEntity item:teacherList){
                // Only DepartmentBean entries are kept at the top level; items of any other type
                // are dropped.
                if (item instanceof DepartmentBean){
                    DepartmentBean departmentBean = (DepartmentBean) item;
                    teacherListNew.add(departmentBean);
                    // Expanded departments get their sub-items inserted right after them; for
                    // example, [A expanded with a1 and a2, B collapsed] becomes [A, a1, a2, B].
                    if (departmentBean.isExpanded()){
                        teacherListNew.addAll(departmentBean.getSubItems());
                    }
                }
            }
        }

        return teacherListNew;
    }

    /**
     * 创建家委会列表
     */
    public static List<MultiItemEntity> copyCommitteList(List<MultiItemEntity> familyListOld){
        List<MultiItemEntity> familyListNew = new ArrayList<>();
        List<MultiItemEntity> familyList = CloneObjectUtil.cloneList(familyListOld);
        if (StringUtils.isNotNull(familyList)){
            for (MultiItemEntity item:familyList){
                // Only level-one committee entries are kept, and their sub-items are never
                // appended, so the result holds top-level rows only.
                if (item instanceof ParentCommitteeLevelOneData){
                    ParentCommitteeLevelOneData committeeLevel = (ParentCommitteeLevelOneData) item;

                    familyListNew.add(committeeLevel);

                }
            }
        }

        return familyListNew;
    }


    /**
     * 创建新的规划班列表
     */
    public static List<MultiItemEntity> copyPaceList(List<MultiItemEntity> paceListOld){
        List<MultiItemEntity> paceListNew = new ArrayList<>();
        List<MultiItemEntity> paceList = CloneObjectUtil.cloneList(paceListOld);
        if (StringUtils.isNotNull(paceList)){
            for (MultiItemEntity item:paceList){
                // ClassBuildBean groups are handled the same way as departments: the group first,
                // then its sub-items if it is expanded.
                if (item instanceof ClassBuildBean){
                    ClassBuildBean classBuildBean = (ClassBuildBean) item;
                    paceListNew.add(classBuildBean);
                    if(classBuildBean.isExpanded()){
                        paceListNew.addAll(classBuildBean.getSubItems());
                    }
                } else if (item instanceof AllSeleTypeBean){
                    AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                    AllSeleTypeBean allSeleTypeBeansNew = new AllSeleTypeBean();
                    allSeleTypeBeansNew.setTitle(allSeleTypeBean.getTitle());
                    allSeleTypeBeansNew.setSelected(allSeleTypeBean.getSelected());
                    allSeleTypeBeansNew.setType(allSeleTypeBean.getType());

                    paceListNew.add(allSeleTypeBeansNew);
                }

            }
        }

        return paceListNew;
    }



    /**
     * Serializes src into a byte array and deserializes it, so the returned map and its keys and
     * values are separate objects. The map, its keys and its values must all be Serializable,
     * otherwise the catch path runs.
     */
    public static <E,T> Map<E, T> deepCopy(Map<E, T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            // Unchecked cast; the object read back has the same runtime map class as src.
            Map<E, T> dest = (Map<E, T>) in.readObject();
            return dest;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<>();
    }
}
