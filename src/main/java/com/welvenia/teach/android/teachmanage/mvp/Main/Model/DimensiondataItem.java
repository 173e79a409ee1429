/*
 * Read-only, Serializable record of three int values (c1 to c3) and five string values (c4 to c8).
 * It declares only getters, so values come from deserialization or reflection and otherwise stay 0
 * or null.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class DimensiondataItem implements Serializable {

    private int c1;

    public int getC1() {
        return c1;
    }

    private int c2;

    public int getC2() {
        return c2;
    }

    private int c3;

    public int getC3() {
        return c3;
    }

    private String c4;

    public String getC4() {
        return c4;
    }

    private String c5;

    public String getC5() {
        return c5;
    }

    private String c6;

    public String getC6() {
        return c6;
    }

    private String c7;

    public String getC7() {
        return c7;
    }

    private String c8;

    public String getC8() {
        return c8;
    }
}
