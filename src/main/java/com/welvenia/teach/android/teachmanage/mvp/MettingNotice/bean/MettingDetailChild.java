/*
 * Holds one person's entry as a user name, a post name and a state string. All three are
 * package-private and exposed through plain getters and setters with no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MettingDetailChild  implements Serializable {

     String suserName;
     String spostName;
     String state;

    public String getSuserName() {
        return suserName;
    }

    public void setSuserName(String suserName) {
        this.suserName = suserName;
    }

    public String getSpostName() {
        return spostName;
    }

    public void setSpostName(String spostName) {
        this.spostName = spostName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
