/*
 * Collects the submissions of the several detailed forms on one page and sends them to the server
 * together. Each form is handed in through addSubmitFormData, which stores it and raises objSize
 * by one. The page states how many forms it built through setUpLoadSize, and the batch is sent
 * only when that number equals objSize. submitForm merges the rid and the collected list into the
 * forward bean's dt map, posts status events around the request and, on success, forwards through
 * PageForwardControl. The single shared instance keeps this state between calls, so clearDatas
 * must run before a new page starts collecting.
 */
package com.welvenia.basic.Widget.commonFormExt.manager;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类描述：一个页面装载 多个表单 需要做汇总这提交
 */
public class UpLoadFormData {
    /**
     * dataSizeCount is the number of forms the page expects and objSize is the number added so
     * far; the batch is complete only when the two are equal.
     */
    private int dataSizeCount = 0, objSize = 0;
    //提交的表单数据 可能是单一个表单 也可能是多个表单
    private List<SubmitForm> submitForms = new ArrayList<>();
    private Context ctx; //需要使用的上下文
    private PageForwardControl.PageForwardControlBean pageForwardControlBean;

    /**
     * Read and written under double-checked locking in getInstance; volatile makes a finished
     * instance visible to other threads.
     */
    private static volatile UpLoadFormData mInstance;

    public static UpLoadFormData getInstance() {
        if (mInstance == null) {
            synchronized (UpLoadFormData.class) {
                if (mInstance == null) {
                    mInstance = new UpLoadFormData();
                }
            }
        }
        return mInstance;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * 从详细表单视图内动态获取 表单视图工厂 数量
     */
    public void setUpLoadSize(Context ctx, int size
            , PageForwardControl.PageForwardControlBean
                    pageForwardControlBean) {
        // The expected count is checked at once, so every form must already be added; for example,
        // with size 3 and two forms added nothing is sent, and a third add does not trigger the
        // check again.
        this.ctx = ctx;
        this.dataSizeCount = size;
        this.pageForwardControlBean = pageForwardControlBean;
        checkUploadData();
    }

    /**
     * 返回整体提交数据
     */
    public SubmitFormPlat setUpLoadSize(Context ctx, int size) {
        this.ctx = ctx;
        this.dataSizeCount = size;
        // Builds the batch without sending it and without a rid; it returns null while the counts
        // differ.
        if (this.dataSizeCount == objSize) {
            SubmitFormPlat sfp = new SubmitFormPlat();
            sfp.setInputControlList(submitForms);
            return sfp;
        }
        return null;
    }

    public int getObjSize() {
        return objSize;
    }

    public void setObjSize() {
        // Adds one per call; addSubmitFormData calls it once for each stored form, which keeps the
        // count equal to the list size.
        objSize++;
    }

    public void clearDatas() {
        // Resets the count and the list but keeps dataSizeCount and the forward bean from the last
        // page.
        objSize = 0;
        if (submitForms != null) submitForms.clear();
    }

    public List<SubmitForm> getSubmitForms() {
        return submitForms;
    }

    public void addSubmitFormData(SubmitForm sf) {
        // A null form is neither stored nor counted.
        if (sf == null) return;
        if (submitForms == null) {
            submitForms = new ArrayList<>();
        }
        submitForms.add(sf);
        setObjSize();
        YLWLog.d(UpLoadFormData.class.getSimpleName() + " >>>> addSubmitFormData >>>> sf.isNull = " + (sf == null) + " >>> objSize = " + objSize);
    }

    /**
     * 1.当存在一个页面装载多个详细表单时 判断是否需要提交数据
     * 2.提交成功后 发送跳转事件to下游
     */
    public void checkUploadData() {
        //判断当前 已经添加的详细表单子案例 和 Fragment内实际创建的详细表单的数量是不是一致的
        if (dataSizeCount == objSize) {
            SubmitFormPlat sfp = new SubmitFormPlat();
            // The rid is read from the forward bean's own dt map and written back into that map by
            // submitForm.
            sfp.setRid((String) pageForwardControlBean.getDt().get("rid"));
            sfp.setInputControlList(submitForms);
            //提交数据
            submitForm(sfp, pageForwardControlBean);
        }
    }

    public void submitForm(SubmitFormPlat submitForm, PageForwardControl.PageForwardControlBean pageForwardControlBean) {
        this.pageForwardControlBean = pageForwardControlBean;
        // With no bean or an empty flow type, the method returns before any status event or
        // request.
        if (this.pageForwardControlBean == null || TextUtils.isEmpty(this.pageForwardControlBean.getFlow22Type()))
            return;

        // Status 9 is posted before the request and status 10 once a result arrives, whether or
        // not it succeeded, so listeners for the group can show and hide progress.
        DataTransferManager.getInstance().observerUpdata(new FormStatus(9, this.pageForwardControlBean.getGroupKey()));
        //做下参数的组装
        Map<String, Object> dt = this.pageForwardControlBean.getDt();
        // The bean's dt map is changed in place, so rid and inputControlList stay in it after the
        // call and become the request body.
        dt.put("rid", submitForm.getRid());
        dt.put("inputControlList", submitForm.getInputControlList());
        this.pageForwardControlBean.setDt(dt);
        XRetrofit
                .create(ApiService.class)
                .submitFormData(XRetrofit.getRequestBody(this.pageForwardControlBean.getDt()))
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        DataTransferManager.getInstance().observerUpdata(new FormStatus(10, UpLoadFormData.this.pageForwardControlBean.getGroupKey()));
                        if (result.success()) {
                            //都做完之后 跳回去刷新 数据
                            FunctionFlowDTBean dt = new FunctionFlowDTBean();
                            dt.setDt(UpLoadFormData.this.pageForwardControlBean.getDt());
                            //弹出下成功信息
                            if (!TextUtils.isEmpty(result.msg))
                                MyApp.getInstance().ShowToast(result.msg);

                            // Uses the context last passed to setCtx or setUpLoadSize.
                            PageForwardControl.forwardOver(ctx, UpLoadFormData.this.pageForwardControlBean, dt);
                        } else {
                            // A failed result only shows its message and does not forward.
                            if (!TextUtils.isEmpty(result.msg))
                                MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

}
