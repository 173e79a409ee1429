/*
 * Club screen that shows an info fragment and a member fragment in a pager, switched by two radio
 * buttons kept in step with the pager. getSocietyPage posts to a login-gated endpoint, fills the
 * club list and title list, picks the current club index, and passes that club's sid to both
 * fragments and its name to the title. Tapping the title opens a ClubDialog of club names, and
 * picking one updates the same three targets. The index is saved under "club_position" in
 * preferences only when the intent carried no club sid. Activity results are forwarded to the info
 * fragment.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ClubDialog;
import com.dalsarex.welvenia.UI.OrganizationManage.adapter.ClubPageAdp;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SocietyPageData;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.SocietyPageResult;
import com.dalsarex.welvenia.UI.OrganizationManage.fragment.AssociationInfoFragment;
import com.dalsarex.welvenia.UI.OrganizationManage.fragment.SocietyMemberFragment;
import com.dalsarex.welvenia.Utils.AppPreference;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社团管理
 */

public class ClubActivity extends BaseRequActivity implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private List<Fragment> mFragmentList;
    private ClubPageAdp mClubpageAdapter;
    private AssociationInfoFragment mInfoFragment;
    private SocietyMemberFragment mMemberFragment;

    /**
     * Club names for the dialog, in the same order as mList, so a dialog position indexes both
     * lists.
     */
    private List<String> mMTltleList;
    /**
     * Null until the club-list response arrives.
     */
    private List<SocietyPageData> mList;
    /**
     * Index into mList of the selected club; it starts at 0, or at the stored preference when no
     * sid was passed.
     */
    private int mPosition = 0;

    /**
     * Club sid from the intent; when present, the response handler selects the club whose sid
     * matches it.
     */
    private String mSid = "";

    @Override
    public int setContentView() {
        return R.layout.activity_club;
    }

    @Override
    public void initView() {
        mSid = getIntent().getBundleExtra("bundle").getString("club_sid");
        // A stored position is restored only for the general entry, not when a specific club was
        // requested.
        if (StringUtils.isNullOrEmpty(mSid)) {
            mPosition = AppPreference.getAppIntProfile("club_position");
        }
        // Reusing the list keeps a repeated initView from stacking duplicate fragments.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        } else {
            mFragmentList.clear();
        }
        mInfoFragment = AssociationInfoFragment.newInstance();
        mMemberFragment = new SocietyMemberFragment();
        mFragmentList.add(mInfoFragment);
        mFragmentList.add(mMemberFragment);
        mRbLeft.setText("社团信息");
        mRbRight.setText("社团成员");
        mClubpageAdapter = new ClubPageAdp(getSupportFragmentManager(), mFragmentList, mContext);
        mViewpager.setAdapter(mClubpageAdapter);
        mRbLeft.setChecked(true);
        mViewpager.setCurrentItem(0);
        mRg.setOnCheckedChangeListener(this);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // With this listener, pager page changes flow back to the radio group through
        // onPageSelected.
        mViewpager.addOnPageChangeListener(this);

        // The title list is emptied or created here, and the response handler later appends to it.
        if (StringUtils.isNotNull(mMTltleList)) {
            mMTltleList.clear();
        } else {
            mMTltleList = new ArrayList<>();
        }
    }

    @Override
    public void getData() {
        getSocietyPage("");
    }

    @OnClick({R.id.iv_back, R.id.tv_title,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                // The title list is created in initView, so the dialog can open even before any
                // names arrive.
                if (StringUtils.isNotNull(mMTltleList)) {
                    new ClubDialog.Builder(this).setTitleList(mMTltleList, mPosition).setListener(new ClubDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, String title, int position) {
                            mPosition = position;
                            if (StringUtils.isNullOrEmpty(mSid)) {
                                AppPreference.addAppIntProfile("club_position", mPosition);
                            }
                            // Both fragments and the title read from mList at the chosen index;
                            // this is valid because the titles were appended in mList order.
                            mMemberFragment.setCid(mList.get(mPosition).getSid());
                            mInfoFragment.setSid(mList.get(mPosition).getSid());
                            mTvTitle.setText(mList.get(mPosition).getSname());
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    }).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_left:
                mViewpager.setCurrentItem(0);
                break;
            case R.id.rb_right:
                // Opening the members page also re-sends the current club's sid to the member
                // fragment.
                mViewpager.setCurrentItem(1);
                // the club list may not have loaded yet
                if (mList != null && mPosition < mList.size()) {
                    mMemberFragment.setCid(mList.get(mPosition).getSid());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // Checking a radio button calls onCheckedChanged, which sets the pager to the page
                // it is already on.
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 社团的分页
     */
    private void getSocietyPage(String sid) {
        // The request body is sent empty.
        Map<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/welvenia/student/society/page", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("getSocietyPage==", returnStr);
                // The reply is parsed with the inherited gson into a SocietyPageResult, whose data
                // becomes the club list.
                SocietyPageResult societyPageResult = gson.fromJson(returnStr, SocietyPageResult.class);
                mList = societyPageResult.getData();
                if (mList != null && mList.size() > 0) {
                    if (mList.size() == 1) {
                        // With only one club, the title's compound drawables are cleared.
                        mTvTitle.setCompoundDrawables(null, null, null, null);
                    }
                    // Each name is appended, and an entry whose sid equals mSid moves mPosition to
                    // its index. For example, with sids [a, b, c] and mSid "b", mPosition becomes
                    // 1.
                    for (int i = 0; i < mList.size(); i++) {
                        mMTltleList.add(mList.get(i).getSname());
                        if (mList.get(i).getSid().equals(mSid)) {
                            mPosition = i;
                        }
                    }
                    // mPosition may come from preferences; a stored index past the end of the list
                    // falls back to the first club.
                    if (mPosition >= mList.size()) {
                        mPosition = 0;
                    }
                    // For example, a stored position of 5 with three clubs was reset to 0 above,
                    // so club 0 is shown and sent to both fragments.
                    mTvTitle.setText(mList.get(mPosition).getSname());
                    mInfoFragment.setSid(mList.get(mPosition).getSid());
                    mMemberFragment.setCid(mList.get(mPosition).getSid());
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                Log.e("getSocietyPage", err);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only while the fragment is attached to the activity.
        if (mInfoFragment.isAdded()) {
            mInfoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
