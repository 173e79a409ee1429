/*
 * Hosts two tabs, one for starting a meeting notice and one for submitting a summary, and switches
 * between them with a radio group. A type value from the launch extras chooses the titles, the
 * help dialog, the history screen and the mode passed to both fragments. Fragments are found by
 * tag after recreation or created fresh, and they are hidden and shown rather than replaced so
 * that each keeps its state. index and currentIndex together track the requested tab and the shown
 * tab. Activity results go only to the fragment that is visible.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog.ParentsMeetingDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.InitiateMeetingFrag;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment.SubmitSummaryFrag;

/**
 * ARouter resolves this path string to the activity, so callers must use exactly this path.
 */
@Route(path = "/teachManage/MettingNotice/MeetingAnnouncementAty", name = "会议通知主页面")
public class MeetingAnnouncementAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * index is the tab just chosen and currentIndex is the tab on screen. Both are 0 or 1 and are
     * used to index mFragments and FRAGMENT_TAGS.
     */
    int index, currentIndex;
    private FragmentManager mFragmentManager;
    private Fragment[] mFragments;
    /**
     * The tags let initView find fragments the manager restored after recreation, and their order
     * matches mFragments.
     */
    private static final String[] FRAGMENT_TAGS = {"tab_meeting", "tab_summary"};
    private InitiateMeetingFrag meetingFrag;
    private SubmitSummaryFrag summaryFrag;
    /**
     * 1 means meeting notice and 2 means parents' meeting; initView falls back to 1 when the extra
     * is absent.
     */
    private int type;

    /**
     * Puts type into a Bundle that initView reads either directly or from a nested "bundle" extra.
     */
    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, MeetingAnnouncementAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_meeting_annoucement;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Parameters may arrive wrapped in a nested "bundle" extra
        if (null != extras && !extras.containsKey("bundle")) {
        } else {
            // This branch is taken when there are no top-level extras or when they contain
            // "bundle".
            extras = intent.getBundleExtra("bundle");
        }
        type = extras.getInt("type", 1);

        initTitle();

        // Reusing fragments found by tag avoids stacking new instances on top of the ones the
        // system restored.
        mFragmentManager = getSupportFragmentManager();
        Fragment restoredMeeting = mFragmentManager.findFragmentByTag(FRAGMENT_TAGS[0]);
        Fragment restoredSummary = mFragmentManager.findFragmentByTag(FRAGMENT_TAGS[1]);
        meetingFrag = restoredMeeting instanceof InitiateMeetingFrag ? (InitiateMeetingFrag) restoredMeeting : new InitiateMeetingFrag();
        meetingFrag.setType(type);
        summaryFrag = restoredSummary instanceof SubmitSummaryFrag ? (SubmitSummaryFrag) restoredSummary : new SubmitSummaryFrag();
        // setType runs on restored fragments too, so both always carry the current type.
        summaryFrag.setType(type);

        mFragments = new Fragment[]{meetingFrag, summaryFrag};
        // The listener is set after mFragments exists and before setChecked below. Checking rbLeft
        // fires onCheckedChanged with index 0, which equals currentIndex, so changeTab does
        // nothing.
        rg.setOnCheckedChangeListener(this);
        // On a fresh instance currentIndex is 0, so the else branch is the normal path.
        if (currentIndex == 1) {
            currentIndex = 1;
            mFragmentManager.beginTransaction().add(R.id.fl_content, summaryFrag).show(summaryFrag).commit();
            rbRight.setChecked(true);
        } else {
            currentIndex = 0;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // A restored summary fragment is hidden so it does not cover the meeting tab.
            if (summaryFrag.isAdded()) {
                transaction.hide(summaryFrag);
            }
            // Adding a fragment that is already added makes FragmentManager throw, so the add is
            // skipped for a restored fragment.
            if (!meetingFrag.isAdded()) {
                transaction.add(R.id.fl_content, meetingFrag, FRAGMENT_TAGS[0]);
            }
            transaction.show(meetingFrag).commit();
            rbLeft.setChecked(true);
        }
    }

    private void initTitle() {
        // Any other type value leaves the title and tab texts unchanged, but still gets the
        // background and right action below.
        if (type == 1) {
            rbLeft.setText("发起会议通知");
            titleView.setMainTitle("会议管理");
            titleView.setSecondTitle("政令通达 同知共力");
            titleView.setQustionImgVisible();
            titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
                @Override
                public void callback() {
                    // The dialog receives the same type code, 1 here and 2 in the branch below.
                    ParentsMeetingDescDialog.Builder builder = new ParentsMeetingDescDialog.Builder(MeetingAnnouncementAty.this, 1);
                    builder.show();
                }
            });
        } else if (type == 2) {
            rbLeft.setText("发布家长会通知");
            titleView.setMainTitle("家长会");
            titleView.setSecondTitle("家校交流 一键通知");
            titleView.setQustionImgVisible();
            titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
                @Override
                public void callback() {
                    ParentsMeetingDescDialog.Builder builder = new ParentsMeetingDescDialog.Builder(MeetingAnnouncementAty.this, 2);
                    builder.show();
                }
            });
        }
        titleView.setTitleViewBackground(R.mipmap.teach_meeting_notice_bg);
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // The history screen follows type, and the right action does nothing for any other
                // value.
                if (type == 1) {
                    NewIntentUtil.noParamtoNewActivity(MeetingAnnouncementAty.this, MettingHistoryActivity.class);
                } else if (type == 2) {
                    NewIntentUtil.noParamtoNewActivity(MeetingAnnouncementAty.this, PartentHistoryAty.class);
                }

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons are ignored and leave the shown tab unchanged.
        if (checkedId == R.id.rb_left) {
            index = 0;
            rbLeft.setChecked(true);
            changeTab();
        } else if (checkedId == R.id.rb_right) {
            index = 1;
            rbRight.setChecked(true);
            changeTab();
        }
    }

    private void changeTab() {
        // Choosing the tab already on screen builds no transaction.
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // Hiding instead of removing keeps the fragment and its input alive.
            transaction.hide(mFragments[currentIndex]);

            // Each fragment is added on its first visit. For example, with currentIndex 0, tapping
            // right sets index 1, hides meetingFrag, adds summaryFrag under "tab_summary", shows
            // it and sets currentIndex to 1.
            if (!mFragments[index].isAdded()) {
                transaction.add(R.id.fl_content, mFragments[index], FRAGMENT_TAGS[index]);
            }
            transaction.show(mFragments[index]).commit();
            currentIndex = index;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A hidden fragment reports isVisible() as false, so only the tab on screen receives the
        // result.
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i].isVisible()) {
                mFragments[i].onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
