/*
 * Loads approval-style history lists for several screens and routes taps on their rows to detail
 * screens, all chosen by a string key. getHistoryList, getHistoryWithFilter and
 * getDispatchCarRecord pick a TeachApiService call. Each call is scheduled with RxSchedulers and
 * tied to the view's lifecycle with bindToLife, and its result goes back to the view. Most lists
 * arrive through setCarApplyHistory, while regulation and policy history use their own setters.
 * dealFilterData turns a SubmitTaskBean filter into request parameters and hands them to
 * mView.filterHistory. jumpDetail reads type fields on a HistoryBean to choose the activity to
 * open. The class keeps no state of its own beyond the inherited mView.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.WorkOvertimeApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ReplaceCardDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.ManageAuditApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.ManageAuditDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.PolicyRecordHistory;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationHistory;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.CampusEventsReviewTheDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.SchoolEventDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ICarApplyHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitHisBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.AdminSendCarsDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.TripPlanAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.UseCarApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.view.ReplayRecordAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.view.WorkReplayDetailAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network callback below reads mView when the response arrives, so the view must stay
 * attached until then; bindToLife ties each stream to the view's lifecycle.
 */
public class CarApplyHistoryPresenter extends BasePresenter<ICarApplyHistoryContract.View> implements ICarApplyHistoryContract.Presenter {
    @Override
    public void getHistoryList(String keyType,Map<String, Object> map) {
        // Loading is shown once for all keys. A keyType matching none of the branches issues no
        // request, so nothing in this method calls hideLoading for it.
        mView.showLoading(null);
        if ("car_apply_history".equals(keyType)) {
            getCarApplyHistory(map);
        } else if ("school_event_history".equals(keyType)) {
            getSchoolEventHistory(map);
        } else if ("work_replay_history".equals(keyType)) {
            getWorkReplayHistory(map);
        } else if ("over_time_apply_history".equals(keyType)) {
            getOverTimeApplyHistory(map);
        } else if ("special_approve_history".equals(keyType)) {
            getSpecialApproveHistory(map);
        } else if ("regulation_history".equals(keyType)) {
            getRegulationHistory(map);
        } else if ("policy_history".equals(keyType)) {
            getPolicyHistory(map);
        }
    }

