/*
 * DBFlow model bound to TeachDatabase. Its public fields from id through state are the columns
 * that User_Table writes and reads, in declaration order. The later fields sit outside those
 * column bindings, so they live only on the in-memory object and travel with it through Java
 * serialization. User_Table reads and writes the public fields directly, while the private ones
 * are reached only through getters.
 */
package com.welvenia.teach.android.teachmanage.Model.Login;

import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;

import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * The logged-in user as the server's info call returns it. The columns up to schoolFullname are
 * cached in the User table (User_Table); the rest only live for the response.
 */
@Table(database = TeachDatabase.class)
public class User extends BaseModel implements Serializable {

    /**
     * Starts at 0. User_Table writes the inserted row key back through updateAutoIncrement, and
     * its exists check treats 0 as a row not yet stored.
     */
    @PrimaryKey(autoincrement = true)
    public int id;
    public String account;
    public String img;
    public String role;
    public String name;
    public String IDcard;
    /**
     * sex, flag and state are ints bound with bindLong, so an unset value is stored as 0, not
     * NULL.
     */
    public int sex;
    public String schoolname;
    public String edu;
    public String mm;
    public String cn;
    public String time;
    public String sys;
    public String num;
    public String nickname;
    public int flag;
    public String sub;
    public String head;
    public int state;
    /**
     * schoolFullname and the fields below it have no binding in User_Table, so saving or loading a
     * row leaves them untouched.
     */
    public String schoolFullname;

    public int mySchool;
    public int showReport;
    /**
     * Private fields without setters. They get values only through deserialization or reflection,
     * and otherwise default to false, 0 or null.
     */
    private boolean post;
    private boolean attest;
    private String relation;
    private String studentname;
    private int usertype;
    private int hasOrg;
    private String myCommunity;
    private int imgStatus;
    private String eduidea;
    private String userts;
    private String worktarget;
    private String hometarget;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getHead() {
        return head;
    }

    public boolean isPost() {
        return post;
    }

    public boolean isAttest() {
        return attest;
    }

    public String getRelation() {
        return relation;
    }

    public String getStudentname() {
        return studentname;
    }

    public int getUsertype() {
        return usertype;
    }

    public int getHasOrg() {
        return hasOrg;
    }

    public String getMyCommunity() {
        return myCommunity;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public String getEduidea() {
        return eduidea;
    }

    public String getUserts() {
        return userts;
    }

    public String getWorktarget() {
        return worktarget;
    }

    public String getHometarget() {
        return hometarget;
    }
}
