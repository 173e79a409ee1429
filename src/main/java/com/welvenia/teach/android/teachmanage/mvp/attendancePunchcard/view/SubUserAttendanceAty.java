/*
 * Shows attendance statistics for one user inside a ViewPager that holds a single
 * MyAttendanceStatisticsFragment. startAty packs the date type, selected date, date position and
 * user details into a Bundle and launches this activity. initView reads them back, either from the
 * extras or from a nested "bundle" extra, and sets up the header. An empty user id gives a title
 * for the viewer's own attendance with no avatar; otherwise the title uses the real name and the
 * avatar is loaded. All values are then handed unchanged to the fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.MyAttendanceStatisticsFragment;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SubUserAttendanceAty extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    RImageView iv_img;


    /**
     * An empty userid marks the viewer's own attendance; the other strings default to empty when
     * absent from the bundle.
     */
    private String userid, realname, userimg, departid, oneDateStr;
    private String selectDateStr;
    /**
     * Overwritten in initView; the initial values match the defaults read there.
     */
    private int datePosition = 0;
    private int date_type = 1;
    /**
     * Each argument is stored under a key equal to its parameter name, and initView reads these
     * same keys back.
     */
    public static void startAty(Context context, int date_type, String selectDateStr, int datePosition, String userid, String realname, String userimg, String departid, String oneDateStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putString("userid", userid);
        bundle.putString("realname", realname);
        bundle.putString("userimg", userimg);
        bundle.putString("departid", departid);
        bundle.putString("oneDateStr", oneDateStr);
        NewIntentUtil.ParamtoNewActivity(context, SubUserAttendanceAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_sub_user_attendance;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();
        // Falls back to the Bundle stored under the "bundle" extra when there are no extras or
        // when the extras contain that key, so both launch styles reach the same values.
        if (bundle == null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }

        // Missing keys fall back to date type 1 and position 0; selectDateStr has no default and
        // may be null.
        date_type = bundle.getInt("date_type", 1);
        selectDateStr = bundle.getString("selectDateStr");
        datePosition = bundle.getInt("datePosition", 0);

        userid = bundle.getString("userid", "");
        userimg = bundle.getString("userimg", "");
        realname = bundle.getString("realname", "");
        departid = bundle.getString("departid", "");
        oneDateStr = bundle.getString("oneDateStr", "");
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A non-empty userid turns the screen into another person's attendance, titled with
        // realname and showing the avatar, with a default image used by the loader.
        if (TextUtils.isEmpty(userid)){
            tv_title.setText("我的考勤");
            iv_img.setVisibility(View.GONE);
        }else {
            tv_title.setText(realname + "的考勤");
            iv_img.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(this, iv_img, userimg, R.mipmap.default_avatar_bg);
        }
        // The fragment gets every launch value unchanged, so it does the actual statistics loading
        // for the given user and date.
        myAttendanceStatisticsFragment = MyAttendanceStatisticsFragment.newInstance(this.date_type,this.selectDateStr,this.datePosition,userid,realname,userimg,departid,oneDateStr);
        List<Fragment> datas = new ArrayList<>();
        datas.add(myAttendanceStatisticsFragment);
        // The pager holds exactly one page, so setCurrentItem(0) just shows that fragment.
        viewpager.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), datas, null));
        viewpager.setCurrentItem(0);
    }

    private MyAttendanceStatisticsFragment myAttendanceStatisticsFragment;


    @BindView(R.id.viewpager)
    ViewPager viewpager;
}
