/*
 * Declares the roles for a vote's publish settings. The presenter reads report info by form id and
 * a check flag, and saves a ModifyVoteSettingBean. The View takes either the settings list or a
 * save signal with no arguments.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ButtetinRange;
import com.dalsarex.welvenia.mvp.vote.bean.ModifyVoteSettingBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportInfoBean;

import java.util.List;

/**
 * 投票公布设置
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
public interface IVotePublishSettingContract {


    interface View extends BaseContract.BaseView{
        void  updateSettingView(List<VoteReportInfoBean> dataBean);
        void  saveSuccuss();
    }

    interface Presenter extends BaseContract.BasePresenter<IVotePublishSettingContract.View>{
        void queryVoteReportInfo(int isCheck, String formId);
        void modifyVoteSetting(ModifyVoteSettingBean bean);
        /**
         * Maps a position to text and returns it to the caller directly.
         */
        String getAnTypeText(int position);
        /**
         * Returns nothing, so its outcome does not come back to the caller.
         */
        void getShowStatus(List<ButtetinRange> data);
    }
}
