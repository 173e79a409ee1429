/*
 * Holds the honour-list and improvement-list tallies as Strings rather than numbers, so any
 * arithmetic on them needs parsing first. Neither field has a setter, and toString prints both.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class AssRedBlackCollectMold implements Serializable {

    /** 光荣榜统计数据Java对象 */

    private String red;          // 光荣榜的统计数量
    private String black;        // 改进榜的统计数量

    @Override
    public String toString() {
        return "AssRedBlackCollectMold{" +
                "red='" + red + '\'' +
                ", black='" + black + '\'' +
                '}';
    }

    public String getRed() {
        return red;
    }

    public String getBlack() {
        return black;
    }
}
