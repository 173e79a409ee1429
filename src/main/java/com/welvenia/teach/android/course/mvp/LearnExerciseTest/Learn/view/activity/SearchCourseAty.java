/*
 * Full-screen course search that hosts a SelectCourseFrag, created with argument 2, in
 * fl_container and feeds it the typed keyword. initView first builds the fragment and cancel
 * handling, then focuses the search box and opens the keyboard. The keyboard's search action trims
 * the text, rejects empty input with a toast, and passes the keyword to the fragment's setSearch.
 * Cancel and the back key both finish the screen. A result code of 502 from any activity this
 * screen started is returned to the caller as 502, and this screen finishes.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.SelectCourseFrag;

//搜索课程
public class SearchCourseAty extends BaseRequActivity {
    private TransFragmentUtil mTransFragmentUtil;
    @BindView(R.id.et_search)
    DeleteEditText etSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;


    private SelectCourseFrag selectCourseFrag;

    /**
     * onResume hides the keyboard only when this flag is false. While it is true, the keyboard
     * that initEdit opened stays up.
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
        // initData runs first so that selectCourseFrag exists before the search listener in
        // initEdit can call setSearch on it.
        initData();
        initEdit();
    }

    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        // SelectCourseAty builds the same fragment with argument 1, so this argument is what
        // separates the search variant.
        selectCourseFrag = (SelectCourseFrag) SelectCourseFrag.newInstance(2);
        mTransFragmentUtil.addFragment(R.id.fl_container, selectCourseFrag);
        mTransFragmentUtil.showFragment(selectCourseFrag);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing, so it does not linger over the previous
                // screen.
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
        etSearch.setHint("搜索课程名称");

        //键盘搜索按钮
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = etSearch.getText().toString().trim();
                    // Whitespace-only input also counts as empty after trim. Returning true
                    // consumes the action, so nothing else handles it.
                    if (TextUtils.isEmpty(s)){
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                        return true;
                    }
                    // Writes the trimmed text back and puts the cursor at its end. For example, "
                    // math " becomes "math" with the cursor at 4.
                    etSearch.setText(s);
                    etSearch.setSelection(s.length());

                    hideAllKeyBord(etSearch);
                    //查询
                    selectCourseFrag.setSearch(s);
                    return true;
                }
                // Editor actions other than search fall through to the default handling.
                return false;
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and routed through Goback, so it behaves exactly like cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode,event);

    }

    private void Goback(){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. An empty Intent is passed on so
        // that SelectCourseAty, which finishes on 502, closes too.
        if (resultCode == 502){
            setResult(502,new Intent());
            finish();
        }
    }

    @Override
    public void getData() {

    }

}
