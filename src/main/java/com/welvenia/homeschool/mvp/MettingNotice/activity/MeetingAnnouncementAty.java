/*
 * Hosts two tabs in one frame: a fragment for starting a meeting or parents' meeting notice, and a
 * fragment for submitting a summary, switched by a radio group. The launch type, read from the
 * intent, picks the title texts, the help dialog and which history screen the title's right action
 * opens. It is also handed to both fragments. initView must run before any tab change or result
 * delivery, because it fills mFragments and fragment manager state that changeTab and
 * onActivityResult read. Tabs are swapped by hiding and showing, not by replacing fragments.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.dialog.ParentsMeetingDescDialog;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.InitiateMeetingFrag;
import com.welvenia.homeschool.mvp.MettingNotice.fragment.SubmitSummaryFrag;

/***
 *会议通告 和家长会
 */
@Route(path = "/homeschool/MettingNotice/MeetingAnnouncementAty", name = "家长会")
public class MeetingAnnouncementAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener{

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
     * Both fragments are created once per initView, or taken back from the fragment manager after
     * recreation, and then shown or hidden, not replaced. Each keeps its input while the user
     * switches tabs.
     */
    private FragmentManager mFragmentManager;
    private Fragment[] mFragments;
    /**
     * The tags are index-aligned with mFragments and used to find fragments the manager restored
     * after recreation.
     */
    private static final String[] FRAGMENT_TAGS = {"tab_meeting", "tab_summary"};
    private InitiateMeetingFrag meetingFrag; // 发起会议通知
    private SubmitSummaryFrag summaryFrag;  // 提交会议总结

    /**
     * currentIndex is the tab being shown and index is the tab just requested; changeTab acts only
     * when they differ.
     */
    int currentIndex;
    int index;
    private int type;   //1会议通知 2家长会

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_meeting_annoucement;
    }

    /**
     * Puts type under the key "type"; initView accepts that key either directly in the extras or
     * inside a nested "bundle" extra.
     */
    public static void start(Context context, int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        NewIntentUtil.ParamtoNewActivity(context, MeetingAnnouncementAty.class,bundle);
    }
    @Override
    protected void initView() {
        super.initView();
        Bundle bundle=getIntent().getExtras();
        // Falls back to the nested "bundle" extra when the top-level extras lack "type".
        if (bundle == null || !bundle.containsKey("type")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Without a type anywhere, the screen acts as a meeting notice. A value such as 3 reaches
        // the fragments, but initTitle sets no texts and the right action does nothing.
        if (bundle==null|| !bundle.containsKey("type")){//默认1会议通知
            type=1;
        }else {
            type=bundle.getInt("type");
        }
        // Must come after type is set, because initTitle branches on it.
        initTitle();
        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager re-attaches the old fragments. Reusing them here avoids
        // adding a second copy into fl_content.
        Fragment restoredMeeting = mFragmentManager.findFragmentByTag(FRAGMENT_TAGS[0]);
        Fragment restoredSummary = mFragmentManager.findFragmentByTag(FRAGMENT_TAGS[1]);
        meetingFrag = restoredMeeting instanceof InitiateMeetingFrag ? (InitiateMeetingFrag) restoredMeeting : new InitiateMeetingFrag();
        // Restored fragments are also given the type from the current intent.
        meetingFrag.setType(type);
        summaryFrag = restoredSummary instanceof SubmitSummaryFrag ? (SubmitSummaryFrag) restoredSummary : new SubmitSummaryFrag();
        summaryFrag.setType(type);
        mFragments = new Fragment[]{meetingFrag, summaryFrag};
        // The listener is installed before the setChecked calls below. If one fires, index equals
        // currentIndex and changeTab adds nothing.
        rg.setOnCheckedChangeListener(this);
        if (currentIndex == 1){
            currentIndex = 1;
            mFragmentManager.beginTransaction().add(R.id.fl_content, summaryFrag).show(summaryFrag).commit();
            rbRight.setChecked(true);
        }else {
            // Hides a restored summary fragment, adds the meeting fragment only if the manager
            // does not already hold it, then shows it.
            currentIndex = 0;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (summaryFrag.isAdded()) {
                transaction.hide(summaryFrag);
            }
            if (!meetingFrag.isAdded()) {
                transaction.add(R.id.fl_content, meetingFrag, FRAGMENT_TAGS[0]);
            }
            transaction.show(meetingFrag).commit();
            rbLeft.setChecked(true);
        }
    }
    private void initTitle(){
        titleView.setHeight(150);
        titleView.setBottomSpaceHeight(15);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        if (type==1){
            rbLeft.setText("发起会议通知");
            titleView.setMainTitle("会议通知");
            titleView.setSecondTitle("政令通达 同知共力");
            titleView.setQustionImgVisible();
            titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
                @Override
                public void callback() {
                    // The dialog receives the same number as type, so its content follows the
                    // screen's mode.
                    new ParentsMeetingDescDialog.Builder(MeetingAnnouncementAty.this,1).show();
                }
            });
        } else if (type==2){
            rbLeft.setText("发布家长会通知");
            titleView.setMainTitle("家长会");
            titleView.setSecondTitle("家校交流 一键通知");
            titleView.setQustionImgVisible();
            titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
                @Override
                public void callback() {
                    new ParentsMeetingDescDialog.Builder(MeetingAnnouncementAty.this,2).show();
                }
            });
        }
        titleView.setTitleViewBackground(R.mipmap.img_meeting_head);
        // Type 1 opens the meeting history and type 2 the parents' meeting history; any other type
        // opens nothing.
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                if (type==1){
                    NewIntentUtil.noParamtoNewActivity(MeetingAnnouncementAty.this, MettingHistoryActivity.class);
                }else if (type==2){
                    NewIntentUtil.noParamtoNewActivity(MeetingAnnouncementAty.this, PartentHistoryAty.class);
                }
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            index =0;
            rbLeft.setChecked(true);
            changeTab();
        } else if (checkedId == R.id.rb_right) {
            index=1;
            rbRight.setChecked(true);
            changeTab();
        }
    }

    /**
     * Example: currentIndex 0 and the right tab is tapped, so index is 1. The meeting fragment is
     * hidden, the summary fragment is added with tag "tab_summary" if it is not yet in the
     * manager, then shown, and currentIndex becomes 1. Tapping the shown tab again changes
     * nothing.
     */
    private void changeTab() {
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mFragments[currentIndex]);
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
        // Only the fragment that is currently visible, normally the shown tab, receives the
        // forwarded result; the hidden one gets nothing.
        for (int i = 0, length = mFragments.length; i < length; i++) {
            if (mFragments[i].isVisible()) {
                mFragments[i].onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
