/*
 * Builds the address of a web page and renews the login token for a view that shows web content.
 * getWebViewUrl fetches a list of typed web entries, picks the entry whose type equals the
 * requested one, and appends the token plus type-specific query parameters before handing the
 * result to the view. getFDToken calls the renewal endpoint, shows loading meanwhile, and on
 * success hands the app's current token to the view, or on failure may send the user to login and
 * reports the status to a routed service. Both methods use mView at once, so the view must be
 * attached before either is called.
 */
package com.dalsarex.welvenia_student.mvp.check_result.web.presenter;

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
import com.dalsarex.welvenia_student.mvp.check_result.web.IEduWebContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Stateless apart from the attached view; each call starts its own request and reports only
 * through mView.
 */
public class EduWebPresenter extends BasePresenter<IEduWebContract.View> implements IEduWebContract.Presenter {

    /**
     * Most parameters are used only by some types, and many types add nothing beyond the token;
     * when no entry of the requested type exists, url is passed through unchanged, and when the
     * fetched list is empty or null the view gets nothing at all.
     */
    @Override
    public void getWebViewUrl(String url, int srctype, String token, int usertype, String uid, String codetype, String bt, String lt, String mbrid, String classid, int status, String officeid, String gifttype, int range, boolean btns, String cname, String groupid) {
        // The scheduler transformer and the view's bindToLife are applied before subscribing, so
        // mView must not be null here.
        XRetrofit.create(ApiService.class).getWebUrls(2)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolNotify>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolNotify>> t) {
                        // An empty or null list skips setUrl entirely, so the view keeps whatever
                        // URL it had before.
                        if (!ToolsUtil.isListNull(t.data)) {
                            // Starts as the caller's url, which is what reaches the view if no
                            // entry's type matches srctype.
                            String finalUrl = url;
                            for (int i = 0; i < t.data.size(); i++) {
                                // Only entries whose type equals srctype are considered; the
                                // others are skipped without changing finalUrl.
                                if (t.data.get(i).getType() == srctype) {
                                    // The entry's URL goes through getHostUrl and then
                                    // checkUrlFormat before the query string is appended directly
                                    // to it.
                                    String addr = StringUtils.checkUrlFormat(StringUtils.getHostUrl(t.data.get(i).getUrl(),""));
                                    // Rebuilt from scratch for each matching entry, so any earlier
                                    // matches leave no trace; with token "T" the result so far is
                                    // addr + "token=T&bang=1".
                                    finalUrl = addr + "token=" + token + "&bang=" + 1;
                                    // For example, srctype 4 with usertype 2 and groupid "g7" ends
                                    // as addr + "token=T&bang=1&userType=2&classID=g7".
                                    if (srctype == 1) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 2) {
                                        finalUrl = finalUrl + "&id=" + uid;
                                    } else if (srctype == 3) {
                                        finalUrl = finalUrl + "&id=" + uid;
                                    } else if (srctype == 4) {
                                        finalUrl = finalUrl + "&userType=" + usertype + "&classID=" + groupid;
                                    } else if (srctype == 5) {

                                    } else if (srctype == 6) {

                                    } else if (srctype == 7) {

                                    } else if (srctype == 8) {

                                    } else if (srctype == 9) {
                                        // Only the string "1" adds "&btns=true"; any other
                                        // codetype gives just "&rid=" + uid, and codetype must not
                                        // be null here.
                                        if (codetype.equals("1")) {
                                            finalUrl = finalUrl + "&rid=" + uid + "&btns=" + true;
                                        } else {
                                            finalUrl = finalUrl + "&rid=" + uid;
                                        }
                                    } else if (srctype == 10) {

                                    } else if (srctype == 11) {

                                    } else if (srctype == 12) {

                                    } else if (srctype == 13) {

                                    } else if (srctype == 14) {
                                        // Type 14 always sends "type=2" and takes start and end
                                        // from bt and lt, with mbrid as uid.
                                        finalUrl = finalUrl + "&type=2" + "&start=" + bt + "&end=" + lt + "&uid=" + mbrid;
                                    } else if (srctype == 15) {
                                        finalUrl = finalUrl + "&cid=" + classid;
                                    } else if (srctype == 16) {
                                        finalUrl = finalUrl + "&cid=" + classid;
                                    } else if (srctype == 17) {
                                        finalUrl = finalUrl + "&cid=" + classid;
                                    } else if (srctype == 18) {
                                        // Type 18 reuses status, officeid and gifttype as the
                                        // values of state, relationid and time.
                                        finalUrl = finalUrl + "&state=" + status + "&relationid=" + officeid + "&time=" + gifttype;
                                    } else if (srctype == 19) {
                                        // Maps range 1, 2 and 3 to index 0, 1 and 2; any other
                                        // range, such as 0 or 999, also yields index 0.
                                        int typeIndex;
                                        switch (range){
                                            case 1:
                                                typeIndex = 0;
                                                break;
                                            case 2:
                                                typeIndex = 1;
                                                break;
                                            case 3:
                                                typeIndex = 2;
                                                break;
                                            default:
                                                typeIndex = 0;
                                                break;
                                        }
                                        // With status 1, officeid "2023", gifttype "5" and range 3
                                        // this appends "&atype=1&year=2023&num=5&rtype=3&index=2";
                                        // since the loop then continues, a later entry of type 19
                                        // replaces this result.
                                        finalUrl = finalUrl + "&atype=" + status + "&year=" + officeid + "&num=" + gifttype + "&rtype=" + range + "&index=" + typeIndex;
                                        //不结束查找，后续同类型项会覆盖链接
                                        continue;
                                    } else if (srctype == 20) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 21) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 22) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 23) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 24) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 25) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 26) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    } else if (srctype == 27) {
                                        // When btns is false the btns key is omitted rather than
                                        // sent as false.
                                        if (btns){
                                            finalUrl = finalUrl + "&nid=" + classid +"&btns=" + btns;
                                        }else{
                                            finalUrl = finalUrl + "&nid=" + classid ;
                                        }
                                    }else if(srctype == 28){
                                        // Any range other than 999 leaves type 28 with only the
                                        // token and bang parameters.
                                        if (range == 999) {
                                            finalUrl = finalUrl + "&type=0" ;
                                            YLWLog.d("返回范围选择的链接："+finalUrl);
                                        }
                                    }else if (srctype == 29) {
                                        // Types 29 and 30 take the user type from the app instance
                                        // and ignore the usertype argument; the key is lowercase
                                        // usertype here.
                                        finalUrl = finalUrl + "&usertype=" + MyApp.getInstance().getUserType();
                                    }else if (srctype == 30) {
                                        finalUrl = finalUrl + "&usertype=" + MyApp.getInstance().getUserType();
                                    }else if (srctype == 31) {

                                    }else if (srctype == 32) {

                                    }else if (srctype == 33) {

                                    }else if (srctype == 34) {
                                        // A null or empty mbrid still adds the key, as "&uid="
                                        // with no value.
                                        finalUrl = finalUrl + "&uid=" + (TextUtils.isEmpty(mbrid)?"":mbrid);
                                    }else if (srctype == 35) {
                                        finalUrl = finalUrl + "&id=" + classid + "&name=" + cname;
                                    }else if (srctype == 36) {

                                    }else if (srctype == 37) {
                                        // Types 37, 39, 40, 50, 51 and 54 append classid raw, with
                                        // no key, and only when it is non-empty.
                                        if (!TextUtils.isEmpty(classid)) {
                                            finalUrl = finalUrl + classid;
                                        }
                                    }else if (srctype == 38) {

                                    }else if (srctype == 39) {
                                        if (!TextUtils.isEmpty(classid)) {
                                            finalUrl = finalUrl + classid;
                                        }
                                    }else if (srctype == 40) {
                                        if (!TextUtils.isEmpty(classid)) {
                                            finalUrl = finalUrl + classid;
                                        }
                                    }else if (srctype == 41) {
                                        // Type 41 uses classid as rid and status as state.
                                        finalUrl = finalUrl + "&rid=" +  classid+"&state="+status;
                                    }else if (srctype == 42) {

                                    }else if (srctype == 43) {

                                    }else if (srctype == 44) {

                                    }else if (srctype == 45) {

                                    }else if (srctype == 46) {

                                    }else if (srctype == 47) {

                                    }else if (srctype == 48) {

                                    }else if (srctype == 49) {

                                    }else if (srctype == 50) {
                                        if (!TextUtils.isEmpty(classid)) {
                                            finalUrl = finalUrl + classid;
                                        }
                                    }else if (srctype == 51) {
                                        if (!TextUtils.isEmpty(classid)) {
                                            finalUrl = finalUrl + classid;
                                        }
                                    }else if (srctype == 52) {

                                    }else if (srctype == 53) {

                                    }else if (srctype == 54) {
                                        if (!TextUtils.isEmpty(classid)) {
                                            finalUrl = finalUrl + classid;
                                        }
                                    }else if (srctype == 55) {

                                    }else if (srctype == 56) {

                                    }
                                    else if (srctype == 57) {
                                        // Type 57 sends classid under the key id.
                                        finalUrl = finalUrl + "&id=" + classid;
                                    }else if (srctype == 58) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 61) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 60) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 62) {
                                        finalUrl = finalUrl + "&userType=" + usertype;

                                    }
                                    else if (srctype == 63) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 64) {
                                        // Type 64 sends groupid under classId, while type 4 uses
                                        // classID.
                                        finalUrl = finalUrl + "&userType=" + usertype+"&classId="+groupid;
                                    }
                                    else if (srctype == 65) {

                                    }
                                    else if (srctype == 66) {

                                    }
                                    else if (srctype == 68) {

                                    }
                                    else if (srctype == 69) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 70) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 71) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 72) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 73) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 74) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 75) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else if (srctype == 76) {
                                        finalUrl = finalUrl + "&userType=" + usertype;
                                    }
                                    else {
                                        //未处理的类型保留传入的链接并继续查找
                                        finalUrl = url;
                                        continue;
                                    }
                                    // Reached by every listed type except 19, so the first
                                    // matching entry decides the URL; types not in the chain, such
                                    // as 59 or 67, fall into the else branch, keep url and keep
                                    // searching.
                                    break;
                                }
                            }
                            // Called once per non-empty response, after the loop, with either the
                            // built URL or the unchanged url.
                            mView.setUrl(finalUrl);
                        }
                    }
                });
    }

    /**
     * params is passed to the renewal endpoint as given; the view's token is not taken from the
     * response body.
     */
    @Override
    public void getFDToken(HashMap<String, Object> params) {
        // Every path that gets an answer or an error calls hideLoading, so the indicator does not
        // stay on.
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .tokenRenewals(params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody t) {
                        mView.hideLoading();
                        // The raw body is read as a string and parsed into a Code, whose status
                        // alone decides the outcome.
                        String str = XRetrofit.getResponseBodyString(t);
                        Code code = GsonUtil.getInstance().fromJson(str, Code.class);
                        // Status 200 is the only success; anything else takes the failure path.
                        if (code.getStatus() == 200) {
                            YLWLog.d("HTTP", "EduWeb续约Token接口刷新Token成功");
                            // The view receives the token currently held by the app instance, not
                            // a value parsed from this response.
                            mView.setFDToken(MyApp.getInstance().getToken());
                        } else {
                            YLWLog.d("HTTP", "EduWeb续约Token接口刷新Token失败");
                            // Statuses 11001, 11003 and 10006 skip the redirect to login; every
                            // other failure calls toLogin(true).
                            if(code.getStatus() != 11001&&code.getStatus() != 11003&&code.getStatus() != 10006){
                                YLWLog.d("HTTP", "EduciotRetryWithNewToken=======tokenRenewals=========");
                                XRetrofit.toLogin(true);
                            }
                            // Looked up by route on every failure, including the three statuses
                            // that skip login, and given the Code only when the service is found.
                            IBasicArouterService iCheckUserLoginStateService = (IBasicArouterService) ARouterHelper
                                    .getInstance().buildService("/userModule/services/CheckUserLoginStateServiceImpl");
                            if (iCheckUserLoginStateService != null) {
                                iCheckUserLoginStateService.setData(code);
                            }
                        }
                    }

                    // The base handler runs first, then the loading indicator is hidden; the
                    // view's token is left as it was.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

}
