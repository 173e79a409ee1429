/*
 * Runs the main punch-card screen: it loads today's shifts, ticks a clock, works out where the
 * user is punching from, uploads photos and submits the punch. getLocation resets
 * isFindPushCardLocation for each location fix, and getArea then tries the configured areas first,
 * then Wi-Fi, and otherwise reports a field punch. atendanceCheckin uploads photos one at a time
 * by calling itself again, using uploadFileIndex and collecting server names in uploadFileList.
 * sumitPushCard then posts the form and caches it together with the response. isVisibleToUser, set
 * through setUserVisibleHint, gates both the clock ticks and location starts.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendancePunchCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceWifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardSuccBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolAssignedBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.AttendancePunchCardCacheUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.WifiManageUtil;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 功能: 主打卡页
 */

public class AttendanceMainPunchCardPresenter extends BasePresenter<IAttendancePunchCardContract.View> implements IAttendancePunchCardContract.Presenter {

    /**
     * Reset on each Wi-Fi callback, so only a match found on the current check is used.
     */
    WifiBean mWifiBean = null;
    /**
     * Set to true when an area or Wi-Fi match is found. getArea skips the remaining checks once it
     * is true, so a direct call to getArea that does not come through getLocation keeps the
     * previous result.
     */
    boolean isFindPushCardLocation = false;
    /**
     * Position in imgList of the next photo to upload. It is reset to 0 once every photo is
     * uploaded or as soon as one upload fails.
     */
    int uploadFileIndex = 0;
    /**
     * Server file names from uploads that succeeded, in upload order; cleared after a punch or when
     * an upload fails.
     */
    List<String> uploadFileList = new ArrayList<>();
    boolean isVisibleToUser;

    String mDepartid;

