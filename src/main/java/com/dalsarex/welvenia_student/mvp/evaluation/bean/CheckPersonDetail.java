/*
 * Carries the state of one evaluation setup through its selection steps: the evaluation type, the
 * chosen first- and second-level options, String id maps, a flat list of MultiItemEntity rows, and
 * per-role lists of people shown for picking and people already picked. The lazy getters for the
 * lists and maps create and store an empty collection when needed, so code that goes through them
 * can add entries without null checks. The public fields and the StuMajorBean and TeaOfficeBean
 * list getters give no such guard. Nothing here validates intoType or searchType against their
 * listed values.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe：评价的一些记录
 */

public class CheckPersonDetail implements Serializable {

    /**
     * The four type codes share the single intoType field, so a branch on intoType has to cover
     * all four values plus the -1 default, which means no type was set yet.
     */
    public static final int SUBJECT_EVA_TYPE = 0;//科目评价
    public static final int SOCIETIES_EVA_TYPE = 1;//学生社团
    public static final int PUB_EVA_TYPE = 10001;//公用评价
    public static final int CUST_EVA_TYPE = 10002;//自定义评价

    /**
     * Both indexes are public and start at 0, the first option of each level; neither the setters
     * nor direct writes check bounds, so any range check falls to the code that reads them.
     */
    public int levelOneIndex = 0;//第一级所选中选项
    public int levelTwoIndex = 0;//第二级所选中选项
    private TeacherBean mTeacher;

    /**
     * 评价类型 0 > 科目评价  1 > 社团评价 10001 > 公用评价 10002 >自定义评价
     */
    public int intoType = -1;
    public String tag;

    /**
     * Public and initialised, but setmList can store null; reading the field directly then gives
     * null, while getmList replaces it with a new list.
     */
    public List<MultiItemEntity> mList = new ArrayList<>();//最终的数据集
    /**
     * All three maps start empty and are public; their setters accept null and only the getters
     * put an empty HashMap back, so read them through the getters when a null may have been set.
     */
    public Map<String, String> teacherIdMap = new HashMap<>();//教师被评人的id集合
    public Map<String, String> subIdMap = new HashMap<>();//科目被评人的id集合
    public Map<String, String> mClassMap = new HashMap<>();//班级拼接字符串
    //视图填充列表
    private List<MultiItemEntity> mStuShowList;//选择学生列表
    private List<MultiItemEntity> mTeaShowList;//选择教师列表
    private List<MultiItemEntity> mParShowList;//选择家长列表
    //选择后列表
    private List<StuBean> mStuSeleList;//选择了学生后的列表
    private List<TeaBean> mTeaSeleList;//选择了教师后的列表
    private List<ParentBean> mParSeleList;//选择了家长后的列表

    private String teacherName;

    private String lessionName;

    private String lessionNameSele;

    /**
     * Starts at 0 and is only stored here; nothing in this class compares or updates it.
     */
    private int currentDormPosition = 0;//宿舍评价下,记录比较的数值


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLevelOneIndex() {
        return levelOneIndex;
    }

    public void setLevelOneIndex(int levelOneIndex) {
        this.levelOneIndex = levelOneIndex;
    }

    public int getLevelTwoIndex() {
        return levelTwoIndex;
    }

    public void setLevelTwoIndex(int levelTwoIndex) {
        this.levelTwoIndex = levelTwoIndex;
    }

    /**
     * Uses ToolsUtil.isListNull rather than a plain null test, and keeps the new ArrayList it
     * creates, so entries added through the returned list stay in this object.
     */
    public List<MultiItemEntity> getmList() {
        if (ToolsUtil.isListNull(mList))
            mList = new ArrayList<>();
        return mList;
    }

    public void setmList(List<MultiItemEntity> mList) {
        this.mList = mList;
    }

