/*
 * Shows two list fragments in one container, switches between them with a two-button radio group,
 * and passes activity results along. initView reads the mode, builds both fragments with it, and
 * shows the left one. Checking a button shows its fragment, asks it to reload through getData and
 * hides the other fragment. The toolbar buttons go back, open the resolved-issues screen, or open
 * the recommend screen for a result. A result for request 11111 with code 200 is handed up to this
 * activity's caller; any other result goes to whichever fragment is visible.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.homeschool.R;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 家长会 -议题库
 */
public class FamilyIssuesLibraryAty extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.btn_left)
    RadioButton btnLeft;
    @BindView(R.id.btn_right)
    RadioButton btnRight;
    @BindView(R.id.rg)
    RadioGroup rg;

    private LibraryLeftFram mLeftFram;
    private LibraryRightFram mRightFram;
    private TransFragmentUtil mTransFragmentUtil;
    /**
     * Mode passed in by the caller and handed to both fragments and to the recommend screen. A
     * value of 1 selects request code 22222; any other value selects 11111.
     */
    private int mType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_issues_library;
    }

    @Override
    protected void initView() {
        super.initView();
        ivBack.setOnClickListener(this);
        ivHistory.setOnClickListener(this);
        ivRight.setOnClickListener(this);

        mTransFragmentUtil = new TransFragmentUtil(this);

        if (getIntent() != null) {
            // Here the mode is read only from the nested "bundle" extra, not from top-level
            // extras.
            mType = getIntent().getBundleExtra("bundle").getInt("type");
        }

        // This runs before the listener is set, so both fragment fields are non-null when a check
        // change arrives.
        initFragment();

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                if (checkedId == btnLeft.getId()) {
                    mTransFragmentUtil.showFragment(mLeftFram);
                    // The chosen fragment reloads each time its tab is picked, not only the first
                    // time it is shown.
                    mLeftFram.getData();

                    if (mRightFram != null) {
                        mTransFragmentUtil.hideFragment(mRightFram);
                    }

                } else if (checkedId == btnRight.getId()) {
                    mTransFragmentUtil.showFragment(mRightFram);
                    mRightFram.getData();

                    if (mLeftFram != null) {
                        mTransFragmentUtil.hideFragment(mLeftFram);
                    }
                }
            }
        });
    }


    /**
     * Both fragments are added once and then toggled with hide and show, so the hidden one keeps
     * its state.
     */
    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(this);

        mLeftFram = LibraryLeftFram.newInstance(mType);
        mRightFram = LibraryRightFram.newInstance(mType);

        mTransFragmentUtil.addFragment(R.id.fl, mLeftFram);
        mTransFragmentUtil.addFragment(R.id.fl, mRightFram);
        // Hiding the right fragment before showing the left one makes the screen start on the left
        // list.
        mTransFragmentUtil.hideFragment(mRightFram);
        mTransFragmentUtil.showFragment(mLeftFram);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 11111 is started only in non-1 mode. On success the returned "data" list goes
        // under "data" in a new intent, and this screen closes with code 200. If data is null,
        // nothing happens and the screen stays open.
        if (requestCode == 11111 && resultCode == 200) {
            if (data != null) {
                List namelist = (List) data.getExtras().get("data");
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) namelist);
                getActivity().setResult(200, intent);
                getActivity().finish();
            }

        } else {
            // Every other result, including request 22222 and non-200 codes, goes only to
            // fragments that are visible at the time.
            if (null != mLeftFram && mLeftFram.isVisible()) {
                mLeftFram.onActivityResult(requestCode, resultCode, data);
            }
            if (null != mRightFram && mRightFram.isVisible()) {
                mRightFram.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_history) {
            startActivity(new Intent(this, FmIssuesResolvedAty.class));
        } else if (v.getId() == R.id.iv_right) {
            Intent intent1 = new Intent(this, FmRecommendIssuesAty.class);
            // The mode is passed as a top-level int extra "type", not inside a nested bundle.
            intent1.putExtra("type", mType);
            if (1 == mType) {
                startActivityForResult(intent1, 22222);
            } else {
                startActivityForResult(intent1, 11111);
            }
        }
    }
}
