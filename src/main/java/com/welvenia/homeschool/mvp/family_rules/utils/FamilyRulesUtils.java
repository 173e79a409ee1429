/*
 * Asks the server for the family-rules init status and then opens whichever screen matches it.
 * requestFrStep posts an empty parameter map through a login-checking helper. Its callback parses
 * the generic response, turns the data part into a FamilyRulesWelBean, and chooses between the
 * child welcome screen and FrHomePageAty from the bean's type, status and rtype. A non-200 reply
 * or a failed request ends in a toast, and no screen is opened.
 */
package com.welvenia.homeschool.mvp.family_rules.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.FamilyRulesWelBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.family_rules.views.ChildFamilyRulesWelComeAty;
import com.welvenia.homeschool.mvp.family_rules.views.FrHomePageAty;

import java.util.HashMap;

public class FamilyRulesUtils {




    /**
     * The request is sent with the application context, and mContext is used only to start the
     * next activity. mContext must therefore still be able to launch activities when the reply
     * arrives.
     */
    public static  void requestFrStep(final Context mContext){
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(MyApplication.getInstance().getApplicationContext(), HttpUrlUtil.FR_INIT_STATUS, map,
                new IsLoginCallback() {
                    @Override
                    public void login(String response) {
                        YLWLog.i("具体步骤："+response);
                        // The reply is parsed as the raw BaseResponse class, so its data field has
                        // no bean type yet. The next two lines format data back into JSON and
                        // parse that as FamilyRulesWelBean.
                        BaseResponse stepBaseResponse = GsonUtil.getInstance().getGson().fromJson(response, BaseResponse.class);
                        if (stepBaseResponse.status== 200) {
                            String format = GsonUtil.getInstance().format(stepBaseResponse.data);
                            FamilyRulesWelBean stepBean = GsonUtil.getInstance().fromJson(format, FamilyRulesWelBean.class);
                            // If data is missing or can't be read as the bean, the user sees a
                            // network-error toast and stays on the current screen.
                            if (stepBean == null) {
                                MyApplication.getInstance().ShowToast("网络异常");
                                return;
                            }
                            AppPreference.getAppFlag("key_famiy_wel");

                                int type = stepBean.getType();
                            int status = stepBean.getStatus();
                            int rule = stepBean.getRule();
                            int rtype = stepBean.getRtype();
                            int authority = stepBean.getAuthority();

                                // Type 0 with status 1 always goes to the welcome screen.
                                // Otherwise, for any type, rtype 1 goes to the welcome screen and
                                // any other rtype opens FrHomePageAty with an empty bundle. For
                                // example, type 0, status 0, rtype 0 opens the home page, and type
                                // 1, status 1, rtype 1 opens the welcome screen.
                                if (type==0){
                                    if (status==1){
                                        ChildFamilyRulesWelComeAty.startWelCome(mContext);
                                    }else {
                                        if (rtype==1){
                                            ChildFamilyRulesWelComeAty.startWelCome(mContext);

                                        }else {
                                            Bundle bd = new Bundle();
                                            NewIntentUtil.ParamtoNewActivity(mContext, FrHomePageAty.class,bd);
                                        }

                                    }

                                }else {
                                    if(rtype==1){
                                        ChildFamilyRulesWelComeAty.startWelCome(mContext);

                                    }else {
                                        Bundle bd = new Bundle();
                                        NewIntentUtil.ParamtoNewActivity(mContext, FrHomePageAty.class,bd);
                                    }

                                }


                        } else {
                            // The server's own message is shown when it has one; otherwise a
                            // generic network-error text is shown.
                            if (TextUtils.isEmpty(stepBaseResponse.msg)) {
                                MyApplication.getInstance().ShowToast("网络异常");
                            } else {
                                MyApplication.getInstance().ShowToast(stepBaseResponse.msg);
                            }
                        }
                    }

                    @Override
                    public void noLogin() {
                    }

                    @Override
                    public void onFailure(String errStr) {
                        // The helper's error string is shown unchanged.
                        MyApplication.getInstance().ShowToast(errStr);
                    }
                });

    }

}
