/*
 * Lists exams with a search box, and routes a tap on a row's buttons either to a regulation detail
 * page or to the exam itself. initView wires the search box and the row buttons, then asks the
 * presenter for the unfiltered list, and the presenter answers through dataCallback. Starting an
 * exam takes two steps. First, toRegulationTestIntent stores the chosen exam id and type in fields
 * and asks the presenter for the exam status. Then examStatusCallback reads those fields to open
 * the test. An update event with the right id and text reloads the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyExamListContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyExamAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyExamListPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationListDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationsDetailsAty;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  [功能描述]:考试列表
 *
 */

public class PolicyExamListAty extends BaseActivity<IPolicyExamListContract.Presenter> implements IPolicyExamListContract.View {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.reclerExam)
    RecyclerView reclerExam;
    /**
     * The adapter is built on this list object, and dataCallback refills it instead of replacing
     * it.
     */
    private List<MyExamResBean> dataList = new ArrayList<>();
    private PolicyExamAdp adapter;

    /**
     * Exam id and type of the last exam sent for a status check. They are set before the request
     * and read by examStatusCallback when the answer arrives.
     */
    private String itemExamid = "";
    private int itemExamtype = 1;

    /**
     * @param context
     */

    public static void startAty(Context context) {
        Bundle bundle = new Bundle();
        // Opens this page with an empty bundle.
        NewIntentUtil.ParamtoNewActivity(context, PolicyExamListAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_exam_list;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the unfiltered list. Typing alone never searches; only
                // the keyboard search action does.
                if (TextUtils.isEmpty(etSearch.getText().toString())){
                    mPresenter.getExamListData("");
                }
            }
        });

        //监听键盘点击搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索请求

                    String key = etSearch.getText().toString().trim();
                    // The key is trimmed, so surrounding spaces never reach the presenter.
                    // Returning true marks the search action as handled, while any other action
                    // returns false and keeps its default handling.
                    mPresenter.getExamListData(key);
                    return true;
                }
                return false;

            }
        });

        reclerExam.setLayoutManager(new LinearLayoutManager(this));
        adapter=new PolicyExamAdp(dataList);
        reclerExam.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyExamResBean itemBean=(MyExamResBean) adapter.getItem(position);
                List<ExamResItemBean> details = itemBean.getDetails();
                // A row with no details ignores taps on both buttons.
                if (details==null||details.size()==0) return;
                switch ( view.getId()){
                    case R.id.rlLayoutDetail://查看考试详情
                        // A single detail opens directly. With several, a dialog lets the user
                        // pick one, and onConfirm runs the same path with the choice, while cancel
                        // does nothing.
                        if ( details.size()==1 ){
                            ExamResItemBean itemBean1 = details.get(0);
                            String examid = itemBean.getExamid();
                            toDetailIntent(itemBean1,examid);
                        }else if ( details.size() > 1 ){//显示选择列表对话框
                            //显示对话框
                            RegulationListDialog.Builder builder = new RegulationListDialog.Builder(PolicyExamListAty.this);
                            builder.setTitle(getString(R.string.teach_str_chooose_policy));
                            builder.setData(details);
                            builder.setOnDialogCallBackListner(new RegulationListDialog.Builder.OnDialogCallBackListner() {
                                @Override
                                public void onConfirm(ExamResItemBean itemBean1) {
                                    String examid = itemBean.getExamid();
                                    toDetailIntent(itemBean1,examid);
                                }
                                @Override
                                public void onCancel() {
                                }
                            });
                            builder.show();

                        }
                        break;
                    case R.id.rlLayoutTest://去考试或查看考试分析
                        // Same choice as above. The else branch only sees two or more details,
                        // because empty lists returned earlier. The exam id, state and start and
                        // end stamps come from the row, and only the type comes from the chosen
                        // detail.
                        if ( details.size()==1 ){
                            ExamResItemBean itemBean1 = details.get(0);
                            String examid = itemBean.getExamid();
                            int type = itemBean1.getType();
                            toRegulationTestIntent(itemBean.getState(),examid,type,itemBean.getStartStamp(),itemBean.getEndStamp());
                        }else {
                            //显示选择列表对话框
                            RegulationListDialog.Builder builder = new RegulationListDialog.Builder(PolicyExamListAty.this);
                            builder.setTitle(getString(R.string.teach_str_chooose_policy));
                            builder.setData(details);
                            builder.setOnDialogCallBackListner(new RegulationListDialog.Builder.OnDialogCallBackListner() {
                                @Override
                                public void onConfirm(ExamResItemBean itemBean1) {
                                    String examid = itemBean.getExamid();
                                    int type = itemBean1.getType();
                                    toRegulationTestIntent(itemBean.getState(),examid,type,itemBean.getStartStamp(),itemBean.getEndStamp());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            builder.show();
                        }
                        break;
                }
            }
        });

        // First load, with an empty key: the same call that clearing the search box makes.
        mPresenter.getExamListData("");
    }
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_exam_list));
    }
    @Override
    protected IPolicyExamListContract.Presenter setPresenter() {
        return new PolicyExamListPresenter();
    }

    /**
     * Derives two codes from the detail type. Types 1 and 2 give regu_type 2, and types 3 and 4
     * give 3. Any other type keeps the default of 1. The source code from is always 5.
     */
    private void toDetailIntent(ExamResItemBean itemBean1, String examid) {
        String systemid = itemBean1.getSystemid();
        int type = itemBean1.getType();
        int from = 5;
        int regu_type = 1;
        switch ( type ){
            case 1:
            case 2:
                regu_type = 2;
                break;
            case 3:
            case 4:
                regu_type = 3;
                break;
        }

        // Types 1 and 3 give from2 1, types 2 and 4 give 2, and any other type keeps 1. For
        // example, type 4 reaches the detail page with regu_type 3 and from2 2.
        int from2 = 1;
        switch ( type ){
            case 1:
            case 3:
                from2 = 1;
                break;
            case 2:
            case 4:
                from2 = 2;
                break;

        }
        RegulationsDetailsAty.startRegulationsDetailsAty(this,from,systemid,examid,regu_type,from2);

    }

    /**去制度考试
     */
    private void toRegulationTestIntent(int state, String examid, int type, long startStamp, long endStamp ) {
        int exam_state = state;//考试状态 0.未开始 1.分析中 2.进行中 3.已结束

        // For not started or in progress, this page does not decide itself but asks the presenter.
        // Types 1 and 2 are sent as 2, and types 3 and 4, or any other, are sent as 1.
        if ( exam_state == 0 || exam_state == 2 ){
            int type1 = 1;
            switch ( type ){
                case 1:
                case 2:
                    type1 = 2;
                    break;
                case 3:
                case 4:
                    type1 = 1;
                    break;
            }
            // Stored before the request, because examStatusCallback receives only a status and
            // reads these fields to know which exam was asked about.
            itemExamid = examid;
            itemExamtype = type;//真实数据
            mPresenter.getExamStatus(type1,startStamp,endStamp);
        } else if ( exam_state == 1 ){
            // The analysis state opens the analysis page with an empty user id.
            PolicyTestAnalysisAty.startAty(getActivity(),examid,type,"",false);
        } else if ( exam_state == 3 ){
            // Ended exams open the test page through the router with isEnd set. Types 3 and 4 also
            // set isPreview. A state outside 0 to 3 does nothing.
            Bundle bundle = new Bundle() ;
            bundle.putString("examid",examid);
            bundle.putBoolean("isEnd",true); //是否已结束
            bundle.putInt("type",type);
            //区分：考试：type=1/2；测评：type=3/4
            if (type == 3 || type == 4){
                bundle.putBoolean("isPreview",true); //测评预览
            }
            ARouterHelper.getInstance().build("/teachManage/policy/PolicyTestAty", bundle);
        }
    }


    @Override
    public void dataCallback(List<MyExamResBean> list) {
        // list must not be null, since addAll reads it. The adapter is then handed the same
        // dataList object.
        dataList.clear();
        dataList.addAll(list);
        adapter.setNewData(dataList);
    }

    @Override
    public void examStatusCallback(Integer exam_status) {
        // Statuses 1 and 3 only show a message, and 2 opens the test for the exam stored by
        // toRegulationTestIntent. Any other value does nothing.
        if ( exam_status == 1){
            ToastUtils.showToast("考试未开始");
        } else if ( exam_status == 2){
            PolicyTestAty.startAty(getActivity(),itemExamid,itemExamtype);
        } else if ( exam_status == 3){
            ToastUtils.showToast("考试已截止");
        }
    }



    /**
     * 接收刷新页面事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePage(UpdatePageEvent event) {
        // Only message id 77 with the text updateExamList triggers a reload. The reload always
        // uses an empty key, whatever the search box holds.
        if (event != null && event.getMessageId() == 77) {
            if ("updateExamList".equals(event.getMessage())){ //考试列表
                mPresenter.getExamListData("");
            }
        }
    }


}
