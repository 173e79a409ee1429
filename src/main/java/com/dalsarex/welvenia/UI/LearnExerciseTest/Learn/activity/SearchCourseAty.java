/*
 * Shows a course search screen that hosts a SelectCourseFrag and forwards each typed keyword to
 * it. initView builds the fragment first and then focuses the search box with the keyboard open.
 * Because of that order, the fragment already exists before any search action can reach it. The
 * Cancel text and the back key both just finish the screen. A result code of 502 from a screen
 * started here is handed back to the caller with the same code before this screen closes.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.SelectCourseFrag;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;
import com.dalsarex.welvenia.Widget.DeleteEditText;

/**
 * 搜索课程界面
 */
public class SearchCourseAty extends BaseRequActivity {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;//取消文本

    @BindView(R.id.et_search)
    DeleteEditText etSearch;//搜索框


    /**
     * Adds and shows fragments in R.id.fl_container; it is created in initData before it is used.
     */
    private TransFragmentUtil mTransFragmentUtil;
    private SelectCourseFrag selectCourseFrag;
    /**
     * Read in onResume to decide whether to hide the keyboard there; it starts as true.
     */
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
        initData();
        initEdit();
    }

    @Override
    public void getData() {

    }

    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        // The same fragment gets 2 here and 1 in SelectCourseAty; the fragment decides what the
        // value changes.
        selectCourseFrag =  (SelectCourseFrag) SelectCourseFrag.newInstance(2);
        mTransFragmentUtil.addFragment(R.id.fl_container, selectCourseFrag);
        mTransFragmentUtil.showFragment(selectCourseFrag);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finish so it closes together with this screen.
                hideAllKeyBord(etSearch);
                Goback();
            }
        });

    }

    private void initEdit() {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        // Focus is requested before the keyboard is shown, so the soft input goes to this field.
        etSearch.requestFocus();
        showAllKeyBord(etSearch);
        etSearch.setHint("搜索课程名称");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed by returning true; other actions return
                // false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    String search = etSearch.getText().toString().trim();

                    // Input of only spaces trims to empty, so it only shows a toast and the
                    // fragment's current search is left as it was.
                    if (TextUtils.isEmpty(search)) {
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                    } else {
                        // Writes back the trimmed text and puts the cursor at its end, e.g. "
                        // math " becomes "math" with the cursor at 4.
                        etSearch.setText(search);
                        etSearch.setSelection(search.length());
                        //do search
                        hideAllKeyBord(etSearch);
                        // The hosted fragment gets the trimmed keyword; it is never null here
                        // because initData ran in initView.
                        selectCourseFrag.setSearch(search);

                    }
                    return true;
                }
                return false;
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any 502 is forwarded whatever the requestCode, with an empty Intent, and SelectCourseAty
        // also finishes on 502.
        if (resultCode == 502) {
            Intent intent = new Intent();
            setResult(502, intent);
            finish();
        }
    }
}
