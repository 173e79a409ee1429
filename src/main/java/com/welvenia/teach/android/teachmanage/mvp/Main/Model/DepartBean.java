/*
 * Serializable pair of a department id and a name, both public fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

/*
 * 选部门后的data里的子集
 *
 */
public class DepartBean implements Serializable{
    public String departid;
    public String name;
}
