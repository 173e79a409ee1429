/*
 * Screen that switches between a deduction list and an award list with a two-button radio group.
 * Both lists are AwardedFragment instances created with the same dates and type but a different
 * last argument. startSuperAndCheck packs the date range, tab titles, type and starting tab into
 * the Intent. initView reads them back, labels the buttons, adds both fragments to one container
 * and shows only the one picked by the position. After that, the radio group listener swaps which
 * fragment is visible without recreating either of them.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.fragment.AwardedFragment;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

public class SupervisionAndCheckAty extends BaseRequActivity {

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

    private TransFragmentUtil mTransFragmentUtil;        //动态切换
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter; //适配器
    private FragmentManager mFragmentManager;
    private AwardedFragment mAwardedFragment; // 获奖
    private AwardedFragment mDeductionFragment; //扣分

    private String mBegin;
    private String mEnd;
    private String addTitle;
    private String deducTitle;
    private int    mType;
    private int    mPosition;

    /**
     * The extra keys here must match the ones read in initView; a position of 0 opens on the left
     * (deduction) tab, and any other value opens on the right.
     */
    public static void startSuperAndCheck(Context context, String begin, String end, String add, String dedu, int type, int position) {
        Intent intent = new Intent(context, SupervisionAndCheckAty.class);

        intent.putExtra("begin", begin);
        intent.putExtra("end", end);
        intent.putExtra("add", add);
        intent.putExtra("dedu", dedu);
        intent.putExtra("type", type);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_supervision_and_check;
    }

    /**
     * Nothing is loaded here; each fragment gets its range and type when it is created.
     */
    @Override
    public void getData() {

    }

    @Override
    public void initView() {

        new HeadLayoutModel(this).setTitle("监督检查");

        // Missing string extras come back null and are passed on unchanged; a missing type falls
        // back to 1, and a missing position falls back to 1, which selects the right tab.
        mBegin = getIntent().getStringExtra("begin");
        mEnd = getIntent().getStringExtra("end");
        addTitle = getIntent().getStringExtra("add");
        deducTitle = getIntent().getStringExtra("dedu");
        mType = getIntent().getIntExtra("type", 1);
        mPosition = getIntent().getIntExtra("pos", 1);

        // The left button carries the deduction title and the right button the award title,
        // matching the fragment each one shows.
        rbLeft.setText(deducTitle);
        rbRight.setText(addTitle);

        // Order matters: initFragment sets the initial checked state before initEvent registers
        // the listener, so that first setChecked does not fire the listener.
        initFragment();
        initEvent();

    }

    private void initFragment() {

        mTransFragmentUtil = new TransFragmentUtil(this);

        // A last argument of 1 builds the deduction list and 2 builds the award list; apart from
        // the field names, this is the only difference between the two instances.
        mDeductionFragment = AwardedFragment.create(mBegin, mEnd, mType, 1);
        mAwardedFragment = AwardedFragment.create(mBegin, mEnd, mType, 2);

        // Both fragments go into the same container up front, so switching tabs only toggles
        // visibility and each fragment keeps its state.
        mTransFragmentUtil.addFragment(R.id.fl_container, mDeductionFragment);
        mTransFragmentUtil.addFragment(R.id.fl_container, mAwardedFragment);

        // Only 0 selects the left tab; for example, a position of 1 or of 5 both land on the
        // right.
        if (mPosition == 0) {
            rbLeft.setChecked(true);
            rbRight.setChecked(false);
            mTransFragmentUtil.hideFragment(mAwardedFragment);
            mTransFragmentUtil.showFragment(mDeductionFragment);

        } else {
            rbLeft.setChecked(false);
            rbRight.setChecked(true);
            mTransFragmentUtil.hideFragment(mDeductionFragment);
            mTransFragmentUtil.showFragment(mAwardedFragment);
        }

    }

    private void initEvent() {

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the two buttons are ignored.
                switch (checkedId) {
                    case R.id.rb_left: {
                        if (mAwardedFragment != null) {
                            mTransFragmentUtil.hideFragment(mAwardedFragment);
                            mTransFragmentUtil.showFragment(mDeductionFragment);
                        }
                    }
                    break;
                    case R.id.rb_right: {
                        if (mDeductionFragment != null) {
                            mTransFragmentUtil.hideFragment(mDeductionFragment);
                            mTransFragmentUtil.showFragment(mAwardedFragment);
                        }
                    }
                    break;
                }
            }
        });

    }
}
