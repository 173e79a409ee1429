/*
 * Groups FinalceDetailBean.Files attachments and picture strings into one multi-item row. The
 * constructor stores both lists as given, and getItemType always returns 202 to select this row's
 * layout.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FinalceAppendixBean implements MultiItemEntity {

    /**
     * Package-private fields, so classes in this package can read them without the getters.
     */
    List<FinalceDetailBean.Files> files;
    List<String> pic;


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
        return 202;
    }
}
