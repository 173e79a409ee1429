/*
 * Table cell element with the same fields as ClassPerformanceList, except that studentid is a
 * String here and the class is not Serializable. Accessors just store and return values.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

/**
 * 表格子元素
 *
 */
public class Lists {


    /**studentid*/
    private String studentid;
    /**score 考核分数 */
    private float score;
    /**userimg 考核人员头像*/
    private String userimg;
    /**等级*/
    private String checkLevel;
    /**rank 排名*/
    private int rank;
    /**self 是否自己*/
    private boolean self;

    /**考核用户姓名*/
    private String realname;


    
    /**
     * studentid is kept as text here, so converting to or from ClassPerformanceList means changing
     * the id's type.
     */
    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    /**
     * As in ClassPerformanceList, the accessor spelling Checklevel differs from the field name
     * checkLevel, so mappers that work from accessor names see checklevel.
     */
    public String getChecklevel() {
        return checkLevel;
    }

    public void setChecklevel(String checkLevel) {
        this.checkLevel = checkLevel;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Primitive boolean and int fields default to false and 0 when a source leaves them out.
     */
    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
