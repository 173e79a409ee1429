/*
 * Fetches data for an embedded web page. One call renews the session token and gives the view the
 * current token. The other downloads a list of page entries and builds the final page address from
 * the matching entry. Both calls create an ApiService through XRetrofit and pass it through
 * RxSchedulers and the view's bindToLife. Results go back only through IHostEduWebContract.View
 * callbacks. The class declares no fields of its own, and mView comes from BasePresenter.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.text.TextUtils;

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
import com.dalsarex.welvenia.mvp.userSystem.IHostEduWebContract;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.LoginDialogHelp;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class HostEduWebPresenter extends BasePresenter<IHostEduWebContract.View> implements IHostEduWebContract.Presenter {

    /**
     * Asks the server to renew the token with the given params. On a 200 status it passes MyApp's
     * current token to the view, not any value read from the response body.
     */
    @Override
    public void getFDToken(HashMap<String, Object> params) {
        // The indicator is hidden in both onResult and onError, so every finished request clears
        // it.
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .tokenRenewals(params)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody httpResult) {
                        mView.hideLoading();
                        // The body is read as a raw string and parsed into Code only for its
                        // status; no token is taken from it here.
                        String data = XRetrofit.getResponseBodyString(httpResult);
                        Code code = GsonUtil.getInstance().fromJson(data, Code.class);
                        if (code.getStatus() == 200) {
                            YLWLog.d("HTTP", "EduWeb续约Token接口刷新Token成功");
                            mView.setFDToken(MyApp.getInstance().getToken());
                        } else {
                            YLWLog.d("HTTP", "EduWeb续约Token接口刷新Token失败");
                            // Any failing status other than the three listed ones also calls
                            // XRetrofit.toLogin(true). For those three, that call is skipped and
                            // only the dialog check below runs.
                            if (code.getStatus() != 11001 && code.getStatus() != 11003 &&
                                    code.getStatus() != 10006) {
                                YLWLog.d("HTTP","EduciotRetryWithNewToken=======tokenRenewals=========");
                                XRetrofit.toLogin(true);
                            }
                            // Runs for every non-200 status, so LoginDialogHelp sees the Code even
                            // when toLogin was already triggered.
                            LoginDialogHelp.getInstance().checkLoginCode(MyApp.getInstance().getCurrrentActivity(), code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Delegates to ResultObserver's error handling first, then hides the
                        // indicator opened by showLoading.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Builds the page address for the given type. It fetches the entries with getWebUrls(2), finds
     * an entry whose getType() equals type, and joins that entry's host part with the token and
     * type-specific query parameters. Each type uses only some of the arguments and ignores the
     * rest. No loading indicator or onError override is set up here.
     */
    @Override
    public void getWebViewUrl(String url, int type, String token, int usertype, String id,
                              String typeid, String start, String end, String uid,
                              String cid, int state, String relationid, String time, int rtype, boolean btns,String cname,String classId) {
        XRetrofit.create(ApiService.class)
                .getWebUrls(2)
                .compose(RxSchedulers.<BaseResponse<List<SchoolNotify>>>observable())
                .compose(mView.<BaseResponse<List<SchoolNotify>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolNotify>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolNotify>> listBaseResponse) {
                        // With a null or empty list, setUrl is never called, so not even the
                        // caller's url reaches the view.
                        if (!ToolsUtil.isListNull(listBaseResponse.data)) {
                            // The view receives the caller's url in two cases: no entry has a
                            // matching type, or every matching entry falls into the final
                            // unlisted-type branch.
                            String webUrl = url;
                            for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                if (listBaseResponse.data.get(i).getType() == type) {
                                    // Once a match is handled, only that entry's own URL feeds the
                                    // result; the passed url plays no further part.
                                    String basePart = StringUtils.getHostUrl(listBaseResponse.data.get(i).getUrl(), "");
                                    basePart = StringUtils.checkUrlFormat(basePart);
                                    // Example: token "abc" with type 2 and id "7" gives basePart +
                                    // "token=abc&bang=1&id=7".
                                    basePart += "token=" + token + "&bang=1";
                                    // Kept so the final else branch can undo the assignment below
                                    // and restore webUrl to its value before this entry.
                                    String previousUrl = webUrl;
                                    // Types with an empty branch, such as 5 to 8 and 10 to 13, end
                                    // up with basePart alone because of this default.
                                    webUrl=basePart;
                                    if (type == 1) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 2) {
                                        webUrl = basePart + "&id=" + id;
                                    } else if (type == 3) {
                                        webUrl = basePart + "&id=" + id;
                                    } else if (type == 4) {
                                        webUrl = basePart + "&userType=" + usertype+"&classID="+classId;
                                    } else if (type == 5) {
                                    } else if (type == 6) {
                                    } else if (type == 7) {
                                    } else if (type == 8) {
                                    } else if (type == 9) {
                                        // For type 9, id goes into rid, and typeid must be
                                        // non-null here. A typeid of "1" adds btns=true; for
                                        // example, id "5" gives ...&rid=5&btns=true.
                                        if (typeid.equals("1")) {
                                            webUrl = basePart + "&rid=" + id + "&btns=true";
                                        } else {
                                            webUrl = basePart + "&rid=" + id;
                                        }
                                    } else if (type == 10) {

                                    } else if (type == 11) {

                                    } else if (type == 12) {

                                    } else if (type == 13) {

                                    } else if (type == 14) {
                                        webUrl = basePart + "&type=2&start=" + start + "&end=" + end + "&uid=" + uid;
                                    } else if (type == 15) {
                                        webUrl = basePart + "&cid=" + cid;
                                    } else if (type == 16) {
                                        webUrl = basePart + "&cid=" + cid;
                                    } else if (type == 17) {
                                        webUrl = basePart + "&cid=" + cid;
                                    } else if (type == 18) {
                                        webUrl = basePart + "&state=" + state + "&relationid=" + relationid + "&time=" + time;
                                    } else if (type == 19) {
                                        // rtype 1, 2 and 3 map to index 0, 1 and 2, and any other
                                        // rtype keeps index 0. For example, rtype 3 gives
                                        // ...&rtype=3&index=2.
                                        int index = 0;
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
                                        // For this type, state, relationid and time are sent under
                                        // the names atype, year and num.
                                        webUrl = basePart + "&atype=" + state + "&year=" + relationid + "&num=" + time + "&rtype=" + rtype + "&index=" + index;
                                        // continue instead of break keeps scanning. A later entry
                                        // with type 19 rebuilds webUrl from its own URL, so the
                                        // last such entry wins.
                                        continue;
                                    } else if (type == 20) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 21) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 22) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 23) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 24) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 25) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 26) {
                                        webUrl = basePart + "&userType=" + usertype;
                                    } else if (type == 27) {
                                        // btns is appended only when true, giving either
                                        // ...&nid=<cid>&btns=true or ...&nid=<cid>.
                                        if (btns) {
                                            webUrl = basePart + "&nid=" + cid + "&btns=" + btns;
                                        } else {
                                            webUrl = basePart + "&nid=" + cid;
                                        }
                                    } else if (type == 28) {
                                        // Only rtype 999 adds type=0; any other rtype yields
                                        // basePart unchanged.
                                        if (rtype == 999) {
                                            webUrl = basePart + "&type=0";
                                            YLWLog.d("返回范围选择的链接："+webUrl);
                                        } else {
                                            webUrl = basePart;
                                        }
                                    } else if (type == 29) {
                                        // Types 29 and 30 ignore the usertype argument and read
                                        // the user type from MyApp instead.
                                        webUrl = basePart + "&usertype=" + MyApp.getInstance().getUserType();
                                    }else if(type==30){
                                        webUrl = basePart + "&usertype=" + MyApp.getInstance().getUserType();
                                    }else if(type == 31) {

                                    }else if(type==32) {

                                    }else if(type==33) {

                                    }else if(type==34) {

                                    } else if(type==35){
                                        webUrl = basePart + "&id=" + cid+"&name="+cname;
                                    }else if(type==36){

                                    }else if(type==37){
                                        // For types 37, 39, 40, 50, 51 and 54, cid is appended
                                        // as-is with no key name. An empty or null cid leaves just
                                        // basePart.
                                        if(!TextUtils.isEmpty(cid)){
                                            webUrl=basePart+cid;
                                        }
                                    }else if(type==38){

                                    }else if(type==39){
                                        if(!TextUtils.isEmpty(cid)){
                                            webUrl=basePart+cid;
                                        }
                                    }else if(type==40){
                                        if(!TextUtils.isEmpty(cid)){
                                            webUrl=basePart+cid;
                                        }
                                    }else if(type==41){
                                        webUrl = basePart + "&rid=" + cid+"&state="+state;
                                    }else if(type==42){

                                    }else if(type==43){

                                    }else if(type==44){

                                    }else if(type==45){

                                    }else if(type==46){

                                    }else if(type==47){

                                    }else if(type==48){

                                    }else if(type==49){

                                    }else if(type==50){
                                        if(!TextUtils.isEmpty(cid)){
                                            webUrl=basePart+cid;
                                        }
                                    }else if(type==51){
                                        if(!TextUtils.isEmpty(cid)){
                                            webUrl=basePart+cid;
                                        }
                                    }else if(type==52){

                                    }else if(type==53){

                                    }else if(type==54){
                                        if(!TextUtils.isEmpty(cid)){
                                            webUrl=basePart+cid;
                                        }
                                    }else if(type==55){

                                    }else if(type==56){

                                    }else if(type==57){
                                        webUrl = basePart + "&id=" + cid;
                                    }else if(type==58){
                                        webUrl = basePart + "&userType=" + usertype;
                                    }else if(type==61){
                                        webUrl = basePart + "&userType=" + usertype;
                                    }else if(type==60){
                                        webUrl = basePart + "&userType=" + usertype;
                                    }else if(type==62){
                                        webUrl = basePart + "&userType=" + usertype;
                                    }else if(type==63){
                                        webUrl = basePart + "&userType=" + usertype;
                                        // As with type 19, types 63 and 64 keep scanning, and the
                                        // last entry of the type decides the URL.
                                        continue;
                                    }else if(type==64){
                                        webUrl = basePart + "&userType=" + usertype+"&classId="+classId;
                                        continue;
                                    }else if(type==65){

                                    }else if(type==78){

                                    }else if(type==79){

                                    } else {
                                        // unlisted types keep the previous url and keep scanning
                                        webUrl = previousUrl;
                                        continue;
                                    }
                                    // Stops at the first handled match. For every type except 19,
                                    // 63, 64 and the unlisted ones, the earliest matching entry
                                    // decides the URL.
                                    break;
                                }
                            }
                            // Reached once after the loop whenever the list is non-empty. It
                            // delivers either the built URL or the caller's url unchanged.
                            mView.setUrl(webUrl);
                        }
                    }
                });
    }
}
