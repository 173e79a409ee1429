/*
 * Row holding a list of ImgBean images. getItemType always returns
 * ExerciseReportDetailAdapter.TYPE_PIC; setImgList stores the given list itself, so later edits to
 * that list show through getImgList.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class PicBean implements MultiItemEntity, Serializable {
    private List<ImgBean> imgList;

    public List<ImgBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgBean> imgList) {
        this.imgList = imgList;
    }

    @Override
    public int getItemType() {
        return ExerciseReportDetailAdapter.TYPE_PIC;
    }
}
