/*
 * Pairs a view and a presenter for the class album screen: the presenter queries the teacher's
 * classes, loads a class's albums and creates albums, and the view gets class info, the album list
 * or an empty state, and a creation notice.
 */
package com.welvenia.homeschool.mvp.album;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.homeschool.mvp.album.bean.ClassPhotoAlbumBean;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.List;

/**
 * 班级相册
 */
public interface IClassPhotoAlbumContract {

    interface View extends BaseContract.BaseView {
        void updateClassInfo(List<GradeTarget> gradeList, TeacherClassBean classBean);

        void setAlbumList(ClassPhotoAlbumBean bean);
        void setAlbumEmpty();
        void createClassPhotoAlbumSucc();

        /**
         * Takes the same ClassPhotoAlbumBean type as setAlbumList, giving a separate entry point
         * for album data.
         */
        void setAddClassPhotoAlbum(ClassPhotoAlbumBean bean);

    }


    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryTeacherClass();

        /**
         * 获取班级相册
         * @param sid
         * @param isShow
         */
        void getClassAlbnumList(String sid,boolean isShow);

        /**
         * 新建相册
         * @param albName
         * @param albcomm
         * @param classId
         */
        void createClassPhotoAlbum(String albName, String albcomm, String classId);
    }

}
