/*
 * Shows one society at a time on two pages, its information and its members, and lets the user
 * switch societies from a dialog opened by tapping the title. initView builds both fragments and
 * restores the last chosen position when no society id was passed in. getData then fetches the
 * society list, fills the dialog's titles and hands the selected id to both fragments. The fetch
 * callback, the dialog and the member tab share mList, mMTltleList and mPosition. The dialog and
 * the member tab index mList with mPosition. Pages change only through the radio group, because
 * swiping is turned off.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.adapter.ClubPageAdp;
import com.dalsarex.welvenia.mvp.Associations.bean.SocietyPageData;
import com.dalsarex.welvenia.mvp.Associations.bean.SocietyPageResult;
import com.dalsarex.welvenia.mvp.Associations.view.dialog.ClubDialog;
import com.dalsarex.welvenia.mvp.Associations.view.fragment.AssociationInfoFragment;
import com.dalsarex.welvenia.mvp.Associations.view.fragment.SocietyMemberFragment;
import com.dalsarex.welvenia.mvp.main.listener.OnFuctionActStateListener;
import com.dalsarex.welvenia.mvp.main.utils.FuctionActManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功  能：  社团信息与社团成员
 */
public class ClubActivity extends BaseRequActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    /**
     * Fragments in page order: index 0 is the info page and index 1 the member page, matching the
     * radio buttons and onPageSelected.
     */
    private List<Fragment> mFragmentList;
    private ClubPageAdp mClubpageAdapter;
    /**
     * Societies from the last fetch; null until the request's login callback assigns it.
     */
    private List<SocietyPageData> mList;
    private AssociationInfoFragment mInfoFragment;
    private SocietyMemberFragment mMemberFragment;
    /**
     * Society names in the same order as mList, so a dialog index selects the same entry in both
     * lists.
     */
    private List<String> mMTltleList;
    /**
     * Index into mList of the shown society; it is restored from the "club_position" preference
     * only when no sid was passed.
     */
    private int mPosition = 0;
    /**
     * Society id passed in the intent; when it is empty, the position is read from and saved to
     * preferences instead.
     */
    private String mSid = "";

    @Override
    public int setContentView() {
        return R.layout.host_aty_club;
    }


    @Override
    public void initView() {
        // The intent must carry a "bundle" extra, since the result of getBundleExtra is
        // dereferenced directly.
        mSid = getIntent().getBundleExtra("bundle").getString("club_sid");
        if (StringUtils.isNullOrEmpty(mSid)){
            mPosition = AppPreference.getAppIntProfile("club_position");
        }

        // Clearing instead of appending keeps exactly two fragments if initView runs more than
        // once.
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

        // The left button is checked and page 0 shown before the listener is attached below, so
        // this first check does not run onCheckedChanged.
        mRbLeft.setChecked(true);
        mViewpager.setCurrentItem(0);

        mRg.setOnCheckedChangeListener(this);
        // With swiping disabled, pages change only through setCurrentItem calls made from the
        // radio group.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        mViewpager.addOnPageChangeListener(this);
        // Cleared here so the titles that getSocietyPage adds start from an empty list.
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


    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            case R.id.tv_title:
                // Nothing opens when StringUtils.isNotNull rejects the title list.
                if (!StringUtils.isNotNull(mMTltleList)) {
                    return;
                }
                ClubDialog.Builder builder = new ClubDialog.Builder(this);
                builder.setTitleList(mMTltleList, mPosition)
                        .setListener(new ClubDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, String typename, int position) {
                                // The chosen index comes from mMTltleList, which lines up with
                                // mList, so the same index picks the society's sid and name below.
                                mPosition = position;
                                // Saved only when the screen was opened without a sid, so an
                                // explicit sid does not overwrite the remembered choice.
                                if (StringUtils.isNullOrEmpty(mSid)){
                                    AppPreference.addAppIntProfile("club_position", mPosition);
                                }

                                mMemberFragment.setCid(mList.get(mPosition).getSid());
                                mInfoFragment.setSid(mList.get(mPosition).getSid());
                                mTvTitle.setText(mList.get(mPosition).getSname());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_left:
                mViewpager.setCurrentItem(0);
                break;
            case R.id.rb_right:
                // The member page opens only once checkLoginCode calls hasAuthorith; the code
                // 10801 is passed through as given.
                FuctionActManager.getInstance().checkLoginCode(this, 10801, new OnFuctionActStateListener() {
                    @Override
                    public void hasAuthorith() {
                        mViewpager.setCurrentItem(1);
                        // The fetch may not have returned yet, so the id is pushed only when the
                        // list has entries.
                        if (mList != null && !mList.isEmpty()) {
                            mMemberFragment.setCid(mList.get(mPosition).getSid());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the radio group in step with the page. RadioGroup.check returns early for the
        // button that is already checked, so a page change that came from onCheckedChanged does
        // not run it again.
        switch (i) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    private void getSocietyPage(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        // The login callback receives the response text; noLogin and onFailure leave mList and the
        // title as they were.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SOCIETY_PAGE, params, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String requestContent) {
                Log.d("getSocietyPage==", requestContent);
                // A sid from the intent overrides the stored position when it matches an entry;
                // the last matching entry wins. If none matches, the restored or default position
                // stays; one past the end of the list falls back to the first society.
                SocietyPageResult result = gson.fromJson(requestContent, SocietyPageResult.class);
                mList = result.getData();
                if (mList != null && mList.size() > 0) {
                    if (mList.size() == 1) {
                        // With a single society, the title's compound drawables are removed.
                        mTvTitle.setCompoundDrawables(null, null, null, null);
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        SocietyPageData bean = mList.get(i);
                        mMTltleList.add(bean.getSname());
                        if (bean.getSid().equals(mSid)){
                            mPosition = i;
                        }
                    }
                    // Example: with three societies, a stored position of 4 and no matching sid, 4
                    // >= 3 holds, so position 0 is shown.
                    if (mPosition >= mList.size()) {
                        mPosition = 0;
                    }
                    // The title and both fragments get the same entry, so the two pages show one
                    // society.
                    mTvTitle.setText(mList.get(mPosition).getSname());
                    mInfoFragment.setSid(mList.get(mPosition).getSid());
                    mMemberFragment.setCid(mList.get(mPosition).getSid());
                }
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
        // Results are forwarded only to the info fragment, and only while it is attached to the
        // activity.
        if (mInfoFragment.isAdded()) {
            mInfoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through Goback like the back icon; other keys keep
        // their default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Posts an EduEvent with code 509 on the default EventBus before the activity finishes.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