    //获取今日打卡信息+是否显示加载框
    @Override
    public void atendanceCheckinGetShits(String departid, boolean isShow) {
        // The field is overwritten on every call, so an empty argument always triggers the
        // department lookup below.
        mDepartid = departid;
        if (isShow)mView.showLoading(null);
        final TeachApiService api = XRetrofit.create(TeachApiService.class);
        // With no department id, the first assigned department is looked up before today's shifts
        // are requested.
        if (TextUtils.isEmpty(mDepartid)) {
            api.queryAssigned(0).map(new Function<BaseResponse<List<SchoolAssignedBean>>, String>() {
                @Override
                public String apply(BaseResponse<List<SchoolAssignedBean>> response) throws Exception {
                    if (response.success()) {
                        List<SchoolAssignedBean> data = response.data;
                        if (data != null && data.size() != 0) {
                            mDepartid = data.get(0).getId();
                        }
                    }
                    return "";
                }
            }).flatMap(new Function<String, ObservableSource<BaseResponse<AttendancePushCardData>>>() {
                @Override
                public ObservableSource<BaseResponse<AttendancePushCardData>> apply(String s) throws Exception {
                    // If the lookup failed or returned no departments, mDepartid is still the
                    // empty argument and is sent as it is.
                    return api.atendanceCheckinGetShits(mDepartid);
                }
            }).compose(RxSchedulers.<BaseResponse<AttendancePushCardData>>observable())
                    .compose(mView.<BaseResponse<AttendancePushCardData>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<AttendancePushCardData>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<AttendancePushCardData> response) {
                            if (response.success() && response.success()) {
                                mView.setData(response.data);
                            }
                        }
                    });
        } else {
            api
                    .atendanceCheckinGetShits(mDepartid)
                    .compose(RxSchedulers.<BaseResponse<AttendancePushCardData>>observable())
                    .compose(mView.<BaseResponse<AttendancePushCardData>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<AttendancePushCardData>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<AttendancePushCardData> response) {
                            if (response.success()) {
                                mView.setData(response.data);
                            }
                        }
                    });
        }
    }

    @Override
    public void getLocalTime() {
        // Emits once a second, starting one second after subscription, until the view's lifecycle
        // binding ends the stream. The emitted count is ignored.
        Observable.interval(1, TimeUnit.SECONDS) // 无限循环
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<Long>bindToLife())
                .subscribe(new ResultObserver() {
                    @Override
                    protected void onResult(Object data) {
                        // Ticks keep arriving while the screen is hidden and are simply dropped.
                        // Visible ticks show the device's local time as HH:mm:ss.
                        if (!isVisibleToUser) return; //不可见
                        String time = DateUtils.format(new Date(), "HH:mm:ss");
                        mView.setPushCardTime(time);
                    }
                });
    }

    @Override
    public void getArea(final AMapLocation aMapLocation, final AttendancePushCardData item) {
        // A field-work shift that has neither Wi-Fi nor areas configured has nothing to match
        // against. The address is shown directly, and the match flag is left untouched.
        if (item.fieldwork == 1 && (item.wifilist == null || item.wifilist.size() == 0) && (item.arealist == null || item.arealist.size() == 0)) {
            mView.setPushCardAddress(aMapLocation);
            return;
        }

        LatLng mainLatlng;
        LatLng areaLatlng;
        // The first area whose straight-line distance from the fix is within its range wins. For
        // example, with a range of 200, a distance of 150.3 matches and 200.1 does not. Area
        // coordinates are strings parsed with Double.parseDouble, which throws on a null or
        // non-numeric value.
        if (item.arealist != null && item.arealist.size() != 0) {
            mainLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            for (AttendanceAreaBean child : item.arealist) {
                areaLatlng = new LatLng(Double.parseDouble(child.latitude), Double.parseDouble(child.longitude));
                float calculateLineDistance = AMapUtils.calculateLineDistance(mainLatlng, areaLatlng);
                if (calculateLineDistance <= child.range) {
                    mView.setAttendanceArea(child, aMapLocation);
                    isFindPushCardLocation = true;
                    break;
                }
            }
        }
        // A matched area skips the Wi-Fi check entirely.
        if (isFindPushCardLocation) return;

        WifiManageUtil.getInstance(mView.getActivity()).getWifiInfo(mView.getActivity(), new WifiManageUtil.OnWifiConnectListener() {
            @Override
            public void wifiConnect(WifiInfo wifiInfo) {

            }

            @Override
            public void wifiDisconnect() {

            }

            @Override
            public void getConnectWifi(WifiBean wifiBean) {
                // Cleared on each callback so that a match from an earlier check is never reused.
                mWifiBean = null;
                if (item.wifilist == null) return;
                for (AttendanceWifiBean child : item.wifilist) {
                    // Compares the configured MAC address with the connected network's address.
                    // TextUtils.equals treats two null values as equal.
                    if (TextUtils.equals(child.macaddr, wifiBean.wifiAddress)) {
                        mWifiBean = wifiBean;
                        break;
                    }
                }

                if (mWifiBean != null) {
                    isFindPushCardLocation = true;
                    mView.setWifiData(mWifiBean, aMapLocation);
                }
            }
        });

        // The flag is read right after getWifiInfo returns, so a Wi-Fi match prevents the
        // field-clock result only if getConnectWifi has already run by this point.
        if (!isFindPushCardLocation) {
            mView.setFieldClock(aMapLocation);
        }
    }

    //判断打卡位置逻辑
    @Override
    public void getLocation(final AttendancePushCardData item) {
        // A hidden screen starts no location request, and so produces no area, Wi-Fi or field
        // result.
        if (!isVisibleToUser) return; //不可见

        LocationUtils.start(mView.getActivity(), new LocationUtils.OnLocationListenner() {
            @Override
            public void getData(AMapLocation aMapLocation) {
                // Reset for each fix so that a match from an earlier fix does not suppress the
                // checks for this one.
                isFindPushCardLocation = false;
                getArea(aMapLocation, item);
            }
        });

    }

    @Override
    public void atendanceCheckin(final double latitude, final double longitude, final String macaddr, final int type, final int stype, final String remark, final List<String> imgList, final String localaddr) {
        // With no photos, the punch is sent at once, and sumitPushCard sends an empty imgs value.
        if (imgList == null || imgList.size() == 0) {
            sumitPushCard(latitude, longitude, macaddr, type, stype, remark, imgList, localaddr);
        } else {
            // uploadFileIndex is a field, so two check-ins at once would share it.
            String imgurl = imgList.get(uploadFileIndex);
            // Each photo is uploaded with type 2 under the name currentTimeMillis, an underscore,
            // then the photo's file name.
            final String photoName = ToolsUtil.getPhotoName(imgurl);
            File file1 = new File(imgurl);
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 2);
            map.put("fn", System.currentTimeMillis() + "_" + photoName);
            XRetrofit.create(TeachApiService.class).uploadFile1(XRetrofit.getMultipartBody(file1), map)
                    .compose(RxSchedulers.<BaseResponse>observable())
                    .compose(mView.<BaseResponse>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse>() {
                        @Override
                        protected void onResult(BaseResponse response) {
                            // On a result that is not successful the chain stops, the upload state
                            // is reset and a failed punch is reported.
                            if (response.success()) {
                                // Server names are appended in upload order. With three photos,
                                // the index goes 1 and 2 with a recursive call each time, then
                                // reaches 3, which is past the last index of 2, so the punch is
                                // submitted with all three names.
                                uploadFileList.add(response.fn);
                                uploadFileIndex++;
                                if (uploadFileIndex <= imgList.size() - 1) {
                                    atendanceCheckin(latitude, longitude, macaddr, type, stype, remark, imgList, localaddr);
                                } else {
                                    YLWLog.d("HTTP", "外勤打卡图片全部上传完成...");
                                    // The collected server names are sent, not the local paths in
                                    // imgList.
                                    sumitPushCard(latitude, longitude, macaddr, type, stype, remark, uploadFileList, localaddr);
                                    // The index is reset only after sumitPushCard has been called.
                                    // uploadFileList is cleared later, in that method's result and
                                    // error handlers.
                                    uploadFileIndex = 0;
                                }
                            } else {
                                uploadFileIndex = 0;
                                uploadFileList.clear();
                                mView.hideLoading();
                                ToastUtil.showLogToast(mView.getActivity(), response.msg);
                                mView.setPushCardFail();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.hideLoading();
                            // A network error stops the chain, resets the upload state and reports
                            // a failed punch.
                            uploadFileIndex = 0;
                            uploadFileList.clear();
                            mView.setPushCardFail();
                        }
                    });
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read by the clock ticks and by getLocation, so setting it to false stops both from
        // updating the view.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void checkGroupInfo(String gid) {
        mView.showLoading(null);
        // On success the group info is handed to the view's out-of-range dialog. Any other result
        // is left to the observer.
        XRetrofit.create(TeachApiService.class)
                .checkGroupInfo(gid)
                .compose(RxSchedulers.<BaseResponse<GroupInfoBean>>observable())
                .compose(mView.<BaseResponse<GroupInfoBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<GroupInfoBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<GroupInfoBean> response) {
                        if (response.success()) {
                            GroupInfoBean data = response.data;
                            mView.showOutRangeDailog(data);
                        }
                    }
                });
    }

    /**
     * Builds the punch form. A null macaddr becomes an empty string, fastcheck is always 0, and
     * the photo names are joined by StringUtils.list2String.
     */
    private void sumitPushCard(double latitude, double longitude, String macaddr, int type, int stype, String remark, List<String> imgList, String localaddr) {
        // The same map doubles as the cache record. That is why it is final: the result and error
        // handlers add an entry to it and then save it.
        final HashMap<String, Object> integerObjectHashMap = new HashMap<>();
        integerObjectHashMap.put("latitude", latitude);
        integerObjectHashMap.put("longitude", longitude);
        integerObjectHashMap.put("macaddr", macaddr == null ? "" : macaddr);
        integerObjectHashMap.put("type", type);
        integerObjectHashMap.put("stype", stype);
        integerObjectHashMap.put("remark", remark);
        integerObjectHashMap.put("localaddr", localaddr);
        if (imgList == null || imgList.size() == 0) {
            integerObjectHashMap.put("imgs", "");
        } else {
            String imgStr = StringUtils.list2String(imgList);
            integerObjectHashMap.put("imgs", imgStr);
        }
        integerObjectHashMap.put("fastcheck", 0);
        XRetrofit.create(TeachApiService.class)
                .atendanceCheckin(integerObjectHashMap)
                .compose(RxSchedulers.<BaseResponse<PushCardSuccBean>>observable())
                .compose(mView.<BaseResponse<PushCardSuccBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PushCardSuccBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<PushCardSuccBean> response) {
                        if (response.success()) {
                            // The list is cleared on success and on failure alike, so the next
                            // check-in starts collecting names from empty.
                            uploadFileList.clear();
                            mView.pushCardSucc(response.data);
                        } else {
                            uploadFileList.clear();
                            ToastUtil.showLogToast(mView.getActivity(), response.msg);
                        }
                        //缓存接口数据
                        String strJson = new Gson().toJson(response);

                        // The regex matches a single backslash, so every backslash is removed from
                        // the JSON before it is stored; for example, \" becomes ".
                        strJson = strJson.replaceAll("\\\\", "");
                        integerObjectHashMap.put("response", strJson);
                        AttendancePunchCardCacheUtil.savePunchCardItemCache(integerObjectHashMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network error, the cached record gets a msg entry describing the
                        // exception instead of a response entry.
                        integerObjectHashMap.put("msg", "接口请求异常-手动打卡失败:" + e.getMessage());
                        ToastUtil.showLogToast(mView.getActivity(), "网络异常-打卡失败:" + e.getMessage());
                        //缓存接口数据
                        AttendancePunchCardCacheUtil.savePunchCardItemCache(integerObjectHashMap);
                        uploadFileList.clear();
                        // The view is told the punch failed, in addition to the toast above.
                        mView.setPushCardFail();
                    }
                });
    }
}
