package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment.TargetHabitFrag;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment.TodayClockFragment;

/**
 * 习惯培养 main page: today's check-ins (TodayClockFragment) and the habit targets
 * (TargetHabitFrag), switched by the bottom tabs. Each page has its own title bar; its back
 * closes this page. Bundle "from": where the habit editor was opened from (-1: no source).
 */
public class MainHabSponActivity extends BaseActivity {

    private ViewPager viewPager;

    /** Returns to the main page already open (and drops the pages above it), else opens one. */
    public static void startActivity1(Context context, int from) {
        Bundle bundle = new Bundle();
        // Put under the extra "bundle", the same layout HabitRoomMecordActivity reads.
        bundle.putInt("from", from);
        Intent intent = new Intent(context, MainHabSponActivity.class);
        intent.putExtra("bundle", bundle);
        // With SINGLE_TOP the existing instance gets onNewIntent rather than being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_hab_spon;
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager = findViewById(R.id.vp_habit_main);
        final RadioGroup radioGroup = findViewById(R.id.rg_habit_main);
        BaseFragmentAdapter<BaseFragment> adapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        adapter.addFragment(new TodayClockFragment());
        adapter.addFragment(new TargetHabitFrag());
        viewPager.setAdapter(adapter);
        // Keeps both pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // No loop: the group then asks for the page already shown, and ViewPager ignores
                // that; RadioGroup also ignores checking the id already checked.
                radioGroup.check(position == 0 ? R.id.rb_habit_today : R.id.rb_habit_target);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewPager.setCurrentItem(checkedId == R.id.rb_habit_target ? 1 : 0);
            }
        });
        // Fires the group listener, which shows page 0.
        radioGroup.check(R.id.rb_habit_today);
    }

    /** Back on this page after adding or editing a habit: today's check-ins come first. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent reads see the new "from".
        setIntent(intent);
        // Done after setIntent, so the new intent is in place before the page switches.
        viewPager.setCurrentItem(0);
    }
}
