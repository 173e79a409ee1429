/*
 * Runs automatic attendance punching in the background. setData starts or stops it, and
 * getAutoCardState fetches the day's shifts. getDBData keeps them in a date-stamped local cache.
 * pollShift checks one cached shift per call. When auto punching is on for that shift's type and
 * its time window is open, it requests a location and tries, in turn, the configured areas, the
 * field-work group and the connected Wi-Fi, then submits a check-in. Every reply is logged to a
 * punch-card cache, and a repeating five-second timer keeps calling pollShift, with the shared
 * fields upDataShiftPosition, isPushingCard and isFindPushCardLocation carrying state between the
 * asynchronous callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.service;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.AttendanceAutoPunchCardUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.objection.AttendanceCardCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceWifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardSuccBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.TitleTextWindow;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.AttendancePunchCardCacheUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.AttendanceUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.WifiManageUtil;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @名称：考勤打卡-自动打卡服务
 */
@Route(path = "/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl")
public class AttendanceAutoPunchCardImpl implements IBasicArouterService {

    /**
     * Connected Wi-Fi that matched the server list in getArea; cleared on every location fix, so a
     * match from an earlier attempt is not reused.
     */
    private WifiBean mWifiBean = null;                      //存储需要打卡的wifi
    private String wifiAddress = "";                        //存储连接的wifi地址
    private String wifiAddressName = "";                    //存储连接的wifi名称
    private int mType = 0;
    private int mStype = 0;
    /**
     * Location fix of the current attempt, stored by setAttendanceArea or setWifiData and read
     * again when the check-in parameters are built.
     */
    private AMapLocation mMapLocation;                      //存储定位信息数据
    private SoundPool soundPool;                            //播放语音
    private int voiceId;                                    //播放语音id
    /**
     * Latest server shift data with daytype 0; getArea, setAttendanceArea and setWifiData read its
     * Wi-Fi list, group type and field-work flag from here.
     */
    public AttendancePushCardData mCurrentData;
    /**
     * Area chosen by setAttendanceArea; when not null its address is sent instead of the fix's own
     * address.
     */
    private AttendanceAreaBean mCurrentAttendanceAreaBean;
    /**
     * Becomes true once an area, the field-work group or a Wi-Fi match qualifies the current
     * attempt; getArea stops before its Wi-Fi lookup when it is already true.
     */
    private boolean isFindPushCardLocation = false;
    /**
     * True from just before a check-in request until its reply or error; pollShift and
     * setNormalPushCard return early while it is set, so a second submission cannot start
     * meanwhile.
     */
    private boolean isPushingCard = false;

    /**
     * Period in seconds of the polling timer started by nextRunAutoCard.
     */
    private final int SECONDS = 5;
    private final String CACHE_TAG = AttendanceAutoPunchCardImpl.class.getSimpleName();
    /**
     * Today's cache entry holding the date string and shift data; pollShift reads shifts from this
     * bean, not from mCurrentData.
     */
    private AttendanceCardCacheBean attendCacheBean;

    /**
     * Lets nextRunAutoCard subscribe the interval timer at most once per instance.
     */
    private boolean isFirstCountDown = true;

    /**
     * Index into the cached shift list of the shift pollShift checks next; it wraps to 0 after the
     * last shift.
     */
    public int upDataShiftPosition = 0;

    /**
     * Does nothing; the sound, data and timer are all set up through setData.
     */
    @Override
    public void init(Context context) {



    }

    /**
     * 重新加载数据
     * @param object
     * @param <T>
     */
    @Override
    public <T> void setData(T object) {
        YLWLog.d("考勤打卡-自动打卡服务...");
        // The argument must be a Bundle, or the cast throws ClassCastException; a missing
        // AutoPunchCardState key reads as 0, which starts punching.
        Bundle bundle = (Bundle) object;
        int flag = bundle.getInt("AutoPunchCardState");
        //0：开启自动打卡， 1：停止
        if(flag == 0){
            // Only flag 0 creates the sound pool used for the success chime.
            initSoundPool();
        }else if(flag == 1){
            //更新停止标志
            AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(false);
            // Resets the polling index and deletes the cached shift data, so the refetch below
            // rebuilds the cache from scratch.
            cleanDbData();
        }
        // Shift data is refetched for both flags, so a refresh (flag 1) starts punching again
        // when the server returns daytype 0.
        getAutoCardState();
    }

