/*
 * Declares the view and presenter for the replace-card rule list. getCardReplaceRulesList pages by
 * index and size into setCardReplaceRulesList. deleteReplaceRules removes rules by group id and
 * reports a success flag and message.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RuleListBean;

import java.util.List;

public interface ICardReplaceRulesListContract {
    interface View extends BaseContract.BaseView {

        void setDeleteResult(boolean isSuccess, String messsage);

        void setCardReplaceRulesList(List<RuleListBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCardReplaceRulesList(int pageIndex,int pageSize);
        void deleteReplaceRules(String groupId);
    }
}
