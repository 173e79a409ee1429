/*
 * Holds an fn and sfn string pair, set together by the constructor and public afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;

public class FilesBean implements Serializable {
    public FilesBean(String fn, String sfn) {
        this.fn = fn;
        this.sfn = sfn;
    }

    public String fn;
    public String sfn;

}
