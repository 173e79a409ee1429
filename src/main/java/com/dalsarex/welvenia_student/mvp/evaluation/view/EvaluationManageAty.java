/*
 * Activity that hosts one EvaluationFrag, created with type 1 so it loads the history list on its
 * own, inside fl_container. It sets the title and handles back. Its search bar opens
 * EvaluationSearchAty. It forwards every activity result to the fragment, because the fragment
 * starts its screens through this activity.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.dalsarex.welvenia_student.R;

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
        // initTitle runs first, then the fragment is added and shown. The search listener is set
        // last.
        initData();
        linTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewIntentUtil.noParamtoNewActivity(EvaluationManageAty.this,EvaluationSearchAty.class);
            }
        });
    }

    /**
     * Left empty: the data is loaded by the hosted fragment, not by this activity.
     */
    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same thing as the title's back action and consumes the
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        finish();
    }

    private void initTitle() {
        HeadLayoutModel h = new HeadLayoutModel(this);
        h.setTitle("评课评教历史");
        h.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
    }

    private void initData(){
        mTransFragmentUtil = new TransFragmentUtil(this);
        // Type 1 is the value that makes the fragment's initData load page 1 without a search or
        // pull.
        evaluationFrag =  (EvaluationFrag)EvaluationFrag.newInstance(1);
        mTransFragmentUtil.addFragment(R.id.fl_container, evaluationFrag);
        mTransFragmentUtil.showFragment(evaluationFrag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (evaluationFrag != null) {
            // The fragment uses results itself only for its edit request code; all other codes are
            // ignored there.
            evaluationFrag.onActivityResult(requestCode,resultCode,data);
        }
    }
}
