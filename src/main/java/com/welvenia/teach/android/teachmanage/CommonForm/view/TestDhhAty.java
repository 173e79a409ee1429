/*
 * Shares SubmitFormAty's layout but places form rows into bottom and content containers through
 * the shared ViewFactory, using a fixed rid. A FormObserver registered with DataTransferManager
 * forwards FormStatus updates to the factory or to submitForm. getData shows the loading dialog
 * and fills a Form request object. onActivityResult hands picture, file, selection and
 * reply-picture results to the factory.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.Form;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class TestDhhAty extends BaseRequActivity {
    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;
    @BindView(R.id.ll_bottom_form)
    LinearLayout llBottomForm;
    @BindView(R.id.ll_content_form)
    LinearLayout llContentForm;

    private Map<String, Object> dt;
    public int requCode = 100;
    public ViewFactory viewFactory;
    private HeadLayoutModel headLayoutModel;
    public FormObserver formObserver;
    /**
     * Fixed id used in the Form request and passed to the factory in setView.
     */
    private String rid = "8";

    @Override
    public int setContentView() {
        return R.layout.aty_dhh_test_form;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the observer added in initView from the shared manager.
        DataTransferManager.getInstance().removeObserver(formObserver);
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);

        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);

        viewFactory = ViewFactory.getInstance();

        // The three containers are emptied so views from an earlier build are not kept.
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
    }

    @Override
    public void getData() {
        showDialog();
        Form form = new Form();
        form.client = 2;
        form.rid = rid;
        form.version = "2.3.8";
    }

    /**
     * Builds the same merged dt as SubmitFormAty's history button. It opens FormHistoryAty for a
     * result with requCode 100, so the reply comes back through onActivityResult.
     */
    private void initHistory(FormBuild formBean) {
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

                FunctionFlowDTBean flowDTBean = new FunctionFlowDTBean();
                Map<String, Object> dt1 = new HashMap<>();
                dt1.put("client", 2);
                dt1.put("version", "3.0.1");
                if (dt != null && dt.size() > 0) {
                    dt1.putAll(dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid())) {
                    dt1.put("rid", formBean.getHid());
                }
                flowDTBean.setDt(dt1);
                Bundle bundle = new Bundle();
                bundle.putString("rid", formBean.getHid());
                bundle.putSerializable("dt", flowDTBean);
                NewIntentUtil.haveResultNewActivity(TestDhhAty.this, FormHistoryAty.class, requCode, bundle);
            }
        });
    }

    /**
     * The factory gets the rid and the full row list before any row is created. A "Bottom" tag
     * goes to the bottom container, "TOP" is dropped, and anything else, untagged included, goes
     * to content. The views are cached only after the loop has added them all, then Notify is
     * sent.
     */
    private void setView(List<FormData> datas, Map<String, Object> dt) {
        if (!ToolsUtil.isListNull(datas)) {
            //主要是表单 : 根据data中的 ct进行判断不同数据结构
            int size = datas.size();
            viewFactory.setRid(rid);
            viewFactory.setFormViewData(datas);

            for (int i = 0; i < size; i++) {
                FormData data = datas.get(i);
                //Form_Type 前三种  TOP title() TAB() BOTTOM()
                View view = viewFactory.createForm(this, data, dt, 10086);
                if (view != null) {
                    String tag = (String) view.getTag();
                    if (!TextUtils.isEmpty(tag) && tag.equals("Bottom")) {
                        llBottomForm.addView(view);
                    } else if (!TextUtils.isEmpty(tag) && tag.equals("TOP")) {
                        /*TOP 视图不添加*/
                    } else {
                        llContentForm.addView(view);
                    }
                }
            }
            /*作用  1获取子View 缓存map */
            viewFactory.saveCurViewsToMap();
            /*初始化 表单汇总*/
            Notify.getInstance().notify(10000);
        }


    }

    public void submitForm(SubmitFormPlat submitFormPlat) {
        showDialog();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FormData formData;
        // Missing data or extras give a null FormData, which is used only for the log line.
        if (data == null || data.getExtras() == null) {
            formData = null;
        } else {
            formData = (FormData) data.getExtras().getSerializable("FormData");
        }
        if (formData != null) {
            YLWLog.d("TestDhhAty     ::::::::::    onActivityResult   ::::::   resultCode= " + resultCode + "   :::::::::    form.ct = " + formData.getCt());
        }
        /*图片*/
        viewFactory.setPicViewData(requestCode, resultCode, data);
        /*文件查看*/
        viewFactory.setFileChooseData(requestCode, resultCode);
        /*选择界面表单 回显*/
        viewFactory.setFormSelectData(requestCode, data);
        /*回复图片数据*/
        viewFactory.setBtnReplyPicData(requestCode,resultCode,data);

    }

    /**
     * Casts the argument directly to FormStatus. Statuses 1, 2, 6 and 7 go to the matching factory
     * setter, and 8 passes obj1 as a SubmitFormPlat to submitForm. Other values are ignored, with
     * no group-key routing.
     */
    public class FormObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            FormStatus formStatus = (FormStatus) arg;
            if (formStatus.getRequStatus() == 1) {
                viewFactory.setRadioTwoGridData(formStatus);
            } else if (formStatus.getRequStatus() == 2) {
                viewFactory.setNewPageMultiData(formStatus);
            } else if (formStatus.getRequStatus() == 6) {
                viewFactory.setRelationRecord(formStatus);
            } else if (formStatus.getRequStatus() == 7) {
                viewFactory.setSelPersons(formStatus);
            } else if (formStatus.getRequStatus() == 8) {
                submitForm((SubmitFormPlat) formStatus.getObj1());
            }
        }
    }

}
