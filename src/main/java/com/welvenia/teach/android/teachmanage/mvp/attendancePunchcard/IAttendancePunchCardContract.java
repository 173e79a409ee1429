/*
 * Declares the view and presenter for the punch-card screen. The presenter loads shift data for a
 * group and gets a location. It fetches geofence and Wi-Fi data for that location, gets the time
 * and submits the check-in. The view receives each stage back, often together with the
 * AMapLocation that produced it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.amap.api.location.AMapLocation;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardSuccBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiBean;

import java.util.List;

  public interface IAttendancePunchCardContract {

    interface View extends BaseContract.BaseView {
        void setData(AttendancePushCardData data);
        void setAttendanceArea(AttendanceAreaBean bean, AMapLocation aMapLocation);
        void setWifiData(WifiBean bean, AMapLocation aMapLocation);
        void setPushCardAddress(AMapLocation aMapLocation);
        void setPushCardTime(String time);
        /**
         * Takes no argument, so the view gets no detail about why punching failed.
         */
        void setPushCardFail();
        void setFieldClock(AMapLocation aMapLocation);
        /**
         * Receives the group info when the out-of-range case is shown.
         */
        void showOutRangeDailog(GroupInfoBean bean);
        void pushCardSucc(PushCardSuccBean bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 考勤 打卡
         */
        void atendanceCheckinGetShits(String groupId, boolean isPopWindowShow);


        /**
         * 考勤获取经纬度
         */
        void getLocation(AttendancePushCardData data);

        /**
         * 获取地理围栏信息
         */
        void getArea(AMapLocation aMapLocation,  AttendancePushCardData data);

        /**
         * 获取考勤班组信息
         */
        void checkGroupInfo(String groupId);

        void getLocalTime();

        /**
         * Takes longitude before latitude, then a location name, int check-in type and state
         * codes, a remark, a list of photo strings and the punch card id.
         */
        void atendanceCheckin(double lng, double lat,String locationName, int checkinType, int checkState,String remark, List<String> photoList, String punchcardId);

        /**
         * Passes the host's visibility to the presenter.
         */
        void setUserVisibleHint(boolean isVisible);
    }
}
