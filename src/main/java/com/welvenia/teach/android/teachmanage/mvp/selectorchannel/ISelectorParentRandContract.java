/*
 * Declares the view and presenter roles for choosing parent-related targets. Each presenter
 * request has its own view callback. The level-one request by type returns TextLevelOneBean items,
 * and the keyword class request returns ClassListBean items. The grade, major and sub queries
 * return their own bean lists. Nothing in the contract ties one request to another, so each can be
 * issued alone.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelOneBean;

import java.util.List;

public interface ISelectorParentRandContract {

    interface View extends BaseContract.BaseView {
        void requestCallback(List<TextLevelOneBean>list);
        void classCallBack(List<ClassListBean>list);
        void gradeCallback(List<GradeBean>list);
        void majorCallBack(List<MajorBean>list);
        /**
         * Unlike the other callbacks, this one also carries an int type, even though requestSub
         * takes no argument.
         */
        void requestSubCallback(List<SubBean>list,int type);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestChooseParentLevelOne(int type);                                         //选择第一级
        void requestClassList(String key);                                                  //请求班级列表
        void queryGradeData();                                                //    查询年级
        void queryMajorData();        //    查询专业
        void requestSub();
    }
}
