/*
 * Hosts two request fragments, one for lesson exchange and one for substitution, in one container,
 * and a radio group switches which one is visible. The title bar's right icon opens ApplyRecordAty
 * for a result, and onActivityResult passes results to whichever fragment is visible. The activity
 * registers with EventBus in initView and unregisters in onDestroy. In between, a FinishMainEvent
 * closes it; CourseExchangeAty posts one after a successful submit.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.FinishMainEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.fragment.CourseExchangeFrag;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.fragment.RequestSubstituteFrag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调换课申请界面
 */
public class CourseTransMainAty extends BaseRequActivity {

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    /**
     * Created once in initFragment and then only toggled between hidden and shown, so each
     * fragment keeps its state across switches.
     */
    private TransFragmentUtil mTransFragmentUtil;
    private CourseExchangeFrag mCourseExchangeFrag;
    private RequestSubstituteFrag mRequestSubstituteFrag;
    private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.aty_course_trans_main;
    }


    @Override
    public void initView() {
        // Registration has to happen before a FinishMainEvent can be delivered here, and it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initTitleBar();
        initFragment();
        initEvent();

    }

    @Override
    public void getData() {

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("调课申请");
        mHeadLayoutModel.setRightImgParams(R.mipmap.history_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                // Request code 1; the result comes back through onActivityResult below and is
                // forwarded to the visible fragment.
                NewIntentUtil.haveResultNewActivity(CourseTransMainAty.this, ApplyRecordAty.class, 1, bundle);
            }
        });
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Both fragments are added to the same container and the substitute one is hidden, so the
     * exchange fragment is the one visible at start.
     */
    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(CourseTransMainAty.this);
        mCourseExchangeFrag = new CourseExchangeFrag();
        mRequestSubstituteFrag = new RequestSubstituteFrag();
        //添加
        mTransFragmentUtil.addFragment(R.id.fl_container, mCourseExchangeFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container, mRequestSubstituteFrag);
        //显示
        mTransFragmentUtil.hideFragment(mRequestSubstituteFrag);
        mTransFragmentUtil.showFragment(mCourseExchangeFrag);
    }

    private void initEvent() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The null checks only guard against switching before initFragment has run; the
                // listener is set after it in initView, so both fragments exist by then.
                if (checkedId == R.id.rb_left) {    // 调课申请
                    if (mRequestSubstituteFrag != null) {
                        mTransFragmentUtil.hideFragment(mRequestSubstituteFrag);
                        mTransFragmentUtil.showFragment(mCourseExchangeFrag);
                    }
                } else if (checkedId == R.id.rb_right) {   // 代课申请
                    if (mCourseExchangeFrag != null) {
                        mTransFragmentUtil.hideFragment(mCourseExchangeFrag);
                        mTransFragmentUtil.showFragment(mRequestSubstituteFrag);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Exactly one fragment is visible at a time, so the result goes to the exchange fragment
        // unless it is hidden, and otherwise to the substitute fragment.
        if (mCourseExchangeFrag!=null && !mCourseExchangeFrag.isHidden()){
            mCourseExchangeFrag.onActivityResult(requestCode, resultCode, data);
        }else {
            mRequestSubstituteFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs finish on the main thread even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishMainEvent event) {
        finish();
    }

}
