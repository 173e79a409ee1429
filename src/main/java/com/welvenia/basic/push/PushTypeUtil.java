/*
 * Keeps per-vendor push registration ids for the logged-in user and runs login and logout side
 * effects. Ids live in the app's preferences under a vendor prefix plus "_" plus the user id. The
 * build's channel type from GetPushKeyValue selects the vendor branch. userLoginSucc binds with
 * the vendor and saves its id, connects KeepAlive, and notifies the attendance auto-punch service.
 * userLoginOut removes the id, blanks session values, disconnects KeepAlive, posts reset events,
 * and notifies the sign-out service.
 */
package com.welvenia.basic.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.net.keepalive.KeepAlive;
import com.welvenia.basic.push.opush.OPushMannager;
import com.welvenia.basic.push.vivo_push.VivoPushUtils;
import com.welvenia.basic.push.xiaomipush.XiaomiPushUtil;
import com.mob.pushsdk.MobPush;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;

public class PushTypeUtil {

    private static final String MOB_UNIQUEID = "mob_uniqueid";
    private static final String HUAWEI_UNIQUEID = "huawei_uniqueid";
    private static final String XIAOMI_UNIQUEID = "xiaomi_uniqueid";
    private static final String OPPO_UNIQUEID = "oppo_uniqueid";
    private static final String VIVO_UNIQUEID = "vivo_uniqueid";
    private static final String MEIZU_UNIQUEID = "meizu_uniqueid";

    private static volatile PushTypeUtil mInstance;

    /**
     * These values are the ones CHANNEL_PUSH_PACK_TYPE is switched against at login and logout.
     */
    public static final int MOB = 0;  //MobPush自家平台
    public static final int HUAWEI = 1;
    public static final int XIAOMI = 2;
    public static final int OPPO = 3;
    public static final int VIVO = 4;
    public static final int MEIZU = 5;


