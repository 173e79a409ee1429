/*
 * Declares presenter requests and view callbacks for the family sketch info screen. Two presenter
 * methods take a string id, and two take an int id with a size. The view receives either lists of
 * FamilyInfoBean or single strings in return.
 */
package com.welvenia.homeschool.mvp.family_sketch;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;

import java.util.List;

public interface IFamilySketyInfoContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void familyamtopereinRead(String id);

        void familyamtopereinfosize(int id, int size);

        void inRead(String id);

        void infoszie(int id, int size);
    }

    public interface View extends BaseContract.BaseView {
        void showInfosize(List<FamilyInfoBean> back);

        void showRead(String back);

        void showfamilyamtopereRead(String back);

        void showfamilyamtopereinfo(List<FamilyInfoBean> back);
    }
}