    /**
     * 初始化播放语音（分版本初始化）
     */
    private void initSoundPool() {
        // Created once per instance; later calls keep the existing pool and sound id.
        if(soundPool == null){
            // SoundPool.Builder and AudioAttributes need API 21; older devices use the constructor
            // with the same single stream on the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SoundPool.Builder spb = new SoundPool.Builder();
                spb.setMaxStreams(1);
                AudioAttributes.Builder abs = new AudioAttributes.Builder();
                abs.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                spb.setAudioAttributes(abs.build());
                soundPool = spb.build();
            } else {
                soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            }
            //装载打卡提示音
            Context context = MyApp.getInstance().getCurrrentActivity();
            voiceId = soundPool.load(context, R.raw.ding, 1);
        }
    }

    /**
     * 获取考勤打卡数据
     */
    public void getAutoCardState(){
        YLWLog.d("==========获取打卡数据==========");
        // Any reply whose status is not 200, whose data is null or whose daytype is not 0 leaves
        // mCurrentData and the run state unchanged, so this call starts no polling.
        XRetrofit.create(TeachApiService.class).atendanceCheckinGetShits("")
                .compose(RxSchedulers.<BaseResponse<AttendancePushCardData>>observable())
                .subscribe(new ResultObserver<BaseResponse<AttendancePushCardData>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendancePushCardData> body) {
                        if(body.status == 200){
                            AttendancePushCardData data = body.data;
                            if(data != null){
                                if(data.daytype == 0){
                                    mCurrentData = data;
                                    // Turns the shared run-timer state on before getDBData reaches
                                    // pollShift, which checks isRunTimer on the same utility
                                    // instance.
                                    AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(true);
                                    getDBData();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取缓存数据
     */
    private void getDBData() {
        //获取当前日期
        String currentDate = DateUtils.currentTime("yyyy-MM-dd");
        //获取本地缓存数据
        attendCacheBean = AttendanceUtil.getCache(CACHE_TAG);
        if (attendCacheBean == null) {
            //第一次创建缓存
            attendCacheBean = new AttendanceCardCacheBean();
        } else {
            //比较时间，时间大于缓存时间，删除缓存，重新创建缓存
            int dateResult =  currentDate.compareTo(attendCacheBean.getDateStr());
            // Zero-padded fixed-width yyyy-MM-dd strings sort lexicographically in date order, so
            // a positive result means the cached day is earlier than today and the old entry is
            // replaced; a same-day entry is kept and updated.
            if(dateResult > 0){
                //删除缓存
                AttendanceUtil.deleteCache(CACHE_TAG);
                //创建缓存
                attendCacheBean = new AttendanceCardCacheBean();
            }
        }
        //更新数据
        attendCacheBean.setDateStr(currentDate);
        // The cached shift data is overwritten with the latest fetch on every call, then the bean
        // is persisted under CACHE_TAG.
        attendCacheBean.setData(mCurrentData);
        AttendanceUtil.saveCache(CACHE_TAG, attendCacheBean);
        //验证打卡数据
        pollShift();
    }

    /**
     * 轮询每一个班次打卡
     * 检测在规定时间，开启自动打卡
     */
    private void pollShift() {
        // Returns without advancing the index while no data is cached, the run state is off or a
        // submission is in flight, so a later timer tick retries the same shift.
        if(attendCacheBean.getData() == null || !AttendanceAutoPunchCardUtil.getInstance().isRunTimer || isPushingCard) return;
        AttendancePushCardData data = attendCacheBean.getData();
        // A null or empty shift list ends the poll without touching the index or the timer.
        if (ToolsUtil.isListNull(data.shits)) return;
        List<ShiftBean> currentShiftList = data.shits;
        // Example: with three shifts, indexes 0 to 2 are checked one per call; at index 3 the test
        // 3 <= 2 fails, the index resets to 0 and the next tick starts a new round.
        if(upDataShiftPosition <= currentShiftList.size() - 1){
            YLWLog.d("开始验证班次打卡数据");
            ShiftBean shiftItem = currentShiftList.get(upDataShiftPosition);
            // A checktime containing the server's already-punched text marks the shift, so it is
            // skipped now and in later rounds.
            if(!TextUtils.isEmpty(shiftItem.checktime) && shiftItem.checktime.contains("已打卡")){
                shiftItem.isPushCard = true;
            }
            if (!shiftItem.isPushCard ) {
                //stype：签到类型，0上班，1下班
                //检查在班次时间内才打卡
                if(((shiftItem.stype == 0 && data.auto1 == 1) || shiftItem.stype == 1 && data.auto2 == 1) && checkPunchCardTime(data, shiftItem)){
                    // Starting a punch does not advance the index; setNormalPushCard advances it
                    // when it finishes or fails its last time check, and if the location or Wi-Fi
                    // steps stop earlier, a later tick tries the same shift again.
                    startAutoPunchCard(data, shiftItem);
                }else{
                    // Shifts outside their window or without auto punching are passed over for
                    // this round and checked again in the next one.
                    upDataShiftPosition++;
                    nextRunAutoCard();
                }
            } else {
                upDataShiftPosition++;
                nextRunAutoCard();
            }
        }else{
            YLWLog.d("开启下一轮班次轮训");
            upDataShiftPosition = 0;
            nextRunAutoCard();
        }
    }

    /**
     * 计算班次打卡与当前的时间，是否打卡
     * @param shiftItem
     * @return
     */
    private boolean checkPunchCardTime(AttendancePushCardData data, ShiftBean shiftItem){
        //获取当前时间
        String currentTime = DateUtils.currentTime("yyyy-MM-dd HH:mm:ss");
        //上班
        if(shiftItem.stype == 0 && data.atime1 > 0){
            // For clock-in, the result for earliest and the one for ctime shifted by -atime1
            // minutes must both be >= 0, and the one for ctime must be <= 0; example: ctime 08:00
            // with atime1 30 gives ealTime 07:30. Each comparison uses the minute pattern
            // yyyy-MM-dd HH:mm.
            long timeEarliest = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, shiftItem.earliest, "yyyy-MM-dd HH:mm");
            //早于打卡时间
            String ealTime = DateUtils.calculationMinuteOfDate(shiftItem.ctime, -data.atime1, "yyyy-MM-dd HH:mm:ss");
            long timeAhead = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, ealTime, "yyyy-MM-dd HH:mm");
            //打卡时间
            long timeBehind = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, shiftItem.ctime, "yyyy-MM-dd HH:mm");
            if(timeEarliest >= 0 && timeAhead >= 0 && timeBehind <= 0){
                return true;
            }
        //下班
        }else if(shiftItem.stype == 1 && data.atime2 > 0){
            //晚于打卡时间
            String ealTime = DateUtils.calculationMinuteOfDate(shiftItem.ctime, data.atime2, "yyyy-MM-dd HH:mm:ss");
            long timeAhead = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, ealTime, "yyyy-MM-dd HH:mm");
            //打卡时间
            long timeBehind = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, shiftItem.ctime, "yyyy-MM-dd HH:mm");
            long timeEarliest = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, shiftItem.latest, "yyyy-MM-dd HH:mm");
            if(timeAhead <= 0 && timeBehind >= 0 && timeEarliest <= 0){
                return true;
            }
        }
        // Any other stype, or an atime1 or atime2 of zero or less, never opens the window, so
        // pollShift skips such a shift.
        return false;
    }

    /**
     * 开启自动打卡
     */
    private void startAutoPunchCard(AttendancePushCardData data, ShiftBean shiftItem) {
        // The current activity is cast to Activity for LocationUtils; each fix resets the match
        // state before the checks run.
        Context currrentActivity = MyApp.getInstance().getCurrrentActivity();
        LocationUtils.start((Activity) currrentActivity, new LocationUtils.OnLocationListenner() {
            @Override
            public void getData(AMapLocation location) {
                // Reset on every fix, so this attempt's area, group and Wi-Fi checks start
                // unmatched.
                isFindPushCardLocation = false;
                mWifiBean = null;
                //获取位置，Wi-Fi等状态数据
                getArea(location, data, shiftItem);
            }
        });
    }

    //----------------------------获取位置，Wi-Fi等状态数据---------------------------------
    /**
     * 依次检查定位范围、外勤打卡组(checkgrouptype == 4)和已连接的wifi，满足其一即打卡
     */
    public void getArea(AMapLocation aMapLocation, AttendancePushCardData item, ShiftBean shiftItem) {
        Context context = MyApp.getInstance().getCurrrentActivity();
        if(item.fieldwork == 1){
            // With field work enabled and neither Wi-Fi nor areas configured, nothing can match,
            // so the attempt ends without advancing the shift index.
            if((item.wifilist == null || item.wifilist.size() == 0) && (item.arealist == null || item.arealist.size() == 0)) return;       //设置外勤打卡，没有wifi列表
        }
        if(item.arealist != null && item.arealist.size() != 0){
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            //计算定位范围
            for(int i = 0; i < item.arealist.size(); i++){
                AttendanceAreaBean currentAreaBean = item.arealist.get(i);
                // Area coordinates arrive as strings; a non-numeric value throws
                // NumberFormatException inside the location callback.
                LatLng areaLatLng = new LatLng(Double.parseDouble(currentAreaBean.latitude), Double.parseDouble(currentAreaBean.longitude));
                float distance = AMapUtils.calculateLineDistance(latLng, areaLatLng);
                // The first area whose straight-line distance from the fix is within its range is
                // used; later areas are not checked.
                if (distance <= currentAreaBean.range) {
                    //满足 定位打卡
                    setAttendanceArea(currentAreaBean, aMapLocation, shiftItem);
                    isFindPushCardLocation = true;
                    break;
                }
            }
        }

        //外勤打卡组直接使用当前定位地址
        if(!isFindPushCardLocation && mCurrentData.checkgrouptype == 4){
            AttendanceAreaBean currentAreaBean = new AttendanceAreaBean();
            currentAreaBean.address = aMapLocation.getAddress();
            setAttendanceArea(currentAreaBean, aMapLocation, shiftItem);
            isFindPushCardLocation = true;
        }

        // An area or field-work match already went on through setAttendanceArea, so the Wi-Fi-only
        // lookup below runs only when neither matched.
        if(isFindPushCardLocation) return;

        //设置指定wifi打卡-不满足，不作处理
        WifiManageUtil.getInstance(context).getWifiInfo((Activity) context, new WifiManageUtil.OnWifiConnectListener() {
            @Override
            public void wifiConnect(WifiInfo info) {

            }

            @Override
            public void wifiDisconnect() {
            }

            @Override
            public void getConnectWifi(WifiBean connectWifiBean) {
                // A null Wi-Fi list or no MAC match leaves mWifiBean null and nothing is
                // submitted; the shift stays at its index for a later tick.
                if(item.wifilist != null){
                    for (AttendanceWifiBean bean : item.wifilist) {
                        if (TextUtils.equals(bean.macaddr, connectWifiBean.wifiAddress)) {
                            mWifiBean = connectWifiBean;
                            break;
                        }
                    }
                    // A matching network goes on to setWifiData, which returns at once when
                    // fieldwork is 1.
                    if (mWifiBean != null) {
                        isFindPushCardLocation = true;
                        setWifiData(mWifiBean, aMapLocation, shiftItem);
                    }
                }
            }
        });
    }

    //--------------------------定位打卡并验证wifi打卡------------------------------
    public void setAttendanceArea(AttendanceAreaBean item, AMapLocation aMapLocation, ShiftBean shiftItem){
        // Stored because the Wi-Fi callback below and the submission read the fix from this field.
        this.mMapLocation = aMapLocation;
        Context context = MyApp.getInstance().getCurrrentActivity();
        boolean checkLocationPermission = LocationUtils.checkLocationPermission(context);
        // Without location permission the attempt ends here and the shift index is not advanced.
        if(!checkLocationPermission){
            return;
        }
        mCurrentAttendanceAreaBean = item;
        WifiManageUtil.getInstance(context).getWifiInfo((Activity) context, new WifiManageUtil.OnWifiConnectListener() {
            @Override
            public void wifiConnect(WifiInfo info) {

            }

            @Override
            public void wifiDisconnect() {

            }

            @Override
            public void getConnectWifi(WifiBean connectWifiBean) {
                // Cleared per callback; the MAC is kept only when the connected network appears in
                // the server list, otherwise an empty MAC goes with the area-based check-in.
                wifiAddress = "";
                if (mCurrentData.wifilist != null) {
                    for (AttendanceWifiBean bean : mCurrentData.wifilist) {
                        //是否有连接的wifi与服务器获取的wifi相同
                        if(TextUtils.equals(bean.macaddr, connectWifiBean.wifiAddress)){
                            wifiAddress = connectWifiBean.wifiAddress;
                            break;
                        }
                    }
                }
                //为空，不验证wifi打卡
                if(TextUtils.isEmpty(wifiAddress) && mWifiBean != null){
                    isFindPushCardLocation = true;
                    setWifiData(mWifiBean, aMapLocation, shiftItem);
                }else{
                    //当前wifi
                    lastCheckAutoCard(mMapLocation.getLatitude(), mMapLocation.getLongitude(), wifiAddress, mType, mStype, mCurrentAttendanceAreaBean == null ? mMapLocation.getAddress() : mCurrentAttendanceAreaBean.address, shiftItem);
                }
            }
        });
    }

    //---------------------------扫描WiFi列表打卡---------------------------------------
    private void setWifiData(WifiBean wifiBean, AMapLocation aMapLocation, ShiftBean shiftItem){
        // Field-work data never submits through the Wi-Fi path.
        if(mCurrentData.fieldwork == 1) return;
        Context context = MyApp.getInstance().getCurrrentActivity();
        this.mMapLocation = aMapLocation;
        boolean checkLocationPermission = LocationUtils.checkLocationPermission(context);
        if(!checkLocationPermission){
            return;
        }
        // This MAC is sent as macaddr; the address sent is the stored area's if there is one,
        // otherwise the fix's own address.
        wifiAddress = wifiBean.wifiAddress;
        wifiAddressName = wifiBean.wifiName;
        //执行打卡（当前没有定位打卡）
        lastCheckAutoCard(mMapLocation.getLatitude(), mMapLocation.getLongitude(), wifiAddress, mType, mStype, mCurrentAttendanceAreaBean == null ? mMapLocation.getAddress() : mCurrentAttendanceAreaBean.address, shiftItem);
    }

    private void lastCheckAutoCard(double latitude, double longitude, String wifiAddress, int type, int stype, String address, ShiftBean shiftItem){
        // The arguments are ignored; the values are read again from the fields set by the caller,
        // and the sign-in type from the shift.
        setNormalPushCard(mMapLocation.getLatitude(), mMapLocation.getLongitude(), wifiAddress, mType, shiftItem.stype, mCurrentAttendanceAreaBean == null ? mMapLocation.getAddress() : mCurrentAttendanceAreaBean.address, shiftItem);
    }

    //----------------------------提交数据打卡------------------------------
    private void setNormalPushCard(double latitude, double longitude, String wifiAddress, int type, int stype, String address, ShiftBean shiftItem){
        // Returns silently, without advancing the index, when a submission is already in flight.
        if(isPushingCard) return;
        //获取当前时间
        String currentTime = DateUtils.currentTime("yyyy-MM-dd HH:mm:ss");
        boolean checkResult = true;
        //上班
        if(shiftItem.stype == 0){
            // Final check after the asynchronous location and Wi-Fi lookups: clock-in needs the
            // ctime result <= 0 and clock-out >= 0, any other stype passes, and a failure skips
            // the shift for this round.
            long result = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, shiftItem.ctime, "yyyy-MM-dd HH:mm");
            checkResult = result <= 0;
        //下班
        }else if(shiftItem.stype == 1){
            long result = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, shiftItem.ctime, "yyyy-MM-dd HH:mm");
            checkResult = result >= 0;
        }
        if(!checkResult){
            YLWLog.d("最后检验打卡失败");
            upDataShiftPosition++;
            nextRunAutoCard();
            return;
        }
        final Context locationActivity = MyApp.getInstance().getCurrrentActivity();
        // Set before the request so timer ticks and late callbacks stop at their guards until
        // onResult or onError clears it.
        isPushingCard = true;

        // The same map is saved as the log record afterwards, with the response or an error
        // message added.
        HashMap paramsMap = new HashMap<>();
        paramsMap.put("latitude", latitude);
        paramsMap.put("longitude", longitude);
        paramsMap.put("macaddr", wifiAddress == null ? "" : wifiAddress);
        // mType is never assigned in this class, so it is sent as 0.
        paramsMap.put("type", type);
        paramsMap.put("stype", stype);
        paramsMap.put("localaddr", address);
        paramsMap.put("imgs", "");
        //1：快捷打卡
        paramsMap.put("fastcheck", 1);
        XRetrofit.create(TeachApiService.class).atendanceCheckin(paramsMap)
                .compose(RxSchedulers.<BaseResponse<PushCardSuccBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<PushCardSuccBean>>(true ,true) {
                    @Override
                    protected void onResult(BaseResponse<PushCardSuccBean> body) {
                        // Location updates and the Wi-Fi broadcast receiver are released here
                        // after a server reply; onError does not release them.
                        LocationUtils.stopService(locationActivity);
                        WifiManageUtil.getInstance(locationActivity).unRegisterBroadcast(locationActivity);
                        if (body.success()) {
                            //提示打卡成功
                            YLWLog.d("自动打卡成功====开启下一个班次轮训");
                            PushCardSuccBean data = body.data;
                            if(data != null){
                                // Plays the loaded chime once at full left and right volume,
                                // priority 1, no loop and normal rate.
                                soundPool.play(voiceId, 1, 1, 1, 0, 1f);
                                String title = data.title;
                                String subtitle = data.subtitle;
                                // The window text depends on whether the title mentions clock-in
                                // or clock-out; a title with neither shows no window but the state
                                // below is still updated.
                                if(title.contains("上班")){
                                     new TitleTextWindow(locationActivity, "上班自动打卡成功", subtitle + "上班打卡").show(R.mipmap.img_attendance_card_icon, locationActivity.getString(R.string.teach_str_i_know));
                                }else if(title.contains("下班")){
                                    new TitleTextWindow(locationActivity, "下班自动打卡成功", subtitle + "下班打卡").show(R.mipmap.img_attendance_card_icon, locationActivity.getString(R.string.teach_str_i_know));
                                }

                                EventBus.getDefault().post(new EduEvent(509));
                                // Marking the shift and saving the cache makes pollShift skip it
                                // in later rounds.
                                shiftItem.isPushCard = true;
                                attendCacheBean.setData(mCurrentData);
                                AttendanceUtil.saveCache(CACHE_TAG, attendCacheBean);
                                Notify.getInstance().notify(18, body.data);
                            }
                        }else{
                            YLWLog.d("自动打卡失败：" + body.msg);
                        }
                        String jsonString = new Gson().toJson(body);
                        // In Java source "\\\\" is the regex \\, which matches one backslash, so
                        // every backslash is removed: {"m":"a\"b"} is stored as {"m":"a"b"}.
                        String replace = jsonString.replaceAll("\\\\", "");
                        paramsMap.put("response", replace);
                        AttendancePunchCardCacheUtil.savePunchCardItemCache(paramsMap);
                        // Cleared, and the index advanced, for both a success and a server-side
                        // failure, so a rejected punch is not retried until the next round.
                        isPushingCard = false;
                        upDataShiftPosition++;
                        nextRunAutoCard();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        paramsMap.put("msg", "接口请求异常-自动打卡失败");
                        AttendancePunchCardCacheUtil.savePunchCardItemCache(paramsMap);
                        YLWLog.d("自动打卡失败");
                        // A request error also moves on to the next shift and keeps polling going.
                        isPushingCard = false;
                        upDataShiftPosition++;
                        nextRunAutoCard();
                    }
                });
    }

    /**
     * 启动计时器（只启动一次）
     */
    private void nextRunAutoCard() {
        // The first call subscribes an interval whose first tick comes at once and the rest every
        // SECONDS on the main thread; later calls do nothing, so after this the timer alone drives
        // polling, and before it the only poll is the direct call from getDBData.
        if(isFirstCountDown){
            isFirstCountDown = false;
            Observable
                    .interval(0, SECONDS, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            YLWLog.d("启动了计时器====="  + aLong);
                            // Each tick advances at most one shift, so four unpunched shifts
                            // outside their windows take four ticks, about 20 seconds, per round.
                            pollShift();
                        }
                    });
        }
    }

    /**
     * 重置轮询位置，删除当前缓存
     */
    public void cleanDbData(){
        // Resetting to 0 makes the next round start at the first shift of the refetched list.
        upDataShiftPosition = 0;
        //删除当前缓存
        AttendanceUtil.deleteCache(CACHE_TAG);
    }
}
