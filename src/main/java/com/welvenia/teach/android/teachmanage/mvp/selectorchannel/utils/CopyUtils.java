/*
 * Static helpers that copy selector data before it goes to another screen. Each list method clones
 * its input with CloneObjectUtil.cloneList, walks the copy and keeps only top-level entries of one
 * type, so results are built from the cloned objects. deepCopy copies a map by a Java
 * serialization round trip in memory. None of the static methods touch the instance fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 复制对象
 */
public class CopyUtils {

    /**
     * 教职工列表
     */
    private List<MultiItemEntity> mTeacherList;

    /**
     * 家委会列表
     */
    private List<MultiItemEntity> mCommitteeList;

    /**
     * 选中教职工容器
     */
    private Map<String, StaffBean> mChooseTeacherMap;

    /**
     * 家委会容器，用来保存选中的对象
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap;

    /**
     * 深度克隆教职工列表，展开的部门连同其子项一起返回
     */
    public static List<MultiItemEntity> copyTeacherList(List<MultiItemEntity> teacherDataList){
        // Entries other than DepartmentBean are dropped and a collapsed department adds only
        // itself: [DeptA expanded with 2 staff, DeptB collapsed] becomes [DeptA, staff1, staff2,
        // DeptB]. If the copy fails StringUtils.isNotNull the empty list comes back, never null.
        List<MultiItemEntity> teacherList = new ArrayList<>();
        List<MultiItemEntity> copyList = CloneObjectUtil.cloneList(teacherDataList);
        if(StringUtils.isNotNull(copyList)){
            for(MultiItemEntity multiItemEntity : copyList){
                if(multiItemEntity instanceof DepartmentBean){
                    DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                    teacherList.add(departmentBean);

                    if(departmentBean.isExpanded()){
                        // Children are read from the cloned department, not from the input list.
                        teacherList.addAll(departmentBean.getSubItems());
                    }
                }
            }
        }
        return teacherList;
    }

    /**
     *  深度克隆班级学生列表，展开的班级连同其子项一起返回
     * */
    public static List<MultiItemEntity> copyStudentList(List<MultiItemEntity> studentDataList){
        // Same walk keyed on ClassBean: an expanded class is followed by its sub-items, and other
        // top-level types are dropped.
        List<MultiItemEntity> studentList = new ArrayList<>();
        List<MultiItemEntity> copyList = CloneObjectUtil.cloneList(studentDataList);
        if(StringUtils.isNotNull(copyList)){
            for(MultiItemEntity multiItemEntity : copyList){
                if(multiItemEntity instanceof ClassBean){
                    ClassBean classBean = (ClassBean) multiItemEntity;
                    studentList.add(multiItemEntity);

                    if(classBean.isExpanded()){
                        studentList.addAll(classBean.getSubItems());
                    }
                }
            }
        }
        return studentList;
    }

    /**
     * 家委会深度克隆
     */
    public static List<MultiItemEntity> copyCommitteList(List<MultiItemEntity> list){
        List<MultiItemEntity> committeeList = new ArrayList<>();
        // Only ParentCommitteeLevelOneData entries are kept, and their sub-items are never
        // flattened in.
        List<MultiItemEntity> copy = CloneObjectUtil.cloneList(list);
        if (StringUtils.isNotNull(copy)) {

            for (MultiItemEntity multiItemEntity : copy) {
                if (multiItemEntity instanceof ParentCommitteeLevelOneData) {
                    committeeList.add((ParentCommitteeLevelOneData) multiItemEntity);
                }
            }
        }

        return committeeList;

    }

    public static <E, T> Map<E, T> deepCopy(Map<E, T> map) {
        try {
            // The map, its keys and its values must be Serializable; any failure is caught and an
            // empty HashMap is returned instead. A null map is written and read back as null, so
            // null in gives null out.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStream2 = new ObjectOutputStream(outputStream);
            outputStream2.writeObject(map);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
            ObjectInputStream inputStream2 = new ObjectInputStream(inputStream);
            return (Map<E, T>) inputStream2.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

}