    /**
     * Returns a non-null map even after setTeacherIdMap(null), because the null is replaced with a
     * new HashMap that is stored back into the field.
     */
    public Map<String, String> getTeacherIdMap() {
        if (teacherIdMap == null)
            teacherIdMap = new HashMap<>();
        return teacherIdMap;
    }

    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }

    public Map<String, String> getSubIdMap() {
        if (subIdMap == null)
            subIdMap = new HashMap<>();
        return subIdMap;
    }

    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    public Map<String, String> getmClassMap() {
        if (mClassMap == null)
            mClassMap = new HashMap<>();
        return mClassMap;
    }

    public int getIntoType() {
        return intoType;
    }

    public void setIntoType(int intoType) {
        this.intoType = intoType;
    }

    public void setmClassMap(Map<String, String> mClassMap) {
        this.mClassMap = mClassMap;
    }

    public int getCurrentDormPosition() {
        return currentDormPosition;
    }

    public void setCurrentDormPosition(int currentDormPosition) {
        this.currentDormPosition = currentDormPosition;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getLessionName() {
        return lessionName;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public String getLessionNameSele() {
        return lessionNameSele;
    }

    public void setLessionNameSele(String lessionNameSele) {
        this.lessionNameSele = lessionNameSele;
    }

    public TeacherBean getmTeacher() {
        return mTeacher;
    }

    public void setmTeacher(TeacherBean mTeacher) {
        this.mTeacher = mTeacher;
    }

    /**
     * Same pattern as getmList: the show and selected lists for students, teachers and parents are
     * each created on demand and kept, so the first call on a fresh object returns an empty list
     * rather than null.
     */
    public List<MultiItemEntity> getmStuShowList() {
        if (ToolsUtil.isListNull(mStuShowList))
            mStuShowList = new ArrayList<>();
        return mStuShowList;
    }

    public void setmStuShowList(List<MultiItemEntity> mStuShowList) {
        this.mStuShowList = mStuShowList;
    }

    public List<StuBean> getmStuSeleList() {
        if (ToolsUtil.isListNull(mStuSeleList))
            mStuSeleList = new ArrayList<>();
        return mStuSeleList;
    }

    public void setmStuSeleList(List<StuBean> mStuSeleList) {
        this.mStuSeleList = mStuSeleList;
    }

    public List<MultiItemEntity> getmTeaShowList() {
        if (ToolsUtil.isListNull(mTeaShowList))
            mTeaShowList = new ArrayList<>();
        return mTeaShowList;
    }

    public void setmTeaShowList(List<MultiItemEntity> mTeaShowList) {
        this.mTeaShowList = mTeaShowList;
    }

    public List<TeaBean> getmTeaSeleList() {
        if (ToolsUtil.isListNull(mTeaSeleList))
            mTeaSeleList = new ArrayList<>();
        return mTeaSeleList;
    }

    public void setmTeaSeleList(List<TeaBean> mTeaSeleList) {
        this.mTeaSeleList = mTeaSeleList;
    }

    public List<MultiItemEntity> getmParShowList() {
        if (ToolsUtil.isListNull(mParShowList))
            mParShowList = new ArrayList<>();
        return mParShowList;
    }

    public void setmParShowList(List<MultiItemEntity> mParShowList) {
        this.mParShowList = mParShowList;
    }

    public List<ParentBean> getmParSeleList() {
        if (ToolsUtil.isListNull(mParSeleList))
            mParSeleList = new ArrayList<>();
        return mParSeleList;
    }

    public void setmParSeleList(List<ParentBean> mParSeleList) {
        this.mParSeleList = mParSeleList;
    }

    /**
     * Defaults to 0, the student case in the code table beside it; any other int is stored as
     * given.
     */
    private int searchType;//0 学生 1 教师 2 家长

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * Unlike the other list getters, these three return the field as is, so they give null until a
     * setter or a direct assignment fills them; mParentList uses the same StuMajorBean element
     * type as mStudentList.
     */
    public List<StuMajorBean> mStudentList;
    public List<TeaOfficeBean> mTeacherList;
    public List<StuMajorBean> mParentList;

    public List<StuMajorBean> getmStudentList() {
        return mStudentList;
    }

    public void setmStudentList(List<StuMajorBean> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public List<TeaOfficeBean> getmTeacherList() {
        return mTeacherList;
    }

    public void setmTeacherList(List<TeaOfficeBean> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public List<StuMajorBean> getmParentList() {
        return mParentList;
    }

    public void setmParentList(List<StuMajorBean> mParentList) {
        this.mParentList = mParentList;
    }
}
