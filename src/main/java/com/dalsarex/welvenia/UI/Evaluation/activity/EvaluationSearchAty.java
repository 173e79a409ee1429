/*
 * Search screen for evaluations. It puts an EvaluationFrag created with type 2 into fl_container.
 * It gives etSearch focus and opens the soft keyboard as soon as the view is set up. When the
 * keyboard's search action fires with non-empty text, the trimmed query goes to the fragment
 * through setSearch. The cancel button hides the keyboard and then finishes. The back key finishes
 * directly.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.fragment.EvaluationFrag;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;
import com.dalsarex.welvenia.Widget.DeleteEditText;

/**
 * Description:评价搜索界面
 */
public class EvaluationSearchAty extends BaseRequActivity {
    private TransFragmentUtil mTransFragmentUtil;

    @BindView(R.id.et_search)
    DeleteEditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    private EvaluationFrag evaluationFrag;
    private boolean isFirst = true;

    @Override
    public int setContentView() {
        return R.layout.aty_evlueation_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            hideAllKeyBord(etSearch);
        }
    }

    @Override
    public void initView() {
        // initData must run first because it creates evaluationFrag, which the editor listener set
        // up by initEdit calls on search.
        initData();
        initEdit();
    }

    @Override
    public void getData() {

    }

    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        evaluationFrag = (EvaluationFrag) EvaluationFrag.newInstance(2);  //需要传入type类型
        mTransFragmentUtil.addFragment(R.id.fl_container, evaluationFrag);
        // The fragment is added to the container and then shown through TransFragmentUtil.
        mTransFragmentUtil.showFragment(evaluationFrag);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                hideAllKeyBord(etSearch);
                Goback();
            }
        });
    }

    private void initEdit() {
        // Focus is made possible and requested before showAllKeyBord so the keyboard opens on this
        // field.
        etSearch.setFocusable(true);  //设置输入框可聚集
        etSearch.setFocusableInTouchMode(true);//设置触摸聚焦
        etSearch.requestFocus();        //请求焦点
        //开启软键盘
        showAllKeyBord(etSearch);

        // The hint is looked up by resource name through ToolsUtil.returnXMLStr.
        etSearch.setHint(ToolsUtil.returnXMLStr("input_patrol_evaluation_manage"));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH returns true, and it is consumed even when the input is
                // empty. Any other action falls back to default editor handling.
                boolean flag = false;
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    String search = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                    } else {
                        // The field is rewritten with the trimmed text and the cursor is moved to
                        // its end. For example, "  abc " becomes "abc" with the cursor at 3.
                        etSearch.setText(search);
                        etSearch.setSelection(search.length());
                        hideAllKeyBord(etSearch);
                        // The fragment receives only non-empty, trimmed queries.
                        evaluationFrag.setSearch(search);
                    }
                }
                return flag;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
