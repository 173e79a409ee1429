/*
 * A serializable record of three strings with getters only. There is no setter or constructor, so
 * its private fields can only be filled by reflection or deserialization.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class MeCerEdCerMold implements Serializable {
    //证书时间
    private String time;
    //证书名字
    private String name;
    //证书级别
    private String company;

    /**
     * Every field is printed in quotes, so an unset one shows as time='null'.
     */
    @Override
    public String toString() {
        return "MeCerEdCerMold{" +
                "time='" + time + '\'' +
                ", name='" + name + '\'' +
                ", company='" + company + '\'' +
                '}';
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }
}
