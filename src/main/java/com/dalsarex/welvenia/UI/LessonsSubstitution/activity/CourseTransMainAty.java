/*
 * Hosts the lesson-change screen, which has two tabs sharing one container: course exchange on the
 * left and substitute request on the right. initView registers with EventBus, builds the title
 * bar, adds both fragments once and wires the radio group so that switching tabs only hides one
 * fragment and shows the other. Activity results are forwarded to whichever fragment is visible,
 * and any FinishMainEvent closes the screen.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishMainEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.fragment.CourseExchangeFrag;
import com.dalsarex.welvenia.UI.LessonsSubstitution.fragment.RequestSubstituteFrag;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调课管理
 */

public class CourseTransMainAty extends BaseRequActivity {

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Created once in initFragment. The tab listener and result forwarding below reuse these same
     * instances rather than creating new ones.
     */
    private TransFragmentUtil mTransFragmentUtil;
    private CourseExchangeFrag mCourseExchangeFrag;
    private RequestSubstituteFrag mRequestSubstituteFrag;

    @Override
    public int setContentView() {
        return R.layout.aty_course_trans_main;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so FinishMainEvent is delivered only
        // while the activity lives.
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
        // The history icon on the right of the title bar opens the apply record screen.
        mHeadLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                //申请记录
                Bundle bundle = new Bundle();
                // The result for request code 1 returns through onActivityResult below, which
                // passes it to the visible fragment.
                NewIntentUtil.haveResultNewActivity(CourseTransMainAty.this, ApplyRecordAty.class, 1, bundle);
            }
        });
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                CourseTransMainAty.this.finish();
            }
        });
    }

    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        mCourseExchangeFrag = new CourseExchangeFrag();
        mRequestSubstituteFrag = new RequestSubstituteFrag();

        // Both fragments go into the same container up front, so switching tabs never adds new
        // fragment instances.
        mTransFragmentUtil.addFragment(R.id.fl_container, mCourseExchangeFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container, mRequestSubstituteFrag);

        // Exchange starts visible to match the left radio button.
        mTransFragmentUtil.hideFragment(mRequestSubstituteFrag);
        mTransFragmentUtil.showFragment(mCourseExchangeFrag);
    }

    private void initEvent() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two buttons is ignored, leaving the current
                // fragment shown.
                switch (checkedId) {
                    case R.id.rb_left:
                        if (mRequestSubstituteFrag != null) {
                            mTransFragmentUtil.hideFragment(mRequestSubstituteFrag);
                            mTransFragmentUtil.showFragment(mCourseExchangeFrag);
                        }
                        break;
                    case R.id.rb_right:
                        if (mCourseExchangeFrag != null) {
                            mTransFragmentUtil.hideFragment(mCourseExchangeFrag);
                            mTransFragmentUtil.showFragment(mRequestSubstituteFrag);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The target is chosen by visibility. For example, after tapping the right tab the
        // exchange fragment is hidden, so a result from ApplyRecordAty goes to the substitute
        // fragment.
        if (mCourseExchangeFrag != null && !mCourseExchangeFrag.isHidden()) {
            mCourseExchangeFrag.onActivityResult(requestCode, resultCode, data);
        } else {
            mRequestSubstituteFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes finish() run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishMainEvent event) {
        finish();
    }

}
