/*
 * Wraps tag-keyed caching of AttendanceCardCacheBean objects and works out the gap in seconds
 * between two time strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.teach.android.teachmanage.dbstorage.objection.AttendanceCardCacheBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AttendanceUtil {


    /**
     * 获取缓存
     * @return
     * @param mTAG
     */
    public static AttendanceCardCacheBean getCache(String mTAG) {
        return 
                CacheUtils.getCacheEntityBean(MyApp.getInstance().getCurrrentActivity(), mTAG, AttendanceCardCacheBean.class);
    }

    /**
     * 保存缓存
     */
    public static void saveCache(String mTAG, AttendanceCardCacheBean cacheBean) {
        CacheUtils.saveCache(MyApp.getInstance().getCurrrentActivity(), mTAG, cacheBean);
    }

    /**
     * 删除缓存
     */
    public static void deleteCache(String mTAG) {
        CacheUtils.deleteCache(MyApp.getInstance().getCurrrentActivity(), mTAG);
    }


    /**
     * Returns begin minus end in seconds, positive when begin is later, and 0 on a parse error.
     * Example: "09:15:40" and "08:30:10" with format "HH:mm" become "09:15" and "08:30", giving
     * 2700, so the seconds are dropped.
     */
    public static long timeDifferenceByBeginAndEndTime(String begin, String end, String dateFormat) {
        //注意:利用该方法获取的数据的是>所差的天时分秒数>,不作为差的月或者年
        //以下是正常操作,未做防错
        begin = begin.substring(0, begin.lastIndexOf(":"));
        end = end.substring(0, end.lastIndexOf(":"));
        long m = 0;//返回秒数
        SimpleDateFormat sf = new SimpleDateFormat(dateFormat);//可自定义输入输出格式
        try {
            Date beginDate = sf.parse(begin);
            Date endDate = sf.parse(end);
            long s = beginDate.getTime() - endDate.getTime();//获取所差的毫秒数
            m = s / 1000;//毫秒数转秒数
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return m;
    }
}
