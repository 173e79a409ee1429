/*
 * Hosts two history lists of repair requests, pending and processed, as fragments switched by a
 * two-button radio group. The title and the add button depend on whether the screen shows the
 * user's own records or all records. initView reads the record mode from the launch bundle and,
 * when the "date" entry is JSON text, the reporter's role; it then sets up the title, the
 * fragments and the add button. Fragments report their counts through a data-observer event, which
 * this screen turns into tab labels. The header search button opens the visible fragment's filter
 * dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistoryList;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairRole;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.view.fragment.RepairHistoryFragment;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

@Route(path = "/teachManage/RepairApply/RepaiApplyHistoryAty", name = "报修历史记录")
public class RepairApplyHistoryAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener, DataObserverCallBack {

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ivAddRepai)
    ImageView ivAddRepai;

    @BindView(R.id.tv_headForm_title)
    TextView tvHeadTitle;
    /**
     * Both fragments share the record mode; the left one is given state 1 and the right one state
     * 2.
     */
    private RepairHistoryFragment mLeftFragment;
    private RepairHistoryFragment mRightFragment;
    /**
     * currentIndex is the tab on screen and index is the tab just chosen; changeTab reconciles
     * them.
     */
    private int currentIndex = 0;
    private int index;
    private Fragment[] mFragments;
    private FragmentManager mFragmentManager;

    public static final int ME_RECORD = 1; //个人的历史记录
    public static final int ALL_RECORD = 2; //全部的历史记录

    /**
     * Record mode, either ME_RECORD or ALL_RECORD once initView has run.
     */
    private int RECORD = -1; //判断是全部还是个人的历史记录

    /**
     * 报修人的信息
     */
    private RepairRole role;

    /**
     * Launches for a result with request code 1; the date argument is the record mode, stored as
     * an int under "date".
     */
    public static void startAty(Context context, int date) {
        Bundle bundle = new Bundle();
        bundle.putInt("date", date);
        NewIntentUtil.haveResultNewActivity(context, RepairApplyHistoryAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_repair_apply_history;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers this screen to receive the observer events listed in getObserverEventType.
        setDataObserverCallBack(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.containsKey("bundle")) {

        } else {
            bundle = getIntent().getBundleExtra("bundle");
        }
        String date = bundle.getString("date");
        // The role is parsed from "date" only when that entry is non-empty text.
        if (!TextUtils.isEmpty(date)) {
            Type type1 = new TypeToken<RepairRole>() {
            }.getType();
            role = GsonUtil.getInstance().getGson().fromJson(date, type1);
        }
        // Bundle.getInt falls back to ME_RECORD when "date" is missing or is not an int, so such a
        // launch shows personal records.
        RECORD = bundle.getInt("date", ME_RECORD);


        // Only the all-records view shows the add-repair button. RECORD must be set before
        // initTitle and initFragment, because both read it.
        ivAddRepai.setVisibility(RECORD == ALL_RECORD ? View.VISIBLE : View.GONE);
        initTitle();
        initFragment();
        initImageListener();
    }

    private void initImageListener() {
        ivAddRepai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The role goes to the send screen as JSON under the "date" key.
                bundle.putString("date", GsonUtil.getInstance().getGson().toJson(role));
                ARouterHelper.getInstance().build("/teachManage/RepairApply/SendRepairApplyAty", bundle);
            }
        });
    }

    private void initFragment() {
        mLeftFragment = new RepairHistoryFragment();
        mLeftFragment.setRecord(RECORD);
        mLeftFragment.setState(1);
        mRightFragment = new RepairHistoryFragment();
        mRightFragment.setRecord(RECORD);
        mRightFragment.setState(2);
        mFragments = new Fragment[]{mLeftFragment, mRightFragment};
        mFragmentManager = getSupportFragmentManager();
        // Only the left fragment is added up front; the right one is added the first time its tab
        // is chosen.
        mFragmentManager.beginTransaction().add(R.id.fl_content, mLeftFragment).show(mLeftFragment).commit();
        // The left button is checked before the listener is attached, so this initial check does
        // not call changeTab.
        rbLeft.setChecked(true);
        rg.setOnCheckedChangeListener(this);
    }

    private void initTitle() {
        // Turns on full-screen mode with a transparent, translucent status bar, then picks the
        // title from the record mode.
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        tvHeadTitle.setText(getString(RECORD == ALL_RECORD ? R.string.teach_str_repair_main_title : R.string.teach_str_repair_me_title));

    }

    /**
     * Hides the visible fragment, adds the chosen one if it was never added, then shows it. For
     * example, the first tap on the right tab has currentIndex 0 and index 1, so the left fragment
     * is hidden and the right one is added and shown. Tapping left again only hides one and shows
     * the other.
     */
    private void changeTab() {
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mFragments[currentIndex]);
            if (!mFragments[index].isAdded()) {
                transaction.add(R.id.fl_content, mFragments[index]);
            }
            transaction.show(mFragments[index]).commit();
        }
        currentIndex = index;
    }

    @OnClick(R.id.iv_headForm_back)
    public void onImgBackClicked() {
        finish();
    }

    @OnClick({R.id.iv_headForm_search})
    public void onImgRightClicked() {
        // The search icon acts on whichever fragment is currently shown.
        RepairHistoryFragment repairHistoryFragment = (RepairHistoryFragment) mFragments[currentIndex];
        repairHistoryFragment.showFilterDialog();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other id is ignored, and the current tab stays as it is.
        if (i == R.id.rb_left) {
            index = 0;
            rbLeft.setChecked(true);
            changeTab();
        } else if (i == R.id.rb_right) {
            index = 1;
            rbRight.setChecked(true);
            changeTab();
        }
    }

    @Override
    public void onChange(int eventType, Object... data) {
        // Event 22 carries, in order, the history list with counts, the sending fragment's state
        // and an optional filter bean; other event types are ignored.
        switch (eventType) {
            //待处理/已处理数量更新
            case 22:
                RepairHistoryList mRepairHistoryList = (RepairHistoryList) data[0];
                int state = (int) data[1];
                SubmitTaskBean submitTaskBean = (SubmitTaskBean) data[2];
                if (mRepairHistoryList == null) {
                    return;
                }
                // Without a filter, both tab labels are refreshed. With one, only the tab whose
                // state sent the event is refreshed: 1 for pending, anything else for processed.
                // For example, counts 5 and 3 with no filter give the labels "待处理(5)" and
                // "已处理(3)".
                if (submitTaskBean == null) {
                    rbLeft.setText("待处理(" + mRepairHistoryList.getAcount() + ")");
                    rbRight.setText("已处理(" + mRepairHistoryList.getBcount() + ")");

                } else {
                    if (state == 1) {
                        rbLeft.setText("待处理(" + mRepairHistoryList.getAcount() + ")");
                    } else {
                        rbRight.setText("已处理(" + mRepairHistoryList.getBcount() + ")");
                    }
                }
                break;
        }
    }

    /**
     * Declares event 22 as the only type this screen observes.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{22};
    }
}
