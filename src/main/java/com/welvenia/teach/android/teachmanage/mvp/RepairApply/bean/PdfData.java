package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import java.io.Serializable;

/**
 * Answer of a PDF export: data is the address of the exported PDF.
 */
public class PdfData implements Serializable {
    public int status;
    public String msg;
    public String data;
}
