/*
 * Declares the presenter requests and view callbacks for the family sketch main screen. Every
 * presenter method except getguide takes a string id, and the two list requests also take a page
 * number. Results come back through the view as lists of FamilyMemberBean, a FamilyAtmoResult, a
 * FamilySketchWriteBean, a FamilyGuideBean or plain strings, so each request must be paired with
 * the callback that the presenter invokes.
 */
package com.welvenia.homeschool.mvp.family_sketch;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyAtmoResult;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyGuideBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;

import java.util.List;

public interface IFamilySketcyMainContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getFamilystList(String id, int page);

        void getShowResult(String id);

        void getamtoinvation(String id);

        void getfamilyamtolist(String id, int page);

        void getfamilyamtoresult(String id);

        void getguide();

        void sendfiling(String id);
    }

    public interface View extends BaseContract.BaseView {
        void showFamilyAmtoList(List<FamilyMemberBean> list);

        void showFamilyMainList(List<FamilyMemberBean> list);

        void showFamilyamotresult(FamilyAtmoResult result);

        void showResult(FamilySketchWriteBean back);

        void showSendfiling(String s);

        void showfamilyamtopereiination(String s);

        void showfamilyguide(FamilyGuideBean back);
    }
}
