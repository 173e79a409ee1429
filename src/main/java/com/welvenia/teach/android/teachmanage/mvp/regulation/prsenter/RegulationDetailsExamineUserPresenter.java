/*
 * Loads the recipient lists behind a regulation or policy item, and the experience posts of a
 * policy, passing each parsed response to the view. getUserList picks one of six endpoints from
 * examType and isDetails, and sends paging, search and optional organisation filters.
 * getPolicyExperienceReadList and getPolicyExperienceList each build their own map for an
 * experience endpoint. All three show loading before the request and pass data on only for a
 * successful response. getUserList and getPolicyExperienceList also forward errors to
 * mView.onError after the base observer has handled them.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationDetailsExamineUserContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class RegulationDetailsExamineUserPresenter extends BasePresenter<IRegulationDetailsExamineUserContract.View>
implements IRegulationDetailsExamineUserContract.Presenter {


    /**
     * 获取用户指定列表数据
     *   @param dataType       数据类型         1教学 2UDMPM日程 3班务 4政策法规 5行政
     *   @param relationId    关联id
     *   @param pushType      上报类型，默认 0通知 1交流 2探索
     *   @param flag          列表类型         不传获取全部，1已读、未完成、合格   2未读、已完成、不合格
     *   @param examType      列表来源         0 读取   1 考试   其他 补考
     *   @param page          当前页码     分页获取，页码从0开始
     *   @param size          每页数据量
     *   @param orgType       组织架构 1部门 2班级 3学段
     *   @param orgId         组织架构id
     *   @param hasOrg        是否有组织架构
     *   @param username      用户名称
     *   @param isDetails     是否是详情
     *   @param noOrgFilter   不过滤组织架构
     */
    @Override
    public void getUserList(int dataType, String relationId, int pushType, int flag, int examType, int page, int size, int orgType, String orgId, boolean hasOrg, String username, boolean isDetails, boolean noOrgFilter) {

        Map<String, Object> params = new HashMap<>();
        params.put("type",dataType);
        params.put("relationid",relationId);
        params.put("pushtype",pushType);
        // A flag of 0 is left out of the map entirely instead of being sent as 0.
        if(flag != 0){
            params.put("flag",flag);
        }
        params.put("page",page);
        params.put("size",size);

        // The organisation keys are added only when hasOrg is true and noOrgFilter is false. In
        // that case an empty or null orgId goes out as "0", so hasOrg true with orgId null sends
        // orgtype plus orgid "0".
        if(!noOrgFilter && hasOrg){
            //教研组、行政组
            params.put("orgtype",orgType);
            params.put("orgid",TextUtils.isEmpty(orgId) ? "0" : orgId);
        }
        // username is put whether or not it is null or empty.
        params.put("username",username);
        mView.showLoading(null);
        TeachApiService apiService = XRetrofit.create(TeachApiService.class);
        Observable<BaseResponse<RegulationUserDataBean>> observable;
        // examType 0 selects the read endpoints, 1 the test endpoints, and any other value the
        // makeup endpoints. isDetails then picks the details variant, so examType 2 with isDetails
        // true calls makeupUserdetails.
        if(examType == 0){
            if(!isDetails){
                observable = apiService.readUserList(params);
            }else{
                observable = apiService.readUserDetails(params);
            }
        }else if(examType == 1){

            if(!isDetails){
                observable = apiService.testUserList(params);
            }else{
                observable = apiService.testUserDetails(params);
            }

        }else{
            if(!isDetails){
                observable = apiService.makeupUserList(params);
            }else{
                observable = apiService.makeupUserdetails(params);
            }
        }
        // All six endpoints return BaseResponse<RegulationUserDataBean>, so one pipeline and one
        // observer handle whichever was chosen.
        observable.compose(RxSchedulers.<BaseResponse<RegulationUserDataBean>>observable())
                .compose(mView.<BaseResponse<RegulationUserDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RegulationUserDataBean>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<RegulationUserDataBean> result) {
                        // On status 200 the whole data object goes to setTabTitle first, then its
                        // list goes to setRegulationUser. A null result or another status delivers
                        // nothing.
                        if(result != null && result.status == 200){
                            mView.setTabTitle(result.data);
                            mView.setRegulationUser(result.data.list);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the view receives the same throwable.
                        super.onError(e);
                        mView.onError(e);
                    }
                });

    }




    /**
     *  政策经验交流 接收人结果列表
     * @param eid   关联id
     * @param rtype  0未读  1已读
     * @param pushtype   上报类型，默认  0通知 1交流 2探索
     * @param page   当前页码    分页获取 从0开始
     * @param size   每页数据量
     * @param username  用户姓名 模糊搜索
     *
     */
    @Override
    public void getPolicyExperienceReadList(String eid, int rtype, int pushtype,int page, int size, String username) {

        Map<String, Object> params = new HashMap<>();
        params.put("eid", eid);
        // An rtype of -1 means the rtype key is omitted; any other value is sent.
        if(rtype != -1){
            params.put("rtype", rtype);
        }
        params.put("pushtype", pushtype);
        params.put("username", username);
        params.put("page", page);
        params.put("size", size);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicyExperienceReadList(params)
                .compose(RxSchedulers.<BaseResponse<BulletinReadData>>observable())
                .compose(mView.<BaseResponse<BulletinReadData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<BulletinReadData>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<BulletinReadData> result) {
                        // Only a response for which success() holds reaches the view. There is no
                        // onError override here, so failures stop at the base ResultObserver.
                        if(result.success()){
                            mView.setPolicyExperienceReadList(result.data);
                        }
                    }


                });
    }


    /**
     *  获取政策学校  经验贴
     * @param rId    关联id
     * @param rType  关联类型    0业务 1事务 2留痕
     * @param orderBy  排序规则    1按发布时间倒序 2按发布时间正序
     * @param page   当前页码    分页获取 从0开始
     * @param size   每页数据量
     * @param isRead  是否是已读经验贴
     * @param currentTabIndex  当前选中的tab
     */
    @Override
    public void getPolicyExperienceList(String rId, int rType, int orderBy, int page,
                                        int size, boolean isRead, int currentTabIndex) {
        // The map holds only rid, rtype, page, size, orderby and pushtype.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rId);
        params.put("rtype", rType);
        params.put("page", page);
        params.put("size", size);
        params.put("orderby", orderBy);
        // The selected tab index is sent directly as pushtype, so tab 1 requests pushtype 1; tab
        // order has to line up with the pushtype values.
        params.put("pushtype",currentTabIndex);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicyExperienceList(params)
                .compose(RxSchedulers.<BaseResponse<ExperienceBean>>observable())
                .compose(mView.<BaseResponse<ExperienceBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExperienceBean>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<ExperienceBean> result) {
                        if(result.success()){
                            mView.setPolicyExperienceList(result.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onError(e);
                    }
                });
    }

}
