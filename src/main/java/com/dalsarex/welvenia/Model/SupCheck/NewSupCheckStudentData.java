/*
 * Leaf entry of the nested check data: four string fields with getters only, Serializable so it
 * can travel inside a serialized NewSupCheckData.
 */
package com.dalsarex.welvenia.Model.SupCheck;

import java.io.Serializable;

public class NewSupCheckStudentData implements Serializable {

    private String sid;
    private String sname;
    private String savtar;
    private String num;


    public String getSid() {
        return sid;
    }


    public String getSname() {
        return sname;
    }


    public String getSavtar() {
        return savtar;
    }


    public String getNum() {
        return num;
    }


}
