/*
 * Builds flattened copies of tree-shaped item lists for expandable list views, plus a deep copy
 * for maps. Each list method clones its input with CloneObjectUtil.cloneList and walks the clone.
 * It keeps only one parent type, along with AllSeleTypeBean rows rebuilt field by field, and
 * places the sub items of expanded parents straight after their parent. Each list method returns a
 * new ArrayList, which stays empty when StringUtils.isNotNull rejects the clone. deepCopy
 * round-trips a map through Java object serialization; on failure it returns an empty HashMap.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BuildingBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBuildBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormAreBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.MajorProfessionalBean;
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
    private Map<String, StaffBean> mChooseTeacherMap;
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;
    /**
     * Keeps only DepartmentBean rows, and follows each expanded one with its sub items. For
     * example, [A expanded with staff s1 and s2, s1, s2, B collapsed] becomes A, s1, s2, B. Rows
     * of any other type are dropped, so children appear only through an expanded parent.
     */
    public static List<MultiItemEntity> copyTeacherList(List<MultiItemEntity> dataList) {
        List<MultiItemEntity> clone_dataList = CloneObjectUtil.cloneList(dataList);
        List<MultiItemEntity> mClonedJsonList = new ArrayList<>();
        if (StringUtils.isNotNull(clone_dataList)) {

            for (int i = 0; i < clone_dataList.size(); i++) {
                MultiItemEntity entity = clone_dataList.get(i);
                // Child rows present in the input fail this check and are skipped here, which is
                // why they are not duplicated when their parent adds them.
                if (entity instanceof DepartmentBean) {
                    DepartmentBean departmentBean1 = (DepartmentBean) entity;
                    mClonedJsonList.add(departmentBean1);
                    if (departmentBean1.isExpanded()) {
                        mClonedJsonList.addAll(departmentBean1.getSubItems());
                    }
                }
            }
            return mClonedJsonList;

        }
        return mClonedJsonList;

    }

    /**
     * Keeps only ParentCommitteeLevelOneData rows and never adds their sub items, so the result is
     * the top level alone, whatever the expanded state.
     */
    public static List<MultiItemEntity> copyCommitteList(List<MultiItemEntity> dataList) {
        List<MultiItemEntity> clone_dataList = CloneObjectUtil.cloneList(dataList);
        List<MultiItemEntity> mClonedJsonList = new ArrayList<>();
        if (StringUtils.isNotNull(clone_dataList)) {

            for (int i = 0; i < clone_dataList.size(); i++) {
                MultiItemEntity entity = clone_dataList.get(i);
                if (entity instanceof ParentCommitteeLevelOneData) {
                    ParentCommitteeLevelOneData departmentBean1 = (ParentCommitteeLevelOneData) entity;
                    mClonedJsonList.add(departmentBean1);
                }
            }
            return mClonedJsonList;

        }
        return mClonedJsonList;

    }

    /**
     * Flattens like copyTeacherList, with GradeLevelBean as the parent type, and also keeps
     * AllSeleTypeBean rows in their original position.
     */
    public static List<MultiItemEntity> copyGradeList(List<MultiItemEntity> dataList) {
        List<MultiItemEntity> clone_dataList = CloneObjectUtil.cloneList(dataList);
        List<MultiItemEntity> mClonedJsonList = new ArrayList<>();
        if (StringUtils.isNotNull(clone_dataList)) {
            for (int i = 0; i < clone_dataList.size(); i++) {
                MultiItemEntity entity = clone_dataList.get(i);
                if (entity instanceof GradeLevelBean) {
                    GradeLevelBean departmentBean1 = (GradeLevelBean) entity;
                    mClonedJsonList.add(departmentBean1);
                    if (departmentBean1.isExpanded()) {
                        mClonedJsonList.addAll(departmentBean1.getSubItems());
                    }
                }else if (entity instanceof AllSeleTypeBean) {
                    AllSeleTypeBean itemBean = (AllSeleTypeBean) entity;
                    AllSeleTypeBean bean = new AllSeleTypeBean();
                    bean.setTitle(itemBean.getTitle());
                    bean.setSelected(itemBean.getSelected());
                    bean.setType(itemBean.getType());
                    mClonedJsonList.add(bean);
                }
            }
            return mClonedJsonList;

        }
        return mClonedJsonList;

    }

    /**
     * Flattens like copyGradeList, with ClassBuildBean as the parent type; AllSeleTypeBean rows
     * are rebuilt the same way.
     */
    public static List<MultiItemEntity> copyPaceList(List<MultiItemEntity> dataList) {
        List<MultiItemEntity> clone_dataList = CloneObjectUtil.cloneList(dataList);
        List<MultiItemEntity> mClonedJsonList = new ArrayList<>();
        if (StringUtils.isNotNull(clone_dataList)) {
            for (int i = 0; i < clone_dataList.size(); i++) {
                MultiItemEntity entity = clone_dataList.get(i);
                if (entity instanceof ClassBuildBean) {
                    ClassBuildBean departmentBean1 = (ClassBuildBean) entity;
                    mClonedJsonList.add(departmentBean1);
                    if (departmentBean1.isExpanded()) {
                        mClonedJsonList.addAll(departmentBean1.getSubItems());
                    }
                }else if (entity instanceof AllSeleTypeBean) {
                    AllSeleTypeBean itemBean = (AllSeleTypeBean) entity;
                    AllSeleTypeBean bean = new AllSeleTypeBean();
                    bean.setTitle(itemBean.getTitle());
                    bean.setSelected(itemBean.getSelected());
                    bean.setType(itemBean.getType());
                    mClonedJsonList.add(bean);
                }
            }
            return mClonedJsonList;

        }
        return mClonedJsonList;

    }
    /**
     * Adds each MajorProfessionalBean row without any of its grades, whatever its own expanded
     * state. All of its child grades are set collapsed, so expanding the major later shows grades
     * with nothing open beneath them.
     */
    public static List<MultiItemEntity> copyMajorList(List<MultiItemEntity> dataList) {
        List<MultiItemEntity> clone_dataList = CloneObjectUtil.cloneList(dataList);
        List<MultiItemEntity> mClonedJsonList = new ArrayList<>();
        if (StringUtils.isNotNull(clone_dataList)) {

            for (int i = 0; i < clone_dataList.size(); i++) {
                MultiItemEntity entity = clone_dataList.get(i);
                if (entity instanceof MajorProfessionalBean) {
                    MajorProfessionalBean departmentBean1 = (MajorProfessionalBean) entity;

                    mClonedJsonList.add(departmentBean1);
                    // collapse every child grade
                    List<GradeLevelBean> depart_bean1 = new ArrayList();
                    for (GradeLevelBean bean : departmentBean1.getSubItems()) {
                        // This collapse acts on the grade objects reached through the cloned
                        // major, not on the caller's input list.
                        if(bean.isExpanded()){
                            bean.setExpanded(false);
                        }
                        depart_bean1.add(bean);
                    }

                }else if (entity instanceof AllSeleTypeBean) {
                    AllSeleTypeBean itemBean = (AllSeleTypeBean) entity;
                    AllSeleTypeBean bean = new AllSeleTypeBean();
                    bean.setTitle(itemBean.getTitle());
                    bean.setSelected(itemBean.getSelected());
                    bean.setType(itemBean.getType());
                    mClonedJsonList.add(bean);
                }
            }
            return mClonedJsonList;

        }
        return mClonedJsonList;

    }
    /**
     * Two-level flattening: every DormAreBean is followed by all its BoyAndGrilBuildLevel01
     * children whether or not the area is expanded, and each expanded child is followed by its own
     * sub items. For example, an area with F1 (expanded, buildings b1 and b2) and F2 (collapsed)
     * gives area, F1, b1, b2, F2.
     */
    public static List<MultiItemEntity> copyDormList(List<MultiItemEntity> dataList) {
        List<MultiItemEntity> clone_dataList = CloneObjectUtil.cloneList(dataList);
        List<MultiItemEntity> mClonedJsonList = new ArrayList<>();
        if (StringUtils.isNotNull(clone_dataList)) {

            for (int i = 0; i < clone_dataList.size(); i++) {
                MultiItemEntity entity = clone_dataList.get(i);
                if (entity instanceof DormAreBean) {
                    DormAreBean departmentBean1 = (DormAreBean) entity;

                    mClonedJsonList.add(departmentBean1);
                    for (BoyAndGrilBuildLevel01 bean : departmentBean1.getSubItems()) {
                        mClonedJsonList.add(bean);
                        if(bean.isExpanded()){
                            mClonedJsonList.addAll(bean.getSubItems());
                        }
                    }
                }else if (entity instanceof AllSeleTypeBean) {
                    AllSeleTypeBean itemBean = (AllSeleTypeBean) entity;
                    AllSeleTypeBean bean = new AllSeleTypeBean();
                    bean.setTitle(itemBean.getTitle());
                    bean.setSelected(itemBean.getSelected());
                    bean.setType(itemBean.getType());
                    mClonedJsonList.add(bean);
                }
            }
            return mClonedJsonList;

        }
        return mClonedJsonList;

    }

    /**
     * Adds each BoyAndGrilBuildLevel01 row and, if it is expanded, its buildings right after it.
     * It then collapses every building and hands the level a new child list holding the same
     * buildings through setChild.
     */
    public static List<MultiItemEntity> copyFloorList(List<MultiItemEntity> dataList) {
        List<MultiItemEntity> clone_dataList = CloneObjectUtil.cloneList(dataList);
        List<MultiItemEntity> mClonedJsonList = new ArrayList<>();
        if (StringUtils.isNotNull(clone_dataList)) {
            for (int i = 0; i < clone_dataList.size(); i++) {
                MultiItemEntity entity = clone_dataList.get(i);
                if (entity instanceof BoyAndGrilBuildLevel01) {
                    BoyAndGrilBuildLevel01 departmentBean1 = (BoyAndGrilBuildLevel01) entity;
                    mClonedJsonList.add(departmentBean1);
                    if (departmentBean1.isExpanded()) {
                        mClonedJsonList.addAll(departmentBean1.getSubItems());
                    }
                    // collapse every building and reset the children
                    List<BuildingBean> depart_bean1 = new ArrayList();
                    for (BuildingBean bean : departmentBean1.getSubItems()) {
                        if(bean.isExpanded()){
                            bean.setExpanded(false);
                        }
                        depart_bean1.add(bean);
                    }
                    departmentBean1.setChild(depart_bean1);

                }else if (entity instanceof AllSeleTypeBean) {
                    AllSeleTypeBean itemBean = (AllSeleTypeBean) entity;
                    AllSeleTypeBean bean = new AllSeleTypeBean();
                    bean.setTitle(itemBean.getTitle());
                    bean.setSelected(itemBean.getSelected());
                    bean.setType(itemBean.getType());
                    mClonedJsonList.add(bean);
                }
            }
            return mClonedJsonList;

        }
        return mClonedJsonList;

    }
    /**
     * Makes an independent copy by writing src to a byte array with ObjectOutputStream and reading
     * it back. The map, its keys and its values must therefore all be Serializable. A null src is
     * written as null and read back as null, so null is returned rather than an empty map.
     */
    public static <E,T> Map<E,T> deepCopy(Map<E,T> src){
        Map<E,T> dest = null;
        try{
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            // The cast is unchecked; the object read back has the runtime type of src, because it
            // was produced by serializing src itself.
            dest = (Map<E,T>)in.readObject();
        }catch (Exception e){
            e.printStackTrace();
            return new HashMap<>();
        }
        return dest;
    }
}
