/*
 * Sends the user either straight to the main habit page or to a welcome page for the habit
 * section. initView first drops any leftover sticky close event and wires the start button. It
 * then asks the presenter for in-training habits, choosing between two queries by the
 * KEY_HABIT_CUL flag, and separately for today's check-in list. The presenter's callbacks set the
 * shared hasHabits flag that the start button reads and fill the today text, and the
 * showbystateList2 path also moves on to MainHabSponActivity. A sticky HanitMainEventbus carrying
 * 1 finishes this page.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.constant.Constant;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.WelcomeHabContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HanitMainEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.WelcomeHabPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.HabitLibraryUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 习惯培养 entry (route WelcomeHabCulActivity). Someone who has opened the habit pages before
 * (Constant.KEY_HABIT_CUL) and has habits in training goes straight on to MainHabSponActivity;
 * otherwise the welcome page shows with today's habit count, and "start" opens the main page
 * (habits exist) or the habit library (first habit). Leaving the main page (HanitMainEventbus 1)
 * closes this page too.
 */
@Route(path = "/homeschool/habit_sponsorship/WelcomeHabCulActivity")
public class NewWelcomeGHabActivity extends BaseActivity<WelcomeHabContract.Presenter> implements WelcomeHabContract.View {

    /**
     * Passed to both selectBystate queries in initView.
     */
    private static final int STATE_TOUGHEN = 0; //培养中
    /**
     * Stays false until a selectBystate reply arrives, so a tap on start before then opens the
     * habit library.
     */
    private boolean hasHabits;
    private TextView tvToday;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_welcome_g_hab;
    }

    @Override
    protected WelcomeHabContract.Presenter setPresenter() {
        return new WelcomeHabPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // A leftover "main page closed" event from an earlier visit must not close this page.
        EventBus.getDefault().removeStickyEvent(HanitMainEventbus.class);
        new HeadLayoutModel(this).setTitle("习惯培养");
        tvToday = findViewById(R.id.tv_welcome_today);
        // The listener reads hasHabits at tap time, not when it is wired, so it follows whichever
        // reply has arrived.
        findViewById(R.id.btn_welcome_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasHabits) {
                    MainHabSponActivity.startActivity1(NewWelcomeGHabActivity.this, -1);
                } else {
                    HabitLibraryAty.startActivity(NewWelcomeGHabActivity.this, HabitLibraryUtil.HabitLibraryFrom.INIT.getFrom());
                }
            }
        });
        // Which of the two queries is sent depends on the flag; of the two view callbacks, only
        // showbystateList2 goes on to the main page.
        if (AppPreference.getAppFlag(Constant.KEY_HABIT_CUL)) {
            mPresenter.selectBystate2(STATE_TOUGHEN);
        } else {
            mPresenter.selectBystate1(STATE_TOUGHEN);
        }
        // showTodayclockList only touches tvToday and the habit callbacks only touch hasHabits, so
        // the two replies may arrive in either order.
        mPresenter.selectPerformhabits();
    }

    @Override
    public void showbystateList1(List<TargetHabitBaseBean> list) {
        // A null list and an empty list both count as no habits.
        hasHabits = list != null && !list.isEmpty();
    }

    @Override
    public void showbystateList2(List<TargetHabitBaseBean> list) {
        showbystateList1(list);
        // This reuses showbystateList1 so hasHabits is set the same way; the page is not finished
        // here and is closed later by the HanitMainEventbus event.
        if (hasHabits) MainHabSponActivity.startActivity1(this, -1);
    }

    @Override
    public void showTodayclockList(List<TodayClockBaseBean> beansonline) {
        // Sums the habits over all groups, e.g. groups with 2 and 3 habits give 5 and the text
        // "今日有5个习惯待打卡"; a null list or a null habits list adds 0.
        int count = 0;
        if (beansonline != null) {
            for (TodayClockBaseBean group : beansonline) {
                if (group.getHabits() != null) count += group.getHabits().size();
            }
        }
        // With a count of 0 the text is cleared rather than showing zero.
        tvToday.setText(count > 0 ? "今日有" + count + "个习惯待打卡" : "");
    }

    /**
     * Because the subscription is sticky, an event posted before this subscriber registers is
     * still delivered, which is why initView removes an earlier one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEvent(HanitMainEventbus event) {
        if (event.getMainevent() == 1) {
            // Removing the consumed event keeps it from closing the next visit to this page;
            // events with other values are ignored and stay sticky.
            EventBus.getDefault().removeStickyEvent(event);
            finish();
        }
    }
}
