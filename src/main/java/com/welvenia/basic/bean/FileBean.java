package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * An uploaded file of a record: fname the name on the server, sname the shown name, url its
 * address.
 */
public class FileBean implements Serializable {
    /**
     * Serializable, so a record's files can travel in an Intent or Bundle. A field is null when
     * the reply left it out.
     */
    private String fname;
    private String sname;
    private String url;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
