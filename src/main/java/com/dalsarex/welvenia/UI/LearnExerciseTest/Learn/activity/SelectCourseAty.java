/*
 * Shows a titled course list. It reads the title from the launching Intent and sets up a header
 * with a back action and a search icon. It then adds a SelectCourseFrag, built with argument 1,
 * into R.id.fl_container. The search icon starts SearchCourseAty for a result with request code 1.
 * When a started screen returns result code 502, this screen finishes too, so together with
 * SearchCourseAty forwarding 502 both screens close one after the other.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.SelectCourseFrag;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

/**
 * 选择课程界面
 */
public class SelectCourseAty extends BaseRequActivity {

    private TransFragmentUtil mTransFragmentUtil;
    private SelectCourseFrag selectCourseFrag;
    private String title;

    @Override
    public int setContentView() {
        return R.layout.aty_select_learn_course;
    }

    @Override
    public void initView() {
        // The Intent must carry a Bundle extra named "bundle"; without it getBundleExtra returns
        // null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        title = bundle.getString("title");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.big_search);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // An empty Bundle is passed, and SearchCourseAty reads no extras from its Intent.
                Bundle bundle= new Bundle();
                NewIntentUtil.haveResultNewActivity(SelectCourseAty.this, SearchCourseAty.class, 1,bundle);
            }
        });


        initData();
    }

    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        // Passes 1 here and 2 in SearchCourseAty; the fragment decides what the value changes.
        selectCourseFrag =  (SelectCourseFrag) SelectCourseFrag.newInstance(1);
        mTransFragmentUtil.addFragment(R.id.fl_container, selectCourseFrag);
        mTransFragmentUtil.showFragment(selectCourseFrag);
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and acts like the header back action: both just finish.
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
        // Only the result code is checked, with requestCode and data ignored, and no result is set
        // before finishing.
        if (resultCode == 502) {
            finish();
        }
    }
}
