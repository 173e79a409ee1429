package com.welvenia.teach.android.course.Model.Login;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * The signed-in account as kept in the local database through User_Table; post (whether the user
 * holds a post) comes with the server reply only and is not stored.
 */
public class User extends BaseModel implements Serializable {
    /**
     * The int fields sex, flag and state read as 0 when not filled.
     */
    public int id;
    public String account;
    public String img;
    public String role;
    public String name;
    public String IDcard;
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
     * post is private with a getter and no setter. Its value comes only from deserialization.
     */
    private boolean post;

    public boolean isPost() {
        return post;
    }
}
