/*
 * Shows a parent's class contacts book as three tabs (class students, class parents and the family
 * committee), each a fragment placed in one container. initView reads the class id and name from
 * the launching intent, builds the three fragments and opens the student tab. After that, the
 * radio group or the contract's switchTab methods go through switchFragment, which updates the
 * shared mCurrentTab and currentFragment state. The search controls pass the current tab, the
 * class id and the student fragment's search data to ParentSearchAty.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.IContactsBookContract;
import com.welvenia.homeschool.mvp.contactsbook.presenter.ContactsBookPresenter;

/**
 * 类描述：家长-通讯录
 */
@Route(path = "/homeschool/contactsbook/ParentContactsBookActivity", name = "家长通讯录")
public class ParentContactsBookActivity extends BaseActivity<IContactsBookContract.Presenter> implements IContactsBookContract.View, View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.ll_iv_head_back)
    LinearLayout llIvHeadBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;


    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fm_container)
    FrameLayout fmContainer;


    /**
     * Holds the fragment last passed to switchFragment so the next switch knows what to hide; it
     * starts as a bare Fragment that is never added to the container.
     */
    private Fragment currentFragment = new Fragment();


    private ClassStuFragment mClassStuFragment;  //班级学生界面
    private ClassParentFragment mClassParentFragment;   //班级家长界面
    private FragmentFamilyCommittee mFamilyCommitteeFragment; //家委会界面

    /**
     * Both reset to empty when the intent extra is missing or empty, so the fragments and the
     * search bundle get an empty id rather than null.
     */
    private String classId = "";
    private String className = "";
    /**
     * Index of the visible tab: 0 students, 1 parents, 2 family committee; -1 only until initView
     * selects the student tab. It is sent to the search screen as current_tab.
     */
    private int mCurrentTab = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jxly_parent_contacts_book;
    }

    @Override
    public ContactsBookPresenter setPresenter() {
        return new ContactsBookPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        initEvent();

        classId = getIntent().getStringExtra("classId");
        if (TextUtils.isEmpty(classId)) classId = "";
        className = getIntent().getStringExtra("className");
        if (TextUtils.isEmpty(className)) className = "";

        // Each fragment is created once here and reused on every switch, so switching hides and
        // shows them instead of recreating them.
        mClassStuFragment = ClassStuFragment.newInstance(classId);
        mClassParentFragment = ClassParentFragment.newInstance(classId);
        mFamilyCommitteeFragment = new FragmentFamilyCommittee();


        //默认班级学生选择
        switchTabClassStudent();
    }



    private void initEvent() {
        ivHeadBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        llSearch.setOnClickListener(this);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each branch records the tab index, switches to that tab's fragment and bolds
                // only the checked label; for example, checking rb_2 sets mCurrentTab to 1, shows
                // the parent fragment and leaves rb1 and rb3 in the default typeface.
                if (checkedId == R.id.rb_1) {
                    mCurrentTab = 0;
                    switchFragment(mClassStuFragment).commit();
                    rb1.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                } else if (checkedId == R.id.rb_2) {
                    mCurrentTab = 1;
                    switchFragment(mClassParentFragment).commit();
                    rb1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else if (checkedId == R.id.rb_3) {
                    mCurrentTab = 2;
                    switchFragment(mFamilyCommitteeFragment).commit();
                    rb1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                }
            }
        });
    }


    /**
     * These set the index and fragment the same way the radio listener does, but they change
     * neither the radio check nor the label typefaces.
     */
    @Override
    public void switchTabClassStudent() {
        mCurrentTab = 0;
        switchFragment(mClassStuFragment).commit();
    }

    @Override
    public void switchTabClassParent() {
        mCurrentTab = 1;
        switchFragment(mClassParentFragment).commit();
    }

    @Override
    public void switchTabCommittee() {
        mCurrentTab = 2;
        switchFragment(mFamilyCommitteeFragment).commit();
    }

    /**
     * Builds the transaction but does not commit it; callers commit. On first use the target is
     * added with its class name as tag after the current fragment is hidden; once added, the
     * current one is hidden and the target shown. currentFragment is updated before commit, so it
     * already names the target.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;

    }


    /**
     * The search branch always sends the student fragment's search data, whichever tab is showing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_back:
            case R.id.ll_iv_head_back:
                finish();
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                Bundle bundle = new Bundle();
                bundle.putInt("current_tab", mCurrentTab);
                bundle.putString("class_id", classId);
                bundle.putSerializable("stu_data", mClassStuFragment.getSearchData());
                NewIntentUtil.ParamtoNewActivity(this, ParentSearchAty.class, bundle);
                break;

        }
    }


}
