/*
 * Declares the MVP pair for parent range selection. The presenter has separate requests for
 * level-one items by int type, for grades, for classes by type string, for SubBean items and for
 * majors. The view has one callback for each, and every callback takes a plain list with no
 * response wrapper.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.TextLevelOneBean;

import java.util.List;

public interface ISelectorParentRandContract {
    interface View extends BaseContract.BaseView {
        void requestCallback(List<TextLevelOneBean> dataList);

        void gradeCallback(List<GradeBean> listData);

        void classCallBack(List<ClassListBean> dataList);

        void majorCallBack(List<MajorBean> listMajor);

        /**
         * Unlike the other callbacks, this one also carries a layoutPosition int, which ties the
         * SubBean list to a position on screen.
         */
        void requestSubCallback(List<SubBean> listSub, int layoutPosition);
    }

    interface Presenter extends BaseContract.BasePresenter<ISelectorParentRandContract.View> {
        void requestChooseParentLevelOne(int type);

        void queryGradeData();
        //普通学生涉及到班级选择的获取年级班级接口
        void requestClassList(String type);

        void requestSub();

        void queryMajorData();
    }
}