    /**
     * Kept only in source. It marks int parameters that take the constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType {

    }

    static Context mContext;

    /**
     * The constructor runs only once, so the context from the first call is kept and contexts
     * passed in later calls are ignored.
     */
    public static PushTypeUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PushTypeUtil.class) {
                if (mInstance == null) {
                    mInstance = new PushTypeUtil(context);
                }
            }
        }

        return mInstance;
    }

    public PushTypeUtil(Context context) {
        PushTypeUtil.mContext = context;

    }


    //保存针不同渠道的uniqueId符
    public void saveUniqueIdByManufacturer(@PushType int pushType, String uniqueId) {
        String key = getKey(pushType);
        // Because the key carries the current user id, each user keeps a separate id per vendor.
        MyApp.getInstance().getEditor().putString(key, uniqueId);
        MyApp.getInstance().getEditor().commit();
    }

    private String getKey(@PushType int pushType) {

        String uniqueId = null;


        switch (pushType) {
            case MOB:

                uniqueId = MOB_UNIQUEID;

                break;

            case HUAWEI:

                uniqueId = HUAWEI_UNIQUEID;

                break;

            case XIAOMI:

                uniqueId = XIAOMI_UNIQUEID;

                break;

            case OPPO:

                uniqueId = OPPO_UNIQUEID;

                break;

            case VIVO:

                uniqueId = VIVO_UNIQUEID;

                break;

            case MEIZU:

                uniqueId = MEIZU_UNIQUEID;

                break;


            // An unknown type leaves uniqueId null, and the StringBuilder constructor below then
            // throws NullPointerException.
            default:

                break;

        }

        // For example, HUAWEI with user id 42 yields the key "huawei_uniqueid_42".
        uniqueId = new StringBuilder(uniqueId).append("_").append(MyApp.getInstance().getUserId_2()).toString();


        return uniqueId;
    }

    //从sp中获取针对不同渠道的uniqueId符

    public String getUniqueIdByManufacturer(@PushType int pushType) {

        String key = getKey(pushType);

        // Returns "" when nothing has been saved under this user's key.
        String uniqueId = MyApp.getInstance().getSpSetting().getString(key, "");

        return uniqueId;

    }

    //删除sp中不同渠道的uniqueId符
    public void deleteUniqueIdByManufacturer(@PushType int pushType) {

        String key = getKey(pushType);

        MyApp.getInstance().getEditor().remove(key);
    }

    //删除所有渠道的uniqueId
    public void clearAllUniqueId() {

        MyApp.getInstance().getEditor().remove(MOB_UNIQUEID);

        MyApp.getInstance().getEditor().remove(HUAWEI_UNIQUEID);

        MyApp.getInstance().getEditor().remove(XIAOMI_UNIQUEID);

        MyApp.getInstance().getEditor().remove(OPPO_UNIQUEID);

        MyApp.getInstance().getEditor().remove(VIVO_UNIQUEID);

        MyApp.getInstance().getEditor().remove(MEIZU_UNIQUEID);

    }

    public void userLoginSucc() {

        int channelPush = GetPushKeyValue.getInstance().getChannelPushPackType(); //获取当前渠道是哪家推送类型

        YLWLog.d("Push", "当前渠道类型CHANNEL_PUSH_PACK_TYPE：" + channelPush);

        switch (channelPush) {

            case PushTypeUtil.MOB:   //自家

                // The device UUID serves as both the MobPush alias and the saved id.
                MobPush.setAlias(MyApp.getInstance().getDeviceUUID()); //绑定别名设置

                saveUniqueIdByManufacturer(PushTypeUtil.MOB, MyApp.getInstance().getDeviceUUID());

                break;

            case PushTypeUtil.HUAWEI:   //华为推送

                // This branch is asynchronous. The id is saved and the vendor registration is sent
                // over KeepAlive only when the token arrives on the background thread, which can
                // be after connect below has run.
                HuaWeiPushUtil.getHuaWeiToken(MyApp.getInstance().getCurrrentActivity(), new HuaWeiPushUtil.HuaWeiPushCallBack() {
                    @Override
                    public void Token(String huawei_token) {

                        Log.i("PushTypeUtil", "getHuaWeiToken() huawei_token:" + huawei_token);

                        // Uses the static context kept from the first getInstance call.
                        PushTypeUtil.getInstance(mContext).saveUniqueIdByManufacturer(PushTypeUtil.HUAWEI, huawei_token);

                        KeepAlive.getInstance().sendByManufacturerRegister();

                    }
                });


                break;

            case PushTypeUtil.XIAOMI:    //小米推送

                // The alias is set to the Xiaomi reg id. The first existing alias is saved if
                // there is one, otherwise the reg id itself.
                XiaomiPushUtil.setXiaomiAlias(mContext, MyApp.getInstance().getmXiaomimRegId());

                if (XiaomiPushUtil.getAlllAlias(mContext).size() != 0) {
                    saveUniqueIdByManufacturer(PushTypeUtil.XIAOMI, XiaomiPushUtil.getAlllAlias(mContext).get(0));
                } else {
                    saveUniqueIdByManufacturer(PushTypeUtil.XIAOMI, MyApp.getInstance().getmXiaomimRegId());
                }

                break;

            case PushTypeUtil.OPPO:    //OPPO推送

                saveUniqueIdByManufacturer(PushTypeUtil.OPPO, OPushMannager.getInstance(MyApp.getInstance()).getRegisterId());

                break;

            case PushTypeUtil.VIVO:    //VIVO推送

                saveUniqueIdByManufacturer(PushTypeUtil.VIVO, VivoPushUtils.getVivoRegId(MyApp.getInstance()));

                break;

            // Nothing is stored for MEIZU at login.
            case PushTypeUtil.MEIZU:    //魅族推送

                break;

        }

        YLWLog.d("KeepAlive", "userLoginSucc登录成功...");

        // connect runs after every branch, including a channel type that matched no case.
        KeepAlive.getInstance().connect();

        // The service is looked up by route path and may be null, so it is checked before use.
        IBasicArouterService iBasicArouterService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");

        if (iBasicArouterService != null) {//通知考勤自动打卡服务
            Bundle bundle = new Bundle();
            bundle.putInt("AutoPunchCardState", 0);
            iBasicArouterService.setData(bundle);
        }

    }

    public void userLoginOut() {

        switch (GetPushKeyValue.getInstance().getChannelPushPackType()) {
            case MOB:

                // For MOB, the alias bound at login is removed as well as the stored id.
                MobPush.deleteAlias();
                PushTypeUtil.getInstance(MyApp.getInstance()).deleteUniqueIdByManufacturer(PushTypeUtil.MOB);
                break;

            case HUAWEI:

                PushTypeUtil.getInstance(MyApp.getInstance()).deleteUniqueIdByManufacturer(PushTypeUtil.HUAWEI);

                break;

            case XIAOMI:

                PushTypeUtil.getInstance(MyApp.getInstance()).deleteUniqueIdByManufacturer(PushTypeUtil.XIAOMI);

                break;

            case OPPO:

                PushTypeUtil.getInstance(MyApp.getInstance()).deleteUniqueIdByManufacturer(PushTypeUtil.OPPO);

                break;

            case VIVO:

                PushTypeUtil.getInstance(MyApp.getInstance()).deleteUniqueIdByManufacturer(PushTypeUtil.VIVO);

                break;

            case MEIZU:
                PushTypeUtil.getInstance(MyApp.getInstance()).deleteUniqueIdByManufacturer(PushTypeUtil.MEIZU);

                break;
        }


        MyApp.getInstance().setToken("");
        MyApp.getInstance().setSchoolId("");
        MyApp.getInstance().setLoginUserBean("");

        KeepAlive.getInstance().disConnect();


        MyApp.getInstance().cleanAppCache();//退出时清除缓存
        MyApp.getInstance().setMyToolMenu("");

        EventBus.getDefault().post(new ChangeTabEvent(0));
        EventBus.getDefault().post(new EduEvent(509));

        // The sign-out service is notified last, after the session is cleared and the events are
        // posted.
        IBasicArouterService iBasicArouterService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/Dao/service/UserSignOutImpl");
        if (iBasicArouterService != null) {
            iBasicArouterService.setData("");
        }

    }
}
