/*
 * Shows one attendance area passed in as a serializable extra: its name, its details, its
 * "latitude, longitude" and its range followed by 米; the screen has no presenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRulesArea;

/** One attendance area: its name, details, coordinates and range in metres. */
public class AttendanceAreaMapAty extends BaseActivity {

    /**
     * Puts the area under "area" in a bundle and starts this screen with it, so the area type must
     * stay Serializable.
     */
    public static void startAttendanceAreaMapAty(Context context, AttendanceRulesArea area) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("area", area);
        NewIntentUtil.ParamtoNewActivity(context, AttendanceAreaMapAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_area_map;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("考勤范围");
        // getBundleExtra("bundle") must return a bundle or this line throws; a missing area only
        // leaves the text views unset.
        AttendanceRulesArea area = (AttendanceRulesArea) getIntent().getBundleExtra("bundle").getSerializable("area");
        if (area == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_name)).setText(area.getName());
        ((TextView) findViewById(R.id.tv_details)).setText(area.getDetails());
        ((TextView) findViewById(R.id.tv_location)).setText(area.getLatitude() + ", " + area.getLongitude());
        ((TextView) findViewById(R.id.tv_range)).setText(area.getRange() + "米");
    }
}
