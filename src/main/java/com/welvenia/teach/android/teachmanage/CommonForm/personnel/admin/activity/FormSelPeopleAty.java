/*
 * Person picker that hosts a teacher fragment and a student fragment in one container and switches
 * between them with a two-button radio group. The activity registers with EventBus in initView and
 * unregisters in onDestroy, so its subscriber methods only run while it is alive. Activity results
 * are passed on to whichever fragment is on screen. A SelePeopleEvent updates the teacher
 * fragment's selected count. Either finish event closes the screen.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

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

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.EventPageFinish;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.FinishSeleAtyEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment.FormSelStudentFrag;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment.FormSelTeacherFrag;
import com.welvenia.teach.android.teachmanage.R;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关联对象 选择关联人
 */
public class FormSelPeopleAty extends BaseRequActivity {

    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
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


    @BindView(R.id.inc_top)
    RelativeLayout incTop;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private FormSelTeacherFrag teacherFrag;
    private FormSelStudentFrag studentFrag;
    private TransFragmentUtil mTransFragmentUtil;


    @Override
    public int setContentView() {
        return R.layout.aty_sel_related_people;

    }


    @Override
    public void initView() {

        // Registration here is paired with the unregister in onDestroy; without that pairing the
        // bus would keep a reference to a destroyed activity and still deliver events to it.
        EventBus.getDefault().register(this);
        initFragment();
        initListener();
    }

    /**
     * Both fragments are added once to the same container and then shown or hidden, not replaced,
     * so each keeps its state while the user switches. The student fragment is hidden first, so
     * the teacher page is the one visible at start.
     */
    private void initFragment() {

        mTransFragmentUtil = new TransFragmentUtil(this);
        teacherFrag = new FormSelTeacherFrag();
        studentFrag = new FormSelStudentFrag();
        mTransFragmentUtil.addFragment(R.id.fl_container, teacherFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container, studentFrag);
        mTransFragmentUtil.hideFragment(studentFrag);
        mTransFragmentUtil.showFragment(teacherFrag);

    }

    private void initListener() {

        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                // rp_radio_one shows the teacher page and rp_radio_two shows the student page; any
                // other checked id leaves the view unchanged.
                int id = radioGroup.getCheckedRadioButtonId();
                if (id == R.id.rp_radio_one) {

                    if (teacherFrag != null) {
                        mTransFragmentUtil.hideFragment(studentFrag);
                        mTransFragmentUtil.showFragment(teacherFrag);

                    }

                } else if (id == R.id.rp_radio_two) {

                    if (studentFrag != null) {
                        mTransFragmentUtil.hideFragment(teacherFrag);
                        mTransFragmentUtil.showFragment(studentFrag);
                    }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result goes to the teacher fragment while it exists and is visible; otherwise it
        // goes to the student fragment, so it reaches the page currently on screen.
        if (teacherFrag != null && !teacherFrag.isHidden()) {
            YLWLog.d("FormSelPeopleAty   :::::::::::::::::::   onActivityResult1");
            teacherFrag.onActivityResult(requestCode, resultCode, data);
        } else {
            YLWLog.d("FormSelPeopleAty   :::::::::::::::::::   onActivityResult2");
            studentFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on the main thread. The teacher fragment's count is set to the number of entries in the
     * event's map, whichever page is showing. For example, a map with 3 keys sets the count to 3,
     * and duplicate keys cannot inflate it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(SelePeopleEvent event) {

        Map<String, LevelTwoBean> checkMap = event.getCheckMap();
        if (teacherFrag != null) {
            teacherFrag.setSelectNum(checkMap.size());
        }

    }

    /**
     * Either finish event closes this screen, so other screens can end the whole selection flow
     * without a direct reference to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(FinishSeleAtyEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnetFinish(EventPageFinish finish) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Left empty: this screen makes no request of its own.
     */
    @Override
    public void getData() {

    }
}
