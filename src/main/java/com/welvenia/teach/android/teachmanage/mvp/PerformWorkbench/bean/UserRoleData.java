/*
 * Wraps a nested UserRoleBean whose only field is an int usertype. Callers must get through
 * getData(), which returns null when unset, before they can read it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;

/**
 * Response of the user's role on the workbench.
 */
public class UserRoleData implements Serializable {
    private UserRoleBean data;

    public UserRoleBean getData() {
        return data;
    }

    public static class UserRoleBean implements Serializable {
        private int usertype;

        public int getUsertype() {
            return usertype;
        }
    }
}
