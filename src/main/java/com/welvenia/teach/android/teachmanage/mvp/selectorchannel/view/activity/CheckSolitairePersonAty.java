/*
 * Three-page picker for staff, students and parents of one class, with each fragment given the
 * same class id. start puts the class id and starting page into a bundle, launches the activity
 * and then posts the CheckSolitaireBean as a sticky CheckSolitaireStickyEvent; the bean is not
 * handed to the fragments here. The radio group and pager are kept in step by onPageSelected and
 * onCheckedChanged, and a FinishSolitairEvents delivered on the main thread closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.FinishSolitairEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment.CheckSolitaireParentsFragment;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment.CheckSolitaireStudentFragment;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment.CheckSolitaireTeacherFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSolitairePersonAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    /**
     * Starting page, 0 to 2, read from the bundle key "current_positon".
     */
    private int mPosition = 0;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_middle)
    RadioButton mRbMiddle;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;


    private  BaseFragmentAdapter<Fragment> mPagerAdapter;
    private CheckSolitaireTeacherFragment mTeacherFragment;
    private CheckSolitaireStudentFragment mStudentFragment;
    private CheckSolitaireParentsFragment mParentsFragment;
    /**
     * Class id from the bundle, passed to all three fragments before they are added to the
     * adapter.
     */
    private String mClassId;
    /**
     * 打开页面，选择数据以粘性事件传递
     */
    public static void start(Context context,String classId,CheckSolitaireBean bean){
        Bundle bundle =new Bundle();
        bundle.putString("class_id",classId);
        // The key is spelled "current_positon" here and in initView; both must stay identical or
        // the page reads back as 0.
        bundle.putInt("current_positon",bean.getmPositon());
        NewIntentUtil.ParamtoNewActivity(context,CheckSolitairePersonAty.class,bundle);
        // Sticky, so EventBus still holds the event for subscribers that register after this call
        // returns.
        EventBus.getDefault().postSticky(new CheckSolitaireStickyEvent(bean));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_person;
    }

    @Override
    protected void initView() {
        super.initView();
        mClassId = this.getIntent().getBundleExtra("bundle").getString("class_id");
        mPosition = this.getIntent().getBundleExtra("bundle").getInt("current_positon");

        mTeacherFragment = new CheckSolitaireTeacherFragment();
        mStudentFragment =new CheckSolitaireStudentFragment();
        mParentsFragment = new CheckSolitaireParentsFragment();
        mTeacherFragment.setClassId(mClassId);
        mStudentFragment.setClassId(mClassId);
        mParentsFragment.setClassId(mClassId);

        //放到适配器
        mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mPagerAdapter.addFragment(mTeacherFragment);
        mPagerAdapter.addFragment(mStudentFragment);
        mPagerAdapter.addFragment(mParentsFragment);
        //标题
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("学生");
        mPagerAdapter.addTitle("家长");

        mRbLeft.setText("教职工");
        mRbMiddle.setText("学生");
        mRbRight.setText("家长");
        //页面设置
        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count, so all three fragments stay alive while tabs change.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);

        //预设界面
        if (mPosition==0){
            mRg.check(R.id.rb_left);
        }else if (mPosition ==1){
            mRg.check(R.id.rb_middle);
        }else if (mPosition ==2){
            mRg.check(R.id.rb_right);
        }
        // Attached only after the preset check above, so presetting the button does not call
        // setCurrentItem again.
        mRg.setOnCheckedChangeListener(this);

    }

    @OnClick(R.id.iv_back)
    public void onMIvBackClicked() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // The resulting onCheckedChanged asks for the page already shown, so the two listeners do
        // not loop.
        switch (position) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_middle);
                break;
            case 2:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio button maps to its page index, reached with a smooth scroll.
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0,true);
        } else if (checkedId == R.id.rb_middle) {
            mViewpager.setCurrentItem(1,true);
        } else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(2,true);
        }
    }

    /**
     * 关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishEvent(FinishSolitairEvents events){
        // Any FinishSolitairEvents closes this screen, whatever page is showing.
        finish();
    }
}
