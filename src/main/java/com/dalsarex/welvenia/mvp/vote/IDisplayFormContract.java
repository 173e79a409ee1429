/*
 * Declares the view and presenter roles for showing a vote's form. The presenter takes ids, or a
 * whole VoteIssueBean to save as a template. The View receives VoteIssueBean results through two
 * separate setters, one for form data and one for template data.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteIssueBean;

/**
 * 创建所需表单
 * <p>
 * ━━━━━━神兽出没━━━━━━
 * 　　　┏┓　　　┏┓
 * 　　┏┛┻━━━┛┻┓
 * 　　┃　　　　　　　┃
 * 　　┃　　　━　　　┃
 * 　　┃　┳┛　┗┳　┃
 * 　　┃　　　　　　　┃
 * 　　┃　　　┻　　　┃
 * 　　┃　　　　　　　┃
 * 　　┗━┓　　　┏━┛
 * 　　　　┃　　　┃                  神兽保佑
 * 　　　　┃　　　┃                  永无BUG！
 * 　　　　┃　　　┗━━━┓
 * 　　　　┃　　　　　　　┣┓
 * 　　　　┃　　　　　　　┏┛
 * 　　　　┗┓┓┏━┳┓┏┛
 * 　　　　　┃┫┫　┃┫┫
 * 　　　　　┗┻┛　┗┻┛
 * ━━━━━━感觉萌萌哒━━━━━━
 */
public interface IDisplayFormContract {

    interface View extends BaseContract.BaseView{
        void setVoteForm(VoteIssueBean bean);
        void setTemplateData(VoteIssueBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<IDisplayFormContract.View>{
        //查询继续发布的表决表单数据详情
        void queryVoteForm(String id,String uid,int type);
        //保存为表单模板
        void saveAsTemplate(VoteIssueBean mBean);
        //编辑表单详情详情
        void queryTemplateData(String id);
    }
}
