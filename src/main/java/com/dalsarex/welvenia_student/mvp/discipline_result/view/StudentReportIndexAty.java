/*
 * Hosts two query fragments under a radio group and swaps one into fl_report_index on each change
 * of the checked button.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.view;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;

/**
 * 纪律查询: finds a student by name (StuScoreQueryLeftFragment) or through phase, lesson, major and
 * class (StuScoreQueryRightFragment); each row opens that student's report.
 */
public class StudentReportIndexAty extends BaseActivity {
    /**
     * Both fragments are created once with the activity and reused, so switching tabs swaps the
     * same instances back in.
     */
    private final Fragment byName = new StuScoreQueryLeftFragment();
    private final Fragment byClass = new StuScoreQueryRightFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_student_report_index;
    }

    @Override
    protected void initView() {
        new HeadLayoutModel(this).setTitle("纪律查询");
        RadioGroup group = findViewById(R.id.rg_report_index);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // replace removes whichever fragment is showing. Any checked id other than
                // rb_report_by_class selects byName.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_report_index,
                        checkedId == R.id.rb_report_by_class ? byClass : byName).commit();
            }
        });
        // Checking the default button fires the listener, which loads byName when the screen first
        // shows. The listener must therefore be set before this call.
        group.check(R.id.rb_report_by_name);
    }
}
