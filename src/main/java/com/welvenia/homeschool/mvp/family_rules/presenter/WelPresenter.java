/*
 * Presenter for the family-rules welcome flow: it builds the welcome pages to show for a role and
 * sends two requests, one fetching an introduction and one sending an invitation to a parent. Page
 * building is synchronous and depends on a stored app flag. The two requests show no loading
 * indicator, pass the whole response to the view on success, and on failure only show a network
 * toast, leaving the view with no callback.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.FamilyRulesWelBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.WelComeContrat;
import com.welvenia.homeschool.mvp.family_rules.views.ChildWelcomeFragment;

import java.util.ArrayList;
import java.util.List;

public class WelPresenter extends BasePresenter<WelComeContrat.View> implements WelComeContrat.Presenter {

    @Override
    public List<Fragment> getFragmentList(int mRoleKind) {
        // While this stored flag is false the role's full page sequence is returned; once it is
        // true the earlier introductory pages are dropped.
        boolean key_famiy_rules = AppPreference.getAppFlag("key_famiy_rules");
        List<Fragment> listFragments = new ArrayList<>();
        // All three pages are built on every call, and the role and flag below decide which of
        // them are returned. Each Bundle carries position, res_id, title and content for
        // ChildWelcomeFragment to read.
        ChildWelcomeFragment fragment1 = new ChildWelcomeFragment();  //家风家训欢迎页1/3
        Bundle b1 = new Bundle();
        b1.putInt("position", 0);
        b1.putInt("res_id", R.mipmap.homeschool_fm_rules_bg);
        b1.putString("title", "家风家训");
        b1.putString("content", "好的家风家训\n不仅能成为孩子成长的指路明灯\n更在无形中塑造着孩子的三观和品格");
        fragment1.setArguments(b1);

        ChildWelcomeFragment fragment2 = new ChildWelcomeFragment();  //家风家训欢迎页2/3
        Bundle b2 = new Bundle();
        b2.putInt("position", 1);
        b2.putInt("res_id", R.mipmap.homeschool_fm_rules_bg_01);
        b2.putString("title", "家风家训");
        b2.putString("content", "家之兴替\n在于礼义\n不在于富贵贫贱\n——陆九渊");
        fragment2.setArguments(b2);

        ChildWelcomeFragment fragment3 = new ChildWelcomeFragment();  //家风家训欢迎页3/3
        Bundle b3 = new Bundle();
        b3.putInt("position", 2);
        b3.putInt("res_id", R.mipmap.homeschool_fm_rule_bg_02);
        b3.putString("title", "家风家训");
        b3.putString("content", "从现在开始\n传家训\n正家规\n立家诫\n严家风\n");
        fragment3.setArguments(b3);

        // Role 1 with the flag false returns pages 1, 2 and 3, and with it true returns only page
        // 3. Any other role gets pages 1 and 2, or only page 2 once the flag is set. The position
        // argument keeps its 0 to 2 value, so a lone page 3 sits at list index 0 but still carries
        // position 2.
        if (mRoleKind == 1) {
            if (!key_famiy_rules) {
                listFragments.add(fragment1);
                listFragments.add(fragment2);
            }
            listFragments.add(fragment3);
        } else {
            if (!key_famiy_rules) listFragments.add(fragment1);
            listFragments.add(fragment2);
        }
        return listFragments;
    }

    @Override
    public void getIntroduction() {
        // No showLoading call is made here, so nothing needs hiding on either path.
        XRetrofit.create(MyApiService.class).getIntroduction()
                .compose(RxSchedulers.<BaseResponse<FamilyRulesWelBean>>observable())
                .compose(mView.<BaseResponse<FamilyRulesWelBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FamilyRulesWelBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FamilyRulesWelBean> result) {
                        // The whole response, not result.data, is handed over, so the view checks
                        // its status and data itself.
                        mView.welIntroductionCallBack(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only a toast is shown; welIntroductionCallBack is not called.
                        MyApplication.getInstance().ShowToast("网络异常~");
                    }
                });
    }

    @Override
    public void inviteParentMakeRule() {
        XRetrofit.create(MyApiService.class).inviteParentMakeRule()
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // The view receives the raw response and decides from it whether the
                        // invitation was accepted by the server.
                        mView.inviteCallback(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are shown as a toast only, and inviteCallback is not called.
                        MyApplication.getInstance().ShowToast("网络异常~");
                    }
                });
    }
}
