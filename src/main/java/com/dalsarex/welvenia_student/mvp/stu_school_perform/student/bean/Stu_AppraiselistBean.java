/*
 * Carries one appeal record: its target and rule, its class, dormitory and student, its scores,
 * deadline, creation time and state, with a plain getter and setter for each field and no
 * validation. Numeric codes are primitives, so an unset showtype, unit, tmp, scoretype or state
 * reads 0, while category is an Integer and reads null. Unlike the Serializable beans beside it,
 * it does not implement Serializable.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

public class Stu_AppraiselistBean {

    private String tarname;   //申诉目标名称
    /**
     * The student score is a float, whereas the class and dormitory scores below are strings and
     * must be parsed before any comparison.
     */
    private float studentscore;   //学生当前得分
    /**
     * Defaults to 0, which is neither of the two listed values.
     */
    private int showtype;   //是否交齐了材料 (1需要 2不需要 )
    private String userid;   //用户userid
    private String deptname;  //班级名称
    private String tarid;   //目标ID
    private int unit;      //计算单位
    private int tmp;
    private String tarrulename;  //规则名称
    private String appealtime;   //申诉截止时间
    /**
     * An int here, while the adapter reads scoretype from its row bean as a string and compares it
     * with "2".
     */
    private int scoretype;      //目标类型
    private String tarruleid;   //规则ID
    private String cktime;  //创建时间
    private String id;    //申诉主键ID
    /**
     * 0 is both the Java default and the unprocessed code, so a record whose state was never set
     * reads as unprocessed.
     */
    private int state;  //0未处理 1 通过 2 拒绝 3已作废 4 待复议 5 已通过且已加减分， 6 拒绝就是被申请人已经拒绝 -1删除
    private String timem;
    private String classscroe;   //班级得分
    private String dormscore;  //寝室得分
    private String classss;  //所属班级
    private String dormitory;   //寝室名称
    private String student;  //学生名称
    /**
     * Boxed, so a missing value stays null. Unboxing a null from getCategory into an int throws
     * NullPointerException.
     */
    private Integer category;  //申诉类型 (1 班级目标 2 寝室目标 3 个人目标 )
    private String idNo;  //申诉编号

    public String getTarname() {
        return tarname;
    }

    public void setTarname(String tarname) {
        this.tarname = tarname;
    }

    public float getStudentscore() {
        return studentscore;
    }

    public void setStudentscore(float studentscore) {
        this.studentscore = studentscore;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getTarid() {
        return tarid;
    }

    public void setTarid(String tarid) {
        this.tarid = tarid;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getTmp() {
        return tmp;
    }

    public void setTmp(int tmp) {
        this.tmp = tmp;
    }

    public String getTarrulename() {
        return tarrulename;
    }

    public void setTarrulename(String tarrulename) {
        this.tarrulename = tarrulename;
    }

    public String getAppealtime() {
        return appealtime;
    }

    public void setAppealtime(String appealtime) {
        this.appealtime = appealtime;
    }

    public int getScoretype() {
        return scoretype;
    }

    public void setScoretype(int scoretype) {
        this.scoretype = scoretype;
    }

    public String getTarruleid() {
        return tarruleid;
    }

    public void setTarruleid(String tarruleid) {
        this.tarruleid = tarruleid;
    }

    public String getCktime() {
        return cktime;
    }

    public void setCktime(String cktime) {
        this.cktime = cktime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTimem() {
        return timem;
    }

    public void setTimem(String timem) {
        this.timem = timem;
    }

    public String getClassscroe() {
        return classscroe;
    }

    public void setClassscroe(String classscroe) {
        this.classscroe = classscroe;
    }

    public String getDormscore() {
        return dormscore;
    }

    public void setDormscore(String dormscore) {
        this.dormscore = dormscore;
    }

    public String getClassss() {
        return classss;
    }

    public void setClassss(String classss) {
        this.classss = classss;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }
}
