/*
 * Shows a records search screen whose heading and two radio-button labels depend on the
 * enquire_type intent extra. As the radio selection changes, it switches a content frame between
 * two fragments. initView builds both fragments, passes each the same enquire_type and ctype,
 * commits the first transaction and only then registers the radio listener. onCheckedChanged sets
 * index, and changeTab hides the current fragment and shows the chosen one.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.R;

/**
 * 档案信息查询
 */
public class StudentRecordsEnquiryAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    private int index;
    /**
     * Index into mFragments of the fragment on screen; it starts at 0 because the left fragment is
     * the one added in initView.
     */
    private int currentIndex = 0;
    private Fragment[] mFragments;
    private FragmentManager mFragmentManager;
    private StuRecordsEnquiryLeftFragment mLeftFragment;
    private StuRecordsEnquiryRightFragment mRightQueryFragment;
    private int enquire_type;//查询类型 0：班级  ；  1：学生
    private int ctype;//类型
    @BindView(R.id.tv_headForm_title)
    TextView tv_headForm_title;
    @BindView(R.id.tv_headForm_second_title)
    TextView tv_headForm_second_title;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_records_inquiry_new;
    }

    @Override
    protected void initView() {
        // Both extras default to 0, so an intent without enquire_type gets the class search
        // labels.
        enquire_type = getIntent().getIntExtra("enquire_type", 0);
        ctype = getIntent().getIntExtra("ctype", 0);
        // Values other than 0 and 1 leave the heading and radio labels as the layout defines them,
        // while the fragments still receive the raw value.
        if (enquire_type == 0) {
            tv_headForm_title.setText("班级档案查询");
            rbLeft.setText("按班级名称搜索");
            rbRight.setText("按班级条件筛选");
            tv_headForm_second_title.setText("");
        } else if (enquire_type == 1) {
            tv_headForm_title.setText("学生档案查询");
            rbLeft.setText("按学生姓名搜索");
            rbRight.setText("通过班级查询");
            tv_headForm_second_title.setText("");
        }

        mLeftFragment = new StuRecordsEnquiryLeftFragment();
        mRightQueryFragment = new StuRecordsEnquiryRightFragment();
        mLeftFragment.setEnquire_type(enquire_type);
        mLeftFragment.setCtype(ctype);
        mRightQueryFragment.setEnquire_type(enquire_type);
        mRightQueryFragment.setCtype(ctype);
        //添加到数组
        mFragments = new Fragment[]{mLeftFragment, mRightQueryFragment};
        //开启事务
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction()
                .add(R.id.fl_content, mLeftFragment)
                .show(mRightQueryFragment)
                .commit();
        // Checking rbLeft before the listener is registered means this initial selection does not
        // run changeTab.
        rbLeft.setChecked(true);
        rg.setOnCheckedChangeListener(this);
    }


    @OnClick(R.id.iv_headForm_back)
    public void onImgBackClicked() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_left:
                index = 0;
                rbLeft.setChecked(true);
                changeTab();
                break;
            case R.id.rb_right:
                index = 1;
                rbRight.setChecked(true);
                changeTab();
                break;
            default:
                break;
        }
    }

    /**
     * 切换fragment
     */
    private void changeTab() {
        // Reselecting the tab already shown does nothing; for example, index 0 with currentIndex 0
        // commits no transaction.
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            //隐藏当前的fragment,显示下一个
            transaction.hide(mFragments[currentIndex]);
            // The right fragment is added on the first switch only, and later switches just hide
            // and show, so neither fragment is added to fl_content twice.
            if (!mFragments[index].isAdded()) {
                //添加到FragmentManager
                transaction.add(R.id.fl_content, mFragments[index]);
            }
            //显示相应的碎片
            transaction.show(mFragments[index]).commit();
            // Recorded after the commit so the next switch hides the fragment that is now visible.
            currentIndex = index;
        }
    }
}
