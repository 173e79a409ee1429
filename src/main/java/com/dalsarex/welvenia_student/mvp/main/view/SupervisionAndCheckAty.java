/*
 * Shows two switchable pages of records for a date range: a deduction list on the left tab and an
 * awarded list on the right. Both pages are AwardedFragment instances built from the same begin,
 * end and type values and told apart by a last argument of 1 or 2. Both are added to one container
 * at start-up, and only their visibility is swapped. The initial tab comes from the "pos" value,
 * and the radio group switches tabs after that.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.dalsarex.welvenia_student.R;

/**
 * 监督检查：扣分、加分两个页面切换
 */
@Route(path ="/studentModule/main/SupervisionAndCheckAty",name = "监督检查")
public class SupervisionAndCheckAty  extends BaseRequActivity {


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

    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private String mBegin;
    private String mEnd;
    private String addTitle;
    private String deducTitle;
    /**
     * Passed to both fragments unchanged. Defaults to 1 when the intent has no "type".
     */
    private int mType;
    private AwardedFragment mDeductionFragment;
    private AwardedFragment mAwardedFragment;
    private TransFragmentUtil mTransFragmentUtil;
    private FragmentManager mFragmentManager;
    /**
     * 0 opens on the deduction tab. Any other value, including the default of 1, opens on the
     * awarded tab.
     */
    private int mPosition;
    /**
     * Packs the arguments under the keys that initView reads: "add" is the right tab's label,
     * "dedu" the left tab's, and "pos" the starting tab.
     */
    public static void startSuperAndCheck(Context mContext, String begin, String end, String add, String dedu, int type, int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("begin",begin);
        bundle.putString("end",end);
        bundle.putString("add",add);
        bundle.putString("dedu",dedu);
        bundle.putInt("type",type);
        bundle.putInt("pos",pos);
        ARouterHelper.getInstance().build("/studentModule/main/SupervisionAndCheckAty",bundle);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_supervision_and_check;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("监督检查");
        // Missing begin, end or titles come back as null and are passed on as they are.
        mBegin = getIntent().getStringExtra("begin");
        mEnd = getIntent().getStringExtra("end");
        addTitle = getIntent().getStringExtra("add");
        deducTitle = getIntent().getStringExtra("dedu");
        mType = getIntent().getIntExtra("type", 1);
        mPosition = getIntent().getIntExtra("pos", 1);


        // The left button is labelled with the deduction title and the right one with the award
        // title, matching the fragment each one shows.
        rbLeft.setText(deducTitle);
        rbRight.setText(addTitle);


        initFragment();
        initEvent();
    }

    @Override
    public void getData() {

    }

    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(this);

        // The last argument picks the list kind: 1 is the deduction page and 2 is the awarded
        // page. The other arguments are the same for both.
        mDeductionFragment = AwardedFragment.create(mBegin,mEnd,mType, 1);
        mAwardedFragment = AwardedFragment.create(mBegin,mEnd,mType, 2);

        // Both fragments go into the same container once, so switching tabs only hides one and
        // shows the other and never recreates them.
        mTransFragmentUtil.addFragment(R.id.fl_container,mDeductionFragment);
        mTransFragmentUtil.addFragment(R.id.fl_container,mAwardedFragment);

        // For example, pos 0 checks the left button and shows the deduction page, while pos 1
        // checks the right button and shows the awarded page.
        if(mPosition == 0){
           rbLeft.setChecked(true);
            rbRight.setChecked(false);
            mTransFragmentUtil.hideFragment(mAwardedFragment);
            mTransFragmentUtil.showFragment(mDeductionFragment);
       }else{
            rbLeft.setChecked(false);
            rbRight.setChecked(true);
            mTransFragmentUtil.hideFragment(mDeductionFragment);
            mTransFragmentUtil.showFragment(mAwardedFragment);
       }
   }

    private void initEvent() {

        // Reacts to checked changes after setup and shows the page that belongs to the checked
        // button.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_left) {
                    // Each branch runs only when the fragment it hides exists, so the tabs are not
                    // switched before initFragment has run.
                    if (mAwardedFragment != null) {

                        mTransFragmentUtil.hideFragment(mAwardedFragment);
                        mTransFragmentUtil.showFragment(mDeductionFragment);
                    }
                } else if (i == R.id.rb_right) {
                    if (mDeductionFragment != null) {
                        mTransFragmentUtil.hideFragment(mDeductionFragment);
                        mTransFragmentUtil.showFragment(mAwardedFragment);
                    }
                }
            }
        });


    }
}
