/*
 * Shows the details of one check registration record. The screen reads cid and scoreid from the
 * launching intent, asks the presenter for the record, and fills itself when handleDetailsCallback
 * delivers the response. That fill covers the submitter header, key/value rows, deduction labels,
 * photo strip, involved-students grid and handling list. The response also sets ruleid and whether
 * the handle button shows; tapping the button routes to the handling page with ruleid and scoreid.
 * A HandleEvent sends the same request again, so the screen reloads the same record after
 * handling.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.net.BaseResponse;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.KeyValueBean;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ICheckRegistrationParticularsContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.adapter.StuExHandleAdapter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.adapter.StudentCheckAdapter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ChkdataBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ExHandleDetailDataBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.events.HandleEvent;
import com.dalsarex.welvenia_student.mvp.teaching_educating.presenter.StuCheckRegistrationPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 检查登记详情
 */
public class CheckRegistrationParticularsAty extends BaseActivity<ICheckRegistrationParticularsContract.Presenter> implements ICheckRegistrationParticularsContract.View {

    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.tv_ex_title)
    TextView tvExTitle;
    @BindView(R.id.tv_register_num) //登记编号
            TextView tvRegisterNum;
    @BindView(R.id.tv_class_subtract)
    TextView tvClassSubtract;
    @BindView(R.id.tv_dorm_subtract)
    TextView tvDormSubtract;
    @BindView(R.id.tv_person_subtract)
    TextView tvPersonSubtract;
    @BindView(R.id.rv_who)
    RecyclerView rvWho;
    @BindView(R.id.tv_ex_detail)
    TextView tvExDetail;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.rv_handel_item)
    RecyclerView rvHandelItem;
    @BindView(R.id.rv_check_pic)
    RecyclerView rvCheckPic;

    /**
     * Adapter for the handling results list; a new one is built from chkdata's result list on
     * every successful response.
     */
    private StuExHandleAdapter mStuExHandleAdapter;

    /**
     * Horizontal photo adapter, created once in initView and refilled with setNewData on each
     * response, so it must exist before handleDetailsCallback runs.
     */
    private ResultPicAdapter mHandleAdapter;

    /**
     * cid and scoreid come from the intent and are reused for every reload; ruleid stays null
     * until a status-200 response with data arrives, and onViewClicked passes it on.
     */
    private String cid, scoreid, ruleid;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_check_registration_particulars;
    }

    @Override
    protected ICheckRegistrationParticularsContract.Presenter setPresenter() {
        return new StuCheckRegistrationPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(CheckRegistrationParticularsAty.this);
        // The header's back action just finishes the activity.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle("检查登记详情");
        // The state label is hidden here and again in the callback, so this screen does not show
        // it.
        tvState.setVisibility(View.GONE);
        cid = getIntent().getStringExtra("cid");
        scoreid = getIntent().getStringExtra("scoreid");
        // The loading indicator shown here is hidden at the top of handleDetailsCallback, whatever
        // the response status.
        showLoading("");
        mPresenter.handleDetails(cid, scoreid); //接口传了处理记录

        // Null data starts the photo strip empty until the first response fills it.
        mHandleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCheckPic.setLayoutManager(linearLayoutManager);
        rvCheckPic.setAdapter(mHandleAdapter);
    }


    @Override
    public void handleDetailsCallback(BaseResponse<ExHandleDetailDataBean> mResponse) {
        // The whole response is serialised with Gson for the log line.
        YLWLog.i("返回：" + new Gson().toJson(mResponse));
        hideLoading();
        // Only status 200 fills the screen; with status 200 but null data, nothing on screen
        // changes.
        if (mResponse.status == 200) {
            ExHandleDetailDataBean data = mResponse.data;
            if (data != null) {

                //处理提交后不允许再次登记处理
                int handle = data.getHandle();
                // handle == 1 shows the handle button; any other value, such as 0, hides it.
                btnOk.setVisibility(handle == 1 ? View.VISIBLE : View.GONE);
                ruleid = data.getRuleid();//处理页传用到的

                //流程相关
                ImageLoadUtils.load(this, imgHead, data.getSuserimg());
                tvName.setText(data.getSusername());
                // Types 0 to 4 each pick one fixed title; any other value leaves the title text as
                // it was.
                int type = data.getType();
                if (type == 0) {
                    tvTitle.setText("提交的班级自治记录");
                } else if (type == 1) {
                    tvTitle.setText("提交的专职检查记录");
                } else if (type == 2) {
                    tvTitle.setText("提交的行政检查记录");
                } else if (type == 3) {
                    tvTitle.setText("提交的流动检查记录");
                } else if (type == 4) {
                    tvTitle.setText("提交的学生表现登记记录");
                }
                // Earlier rows are cleared first, so a refresh from onHandleEvent replaces the
                // key/value rows instead of adding them again.
                ellItem.removeAllViews();
                List<KeyValueBean> child = data.getChild();
                if (child != null && child.size() > 0) {
                    for (int i = 0; i < child.size(); i++) {
                        KeyValueBean bean = child.get(i);
                        // A row is inflated for every child, but it is added only when both sp and
                        // st are non-empty, so a pair with an empty side is dropped.
                        View view = View.inflate(this, R.layout.item_key_value, null);
                        TextView tvKey = view.findViewById(R.id.tv_key);
                        TextView tvValue = view.findViewById(R.id.tv_value);
                        tvKey.setText(bean.getSp());
                        tvValue.setText(bean.getSt());
                        if (!TextUtils.isEmpty(bean.getSp()) && !TextUtils.isEmpty(bean.getSt())) {
                            ellItem.addItem(view);
                        }
                    }
                }

                data.getState();
                tvState.setVisibility(View.GONE);

                // The check details fill the rule name heading, the message as the registration
                // number, the remark, and the photo strip.
                ChkdataBean chkdata = data.getChkdata();
                tvExTitle.setText(chkdata.getRulename());
                tvRegisterNum.setText(chkdata.getMessage());//登记numbe
                tvExDetail.setText(chkdata.getRemark());//登记备注
                mHandleAdapter.setNewData(chkdata.getImglist());

                String classscore = chkdata.getClassscore();
                String studentscore = chkdata.getStudentscore();
                String dormscore = chkdata.getDormscore();
                // Each score label is hidden when its score is empty or exactly "0"; otherwise it
                // shows a prefix plus the score, e.g. classscore "2" gives "班级2分". The test
                // compares strings, so a value such as "0.0" is shown.
                if (TextUtils.isEmpty(classscore) || "0".equals(classscore)) {
                    tvClassSubtract.setVisibility(View.GONE);
                } else {
                    tvClassSubtract.setText("班级" + classscore + "分");
                }

                if (TextUtils.isEmpty(studentscore) || "0".equals(studentscore)) {
                    tvPersonSubtract.setVisibility(View.GONE);
                } else {
                    tvPersonSubtract.setText("个人" + studentscore + "分");
                }

                if (TextUtils.isEmpty(dormscore) || "0".equals(dormscore)) {
                    tvDormSubtract.setVisibility(View.GONE);
                } else {
                    tvDormSubtract.setText("宿舍" + dormscore + "分");
                }

                // A new adapter replaces the previous one on each response; the involved users are
                // laid out six per row.
                StudentCheckAdapter studentCheckAdapter = new StudentCheckAdapter(this);
                studentCheckAdapter.setDataList(chkdata.getUserlist());

                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);

                rvWho.setLayoutManager(gridLayoutManager);
                rvWho.setAdapter(studentCheckAdapter);
                mStuExHandleAdapter = new StuExHandleAdapter(chkdata.getResult());
                rvHandelItem.setLayoutManager(new LinearLayoutManager(this));
                rvHandelItem.setAdapter(mStuExHandleAdapter);


            }
        } else {
            // A non-200 status shows the server's msg as a toast, falling back to a fixed network
            // error text when msg is null or empty.
            if (TextUtils.isEmpty(mResponse.msg)) {
                MyApp.getInstance().ShowToast("网络异常");
            } else {
                MyApp.getInstance().ShowToast(mResponse.msg);
            }
        }
    }

    /**
     * The bundle carries ruleid from the last response and scoreid from the intent; the router
     * then opens the handling page at this path.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        //去处理
        Bundle mBundle = new Bundle();
        mBundle.putString("ruleid", ruleid);
        mBundle.putString("scoreid", scoreid);
        ARouterHelper.getInstance().build("/studentModule/teaching_educating/StuExamineHandleAty", mBundle);
    }

    /**
     * Runs on the main thread for each HandleEvent and repeats the initial request; the callback
     * then rebuilds rows and adapters from the new response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleEvent(HandleEvent mEvent) {
        mPresenter.handleDetails(cid, scoreid); //接口传了处理记录
    }
}
