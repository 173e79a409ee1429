/*
 * Screen where the user writes a forwarding opinion on an attendance report for a chosen person.
 * It reads the report and the chosen ForwardBean from the launch extras and caps the input at 5000
 * characters. On submit it rejects blank text, otherwise it shows a confirmation popup. The
 * popup's first two choices set the result code to 3 or 4 and send the request through the
 * presenter; the third only closes the popup. On success it shows the returned message, posts
 * event 10001 and closes.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.IForwardOpinionContract;
import com.dalsarex.welvenia_student.mvp.att_report.bean.ForwardBean;
import com.dalsarex.welvenia_student.mvp.att_report.interfaces.ScllcetCallBack;
import com.dalsarex.welvenia_student.mvp.att_report.popuwindow.StuTurnPopuWindow;
import com.dalsarex.welvenia_student.mvp.att_report.presenter.StuForwardOpinionPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述： 转呈意见
 */
public class StuForwardOpinionAty extends BaseActivity<IForwardOpinionContract.Presenter>
        implements IForwardOpinionContract.View {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Confirmation popup created in initData; its callbacks set mCommitType and trigger the
     * submit.
     */
    private StuTurnPopuWindow turnPop;
    /**
     * Value sent as "result": 3 from the popup's first choice and 4 from its second. submitData is
     * called only right after one of these is set.
     */
    private int    mCommitType;
    private       ForwardBean            fb;
    private       AttReportInfoMoldData  data;


    @Override
    protected IForwardOpinionContract.Presenter setPresenter() {
        return new StuForwardOpinionPresenter();
    }

    /**
     * The keys "date" and "bean" must match the ones read in initData.
     */
    public static void startAty(Context act, AttReportInfoMoldData data,ForwardBean bean ) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("date",data);
        bundle.putSerializable("bean",bean);
        NewIntentUtil.haveResultNewActivity(act, StuForwardOpinionAty.class,1,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_forward_opinion;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initData();
    }

    private void initData() {

        Bundle bundle=getIntent().getExtras();
        // Falls back to the nested "bundle" extra when there are no plain extras or when they wrap
        // another bundle under that key.
        if (bundle==null || bundle.containsKey("bundle")){
            bundle=getIntent().getBundleExtra("bundle");
        }

        data = (AttReportInfoMoldData) bundle.getSerializable("date");
        fb   = (ForwardBean) bundle.getSerializable("bean");


        ViewUtil.setEditTextFilterInputMaxLength(StuForwardOpinionAty.this, editText, 5000);

        // Each send choice dismisses the popup before submitting, so it is gone while the request
        // runs.
        turnPop = new StuTurnPopuWindow(this,new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                turnPop.dismiss();
                mCommitType=3;
                submitData();
            }

            @Override
            public void onConfig2() {
                turnPop.dismiss();
                mCommitType=4;
                submitData();
            }

            @Override
            public void onConfig3() {
                turnPop.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil.hideInputManager(StuForwardOpinionAty.this ,v);
                // Blank or whitespace-only opinions are rejected with a toast, and no popup is
                // shown.
                if  ( TextUtils.isEmpty(editText.getText().toString().trim()))
                {
                    MyApp.getInstance().ShowToast("请输入转呈意见...");
                } else {
                    if (turnPop!=null){
                        // The prompt names the chosen person's role, taken from fb.
                        turnPop.setText("是否转呈给"+fb.getRoleName()+"审批?");
                        turnPop.showPopWindow(v);
                    }
                }
            }
        });

    }

    /**
     * Builds the request from the report's aid and type, the chosen result code, the trimmed
     * opinion text and the target user id. The text is read again here at send time.
     */
    private void submitData() {
        Map<String, Object> applyItem = new HashMap<>();
        applyItem.put("aid",    data.getAid());
        applyItem.put("type",   data.getAtype());
        applyItem.put("result", mCommitType);
        applyItem.put("reason", editText.getText().toString().trim());
        applyItem.put("uid",fb.getUserId());
        mPresenter.submitForwardOpin(applyItem);
    }


    private void initTitle() {
        HeadLayoutModel head    = new HeadLayoutModel(this);
        head.setTitle("转呈意见");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void submitSuccess(final String msg) {
        //回调可能不在主线程，切回主线程处理界面
        StuForwardOpinionAty.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(msg);
                // Event 10001 lets the forward list screen, if it is still registered, post event
                // 10 and close too.
                Notify.getInstance().notify(10001);
                finish();
            }
        });
    }
}
