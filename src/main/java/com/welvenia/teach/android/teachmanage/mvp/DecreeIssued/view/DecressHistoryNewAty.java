/*
 * Shows a decree history screen with three tabbed list fragments and a bottom filter popup. It
 * also decides when those fragments are told to reload. initView reads the launch flags, builds
 * the three fragments, adds the first and selects the starting tab. Each tab change swaps
 * fragments in changeTab and then posts a sticky refresh event. Pressing OK in the filter popup
 * stores the criteria in shared fields (title, name, severity, urgency, state) and posts refresh
 * events for all three pages. Every event, including those from tab switches and onActivityResult,
 * carries these same current criteria.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecressHistoryNewContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsHistoryRefreshEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.DecressHistoryNewPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.history_fragment.MyMandatoryHisFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.history_fragment.MyOrderedHisFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.history_fragment.MySupervisorHisFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the screen with ARouter under this path so it can be opened by route as well as
 * through startActivity below.
 */
@Route(name = "政令下达：历史记录/流水页", path = "/teachManage/DecreeIssued/DecressHistoryNewAty")
public class DecressHistoryNewAty extends BaseActivity<DecressHistoryNewContract.Presenter> implements DecressHistoryNewContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tv_headForm_title)
    TextView tv_headForm_title;
    @BindView(R.id.tv_headForm_second_title)
    TextView tv_headForm_second_title;
    @BindView(R.id.iv_head_right)
    ImageView iv_head_right;
    @BindView(R.id.rgoup_decressHistory)
    RadioGroup rgoup_decressHistory;
    @BindView(R.id.rb_decressHistory_left)
    RadioButton rb_decressHistory_left;
    @BindView(R.id.rb_decressHistory_center)
    RadioButton rb_decressHistory_center;
    @BindView(R.id.rb_decressHistory_right)
    RadioButton rb_decressHistory_right;
    /**
     * Filter text from the popup, trimmed; both stay null until the filter's OK button is first
     * pressed.
     */
    private String title, name;
    /**
     * Checked filter values in checkbox order; null when no box in that group is checked, which
     * the events carry as "no criterion".
     */
    private int[] severity, urgency, state;
    private boolean isShowLookReport = false;
    /**
     * Out-of-range values still build the fragments, but initView then checks no radio button.
     */
    private int decressHistorySelectPageIndex = 0;//初始选中的页签(0：左，1：中，2：右)

    private FragmentManager mFragmentManager;
    private Fragment[] mFragments;
    /**
     * index is the tab being switched to and currentIndex the tab now shown; currentIndex starts
     * at 0 because initView adds only the first fragment.
     */
    private int index, currentIndex = 0;

    /**
     * Packs both flags into a Bundle and opens this screen for a result under requestCode;
     * initView reads them back under the same keys.
     */
    public static void startActivity(Context context, boolean isShowLookReport, int decressHistorySelectPageIndex, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowLookReport", isShowLookReport);
        bundle.putInt("decressHistorySelectPageIndex", decressHistorySelectPageIndex);
        NewIntentUtil.haveResultNewActivity(context, DecressHistoryNewAty.class, requestCode, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decress_history_new;
    }

    @Override
    protected DecressHistoryNewContract.Presenter setPresenter() {
        return new DecressHistoryNewPresenter();
    }

    @Override
    protected void initView() {
        // Reads the flags from the top-level extras, falling back to a Bundle stored under the
        // "bundle" extra; if neither exists the defaults are false and tab 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("isShowLookReport")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        isShowLookReport = bundle == null ? false : bundle.getBoolean("isShowLookReport", false);
        decressHistorySelectPageIndex = bundle == null ? 0 : bundle.getInt("decressHistorySelectPageIndex", 0);
        YLWLog.e("isShowLookReport = " + isShowLookReport + " :::: decressHistorySelectPageIndex = " + decressHistorySelectPageIndex);

        tv_headForm_title.setText(getResources().getString(R.string.teach_str_decree_title));
        tv_headForm_second_title.setText(getResources().getString(R.string.teach_str_decree_title_child));

        //添加分页面
        Fragment fg1 = MyOrderedHisFragment.newInstance(1, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex);
        Fragment fg2 = MyMandatoryHisFragment.newInstance(2, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex);
        Fragment fg3 = MySupervisorHisFragment.newInstance(3, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex);

        // Array order must match tab indexes 0 to 2, since changeTab indexes mFragments by index
        // and currentIndex.
        mFragments = new Fragment[]{fg1, fg2, fg3};
        mFragmentManager = getSupportFragmentManager();

        // Only the first fragment is added here; the other two are added the first time changeTab
        // switches to them.
        mFragmentManager.beginTransaction().add(R.id.fl_decressHistory_content, fg1)
                .show(fg3).commit();

        //设置按钮组的监听器
        rgoup_decressHistory.setOnCheckedChangeListener(this);

        //流水页过滤
        initFilter();

        // Maps the start index to a button: 0 left, 1 center, 2 right.
        if (decressHistorySelectPageIndex == 0) {
            rb_decressHistory_left.setChecked(true);
        } else if (decressHistorySelectPageIndex == 1) {
            rb_decressHistory_center.setChecked(true);
        } else if (decressHistorySelectPageIndex == 2) {
            rb_decressHistory_right.setChecked(true);
        }
    }

    /**
     * Handles the back arrow and the filter icon; clicks that isViewUtil.isFastDoubleClick rejects
     * are dropped.
     */
    @OnClick({R.id.iv_headForm_back, R.id.iv_head_right})
    public void onClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        if (view.getId() == R.id.iv_headForm_back) {
            finish();
        } else if (view.getId() == R.id.iv_head_right) {
            // The title view is only the anchor passed to showAtLocationFormBottom.
            showAlbumWindow(tv_headForm_title);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_decressHistory_left) {
            index = 0;
            rb_decressHistory_left.setChecked(true);
            changeTab();
            // The Handler is bound to the current thread's looper, so the delayed post runs on the
            // UI thread after the fragment transaction was committed.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MyOrderedHisFragment.class.getCanonicalName(), 1, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
                }
            }.sendEmptyMessageDelayed(0, 300);
        } else if (checkedId == R.id.rb_decressHistory_center) {
            index = 1;
            rb_decressHistory_center.setChecked(true);
            changeTab();
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MyMandatoryHisFragment.class.getCanonicalName(), 2, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
                }
            }.sendEmptyMessageDelayed(0, 300);
        } else if (checkedId == R.id.rb_decressHistory_right) {
            index = 2;
            rb_decressHistory_right.setChecked(true);
            changeTab();
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MySupervisorHisFragment.class.getCanonicalName(), 3, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
                }
            }.sendEmptyMessageDelayed(1, 300);
        }
    }

    /**
     * Does nothing when the tab is unchanged. Otherwise it hides the current fragment, adds the
     * target on its first use and shows it in one transaction. Example: from 0 to 2 it hides fg1,
     * adds and shows fg3, and sets currentIndex to 2.
     */
    private void changeTab() {
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mFragments[currentIndex]);
            if (!mFragments[index].isAdded()) {
                transaction.add(R.id.fl_decressHistory_content, mFragments[index]);
            }
            transaction.show(mFragments[index]).commit();

            // Updated only after commit, so the next switch hides the fragment that is actually
            // visible.
            currentIndex = index;
        }
    }

    //流水页过滤
    private CustomPopuWindow filterDialog;

    /**
     * Builds the popup and attaches the listener; ParamCallback receives the popup's inflated root
     * view, where the filter controls are looked up and their click handlers set.
     */
    public void initFilter() {
        filterDialog = new CustomPopuWindow(R.layout.teach_aty_decress_history_filter_dialog, this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterDialog.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        filterDialog.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void twoParamCallback(Object one, Object two) {

            }

            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object one) {
                // The callback's single argument is treated as the popup root view; all lookups
                // below are made within it.
                View mMenuParent = (View) one;
                ImageView closeButton = (ImageView) mMenuParent.findViewById(R.id.iv_decressHistory_filter_close);
                EditText edit_decressHistory_filter_name = (EditText) mMenuParent.findViewById(R.id.edit_decressHistory_filter_name);
                EditText edit_decressHistory_filter_people = (EditText) mMenuParent.findViewById(R.id.edit_decressHistory_filter_people);
                CheckBox cb_decressHistory_filter_severity3 = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_severity3);
                CheckBox cb_decressHistory_filter_severity2 = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_severity2);
                CheckBox cb_decressHistory_filter_severity1 = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_severity1);
                CheckBox cb_decressHistory_filter_urgency3 = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_urgency3);
                CheckBox cb_decressHistory_filter_urgency2 = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_urgency2);
                CheckBox cb_decressHistory_filter_urgency1 = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_urgency1);
                CheckBox cb_decressHistory_filter_taskState_underway = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_taskState_underway);
                CheckBox cb_decressHistory_filter_taskState_timeout = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_taskState_timeout);
                CheckBox cb_decressHistory_filter_taskState_completed = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_taskState_completed);
                CheckBox cb_decressHistory_filter_taskState_timeoutCompleted = (CheckBox) mMenuParent.findViewById(R.id.cb_decressHistory_filter_taskState_timeoutCompleted);

                TextView tv_histroy_filter_reset = (TextView) mMenuParent.findViewById(R.id.tv_decressHistory_filter_reset);
                TextView tv_histroy_filter_ok = (TextView) mMenuParent.findViewById(R.id.tv_decressHistory_filter_ok);

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterDialog.dismiss();
                    }
                });
                // Reset only clears the controls; the stored filter fields and the icon stay as
                // they are until OK is pressed.
                tv_histroy_filter_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_decressHistory_filter_name.setText("");
                        edit_decressHistory_filter_people.setText("");

                        cb_decressHistory_filter_severity3.setChecked(false);
                        cb_decressHistory_filter_severity2.setChecked(false);
                        cb_decressHistory_filter_severity1.setChecked(false);

                        cb_decressHistory_filter_urgency3.setChecked(false);
                        cb_decressHistory_filter_urgency2.setChecked(false);
                        cb_decressHistory_filter_urgency1.setChecked(false);

                        cb_decressHistory_filter_taskState_underway.setChecked(false);
                        cb_decressHistory_filter_taskState_timeout.setChecked(false);
                        cb_decressHistory_filter_taskState_completed.setChecked(false);
                        cb_decressHistory_filter_taskState_timeoutCompleted.setChecked(false);
                    }
                });
                tv_histroy_filter_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the text fields first; whitespace-only input becomes an empty
                        // string, which counts as no criterion in the icon check below.
                        title = edit_decressHistory_filter_name.getText().toString().trim();
                        name = edit_decressHistory_filter_people.getText().toString().trim();

                        // Collects checked levels from the highest box down; example: the 3 and 1
                        // boxes checked give severity = {3, 1}, none checked gives null.
                        List<Integer> severityList = new ArrayList<>();
                        if (cb_decressHistory_filter_severity3.isChecked()) {
                            severityList.add(3);
                        }
                        if (cb_decressHistory_filter_severity2.isChecked()) {
                            severityList.add(2);
                        }
                        if (cb_decressHistory_filter_severity1.isChecked()) {
                            severityList.add(1);
                        }
                        if (!ToolsUtil.isListNull(severityList)) {
                            severity = new int[severityList.size()];
                            for (int i = 0; i < severityList.size(); i++) {
                                severity[i] = severityList.get(i).intValue();
                            }
                        } else {
                            severity = null;
                        }

                        List<Integer> urgencyList = new ArrayList<>();
                        if (cb_decressHistory_filter_urgency3.isChecked()) {
                            urgencyList.add(3);
                        }
                        if (cb_decressHistory_filter_urgency2.isChecked()) {
                            urgencyList.add(2);
                        }
                        if (cb_decressHistory_filter_urgency1.isChecked()) {
                            urgencyList.add(1);
                        }
                        if (!ToolsUtil.isListNull(urgencyList)) {
                            urgency = new int[urgencyList.size()];
                            for (int i = 0; i < urgencyList.size(); i++) {
                                urgency[i] = urgencyList.get(i).intValue();
                            }
                        } else {
                            urgency = null;
                        }

                        // State codes follow checkbox order, not numeric order: underway adds 3,
                        // timeout 4, completed 1, timeout-completed 2. Example: timeout and
                        // completed checked give state = {4, 1}.
                        List<Integer> stateList = new ArrayList<>();
                        if (cb_decressHistory_filter_taskState_underway.isChecked()) {
                            stateList.add(3);
                        }
                        if (cb_decressHistory_filter_taskState_timeout.isChecked()) {
                            stateList.add(4);
                        }
                        if (cb_decressHistory_filter_taskState_completed.isChecked()) {
                            stateList.add(1);
                        }
                        if (cb_decressHistory_filter_taskState_timeoutCompleted.isChecked()) {
                            stateList.add(2);
                        }
                        if (!ToolsUtil.isListNull(stateList)) {
                            state = new int[stateList.size()];
                            for (int i = 0; i < stateList.size(); i++) {
                                state[i] = stateList.get(i).intValue();
                            }
                        } else {
                            state = null;
                        }

                        // Page 1 is refreshed at once, page 2 after 500 ms and page 3 after 900
                        // ms, all with the filter fields just set; the delayed events read the
                        // fields when they fire.
                        EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MyOrderedHisFragment.class.getCanonicalName(), 1, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MyMandatoryHisFragment.class.getCanonicalName(), 2, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
                            }
                        }.sendEmptyMessageDelayed(0, 500);
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MySupervisorHisFragment.class.getCanonicalName(), 3, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
                            }
                        }.sendEmptyMessageDelayed(1, 900);

                        // The filter icon shows a red dot when any text or checkbox criterion is
                        // set, and the plain icon when none is.
                        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(name) &&
                                (severity == null || severity.length <= 0) &&
                                (urgency == null || urgency.length <= 0) &&
                                (state == null || state.length <= 0)) {
                            iv_head_right.setImageResource(R.mipmap.loudou_white);
                        } else {
                            iv_head_right.setImageResource(R.mipmap.loudou_white_red_dot);
                        }

                        // Dismissing also triggers the dismiss listener, which restores the window
                        // alpha.
                        filterDialog.dismiss();
                    }
                });
            }
        });
        filterDialog.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        // Pairs with showAlbumWindow: the window is dimmed to 0.3 on show and set back to 1 on
        // every dismissal, whatever closed the popup.
        filterDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Does nothing if initFilter has not run yet; otherwise shows the popup at the bottom and dims
     * the screen behind it.
     */
    public void showAlbumWindow(View parent) {
        if (filterDialog != null) {
            filterDialog.showAtLocationFormBottom(parent, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    /**
     * Sets the alpha of the whole activity window, which is how the dim effect around the popup is
     * made.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On that request and result code, all three pages are refreshed at once with the current
        // filter, with no delays between posts.
        if (requestCode == 1008 && resultCode == 1) {
            EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MyOrderedHisFragment.class.getCanonicalName(), 1, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
            EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MyMandatoryHisFragment.class.getCanonicalName(), 2, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
            EventBus.getDefault().postSticky(new DecreeStatisticsHistoryRefreshEventBus(MySupervisorHisFragment.class.getCanonicalName(), 3, title, name, severity, urgency, state, isShowLookReport, decressHistorySelectPageIndex));
        }
    }
}
