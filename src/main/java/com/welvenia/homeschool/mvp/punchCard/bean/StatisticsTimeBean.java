/*
 * Read-only pair of an rid and a name, both strings that read null when unset.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

public class StatisticsTimeBean implements Serializable {
    private String rid;
    private String name;

    public String getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }
}
