/*
 * Shows a searchable list of the user's exam records and opens either an exam's detail page or its
 * test flow. The presenter loads the list for a search key, and dataCallback puts the result into
 * the list shared with the adapter. A tap on a row's detail or test area uses the row's detail
 * entries: with one entry it goes straight on, and with several it first shows a dialog to pick
 * one. For tests, the exam id and type are kept in fields before the presenter is asked for the
 * exam status, because examStatusCallback reads them when the answer arrives.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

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
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationExamListContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.MyExamAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationListDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationExamListPresenter;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试列表
 */
public class RegulationExamListAty extends BaseActivity<IRegulationExamListContract.Presenter> implements IRegulationExamListContract.View {
    /**
     * Filled in by RegulationExamListAty_ViewBinding, so these views are null until the activity
     * is bound.
     */
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.reclerExam)
    RecyclerView reclerExam;
    private MyExamAdp adapter;
    /**
     * The same list instance is given to MyExamAdp and to setNewData, so dataCallback changes it
     * in place rather than replacing it.
     */
    private List<MyExamResBean> dataList=new ArrayList<>();

    /**
     * Opens the screen with an empty bundle, since the list needs no arguments.
     */
    public static void startAty(Context context) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, RegulationExamListAty.class, bundle);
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only clearing the field reloads here, and it reloads the full list with an empty
            // key; typed text is not searched until the keyboard's search action.
            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(etSearch.getText().toString())){
                    mPresenter.getExamListData("");
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still runs; the key is
                // trimmed, so "  math " searches for "math".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString().trim();
                    mPresenter.getExamListData(key);
                    return true;
                }
                return false;
            }
        });


        reclerExam.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyExamAdp(dataList);
        reclerExam.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final MyExamResBean itemBean = (MyExamResBean) adapter.getItem(position);
                final List<ExamResItemBean> list = itemBean.getDetails();
                // Rows with no detail entries ignore both the detail and the test click.
                if(list==null || list.size()==0){
                    return;
                }

                int rId=view.getId();
                if(rId==R.id.rlLayoutDetail){//考试详情
                    // With exactly one entry there is nothing to choose, so no dialog is shown;
                    // cancelling the dialog does nothing.
                    if(list.size()==1){
                        ExamResItemBean item=list.get(0);
                        String examid = itemBean.getExamid();
                        toDetailIntent(item,examid);
                    }else if(list.size()>1){
                        RegulationListDialog.Builder builder = new RegulationListDialog.Builder(RegulationExamListAty.this);
                        builder.setData(list);
                        builder.setOnDialogCallBackListner(new RegulationListDialog.Builder.OnDialogCallBackListner() {
                            @Override
                            public void onConfirm(ExamResItemBean bean) {
                                String examid = itemBean.getExamid();
                                toDetailIntent(bean,examid);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        builder.show();
                    }
                }else if(rId==R.id.rlLayoutTest){//考试测试
                    if(list.size()==1){
                        ExamResItemBean item=list.get(0);
                        String examid = itemBean.getExamid();
                        int type = item.getType();
                        // State, exam id and time stamps come from the row, and only the type
                        // comes from the chosen detail entry.
                        toRegulationTestIntent(itemBean.getState(),examid, type,itemBean.getStartStamp(), itemBean.getEndStamp());
                    }else if(list.size()>1){
                        RegulationListDialog.Builder builder = new RegulationListDialog.Builder(RegulationExamListAty.this);
                        builder.setData(list);
                        builder.setOnDialogCallBackListner(new RegulationListDialog.Builder.OnDialogCallBackListner() {
                            @Override
                            public void onConfirm(ExamResItemBean bean) {
                                String examid = itemBean.getExamid();
                                int type = bean.getType();
                                toRegulationTestIntent(itemBean.getState(),examid, type,itemBean.getStartStamp(), itemBean.getEndStamp());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        builder.show();
                    }
                }
            }
        });
        // Runs after the adapter is attached, so the first dataCallback has an adapter to refresh.
        mPresenter.getExamListData("");
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_exam_list));
    }

    /**
     * Maps the entry type to two arguments of the details page. Types 1 and 2 give mType 2, types
     * 3 and 4 give 3, and anything else keeps 1; types 2 and 4 give hosttype 2, and all other
     * types give 1. For example, type 4 becomes mType 3 and hosttype 2.
     */
    private void toDetailIntent(ExamResItemBean bean,String examid){
        String systemid = bean.getSystemid();
        int type = bean.getType();

        int mType=1;
        if(type==1 || type==2) {
            mType=2;
        }else if(type==3 || type==4){
            mType=3;
        }

        int hosttype=1;
        if(type==1 || type==3){
            hosttype=1;
        }else if(type==2 || type==4){
            hosttype=2;
        }
        RegulationsDetailsAty.startRegulationsDetailsAty(RegulationExamListAty.this
                , 2, systemid, examid,mType, hosttype);
    }

    /**
     * Branches on the row state. States 0 and 2 ask for a live status check, state 1 opens the
     * analysis page, and state 3 opens the ended test. Any other state does nothing.
     */
    private void toRegulationTestIntent(int state,String examid, int type, long startstamp, long endstamp){
        if(state==0 ||state==2) {
            // typeMainAty is 2 for exam types 1 and 2 and 1 otherwise; for example, type 3 sends
            // 1.
            int typeMainAty=1;
            if(type==1 || type==2){
                typeMainAty=2;
            }

            // These must be stored before the request, because examStatusCallback starts the test
            // with them.
            itemExamid=examid;
            itemExamtype=type;
            mPresenter.getExamStatus(typeMainAty ,startstamp ,endstamp);//考试状态（1 未开始 2 开始 3 截止）
        }else if(state==1){//跳转分析详情
            TestAnalysisAty.startAty(getActivity(),examid, type,"",false);
        }else if(state==3){//考试结束
            // The ended test is opened through ARouterHelper with the route path. isEnd is always
            // true, and isPreview is added only for types 3 and 4.
            Bundle bundle = new Bundle();
            bundle.putString("examid", examid);
            bundle.putBoolean("isEnd", true);
            bundle.putInt("type", type);
            if(type==3 || type==4){
                bundle.putBoolean("isPreview", true);
            }
            ARouterHelper.getInstance().build("/teachManage/regulation/RegulationTestAty",bundle);
        }

    }


    @Override
    protected IRegulationExamListContract.Presenter setPresenter() {
        return new RegulationExamListPresenter();
    }

    @Override
    public void dataCallback(List<MyExamResBean> data) {
        // data must not be null, since addAll throws on null; the old rows are removed first, so
        // each load replaces the list rather than appending.
        dataList.clear();
        dataList.addAll(data);
        adapter.setNewData(dataList);
    }

    /**
     * Hold the exam id and type of the most recent status request for examStatusCallback.
     */
    private String itemExamid="";
    private int itemExamtype=1;
    @Override
    public void examStatusCallback(Integer status) {
        // The Integer is unboxed for the comparison, so a null status throws; statuses other than
        // 1, 2 and 3 do nothing.
        if(status==1){
            ToastUtils.showToast("考试未开始");
        }else if(status==2){
            RegulationTestAty.startAty(getActivity(),itemExamid,itemExamtype);
        }else if(status==3){
            ToastUtils.showToast("考试已截止");
        }
    }

    /**
     * Delivered on the main thread. The list reloads with an empty key only when the message id is
     * 77 and the message is "updateExamList".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePage(UpdatePageEvent event) {
        if (event != null) {
            if (event.getMessageId() == 77 && "updateExamList".equals(event.getMessage())) {
               mPresenter.getExamListData("");
            }
        }
    }
}
