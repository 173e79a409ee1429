/*
 * Keeps the offline list of punch-card records as one cache entry under a single tag, and rewrites
 * the whole list on every change. savePunchCardItemCache appends one record built from a request
 * map, and deleteExpiredData filters the list by age. Both read the list with
 * getPunchCardCacheList, then call deleteCache and saveCache in that order.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.teach.android.teachmanage.dbstorage.objection.AttendancePunchCardDetailCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePunchCardRecord;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AttendancePunchCardCacheUtil {
    private static final String CACHE_TAG = "AttendancePunchCardCacheUtil";

    /**
     *  过期天数
     */
    private static final int TOKEN_DAY   = -10;

    /**
     * 删除缓存
     */
    public static void deleteCache() {
        CacheUtils.deleteCache(MyApp.getInstance().getCurrrentActivity(), CACHE_TAG);
    }

    /**
     * 删除过期的数据
     */
    public static void deleteExpiredData(){
        // The cutoff is the current time shifted by -11 days, in the same format as record times,
        // so the two can be compared as strings.
        String expireTime = DateUtils.calculationOfDate(DateUtils.currentTime("yyyy-MM-dd HH:mm:ss"),
                Calendar.DAY_OF_MONTH, TOKEN_DAY-1, "yyyy-MM-dd HH:mm:ss");
        List<AttendancePunchCardRecord> punchCardCacheList = getPunchCardCacheList();
        List<AttendancePunchCardRecord> newPunchCardList = new ArrayList<>();

        if(!ToolsUtil.isListNull(punchCardCacheList)){
            for(AttendancePunchCardRecord attendancePunchCardRecord : punchCardCacheList){
                // String comparison follows time order because both sides use the zero-padded
                // yyyy-MM-dd HH:mm:ss form; a record exactly at the cutoff compares 0 and is
                // dropped.
                if(attendancePunchCardRecord.getTime().compareTo(expireTime)>0){
                    newPunchCardList.add(attendancePunchCardRecord);
                }
            }
        }

        if(!ToolsUtil.isListNull(newPunchCardList)){
            deleteCache();
            saveCache(newPunchCardList);
        }

    }

    /**
     * 获取打卡记录缓存
     * @return
     */
    public static List<AttendancePunchCardRecord> getPunchCardCacheList(){
        AttendancePunchCardDetailCacheBean punchCardCacheBean =  
                CacheUtils.getCacheEntityBean(MyApp.getInstance().getCurrrentActivity(), CACHE_TAG, AttendancePunchCardDetailCacheBean.class);
        if (punchCardCacheBean != null)
            return punchCardCacheBean.getPunchCardRecords();

        // Returns a fresh mutable list rather than null, so callers can add to it directly.
        return new ArrayList<>();
    }


    /**
     * 缓存打卡记录
     */
    public static void saveCache(List<AttendancePunchCardRecord> dataList) {
        // A null or empty list is never written.
        if(ToolsUtil.isListNull(dataList))return;

        String mCurData = DateUtils.currentTime("yyyy-MM-dd");
        AttendancePunchCardDetailCacheBean cache = new AttendancePunchCardDetailCacheBean();
        cache.setPunchCardRecords(dataList);
        cache.setCheckTime(mCurData);
        CacheUtils.saveCache(MyApp.getInstance().getCurrrentActivity(), CACHE_TAG, cache);
    }

    /**
     * 保存打卡数据
     * @param mDataMap
     */
    public static void savePunchCardItemCache(HashMap<String, Object> mDataMap){
        if(mDataMap==null)return;
        String mCurDateTime = DateUtils.currentTime("yyyy-MM-dd HH:mm:ss");
        // Adds reqTime to the caller's own map, so the stored JSON content carries the same
        // timestamp as the record's time.
        mDataMap.put("reqTime" , mCurDateTime);

        AttendancePunchCardRecord record = new AttendancePunchCardRecord();
        record.setUserid(MyApp.getInstance().getUserId_2());
        record.setTime(mCurDateTime);
        record.setContent(new Gson().toJson(mDataMap));

        List<AttendancePunchCardRecord> mCacheList = getPunchCardCacheList();
        mCacheList.add(record);

        // The old entry is deleted before the merged list is saved back under the same tag.
        AttendancePunchCardCacheUtil.deleteCache();
        AttendancePunchCardCacheUtil.saveCache(mCacheList);
    }

}
