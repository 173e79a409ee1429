/*
 * Provides a search screen that hosts one history fragment and forwards typed queries to it.
 * startAty passes the type and opens the page for a result. initView runs initData, which reads
 * the type and attaches the left fragment for 0 or the right one otherwise, then initEdit, which
 * focuses the field, shows the keyboard and handles the search key.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Widget.DeleteEditText;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.fragment.EvaHistoryLeftFragment;
import com.dalsarex.welvenia_student.mvp.evaluation.view.fragment.EvaHistoryRightFragment;

/**
 * 评测搜索页面
 */
public class EvaluationSearchAty extends BaseActivity {
    @BindView(R.id.et_search)
    DeleteEditText etSearch;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    private boolean isFirst = true;
    private TransFragmentUtil mTransFragmentUtil;
    private EvaHistoryLeftFragment oneFragment;
    private EvaHistoryRightFragment twoFragment;
    /**
     * 0 selects EvaHistoryLeftFragment, any other value EvaHistoryRightFragment; only the matching
     * fragment field is ever assigned.
     */
    private int mType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_evlueation_search;
    }

    public static void  startAty(Context ctx,int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        NewIntentUtil.haveResultNewActivity(ctx, EvaluationSearchAty.class, 0x01,bundle);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst){
            hideAllKeyBord(etSearch);
        }
    }

    @Override
    public void initView() {
       // initData must run first because the search listener from initEdit dispatches to whichever
       // fragment initData created.
       initData();
       initEdit();
    }



    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle == null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        // A missing Bundle or key falls back to 0, the left fragment.
        mType = bundle!=null&&bundle.containsKey("type") ? bundle.getInt("type") : 0;

        mTransFragmentUtil = new TransFragmentUtil(this);
        if (mType==0){
            oneFragment = EvaHistoryLeftFragment.newInstance(mType,true);
            mTransFragmentUtil.addFragment(R.id.fl_container, oneFragment);
            mTransFragmentUtil.showFragment(oneFragment);
        }else {
            twoFragment = EvaHistoryRightFragment.newInstance(mType,true);
            mTransFragmentUtil.addFragment(R.id.fl_container, twoFragment);
            mTransFragmentUtil.showFragment(twoFragment);
        }

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAllKeyBord(etSearch);
                Goback();
            }
        });

    }

    private void initEdit() {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        showAllKeyBord(etSearch);
        etSearch.setHint(getString(R.string.input_patrol_evaluation_manage));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; other actions return false so
                // default handling applies.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能在这里实现
                    String country = etSearch.getText().toString().trim();

                    // Whitespace-only input counts as empty after trim, shows a toast and consumes
                    // the action without searching.
                    if (TextUtils.isEmpty(country)) {
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                        return true;
                    }

                    // The trimmed text is written back so the field shows exactly what was
                    // searched, e.g. "  math " becomes "math" with the cursor after it.
                    etSearch.setText(country);
                    etSearch.setSelection(country.length());
                    hideAllKeyBord(etSearch);
                    // Uses the same mType test as initData, so the call reaches the fragment that
                    // was created.
                    if (mType==0)
                        oneFragment.setSearch(country);
                    else
                        twoFragment.setSearch(country);
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through Goback, finishing like the cancel button but without
        // its keyboard hide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
