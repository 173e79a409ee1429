/*
 * Serializable, read-only entry with ids, a name, an image string and the field s.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class DerelictionRecordDataItemList implements Serializable
{
    private     String sid ;
    private     String sname ;
    private     String savtar ;
    private     String pid ;
    /**
     * s is held as a String, so any numeric comparison needs parsing first.
     */
    private     String s ;  //星级 ，1-5  没有职务0

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getSavtar() {
        return savtar;
    }

    public String getPid() {
        return pid;
    }

    public String getS() {
        return s;
    }
}
