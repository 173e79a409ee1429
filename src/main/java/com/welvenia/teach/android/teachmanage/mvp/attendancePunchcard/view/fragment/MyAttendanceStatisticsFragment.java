/*
 * Puts into fl_container a MyAttdDimesionStatisticsFragment built from its own arguments, with a
 * fixed 1 in the seventh place. It then asks TeachApiService.attendanceStatedata with the user id,
 * the day twice and the department id. The day is oneDateStr or, when that is null or empty, today
 * as yyyy-MM-dd. A reply with status 200 and data is passed on as stype, authed and isManager to
 * the SearchStateUpdate listener, if one is set. The request is tied to the fragment's lifecycle
 * through bindToLife.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceStateDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 统计 page of the attendance screen: the user's attendance statistics by period
 * (MyAttdDimesionStatisticsFragment). It also asks the server for the user's statistics level and
 * hands it on through SearchStateUpdate (level 1: no right to look at others).
 */
public class MyAttendanceStatisticsFragment extends BaseFragment {

    /**
     * Receives the server's stype as levelState, then authed and isManager, unchanged.
     */
    public interface SearchStateUpdate {
        void onUpdate(int levelState, int authed, int isManager);
    }

    /**
     * Null until set; a reply that arrives while it is still null is dropped.
     */
    private SearchStateUpdate searchStateUpdate;

    public static MyAttendanceStatisticsFragment newInstance(int date_type, String selectDateStr, int datePosition, String userid,
                                                             String realname, String userimg, String departid, String oneDateStr) {
        MyAttendanceStatisticsFragment fragment = new MyAttendanceStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putString("userid", userid);
        bundle.putString("realname", realname);
        bundle.putString("userimg", userimg);
        bundle.putString("departid", departid);
        bundle.putString("oneDateStr", oneDateStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be called before the server reply arrives, for example right after newInstance, or the
     * update is lost.
     */
    public void setSearchStateUpdate(SearchStateUpdate searchStateUpdate) {
        this.searchStateUpdate = searchStateUpdate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_my_attendance_statistics;
    }

    @Override
    protected void initView(View view) {
        Bundle args = getArguments();
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        String userid = args.getString("userid", "");
        String departid = args.getString("departid", "");
        // replace rather than add, so a repeated initView leaves one statistics child in the
        // container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, MyAttdDimesionStatisticsFragment.newInstance(args.getInt("date_type", 1),
                        args.getString("selectDateStr", ""), args.getInt("datePosition", 0), userid,
                        args.getString("realname", ""), args.getString("userimg", ""), 1, departid))
                .commitAllowingStateLoss();
        String oneDateStr = args.getString("oneDateStr");
        // A null or empty oneDateStr uses today's date in yyyy-MM-dd form, and the same day is
        // sent as both start and end, so the range is one day.
        String day = oneDateStr == null || oneDateStr.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : oneDateStr;
        XRetrofit.create(TeachApiService.class).attendanceStatedata(userid, day, day, departid)
                .compose(RxSchedulers.<BaseResponse<AttendanceStateDataBean>>observable())
                .compose(this.<BaseResponse<AttendanceStateDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<AttendanceStateDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendanceStateDataBean> resp) {
                        // Any other status, a null body, missing data or a missing listener is
                        // ignored, and nothing is shown to the user.
                        if (resp != null && resp.status == 200 && resp.data != null && searchStateUpdate != null) {
                            searchStateUpdate.onUpdate(resp.data.getStype(), resp.data.getAuthed(), resp.data.getIsManager());
                        }
                    }
                });
    }
}
