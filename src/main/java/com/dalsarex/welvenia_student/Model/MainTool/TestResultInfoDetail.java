/*
 * Holds one test result and turns its two numeric codes into Chinese display labels. ownerTypeName
 * reads ownertype and examTypeName reads examtype, each through its own switch, and each returns
 * an empty string for any code it does not list. The fields are public and also have getters and
 * setters, so direct access and accessors read and write the same values.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class TestResultInfoDetail extends BaseData implements Serializable {


    /**
     * score is a String while prescore is a float, so comparing the two needs score parsed first.
     */
    public String score;
    public float prescore;
    public String coursename;
    public int ownertype;
    public int examtype;
    public String resname;
    public String termname;
    public String realname;

    /**
     * Maps codes 0 to 5 to labels; for example 4 gives 期中考试 (midterm) and 5 gives 期末考试 (final).
     */
    public String ownerTypeName(){
        // Starting from an empty string means an unlisted code, such as 6 or -1, returns "" rather
        // than null.
        String name="";
        switch (ownertype){

            case 0:{
                name="未定义";
                break;
            }
            case 1:{
                name="单元小测";
                break;
            }
            case 2:{
                name="实训考试";
                break;
            }
            case 3:{
                name="阶段性考试";
                break;
            }
            case 4:{
                name="期中考试";
                break;
            }
            case 5:{
                name="期末考试";
                break;
            }
            default:break;



        }


        return  name;
    }
    /**
     * Maps 0 to the regular exam label and 1 to 3 to the first, second and third makeup labels;
     * any other value, such as 4, falls to default and returns "".
     */
    public String examTypeName(){
        String name="";
        switch (examtype){

            case 0:{
                name="正常考试";
                break;
            }
            case 1:{
                name="一次补考";
                break;
            }
            case 2:{
                name="二次补考";
                break;
            }
            case 3:{
                name="三次补考";
                break;
            }
            default:break;


        }

        return  name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public float getPrescore() {
        return prescore;
    }

    public void setPrescore(float prescore) {
        this.prescore = prescore;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }

    public int getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(int ownertype) {
        this.ownertype = ownertype;
    }

    public int getExamtype() {
        return examtype;
    }

    public void setExamtype(int examtype) {
        this.examtype = examtype;
    }

    public String getResname() {
        return resname;
    }

    public void setResname(String resname) {
        this.resname = resname;
    }

    public String getTermname() {
        return termname;
    }

    public void setTermname(String termname) {
        this.termname = termname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
