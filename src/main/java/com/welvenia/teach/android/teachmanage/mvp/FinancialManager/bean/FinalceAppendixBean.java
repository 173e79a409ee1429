/*
 * Multi-type list entity that carries a list of FinalceDetailBean.Files and a list of strings
 * together as one row, always reporting item type APPENDIX_FILE so the adapter draws both with one
 * layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FinalceAppendixBean implements MultiItemEntity {
    public static final int APPENDIX_FILE = 202;
    List<FinalceDetailBean.Files> files;
    List<String> pic;

    /**
     * Both lists are stored as given, not copied, so later changes by the caller show in this row;
     * either may be null.
     */
    public FinalceAppendixBean(List<FinalceDetailBean.Files> files, List<String> pic) {
        this.files = files;
        this.pic = pic;
    }

    public List<FinalceDetailBean.Files> getFiles() {
        return files;
    }

    public void setFiles(List<FinalceDetailBean.Files> files) {
        this.files = files;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    @Override
    public int getItemType() {
        return APPENDIX_FILE;
    }
}
