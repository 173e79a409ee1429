/*
 * Contract for a paged template list: the presenter fetches a page or deletes a template by id;
 * the view gets the list, a failure with page index and message, or a deleted id with position.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.punchCard.bean.CreateClockTemplateBean;

import java.util.List;

public interface ICreatePunchCardContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getClockTemplateList(int page, int pageSize);

        void delClockTemplate(String templateId);
    }

    interface View extends BaseContract.BaseView {

        void clockTemplateListCallBack(List<CreateClockTemplateBean> data);

        void clockTemplateListFail(int pageIndex, String msg);

        void delClockTemplateSucess(String templateId, int pos);
    }



}
