/*
 * Contract for the class album screen. The presenter queries the teacher's classes, lists albums
 * for a class id with a load-more flag and creates albums. The view takes grade and class info for
 * updateClassInfo and shows album data or an empty state. It is also told when an album is created
 * and gets a single newly added album.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassPhotoAlbumBean;
import com.dalsarex.welvenia.mvp.seat.bean.TeacherClassBean;

import java.util.List;

public interface IClassPhotoAlbumContract {
    interface View extends BaseContract.BaseView {
        void updateClassInfo(List<GradeTarget> grades,TeacherClassBean classBean);
        void setAlbumList(ClassPhotoAlbumBean data);

        void setAlbumEmpty();

        void createClassPhotoAlbumSucc();

        void setAddClassPhotoAlbum(ClassPhotoAlbumBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryTeacherClass();

        void getClassAlbnumList(String claid, boolean isLoadMore);

        void createClassPhotoAlbum(String tit, String jurs, String covimg);
    }
}
