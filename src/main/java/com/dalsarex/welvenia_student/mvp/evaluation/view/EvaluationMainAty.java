/*
 * Activity at a router path that serves as the evaluation menu, with one onClick dispatching on
 * the clicked view's id. Back finishes the activity, history opens the history screen with 1, and
 * the mode text opens the template screen. The statistics text opens a web view through the router
 * with type 68. The four tiles open AddEvaluationAty, each with its own type code.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;

@Route(path = "/studentModule/evaluation/EvaluationMainAty", name = "评课评教主界面")
public class EvaluationMainAty extends BaseActivity {



    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_history)
    ImageView iv_history;

    @BindView(R.id.tvEvaMode)
    TextView tvEvaMode;
    @BindView(R.id.tvEvaStatis)
    TextView tvEvaStatis;

    @BindView(R.id.relClsAssess)
    RelativeLayout relClsAssess;
    @BindView(R.id.relEvaCust)
    RelativeLayout relEvaCust;
    @BindView(R.id.relSocieties)
    RelativeLayout relSocieties;
    @BindView(R.id.relEvaPub)
    RelativeLayout relEvaPub;



    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_evluation_main_new;
    }

    @Override
    protected void initView() {
        super.initView();
    }


    /**
     * Every id listed here also gets a listener in the binding class. A view added to the layout
     * needs its id added here and a case below.
     */
    @OnClick({R.id.iv_back, R.id.iv_history, R.id.tvEvaMode, R.id.tvEvaStatis, R.id.relClsAssess, R.id.relEvaCust, R.id.relSocieties, R.id.relEvaPub})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:

                finish();

                break;

            case R.id.iv_history:

                EvalationHistoryAty.startAty(EvaluationMainAty.this, 1);
                break;

            case R.id.tvEvaMode:

                EvaMouleNewAty.startAty(EvaluationMainAty.this, 1);
                break;

            case R.id.tvEvaStatis:
                Bundle bundle = new Bundle();
                // Type 68 selects the student-side evaluation statistics page in the web view, as
                // the inline comment states.
                bundle.putInt("type",68);//学生端评课评教和评优统计传值
                ARouterHelper.getInstance().build(getActivity(),"/studentModule/old_class/StuEduWebViewAty",bundle,1);
                break;

            case R.id.relClsAssess:
                // The type codes are 0, 10002, 1 and 10001. 10001 is also the type EvaluationFrag
                // treats as a public evaluation.
                AddEvaluationAty.startAty(this, 0);
                break;

            case R.id.relEvaCust:
                AddEvaluationAty.startAty(this, 10002);
                break;

            case R.id.relSocieties:
                AddEvaluationAty.startAty(this, 1);
                break;

            case R.id.relEvaPub:
                AddEvaluationAty.startAty(this, 10001);
                break;
        }
    }



}
