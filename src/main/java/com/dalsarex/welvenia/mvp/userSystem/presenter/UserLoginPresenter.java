/*
 * Runs login as a chain of network calls. userLogin builds the request map, packs the password
 * inside an AES-encrypted JSON blob, and on success stores the token and calls confirmUserRole.
 * That step fetches the role list and fills chooseBean with either the identity matching the saved
 * flag or the first role of the first school. roleChangeSubmit posts that choice, and loginSucc
 * records the school id and identity flag before handing the Code to the view. chooseBean and
 * mChangeSumitData are shared across these callbacks and are not reset here, so values from one
 * login carry into the next.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.AesUtils;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.SwitchPlatformBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.main.bean.ChangeListData;
import com.dalsarex.welvenia.mvp.main.bean.ChangeSumitData;
import com.dalsarex.welvenia.mvp.main.bean.IdentitiesBean;
import com.dalsarex.welvenia.mvp.main.bean.SchoolListBean;
import com.dalsarex.welvenia.mvp.userSystem.IUserLoginContract;
import com.dalsarex.welvenia.mvp.userSystem.bean.LoginAesBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.LoginRequestBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.VerifyCodeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class UserLoginPresenter extends BasePresenter<IUserLoginContract.View> implements IUserLoginContract.Presenter{

    /**
     * Selected identity, set by getChooseRole or setDefault and read by roleChangeSubmit and
     * loginSucc; its parent field points back to the school list entry it came from.
     */
    private IdentitiesBean chooseBean = null;
    /**
     * Parsed reply of the role-change post; it stays null when no role was chosen, and loginSucc
     * then skips the user type update.
     */
    private ChangeSumitData mChangeSumitData = null;

    @Override
    public void userLogin(LoginRequestBean bean) {

        mView.showLoading(null);

        Map<String, Object> map = new HashMap<>();
        map.put("account", bean.account);//账号
        map.put("version", bean.version);//版本号
        map.put("no", bean.no);//机器号
        map.put("cn", bean.cn);//客户端号
        map.put("so", bean.so);//唯一标识

        map.put("client", bean.client);//客户端名称

        // Environment type is read from the stored platform-switch JSON; "evn" is sent only when
        // that JSON parses to a non-null bean.
        final SwitchPlatformBean bean2 = GsonUtil.getInstance().fromJson(MyApp.getInstance().getSwitchPlatformData(), SwitchPlatformBean.class);
        if (bean2 != null) {
            map.put("evn", bean2.type);//环境
        }

        LoginAesBean loginAesBean = new LoginAesBean();

        // Code "0" puts the real password into the encrypted blob, and any other code sends an
        // empty pwd; both branches put the same code in the map. For example, code "0" with pwd
        // "abc" carries "abc", while code "1" carries "". Integer.valueOf throws
        // NumberFormatException if code is not numeric.
        if("0".equals(bean.code)){
            map.put("code",bean.code);
            loginAesBean.account = bean.account;
            loginAesBean.pwd = bean.pwd;
            loginAesBean.code = Integer.valueOf(bean.code);
            loginAesBean.phone = "";
            loginAesBean.checkcode = "";

        }else {
            map.put("code",bean.code);
            loginAesBean.account = bean.account;
            loginAesBean.pwd = "";
            loginAesBean.code = Integer.valueOf(bean.code);
            loginAesBean.phone = "";
            loginAesBean.checkcode = "";
        }
        // The whole LoginAesBean is serialized to JSON and encrypted with the app's sign password
        // and key, and that ciphertext, not the plain password, is sent as "pwd".
        String pwd_tmp = AesUtils.encryptString2String(GsonUtil.getInstance().getGson().toJson(loginAesBean),MyApp.getInstance().getSignPw(), MyApp.getInstance().getSignKey());

        map.put("pwd", pwd_tmp);

        XRetrofit.create(ApiService.class).userLogin(map)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String data = XRetrofit.getResponseBodyString(responseBody);
                        final Code code = GsonUtil.getInstance().fromJson(data, Code.class);
                        final String maxLimitFlag = StringUtils.xmlToStr(MyApp.getInstance().getCurrrentActivity(), R.string.host_str_login_max_input);
                        // There are three outcomes. A failure is toasted unless its status is 1003
                        // or its message contains the max-input string, in which case it returns
                        // silently. Only a success stores the token and continues to the role
                        // lookup. For example, status 1003 gives no toast and no further call.
                        if (!code.isSuccess() && code.status != 1003 && !code.getMsg().contains(maxLimitFlag)) {
                            ToastUtil.showLogToast(mView.getActivity(), code.getMsg());
                            return;
                        }else  if (!code.isSuccess()) {
                            return;
                        }else {
                            MyApp.getInstance().setToken(code.getToken());
                            confirmUserRole(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    private void confirmUserRole(final Code code){
        // Unlike userLogin, this chain has no bindToLife, so its callback is not tied to the
        // view's lifecycle.
        XRetrofit.create(WelveniaApiService.class).userRoleList()
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String data = XRetrofit.getResponseBodyString(responseBody);
                        ChangeListData result = GsonUtil.getInstance().fromJson(data, ChangeListData.class);
                        if (result != null) {

                            // getData() is dereferenced without a null check, so a reply without a
                            // data object throws here.
                            List<SchoolListBean> datas = result.getData().getData();

                            if (datas != null && datas.isEmpty() == false) {
                                String loginFlag = MyApp.getInstance().getIdentityFlag();
                            /*
                             *首先从自动登录的方式登录回来 MyApp.getInstance().getIdentityFlag()不为空拿到对应的bean
                             *失败从第二步
                             */
                                if (TextUtils.isEmpty(loginFlag) == false) {
                                    // The saved flag has the uid+sname form written by loginSucc.
                                    // If no identity matches, chooseBean becomes null and
                                    // setDefault falls back to the first role.
                                    chooseBean = getChooseRole(datas, loginFlag);
                                    setDefault(datas);
                                } else {
                                    //没有保存的身份标识时，默认选第一个身份
                                    setDefault(datas);
                                }
                            }
                        }
                        // Runs whether or not a role was found, so login still completes when the
                        // list is empty and chooseBean is null.
                        roleChangeSubmit(code);
                    }
                });
    }

    private void roleChangeSubmit(final Code code){
        // With no chosen role, the post is skipped and loginSucc gets mChangeSumitData as it
        // currently stands.
        if (chooseBean != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("schoolid", chooseBean.parent.schoolid);
            params.put("uid", chooseBean.uid);
            params.put("type", chooseBean.type);
            params.put("usertype", chooseBean.usertype);
            // childuserid is only sent when non-empty.
            if (!TextUtils.isEmpty(chooseBean.childuserid)){
                params.put("childuserid", chooseBean.childuserid);//孩子的UserId
            }
            params.put("oid", chooseBean.oid);
            XRetrofit.create(WelveniaApiService.class).roleChangeSubmit(params)
                    .compose(RxSchedulers.observable2())
                    .subscribe(new ResultObserver<ResponseBody>(true,true) {
                        @Override
                        protected void onResult(ResponseBody responseBody) {
                            String data = XRetrofit.getResponseBodyString(responseBody);
                            mChangeSumitData = GsonUtil.getInstance().fromJson(data, ChangeSumitData.class);
                            // loginSucc is only reached on a successful reply; on failure the view
                            // never receives loginSucc.
                            if (mChangeSumitData.isSuccess()) {
                                loginSucc(code, mChangeSumitData);
                            }
                        }
                    });
        }else {
            loginSucc(code, mChangeSumitData);
        }
    }

    private void loginSucc(Code code, ChangeSumitData data){
        if (chooseBean!= null) {
            MyApp.getInstance().setSchoolId(chooseBean.parent.schoolid);
            code.schoolid = chooseBean.parent.schoolid;
            if (data != null && data.getData() != null){
                code.setUsertype(data.getData().getUsertype());
            }
            // Stores uid+sname, the same key getChooseRole matches on the next login; for example,
            // uid "12" and sname "A" give "12A".
            MyApp.getInstance().setIdentityFlag(chooseBean.uid + chooseBean.sname);
        }
        mView.loginSucc(code);
    }

    private void setDefault(List<SchoolListBean> datas){
        if (chooseBean == null){
            // Only applies when nothing is chosen yet. It takes the first identity of the first
            // school and throws if that school's data list is null or empty.
            chooseBean = datas.get(0).data.get(0);
            chooseBean.parent = datas.get(0);
        }
    }

    /**
     * Scans schools in order and returns the first identity whose uid+sname equals the flag,
     * setting its parent; it returns null if none match. isFind lets the break leave the outer
     * loop too.
     */
    private IdentitiesBean getChooseRole(List<SchoolListBean> datas, String loginFlag){
        IdentitiesBean chooseBean = null;
        for (SchoolListBean schoolListBean: datas) {
            List<IdentitiesBean> roles = schoolListBean.data;
            if (roles != null && !roles.isEmpty()) {
                boolean isFind = false;
                for (IdentitiesBean bean : roles) {
                    String userFlag = bean.uid + bean.sname;
                    if (loginFlag.equals(userFlag)) {
                        isFind = true;
                        chooseBean = bean;
                        bean.parent = schoolListBean;
                        break;
                    }
                }
                if (isFind) break;
            }
        }
        return chooseBean;
    }

    @Override
    public void getVerifyCode(int type, String phone) {


        XRetrofit.create(WelveniaApiService.class).requestCode(type,phone)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VerifyCodeBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VerifyCodeBean> response) {
                        // Only status 200 passes the returned code to the view; any other status
                        // shows response.msg as a toast.
                        if(response.status == 200){
                            mView.getPhoneCodeSucc(response.data.code);
                        } else{
                            ToastUtil.showLogToast(mView.getActivity(), response.msg);
                        }
                    }
                });
    }


}
