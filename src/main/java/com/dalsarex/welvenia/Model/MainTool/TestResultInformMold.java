/*
 * Describes one exam score row in a results list: course, score as text, exam name, class, exam
 * id, student and time, plus integer codes for exam type and score state. getExamtypeName and
 * getScorestateName turn those codes into display labels and return the empty string for any code
 * they do not know. Only time has a setter, so the other fields are filled by direct field access.
 */
package com.dalsarex.welvenia.Model.MainTool;

import java.io.Serializable;

public class TestResultInformMold implements Serializable {

    /**
     * Fixed so that objects serialized before a compatible change to the fields can still be read
     * back; changing it makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1261231378791321251L;

    /**
     * "coursename":"数学",
     * "score":122.0,
     * "resname":"第9次考试",
     * "classid":"所属班级",
     * "examtype":0,
     * "scorestate":4
     * "time": "2018/2/1 0:12"
     * "examid": 140261276770303
     */


    private String coursename;
    /**
     * Kept as a String although the sample carries a number such as 122.0, so the score is shown
     * as text and no numeric formatting happens here.
     */
    private String score;
    private String resname;
    private int examtype;
    private int scorestate;
    private String classid;
    private String examid;
    private String student;
    private String time;

    /**
     * Prints every field except time, and wraps the two int codes in quotes like the strings.
     */
    @Override
    public String toString() {
        return "TestResultInformMold{" +
                "coursename='" + coursename + '\'' +
                ", score='" + score + '\'' +
                ", resname='" + resname + '\'' +
                ", examtype='" + examtype + '\'' +
                ", scorestate='" + scorestate + '\'' +
                ", classid='" + classid + '\'' +
                ", examid='" + examid + '\'' +
                ", student='" + student + '\'' +
                '}';
    }

    public String getCoursename() {
        return coursename;
    }

    public String getScore() {
        return score;
    }

    public String getResname() {
        return resname;
    }

    public int getExamtype() {
        return examtype;
    }

    public int getScorestate() {
        return scorestate;
    }

    public String getClassid() {
        return classid;
    }

    public String getExamid() {
        return examid;
    }

    public String getStudent() {
        return student;
    }

    /**
     * Maps 0 to 3 and returns "" otherwise. The resit labels here read "第一次补考" and so on, worded
     * differently from TestResultInfoDetail.examTypeName for the same codes, so text from the two
     * methods should not be compared.
     */
    public String getExamtypeName() {
        String examtypeName = "";
        switch (examtype) {
            case 0: {
                examtypeName = "正常考试";
                break;
            }
            case 1: {
                examtypeName = "第一次补考";
                break;
            }
            case 2: {
                examtypeName = "第二次补考";
                break;
            }
            case 3: {
                examtypeName = "第三次补考";
                break;
            }
            default:
                break;
        }

        return examtypeName;

    }


    /**
     * Maps scorestate 0 to 4, e.g. the sample's 4 gives "异常"; a code below 0 or above 4 gives the
     * empty string.
     */
    public String getScorestateName() {
        String scorestateName = "";
        switch (scorestate) {

            case 0: {
                scorestateName = "待录入";
                break;
            }
            case 1: {
                scorestateName = "正常";
                break;
            }
            case 2: {
                scorestateName = "补考";
                break;
            }
            case 3: {
                scorestateName = "缺考";
                break;
            }
            case 4: {
                scorestateName = "异常";
                break;
            }
            default:
                break;
        }
        return scorestateName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
