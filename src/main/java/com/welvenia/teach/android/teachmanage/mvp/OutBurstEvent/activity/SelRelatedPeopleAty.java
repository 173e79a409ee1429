/*
 * Hosts a teacher picker and a student picker fragment in one container and switches between them
 * with a two-button radio group, starting on teachers. The activity registers on the default
 * EventBus in initView and unregisters in onDestroy. While it is registered, a SelePeopleEvent
 * pushes the size of its check map to the teacher fragment, and either finish event closes the
 * screen. Activity results are passed to whichever fragment is currently visible.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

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
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.FinishSeleAtyEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment.SelectStudentFrag;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment.SelectTeacherFrag;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：选人（老师 - 学生）
 */
public class SelRelatedPeopleAty extends BaseRequActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.inc_top)
    RelativeLayout incTop;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.rp_parent)
    RadioGroup rpParent;
    @BindView(R.id.class_findLayout)
    LinearLayout classFindLayout;

    private SelectTeacherFrag teacherFrag;      //选老师
    private SelectStudentFrag studentFrag;      //选学生

    private TransFragmentUtil mTransFragmentUtil;


    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_sel_related_people;
    }


    @Override
    public void initView() {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        initFragment();
        initListener();
    }



    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(this);
        teacherFrag = new SelectTeacherFrag();
        studentFrag = new SelectStudentFrag();

        // Both fragments are added to the same container once; switching only hides and shows
        // them, so each keeps its state.
        mTransFragmentUtil.addFragment(R.id.fl_container, teacherFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container, studentFrag);

        mTransFragmentUtil.hideFragment(studentFrag);
        mTransFragmentUtil.showFragment(teacherFrag);

    }

    //监听
    private void initListener() {
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids other than the two buttons leave the visible fragment unchanged.
                int i = group.getCheckedRadioButtonId();
                if (i == R.id.rp_radio_one) {
                    if (teacherFrag != null) {
                        mTransFragmentUtil.hideFragment(studentFrag);
                        mTransFragmentUtil.showFragment(teacherFrag);
                    }
                } else if (i == R.id.rp_radio_two) {
                    if (studentFrag != null) {
                        mTransFragmentUtil.hideFragment(teacherFrag);
                        mTransFragmentUtil.showFragment(studentFrag);
                    }
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    //监听结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The teacher fragment receives results while it is visible; otherwise they go to the
        // student fragment.
        if (null != teacherFrag && !teacherFrag.isHidden()) {
            teacherFrag.onActivityResult(requestCode, resultCode, data);
        } else {
            studentFrag.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(SelePeopleEvent event) {
        Map<String, LevelTwoBean> checkMap = event.getCheckMap();
        if (teacherFrag != null) {
            // Only the teacher fragment's count is updated, using the number of entries in the
            // map.
            teacherFrag.setSelectNum(checkMap.size());
        }
    }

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
        // Unregistering stops further event deliveries to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
