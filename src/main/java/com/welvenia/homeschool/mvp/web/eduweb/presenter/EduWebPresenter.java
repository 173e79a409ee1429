/*
 * Serves the educational web screen with two network calls, each composed with RxSchedulers and
 * bound to the view's lifecycle. getFDToken posts renewal parameters while a loading indicator
 * shows. On status 200 it gives the view the token the app already holds. On any other status it
 * reports the result to a routed login-state service and may send the user to login. getWebViewUrl
 * fetches the server-configured address list and picks the entry matching type. It appends the
 * token and per-type query parameters, then passes the finished address to setUrl.
 */
package com.welvenia.homeschool.mvp.web.eduweb.presenter;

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
import com.welvenia.homeschool.mvp.web.eduweb.IEduWebContract;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * mView comes from BasePresenter and must be attached before either method runs, since both use it
 * at once.
 */
public class EduWebPresenter extends BasePresenter<IEduWebContract.View> implements IEduWebContract.Presenter {

    /**
     *  获取Token
     */
    @Override
    public void getFDToken(HashMap<String, Object> parmsMap) {
        // Both onResult and onError call hideLoading, which pairs them with this call.
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .tokenRenewals(parmsMap)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        mView.hideLoading();
                        // The raw body is read to a string and parsed as Code by hand. Only its
                        // status picks the branch below.
                        String res=XRetrofit.getResponseBodyString(responseBody);
                        Code code=GsonUtil.getInstance().fromJson(res,Code.class);
                        if(code.getStatus()== 200){
                            //续约成功，返回当前会话Token
                            YLWLog.d("HTTP","EduWeb续约Token接口刷新Token成功");
                            // The view gets the token already stored in MyApp, not a value taken
                            // from this response.
                            mView.setFDToken(MyApp.getInstance().getToken());
                        }else{
                            YLWLog.d("HTTP","EduWeb续约Token接口刷新Token失败");
                            //除11001/11003/10006外，直接跳转登录
                            if(code.getStatus()!= 11001 && code.getStatus()!= 11003 && code.getStatus()!= 10006){
                                YLWLog.d("HTTP","EduciotRetryWithNewToken=======tokenRenewals=========");
                                XRetrofit.toLogin(true);
                            }
                            // The service is looked up by route path on every failure and used
                            // without a null check, so that route must be registered.
                            IBasicArouterService basicArouterService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/services/CheckUserLoginStateServiceImpl");
                            basicArouterService.setData(code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs before the loading indicator is
                        // hidden.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getWebViewUrl(final String url, final int type, final String token, final int usertype, final String userid, final String typeid, final String starttime, final String endtime, final String uid, final String cid, final int state, final String relationid, final String time, final int rtype, final boolean btns, final String cname, final String classid) {
        // The request argument is fixed whatever type is passed, and choosing by type happens in
        // onResult. Unlike getFDToken, this call shows no loading indicator.
        XRetrofit.create(ApiService.class)
                .getWebUrls(2)
                .compose(RxSchedulers.<BaseResponse<List<SchoolNotify>>>observable())
                .compose(mView.<BaseResponse<List<SchoolNotify>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolNotify>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolNotify>> data) {
                        // 获取后台配置的H5根地址
                        if(!ToolsUtil.isListNull(data.data)){

                            // This value reaches setUrl unchanged when no entry's type equals
                            // type.
                            String new_url=url;//默认正确的地址

                            List<SchoolNotify> list= data.data;
                            // Entries are scanned in list order. For most types, the first match
                            // ends the scan at the break below.
                            for (int i = 0; i < list.size(); i++) {
                                if(list.get(i).getType()==type){
                                    // Each match rebuilds new_url from that entry's address,
                                    // passed through getHostUrl and checkUrlFormat.
                                    // token=...&bang=1 is appended with no separator, so the
                                    // formatted base must end where a parameter can start. All
                                    // values here and below are joined as given, without URL
                                    // encoding.
                                    new_url=StringUtils.checkUrlFormat(StringUtils.getHostUrl(list.get(i).getUrl(),""))+"token="+token+"&bang=1";
                                    if(type==1){//意见反馈接口
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==2){//我的公告///校园公告///系统通知
                                        new_url=new_url+ "&id=" +userid;
                                    }else if(type==3){//校园日志
                                        new_url=new_url+ "&id=" +userid;
                                    }else if(type==4){//我的研修
                                        new_url=new_url+ "&userType=" +usertype + "&classID=" +classid;
                                    }else if(type==5){//课表（学生课表）///院校页面、班级页面----》学生（班级）
                                        // Types 5 to 8 and 10 to 13 add nothing, and neither do
                                        // the empty branches further down. Their address carries
                                        // only the token and bang parameters.
                                        new_url=new_url;
                                    }else if(type==6){//课表（教师课表）
                                        new_url=new_url;
                                    }else if(type==7){//课表（班级课表）
                                        new_url=new_url;
                                    }else if(type==8){//我的课表
                                        new_url=new_url;
                                    }else if(type==9){//第一页（待办页面、已办页面、发起的、讨论邀请）///流程管理、教学流程、节点跳转、流程实例
                                        // typeid must be non-null when type is 9, since equals is
                                        // called on it. Only "1" adds btns=true.
                                        if(typeid.equals("1")){
                                            new_url = new_url + "&rid=" +userid + "&btns=" + true;
                                        }else{
                                            new_url = new_url + "&rid=" +userid;
                                        }
                                    }else if(type==10){//院务、教务、教师满意度
                                        new_url=new_url;
                                    }else if(type==11){//校务
                                        new_url=new_url;
                                    }else if(type==12){//教务
                                        new_url=new_url;
                                    }else if(type==13){//满意度度调查
                                        new_url=new_url;
                                    }else if(type==14){//添加月考///校园日历（课程安排）
                                        // Like the other branches there is a leading "&", so
                                        // "type=2" follows "bang=1" as its own parameter.
                                        new_url=new_url + "&type=2&start=" +starttime+"&end="+endtime+"&uid="+uid;
                                    }else if(type==15){//校园日志（评论）
                                        new_url=new_url+"&cid="+cid;
                                    }else if(type==16){//校园公告（评论）
                                        new_url=new_url+"&cid="+cid;
                                    }else if(type==17){//全部知识
                                        new_url=new_url+"&cid="+cid;
                                    }else if(type==18){//发起-周课表///已办-我申请的
                                        // For type 18, state, relationid and time go into
                                        // parameters of the same names.
                                        new_url=new_url + "&state=" +state+"&relationid="+relationid+"&time="+time;
                                    }else if(type==19){//请假详情///值班详情
                                        int index=0;
                                        //rtype映射为网页排序参数index：1→0，2→1，3→2，其他→0
                                        if(rtype==1){
                                            index=0;
                                        }else if(rtype==2){
                                            index=1;
                                        }else if(rtype==3){
                                            index=2;
                                        }
                                        // The same three arguments are reused here under the names
                                        // atype, year and num. For rtype 2 the tail ends in
                                        // &rtype=2&index=1. Because of the continue that follows,
                                        // a later type 19 entry rebuilds new_url from its own
                                        // address, so the last matching entry is the one that
                                        // reaches setUrl.
                                        new_url=new_url+ "&atype=" +state+"&year="+relationid+"&num="+time+"&rtype="+rtype+"&index="+index;
                                        //继续查找后续同类型配置
                                        continue;
                                    }else if(type==20){//我的-反馈建议
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==21){//记账本
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==22){//资金管理
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==23){//收银台
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==24){//订单查询
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==25){//收银台未开通
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==26){//学生查询未开通
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==27){//自动组卷
                                        if(btns){//函数页面
                                            // This branch runs only when btns is true, so the
                                            // appended text is always btns=true.
                                            new_url=new_url+ "&nid=" +cid + "&btns=" + btns;


                                        }else{//入口页面
                                            new_url=new_url+ "&nid=" +cid;
                                        }

                                    }else if(type==28){//我的-设置-关于我们
                                        // Only rtype 999 adds type=0. Any other rtype leaves type
                                        // 28 with the token only.
                                        if(rtype==999){//福利支付权限入口
                                            new_url=new_url+ "&type=0";//type类型:0:整体整校福利权限，1:学校权限，2：年级权限，3：班级权限
                                            YLWLog.d("返回范围选择的链接："+new_url);
                                        }
                                    }else if(type==29){//我的权限
                                        // Types 29 and 30 take the user type from MyApp rather
                                        // than the usertype argument, and use the lower-case key
                                        // usertype.
                                        int userType = MyApp.getInstance().getUserType();
                                        new_url=new_url+ "&usertype=" +userType;
                                    }else if(type==30){//我的权限
                                        int userType = MyApp.getInstance().getUserType();
                                        new_url=new_url+ "&usertype=" +userType;
                                    }else if(type==31){//快速举报详情

                                    }else if(type==32){//我要表扬详情

                                    }else if(type==33){//我的提报详情

                                    }else if(type==34){//处分记录
                                    }else if(type==35){//年级管理----》学期分析
                                        new_url=new_url+ "&id=" +cid+"&name="+cname;
                                    }else if(type==36){//我的――处分记录
                                    }else if(type==37){//福利支付统计
                                        // Types 37, 39, 40, 50, 51 and 54 append cid directly with
                                        // no key or separator, so cid must carry its own leading &
                                        // and parameter name. A null or empty cid adds nothing.
                                        if(!TextUtils.isEmpty(cid)){
                                            new_url=new_url + cid;
                                        }
                                    }else if(type==38){//收银台开通记录/申诉撤销
                                    }else if(type==39){//订单查询（明细）
                                        if(!TextUtils.isEmpty(cid)){
                                            new_url=new_url + cid;
                                        }
                                    }else if(type==40){//详情
                                        if(!TextUtils.isEmpty(cid)){
                                            new_url=new_url + cid;
                                        }
                                    }else if(type==41){//调班申请――――等等选择老师跳转使用
                                        // Type 41 sends cid under the key rid, along with state.
                                        new_url=new_url+"&rid="+cid+"&state="+state;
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
                                            new_url=new_url + cid;
                                        }
                                    }else if(type==51){
                                        if(!TextUtils.isEmpty(cid)){
                                            new_url=new_url + cid;
                                        }
                                    }else if(type==52){//选择学生（选择请假的学生、班级学情统计）

                                    }else if(type==53){//选择老师（流程管理-HR发起页面教师选择）

                                    }else if(type==54){//选择学生（流程管理-HR发起页面学生选择）
                                        if(!TextUtils.isEmpty(cid)){
                                            new_url=new_url + cid;
                                        }
                                    }else if(type==55){

                                    }else if(type==56){

                                    }else if(type==57){
                                        // Type 57 sends cid under the key id.
                                        new_url=new_url+ "&id=" +cid;
                                    }else if(type==58){
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else if(type==61){
                                        new_url=new_url+ "&userType=" +usertype;
                                    }else{
                                        //未处理的类型保留传入地址，继续查找
                                        new_url=url;
                                        // Resetting to url drops the base built from the entry.
                                        // For type 59, 60 or any value above 61, every match lands
                                        // here, so setUrl receives the caller's url unchanged.
                                        continue;
                                    }
                                    // Reached by every handled type except 19, so the first
                                    // matching entry decides the address.
                                    break;
                                }
                            }

                            // Called once per non-empty list, after the scan, with whichever
                            // address the loop left.
                            mView.setUrl(new_url);

                        }
                    }
                });
    }
}
