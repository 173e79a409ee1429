/*
 * Hosts the evaluation history screen. initView sets the header title and back action, then places
 * an EvaluationFrag built with argument 1 into fl_container and shows it. Tapping the title search
 * bar opens the search screen. Both the hardware back key and the header back button finish the
 * activity through Goback. Activity results are forwarded to the held fragment.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.fragment.EvaluationFrag;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

public class EvaluationManageAty extends BaseRequActivity {

    @BindView(R.id.linTitleSearch)
    LinearLayout linTitleSearch;
    private EvaluationFrag evaluationFrag;

    private TransFragmentUtil mTransFragmentUtil;

    @Override
    public int setContentView() {
        return R.layout.aty_evaluation_manage;
    }

    @Override
    public void initView() {
        initTitle();
        initData();
        linTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen is started with no extras.
                NewIntentUtil.noParamtoNewActivity(EvaluationManageAty.this, EvaluationSearchAty.class);
            }
        });
    }

    @Override
    public void getData() {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is consumed here; any other key falls through to the default handling.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    private void Goback()
    {
        finish();
    }

    private void initTitle() {
        HeadLayoutModel hModel = new HeadLayoutModel(this);
        hModel.setTitle("评课评教历史");
        hModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

    }
    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        evaluationFrag = (EvaluationFrag) EvaluationFrag.newInstance(1);
        mTransFragmentUtil.addFragment(R.id.fl_container,evaluationFrag);

        mTransFragmentUtil.showFragment(evaluationFrag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards against a result arriving while evaluationFrag has not yet been created by
        // initData.
        if(evaluationFrag != null)
        {
            evaluationFrag.onActivityResult(requestCode,resultCode,data);
        }
    }
}
