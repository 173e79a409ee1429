/*
 * Course selection screen that hosts a SelectCourseFrag, created with argument 1, in fl_container.
 * Its header title comes from the "title" string in the intent's "bundle" extra. The header's
 * right search icon starts SearchCourseAty for a result with request code 1, and the header back
 * action and back key both finish. Any activity result with code 502 finishes this screen.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.SelectCourseFrag;

//选择课程
public class SelectCourseAty extends BaseRequActivity {
    private TransFragmentUtil mTransFragmentUtil;

    private String title;

    private SelectCourseFrag selectCourseFrag;

    @Override
    public int setContentView() {
        return R.layout.aty_select_learn_course;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a Bundle extra named "bundle". Without it,
        // getBundleExtra returns null and this line throws.
        title = getIntent().getBundleExtra("bundle").getString("title");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setRightImgParams(R.drawable.ic_search_333333);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                //搜索
                Bundle bundle = new Bundle();
                // Passes an empty bundle. The request code 1 is not checked in onActivityResult.
                NewIntentUtil.haveResultNewActivity(SelectCourseAty.this, SearchCourseAty.class, 1, bundle);
            }
        });


        initData();
    }


    private void initData() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        selectCourseFrag = (SelectCourseFrag) SelectCourseFrag.newInstance(1);
        mTransFragmentUtil.addFragment(R.id.fl_container, selectCourseFrag);
        mTransFragmentUtil.showFragment(selectCourseFrag);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back key so it follows the same Goback path as the header back action.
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
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, so a 502 from any started activity closes this screen.
        // SearchCourseAty returns 502 when its own child does, which closes both screens in turn.
        if (resultCode == 502){
            finish();
        }
    }

}
