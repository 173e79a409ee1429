/*
 * Builds web page links and token data for a screen and hands them to its view. One method renews
 * a token, then either gives the view MyApp's current token or runs login-state handling. The
 * other fetches a list of web addresses and turns the entry whose type matches the request into a
 * full link. Both requests go through XRetrofit, switch threads via RxSchedulers and are composed
 * with the view's bindToLife transformer. They use the mView field from BasePresenter directly, so
 * a view must be attached before either method is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.presenter;

import android.text.TextUtils;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.SchoolNotify;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.IEduWebContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Holds no state of its own; each method reads only its arguments, mView and MyApp.
 */
public class EduWebPresenter extends BasePresenter<IEduWebContract.View> implements IEduWebContract.Presenter {


    /**
     * Renews the token with the given params; the loading indicator shown here is hidden again on
     * both the result and the error path.
     */
    @Override
    public void getFDToken(HashMap<String, Object> params) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .tokenRenewals(params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody obj) {
                        mView.hideLoading();
                        // The body is read as a string and parsed into Code; only its status is
                        // used below.
                        String json = XRetrofit.getResponseBodyString(obj);
                        Code baseModel = GsonUtil.getInstance().fromJson(json, Code.class);
                        // Status 200 counts as success; the view then gets the token held by
                        // MyApp, not a value read from this response.
                        if (baseModel.getStatus()==200) {
                            YLWLog.d("HTTP", "EduWeb续约Token接口刷新Token成功");
                            mView.setFDToken(MyApp.getInstance().getToken());
                        } else {
                            // Any status other than 200 lands here; after the toLogin check below,
                            // the parsed Code is passed to the service built from the user-module
                            // route through setData in every case.
                            YLWLog.d("HTTP", "EduWeb续约Token接口刷新Token失败");
                            //11001Token过期继续刷新Token
                            //11003在其他设备登录或再次重新登录
                            //10006refreshToken过期或用户找不到了
                            if (baseModel.getStatus()!=11001&&baseModel.getStatus()!=11003&&baseModel.getStatus()!=10006){
                                // Only statuses outside 11001, 11003 and 10006 call toLogin(true);
                                // for example status 500 logs and calls it, while 11003 goes
                                // straight to setData.
                                YLWLog.d("HTTP", "EduciotRetryWithNewToken=======tokenRenewals=========");
                                XRetrofit.toLogin(true);
                            }
                            ((IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/services/CheckUserLoginStateServiceImpl")).setData(baseModel);
                        }
                    }

                    // Transport or stream errors go to the base handler first, then the loading
                    // indicator is hidden.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Resolves one web link for the given type and hands it to setUrl; most other parameters are
     * read only by the type branches that need them, and url is the fallback.
     */
    @Override
    public void getWebViewUrl(String url, int type, String token, int userType, String userId, String typeid, String starttime, String endtime, String uid, String cid, int state, String relationid, String time, int rtype, boolean btns, String cname, String classId) {
        // The list of web addresses is fetched with the fixed argument 2; each entry pairs a type
        // with a URL.
        XRetrofit.create(ApiService.class)
                .getWebUrls(2)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolNotify>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolNotify>> baseModel) {
                        // When the returned list is null or empty nothing is sent to the view, so
                        // setUrl is not called at all.
                        if (!ToolsUtil.isListNull(baseModel.data)) {
                            List<SchoolNotify> list = baseModel.data;
                            // urls starts as the caller's url and stays that way when no entry has
                            // the requested type or the type has no branch below.
                            String urls = url;
                            // Entries are scanned in list order; a handled type stops at its first
                            // matching entry, except type 19.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getType() == type) {
                                    // Every link starts from the entry's URL passed through
                                    // getHostUrl and checkUrlFormat, then token and bang=1; with
                                    // token "abc", type 1 and userType 3 it ends in
                                    // token=abc&bang=1&userType=3.
                                    String link = StringUtils.checkUrlFormat(StringUtils.getHostUrl(list.get(i).getUrl(), "")) + "token=" + token + "&bang=1";
                                    if (type == 1) {
                                        link += "&userType=" + userType;
                                    } else if (type == 2) {
                                        link += "&id=" + userId;
                                    } else if (type == 3) {
                                        link += "&id=" + userId;
                                    } else if (type == 4) {
                                        link += "&userType=" + userType+ "&classID=" + classId;
                                    } else if (type == 5 || type == 6 || type == 7 || type == 8) {
                                        // Types 5 to 8, like the other branches that append an
                                        // empty string, keep just the part up to bang=1.
                                        link += "";
                                    } else if (type == 9) {
                                        // typeid must be non-null for type 9; only the value "1"
                                        // adds btns=true after rid.
                                        if (typeid.equals("1")) {
                                            link += "&rid=" + userId + "&btns=true";
                                        } else {
                                            link += "&rid=" + userId;
                                        }
                                    } else if (type == 10 || type == 11 || type == 12 || type == 13) {
                                        link += "";
                                    } else if (type == 14) {
                                        // Appends with a leading "&", so type=2 follows bang=1 as
                                        // its own parameter.
                                        link += "&type=2&start=" + starttime + "&end=" + endtime + "&uid=" + uid;
                                    } else if (type == 15) {
                                        link += "&cid=" + cid;
                                    } else if (type == 16) {
                                        link += "&cid=" + cid;
                                    } else if (type == 17) {
                                        link += "&cid=" + cid;
                                    } else if (type == 18) {
                                        link += "&state=" + state + "&relationid=" + relationid + "&time=" + time;
                                    } else if (type == 19) {
                                        int index = 0;
                                        // rtype 1, 2 and 3 map to index 0, 1 and 2; any other
                                        // rtype leaves index at 0.
                                        switch (rtype) {
                                            case 1:
                                                index = 0;
                                                break;
                                            case 2:
                                                index = 1;
                                                break;
                                            case 3:
                                                index = 2;
                                                break;
                                        }
                                        // For example rtype 3 with state 1, relationid "a" and
                                        // time "b" appends &atype=1&year=a&num=b&rtype=3&index=2.
                                        link += "&atype=" + state + "&year=" + relationid + "&num=" + time + "&rtype=" + rtype + "&index=" + index;
                                        // Unlike the other types this skips the break, so with
                                        // several type-19 entries the link from the last one is
                                        // sent.
                                        urls = link;
                                        // a later entry of the same type may still replace this link
                                        continue;
                                    } else if (type == 20) {  //代办通讯录团队成员
                                        link += "&userType=" + userType;
                                    } else if (type == 21) {  //代办通讯录公共群组
                                        link += "&userType=" + userType;
                                    } else if (type == 22) {  //代办团队发起
                                        link += "&userType=" + userType;
                                    } else if (type == 23) {  //代办入职地址
                                        link += "&userType=" + userType;
                                    } else if (type == 24) {  //代办保外地址
                                        link += "&userType=" + userType;
                                    } else if (type == 25) {  //调入人员签章二维码
                                        link += "&userType=" + userType;
                                    } else if (type == 26) {  //学校测评条款
                                        link += "&userType=" + userType;
                                    } else if (type == 27) {  //公示投票test_select_web
                                        if(btns){
                                            // In this branch btns is true, so the appended text is
                                            // &btns=true.
                                            link += "&nid=" + cid + "&btns=" + btns;
                                        }else {
                                            link += "&nid=" + cid;
                                        }
                                    } else if (type == 28) {
                                        // For type 28 the marker type=0 is added only when rtype
                                        // is 999; otherwise the link ends at bang=1.
                                        if(rtype==999){
                                            //返回范围选择的链接
                                            link += "&type=" + 0;
                                            YLWLog.d("返回范围选择的链接：" + link);
                                        }

                                    } else if (type == 29) { //专业类别-扩展配置字典值
                                        // Types 29 and 30 read the user type from MyApp, not from
                                        // the userType argument.
                                        link += "&usertype=" + MyApp.getInstance().getUserType();

                                    } else if (type == 30) { //专业类别-扩展配置字典值
                                        link += "&usertype=" + MyApp.getInstance().getUserType();

                                    } else if (type == 31||type == 32||type == 33||type == 34) { //计划模板预览、编辑、课目编辑
                                        link += "";
                                    }else if(type == 35){  //查看学生照片
                                        link += "&id=" + cid + "&name=" + cname;
                                    }else if (type == 36) {  //阅卷老师评分
                                        link += "";
                                    } else if (type == 37) {   //发起专业申报
                                        if(!TextUtils.isEmpty(cid)){
                                            // For types 37, 39, 40, 50, 51 and 54 a non-empty cid
                                            // is appended as raw text with no separator or key, so
                                            // any leading & and parameter name must already be in
                                            // cid.
                                            link += cid;
                                        }
                                    } else if (type == 38) {   //专业申报结果
                                        link += "";
                                    } else if(type == 39){ //学科竞赛
                                        if(!TextUtils.isEmpty(cid)) {
                                            link += cid;
                                        }
                                    }else if(type == 40){ //学科竞赛详情
                                        if(!TextUtils.isEmpty(cid)) {
                                            link += cid;
                                        }
                                    } else if (type == 41) {    //排课页面跳转
                                        link += "&rid=" + cid + "&state=" + state;
                                    } else if (type == 42 ||type == 43 ||type == 44 ||type == 45 ||type == 46
                                            ||type == 47 ||type == 48 ||type == 49) {  //老师评分、导师评分、学生评分、学校评分
                                        link += "";
                                    } else if (type == 50) {   //省级荣誉发起方案
                                        if(!TextUtils.isEmpty(cid)){
                                            link += cid;
                                        }
                                    } else if (type == 51) {   //联系人第二版
                                        if(!TextUtils.isEmpty(cid)){
                                            link += cid;
                                        }
                                    } else if (type == 52 ||type == 53) {  //列表判分
                                        link += "";
                                    } else if (type == 54) {   //查看报考详情
                                        if(!TextUtils.isEmpty(cid)){
                                            link += cid;
                                        }
                                    } else if (type == 55 ||type == 56) {  //创建计划分配学校和系部
                                        link += "";
                                    }else if (type == 60) {  //评估评价
                                        link += "&userType=" + userType;
                                    }
                                    else if (type == 62) {
                                        //移动端论文管理列表
                                        link += "&userType=" + userType;
                                    }
                                    else if (type == 67 || type == 77) {
                                        link += "";
                                    } else {
                                        // other types keep the current link and keep searching
                                        continue;
                                    }
                                    // Reached by every handled type except 19: the first matching
                                    // entry wins and the loop ends.
                                    urls = link;
                                    break;
                                }
                            }
                            // Called once per non-empty response, with either the built link or
                            // the caller's url.
                            mView.setUrl(urls);
                        }
                    }
                });
    }


}
