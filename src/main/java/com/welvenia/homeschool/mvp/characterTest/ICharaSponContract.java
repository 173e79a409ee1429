/*
 * Declares the view callbacks and presenter requests for the character-test screens. These cover
 * term lists, evaluation lists filtered by term, grade, class and type, detail lookups by term,
 * teacher and student, a notice list, and invitations. Presenter methods take plain String ids.
 * Results reach the view as bean lists, a single detail bean, a raw BaseResponse or a boolean.
 */
package com.welvenia.homeschool.mvp.characterTest;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaDetailsBasebean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaSEvaluatBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.TimeAanaListBaseBean;

import java.util.List;

import retrofit2.http.Query;

/**
 * 性格测试
 */
public interface ICharaSponContract {

    interface View extends BaseContract.BaseView {

        void showTermList(List<GradeTarget> list);
        void showEvaltelist(List<CharaSEvaluatBaseBean> list);
        void showSelectRedList(BaseResponse baseResponse);
        void showCharaDetails(CharaDetailsBasebean data);
        void showInform(List<TimeAanaListBaseBean> list);
        void showInfromError();
        void showinvitations(boolean falg);



    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getTermlist(String termid);

        void getEvaltelist(String termid,String gradeid,String classid,String type);
        void selectRed(String termid,String studentid);
        void selectdetails(String termid,String teacherid,String studentid);
        void getInformlist();
        void invitations(@Query("termid") String termid, @Query("childid") String teacherid, @Query("inviteeid") String stuid);
    }



}
