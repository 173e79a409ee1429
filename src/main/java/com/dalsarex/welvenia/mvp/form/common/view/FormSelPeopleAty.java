/*
 * Shows a screen that holds two fragments, FormSelTeacherFrag and FormSelStudentFrag, in one
 * container and switches between them with a two-button radio group. The teacher fragment is
 * visible first. EventBus drives the rest: a SelePeopleEvent passes the size of its check map to
 * the teacher fragment as a selection count, and a FinishSeleAtyEvent or EventPageFinish closes
 * the screen, as does the back icon. Activity results go on to whichever fragment is showing. The
 * activity registers with EventBus in initView and unregisters in onDestroy, so events reach it
 * only between those two calls.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.eventbus.EventPageFinish;
import com.dalsarex.welvenia.mvp.form.common.eventbus.FinishSeleAtyEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelePeopleEvent;
import com.dalsarex.welvenia.mvp.form.common.view.fragment.FormSelStudentFrag;
import com.dalsarex.welvenia.mvp.form.common.view.fragment.FormSelTeacherFrag;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormSelPeopleAty extends BaseRequActivity
{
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
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    /**
     * Created in initFragment; every add, hide and show of the two fragments goes through this one
     * instance.
     */
    private TransFragmentUtil mTransFragmentUtil;

    /**
     * Both fragments are built once in initFragment and kept for the activity's lifetime, so
     * switching tabs keeps each fragment's state.
     */
    private FormSelStudentFrag studentFrag ;
    private FormSelTeacherFrag teacherFrag ;


    @Override
    public int setContentView()
    {
        // The layout must contain every id bound by the fields above, because the generated
        // binding throws when a required view is missing.
        return R.layout.aty_sel_related_people;
    }

    @Override
    public void getData()
    {
    }

    @Override
    public void initView()
    {
        // Registering twice with EventBus throws, so initView must run only once per instance; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initFragment();
        initListener();
    }

    private void initFragment()
    {

        mTransFragmentUtil = new TransFragmentUtil(this);
        teacherFrag = new FormSelTeacherFrag();
        studentFrag = new FormSelStudentFrag();

        // Both fragments are added to the same container and are never replaced, so a tab switch
        // is only a hide plus a show.
        mTransFragmentUtil.addFragment(R.id.fl_container ,teacherFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container ,studentFrag);

        // Hiding the student fragment before showing the teacher fragment makes the teacher list
        // the starting view.
        mTransFragmentUtil.hideFragment(studentFrag);
        mTransFragmentUtil.showFragment(teacherFrag);
    }

    /**
     * 初始化监听器
     */
    private void initListener()
    {
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId)
            {
                // Reads the checked id back from the group, which equals checkId; any id other
                // than the two radio buttons falls through and nothing changes.
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                switch (radioButtonId)
                {
                    case R.id.rp_radio_one:
                        if (teacherFrag != null)
                        {
                            mTransFragmentUtil.hideFragment(studentFrag);
                            mTransFragmentUtil.showFragment(teacherFrag);

                        }
                        break;
                    case R.id.rp_radio_two:
                        if (studentFrag != null)
                        {
                            mTransFragmentUtil.hideFragment(teacherFrag);
                            mTransFragmentUtil.showFragment(studentFrag);
                        }
                        break;
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to whichever fragment is currently visible
        if (teacherFrag != null && !teacherFrag.isHidden()){
            YLWLog.d("FormSelPeopleAty   :::::::::::::::::::   onActivityResult1");
            teacherFrag.onActivityResult(requestCode, resultCode, data);
        } else {
            YLWLog.d("FormSelPeopleAty   :::::::::::::::::::   onActivityResult2");
            studentFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(SelePeopleEvent event)
    {
            // Only the map's size is used; with three entries the teacher fragment gets 3,
            // whichever tab is on screen.
            Map<String,LevelTwoBean> checkMap = event.getCheckMap();
            if (teacherFrag != null){
                // The count goes only to the teacher fragment, never to the student fragment.
                teacherFrag.setSelectNum(checkMap.size());
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(FinishSeleAtyEvent event)
    {
        // Either of two event types can close the screen; this one and onEvnetFinish both just
        // call finish.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnetFinish(EventPageFinish finish){
        finish();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // After this no further events are delivered, so no handler can call finish on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