    /**
     * Unlike the work-replay, regulation and policy loaders, this one does not override onError,
     * so mView.onFailed is not called when the request itself fails.
     */
    private void getSpecialApproveHistory(Map<String, Object> map) {
        XRetrofit.create(TeachApiService.class)
                .getApproveHistroyList(map)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        // hideLoading runs before the status check so the indicator clears whether
                        // the server reports success or an error.
                        mView.hideLoading();
                        // Only status 200 counts as success; any other status shows the server's
                        // msg as a toast and does not call setCarApplyHistory, so the view keeps
                        // whatever list it had.
                        if (s != null && s.status == 200) {
                            // Special-approval history reuses setCarApplyHistory, since every
                            // HistoryBean list in this class goes to that one view method.
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }
                });
    }

    /**
     * Overtime history follows the same pattern as the special-approval loader and sends the same
     * filter keys built in dealFilterData.
     */
    private void getOverTimeApplyHistory(Map<String, Object> map) {
        XRetrofit.create(TeachApiService.class)
                .getWorkOverTimeHistory(map)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }
                });
    }

    /**
     * Work-replay history is one of the three loaders that also report transport failures to the
     * view.
     */
    private void getWorkReplayHistory(Map<String, Object> map) {
        XRetrofit.create(TeachApiService.class)
                .getReviewHistory(map)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so ResultObserver's own error handling still
                        // happens, and then onFailed lets the view react, for example by ending a
                        // refresh.
                        super.onError(e);
                        mView.onFailed();
                    }
                });
    }

    /**
     * The map for this request can carry status, type, state, start, end and search, as built by
     * setSchoolEventFilterParams.
     */
    private void getSchoolEventHistory(Map<String, Object> map) {
        XRetrofit.create(TeachApiService.class)
                .getSchoolEventList(map)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }
                });
    }

    //用车申请单历史记录
    public void getCarApplyHistory(Map<String, Object> map) {
        // Does not call showLoading itself; when reached through getHistoryList the indicator is
        // already up, and onResult hides it.
        XRetrofit.create(TeachApiService.class)
                .getCarApplyHistory(map)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }
                });
    }


    /**
     * No showLoading here, but onResult still calls hideLoading. The three ints are passed to the
     * service exactly as given.
     */
    @Override
    public void getDispatchCarRecord(int openid, int rid, int type) {
        XRetrofit.create(TeachApiService.class)
                .getCarApplyRecord(openid, rid, type)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }
                });
    }

    @Override
    public void dealFilterData(SubmitTaskBean task, String keyStr) {
        // A fresh map for every call means filters from an earlier call never carry over into this
        // one.
        Map<String, Object> map = new HashMap<>();
        // Logs the raw filter bean as JSON before it is turned into parameters.
        YLWLog.i("请求参数："+new Gson().toJson(task));
        if ("car_apply_history".equals(keyStr)) {
            setCarApplyFilterParams(map, task);
            YLWLog.i("请求参数map："+new Gson().toJson(map));
            mView.filterHistory(map);
        } else if ("school_event_history".equals(keyStr)) {
            setSchoolEventFilterParams(map, task);
            YLWLog.i("请求参数map："+new Gson().toJson(map));
            mView.filterHistory(map);
        }else if("manage_audit_history".equals(keyStr)){
            // Manage-audit history is posted as a request body built from SubmitHisBean, not as a
            // query map, so it gets its own bean instead of the map.
            SubmitHisBean submitHis = new SubmitHisBean();
            setManageAuditParams(submitHis,task);
            mView.filterHistory(submitHis);
        }else if ("work_replay_history".equals(keyStr)) {
            setWorkReplayFilterParams(map, task);
            mView.filterHistory(map);
        } else if ("regulation_history".equals(keyStr)) {
            setRegulationilterParams(map, task);
            mView.filterHistory(map);
        }  else if ("policy_history".equals(keyStr)) {
            setPolicyfilterParams(map, task);
            mView.filterHistory(map);
        } else if ("over_time_apply_history".equals(keyStr) || "special_approve_history".equals(keyStr)) {
            String startTime = task.getStarttime();
            String endTime = task.getEndtime();
            String states = task.getStatus();
            if (!TextUtils.isEmpty(states)) {
                map.put("states", states);
            }
            if (!TextUtils.isEmpty(startTime)) {
                map.put("starttime", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                map.put("endtime", endTime);
            }
            mView.filterHistory(map);
        }

    }

    private void setManageAuditParams(SubmitHisBean submitHis, SubmitTaskBean task) {
        // A null task leaves submitHis at its defaults. The other setters read task without this
        // check.
        if (task == null)
            return;
        String begin = task.getBegin();
        String end = task.getEnd();
       List<Integer> states = task.getStates();
        if (!TextUtils.isEmpty(begin)) {
            submitHis.begin = begin;
        }
        if (!TextUtils.isEmpty(end)) {
            submitHis.end = end;
        }
        // Assigned unconditionally, so a null or empty states list from the task replaces whatever
        // submitHis held.
        submitHis.states = states;
    }


    private void setWorkReplayFilterParams(Map<String, Object> map, SubmitTaskBean task) {
        int cycle = task.getCycle();
        int stype = task.getStype();
        String title = task.getTitle();
        // Both branches of each conditional yield the value itself, so cycle and stype are always
        // put in the map, -1 included, unlike title, which is sent only when non-empty.
        map.put("cycle", cycle == -1 ? -1 : cycle);
        map.put("stype",stype == -1 ? -1 : stype);
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
    }

    /**
     * Maps the filter to the regulation query: title goes out as "name" and no as "nums". Each key
     * is added only when its string is non-empty, so null and "" are both skipped.
     */
    private void setRegulationilterParams(Map<String, Object> map, SubmitTaskBean task) {
        String state = task.getState();
        String teststate = task.getTeststate();
        String title = task.getTitle();
        String no = task.getNo();
        if (!TextUtils.isEmpty(state)) {
            map.put("state", state);
        }
        if (!TextUtils.isEmpty(teststate)) {
            map.put("teststate", teststate);
        }
        if (!TextUtils.isEmpty(title)) {
            map.put("name", title);
        }
        if (!TextUtils.isEmpty(no)) {
            map.put("nums", no);
        }
    }

    /**
     * Sends the same four keys under the same renames as the regulation filter, with empty values
     * skipped the same way.
     */
    private void setPolicyfilterParams(Map<String, Object> map, SubmitTaskBean task) {
        String state = task.getState();
        String teststate = task.getTeststate();
        String title = task.getTitle();
        String no = task.getNo();
        if (!TextUtils.isEmpty(state)) {
            map.put("state", state);
        }
        if (!TextUtils.isEmpty(teststate)) {
            map.put("teststate", teststate);
        }
        if (!TextUtils.isEmpty(title)) {
            map.put("name", title);
        }
        if (!TextUtils.isEmpty(no)) {
            map.put("nums", no);
        }
    }


    /**
     * Each of the six fields is sent under its own name, and only when non-empty.
     */
    private void setSchoolEventFilterParams(Map<String, Object> map, SubmitTaskBean task) {
        String status = task.getStatus();
        String type = task.getType();
        String state = task.getState();
        String start = task.getStart();
        String end = task.getEnd();
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(state)) {
            map.put("state", state);
        }
        if (!TextUtils.isEmpty(start)) {
            map.put("start", start);
        }
        if (!TextUtils.isEmpty(end)) {
            map.put("end", end);
        }

        String search = task.getSearch();
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }
    }

    /**
     * Joins the selected state codes into one comma-separated string. For example, [1, 3, 5]
     * becomes "1,3,5" and is sent as "state".
     */
    private void setCarApplyFilterParams(Map<String, Object> map, SubmitTaskBean task) {
        String startTime = task.getStarttime();
        String endTime = task.getEndtime();
        List<Integer> states = task.getStates();
        StringBuffer buffer = new StringBuffer();
        if (StringUtils.isNotNull(states)) {
            for (int i = 0; i < states.size(); i++) {
                // Only the first element goes in without a leading comma, so the string never
                // starts or ends with a separator.
                if (i == 0) {
                    buffer.append(states.get(i));
                } else {
                    buffer.append("," + states.get(i));
                }
            }
        }

        if (!TextUtils.isEmpty(startTime)) {
            map.put("starttime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endtime", endTime);
        }
        String stateStr = buffer.toString();
        if (!TextUtils.isEmpty(stateStr)) {
            map.put("state", stateStr);
        }

        // bstate is passed through unchanged when present, alongside the joined state string.
        String bstate = task.getBstate();
        if (!TextUtils.isEmpty(bstate)) {
            map.put("bstate", bstate);
        }
    }

    @Override
    public void getHistoryList(String keyStr, int type, int openid, int rid) {
        if ("replace_card_history".equals(keyStr))
            getReplaceCardList(type, openid, rid);
    }

    @Override
    public void getHistoryWithFilter(String keyStr, SubmitHisBean requestParams) {
        if ("manage_audit_history".equals(keyStr))
            getManageAuditHistory(requestParams);
    }


    @Override
    public void jumpDetail(Context aty, HistoryBean bean, String keyStr, int status) {
        if ("car_apply_history".equals(keyStr)) {
            UseCarApprovalDetailAty.startUseCarApprovalDetailAty(aty, bean.relationid);
        } else if ("car_dispatch_record".equals(keyStr)) {
            // Dispatch records open AdminSendCarsDetailsAty for type 1 and TripPlanAty with mode 1
            // for type 2. Any other type opens nothing.
            int type = bean.type;
            if (type == 1) {
                AdminSendCarsDetailsAty.startActivity(aty, bean.relationid);
            } else if (type == 2) {
                TripPlanAty.startTripPlanAty(aty, 1, bean.relationid);
            }
        } else if ("replace_card_history".equals(keyStr)) {
            ReplaceCardDetailsAty.startReplaceCardDetail(aty, bean.rid);
        } else if ("school_event_history".equals(keyStr)) {
            // A status of 3 opens the plain event detail; every other status opens the review
            // screen for the same eid.
            if (status == 3) {
                SchoolEventDetailAty.startSchoolEventDetailAty(aty, bean.eid);
            } else {
                CampusEventsReviewTheDetailsAty.start(aty, bean.eid);
            }
        } else if ("manage_audit_history".equals(keyStr)) {
            startManageAduitDetail(aty,bean,bean.type);
        } else if ("work_replay_history".equals(keyStr)){
            int stype = bean.stype;
            // stype 1 opens the work-replay detail and stype 2 opens the replay record screen,
            // both with mode 2. Other stype values open nothing.
            if (stype == 1){
                //待办
                WorkReplayDetailAty.startAty(aty,bean.rid,2);
            } else if (stype == 2){
                ReplayRecordAty.startReplayRecordAty(aty,bean.rid,2,"replay_record_detail");
            }
        } else if ("over_time_apply_history".equals(keyStr)) {
            // Overtime history opens the detail by bean.aid, whereas the special-approval type 1
            // branch below opens the same screen with bean.rid.
            WorkOvertimeApprovalDetailAty.startAty(aty, bean.aid, 1);
        } else if ("special_approve_history".equals(keyStr)) {
            int type = bean.type;
            // Special approvals branch on bean.type: 1 opens the overtime detail, 2 opens the
            // attendance detail, and 3 opens the replace-card detail. Any other type opens
            // nothing.
            if (type == 1) {
                WorkOvertimeApprovalDetailAty.startAty(aty, bean.rid, 1);
            } else if (type == 2) {
                Bundle bundle = new Bundle();
                // The attendance detail is started generically through NewIntentUtil, so the id
                // travels in a Bundle under the "rid" key rather than through a dedicated start
                // method.
                bundle.putString("rid", bean.rid);
                NewIntentUtil.ParamtoNewActivity(aty, AttendanceDetailAty.class, bundle);
            } else if (type == 3) {
                ReplaceCardDetailsAty.startReplaceCardDetail(aty, bean.rid);
            }
        }


    }

    private void startManageAduitDetail(Context aty, HistoryBean bean, int type) {
        // Types 1 and 4 open the editable audit detail, and types 2, 3 and 5 open the approval
        // detail with mode 2. Any other type falls to default and opens nothing. Both screens take
        // bean.aid.
        switch (type){
            case 1://长期提交(重新编辑)
            case 4://告知会议
                ManageAuditDetailAty.startAty(aty,bean.aid);
                break;
            case 2://外出审核
            case 3://请假审核
            case 5://费用报销
                ManageAuditApprovalDetailAty.startAty(aty,bean.aid,2);
                break;
            default:
                break;
        }
    }

    private void getManageAuditHistory(SubmitHisBean requestParams) {
        // XRetrofit.getRequestBody turns the bean into the request body, so only the fields filled
        // in by setManageAuditParams, or by the caller, go to the server.
        XRetrofit.create(TeachApiService.class).getAuditHistory(XRetrofit.getRequestBody(requestParams))
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }
                });
    }

    private void getReplaceCardList(int type, final int openid, int rid) {
        // The three ints are forwarded to the service in the same order they arrive from
        // getHistoryList.
        XRetrofit.create(TeachApiService.class).getReplaceCardHistory(type, openid, rid)
                .compose(RxSchedulers.<BaseResponse<List<HistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<HistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HistoryBean>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setCarApplyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }
                });
    }

    /**
     * Regulation history comes back as a single RegulationHistory object, not a list, so it goes
     * to setRegulationHistory instead of setCarApplyHistory.
     */
    private void getRegulationHistory(Map<String, Object> map) {
        XRetrofit.create(TeachApiService.class)
                .getRegulationHistory(map)
                .compose(RxSchedulers.<BaseResponse<RegulationHistory>>observable())
                .compose(mView.<BaseResponse<RegulationHistory>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RegulationHistory>>() {
                    @Override
                    protected void onResult(BaseResponse<RegulationHistory> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setRegulationHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onFailed();
                    }
                });
    }

    /**
     * Policy records use their own PolicyRecordHistory type and view setter. Like the regulation
     * loader, this one also reports transport errors through onFailed.
     */
    private void getPolicyHistory(Map<String, Object> map) {
        XRetrofit.create(TeachApiService.class)
                .getPolicyHistory(map)
                .compose(RxSchedulers.<BaseResponse<List<PolicyRecordHistory>>>observable())
                .compose(mView.<BaseResponse<List<PolicyRecordHistory>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PolicyRecordHistory>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PolicyRecordHistory>> s) {
                        mView.hideLoading();
                        if (s != null && s.status == 200) {
                            mView.setPolicyHistory(s.data);
                        } else {
                            MyApp.getInstance().ShowToast(s.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onFailed();
                    }
                });
    }

}
