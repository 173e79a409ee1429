/*
 * Read-only Serializable record holding times, a title, content, two int codes and lists of image
 * strings and ASiginItemFiles. There are no setters, so code outside this class cannot change a
 * loaded record.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class ASiginItemRecordinfo implements Serializable {

    private String rtime;
    private String etime;
    private String title ;
    private int ctype;
    private int state;
    private String content ;
    /**
     * Both lists stay null until something assigns them, so callers must check them before
     * iterating.
     */
    private List<String> imgs ;
    private List<ASiginItemFiles> files ;

    public String getRtime() {
        return rtime;
    }
    public List<String> getImgs() {
        return imgs;
    }

    public int getCtype() {
        return ctype;
    }

    public String getEtime() {
        return etime;
    }

    public List<ASiginItemFiles> getFiles() {
        return files;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
