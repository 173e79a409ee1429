/*
 * Screen for picking related people, switching with a radio group between a teacher fragment and a
 * student fragment stacked in one container. Both fragments are added once and then only shown or
 * hidden, so each keeps its state across switches. The activity listens on the default EventBus
 * from initView until onDestroy: a people-selection event updates the teacher fragment's selected
 * count, and two finish events close the screen. Activity results go to whichever fragment is
 * visible.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.UI.MainTool.events.FinishSeleAtyEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleEvent;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OutBurstEvent.fragment.SelectStudentFrag;
import com.dalsarex.welvenia.UI.OutBurstEvent.fragment.SelectTeacherFrag;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelRelatedPeopleAty extends BaseRequActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.rp_parent)
    RadioGroup rpParent;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.inc_top)
    RelativeLayout incTop;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;

    /**
     * Helper that adds, shows and hides fragments in this activity.
     */
    private TransFragmentUtil mTransFragmentUtil;

    private SelectTeacherFrag teacherFrag;
    private SelectStudentFrag studentFrag;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_related_people;
    }

    @Override
    public void initView() {
        // This registration pairs with the unregister in onDestroy; all subscribers below run on
        // the main thread.
        EventBus.getDefault().register(this);
        initFragment();
        initListener();
    }

    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        teacherFrag = new SelectTeacherFrag();
        studentFrag = new SelectStudentFrag();
        mTransFragmentUtil.addFragment(R.id.fl_container, teacherFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container, studentFrag);
        // Teacher is the starting tab; the student fragment is hidden right after being added so
        // only one is visible.
        mTransFragmentUtil.hideFragment(studentFrag);
        mTransFragmentUtil.showFragment(teacherFrag);
    }

    private void initListener() {
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the group's checked id; ids other than the two radios are ignored.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radio_one:
                        if (teacherFrag != null) {
                            mTransFragmentUtil.hideFragment(studentFrag);
                            mTransFragmentUtil.showFragment(teacherFrag);
                        }
                        break;
                    case R.id.rp_radio_two:
                        if (studentFrag != null) {
                            mTransFragmentUtil.hideFragment(teacherFrag);
                            mTransFragmentUtil.showFragment(studentFrag);
                        }
                        break;
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The visible fragment receives the result; e.g. after switching to the student tab,
        // results go to studentFrag.
        if (teacherFrag != null && !teacherFrag.isHidden()) {
            teacherFrag.onActivityResult(requestCode, resultCode, data);
        } else {
            studentFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(SelePeopleEvent event){
        Map<String, LevelTwoBean>  checkMap = event.getCheckMap();
        if (teacherFrag!=null){
            // Only the teacher fragment is updated, with the map's entry count; e.g. three checked
            // entries show 3.
            teacherFrag.setSelectNum(checkMap.size());
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(FinishSeleAtyEvent event){
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnetFinish(EventPageFinish event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
