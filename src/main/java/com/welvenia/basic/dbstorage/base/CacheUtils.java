/*
 * Stores objects in a tag-keyed database cache through DBHelper. saveCache turns the object into a
 * string with ToolsUtil, takes its MD5, and then inserts a new row or updates an existing one only
 * when that MD5 changed. getCacheEntityBean reads the row for a tag and turns its string back into
 * an object. Both directions rely on the same ToolsUtil conversion pair, since the stored string
 * is whatever convertObjectToString produced.
 */
package com.welvenia.basic.dbstorage.base;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Base.imagecompress.common.MD5Util;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.dbstorage.base.BaseBean;
import com.welvenia.dbstorage.base.DBHelper;

import java.io.IOException;

public class CacheUtils <T>{

    /**
     * 获得所传字符串md5
     */
    public static String getMd5(String str){
        return MD5Util.md5(str);
    }

    /**
     * 获得所传对象json
     */
    public static String getJson(Object obj){
        return ToolsUtil.convertObjectToString(obj);
    }

    /**
     * 将字符串还原为对象
     */
    public static <T> T getEntityBean(String jsonStr, Class<T> entity){
        // Returns null when the conversion throws ClassNotFoundException or IOException, after
        // printing the stack trace. The cast is unchecked, so a mismatched type surfaces as a
        // ClassCastException only where the caller assigns the result.
        T t = null;
        try {
            t = (T) ToolsUtil.convertStringToObject(jsonStr);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return t;
    }


    public static BaseBean getCacheBean(Context mContext,String tag){

        return DBHelper.getInstance(mContext).query(tag);
    }

    /**
     * 根据tag保存本地缓存
     * @param tag 唯一标识
     */
    public static void saveCache(Context mContext, String tag, Object obj){
        String json = getJson(obj);
        String md5 = getMd5(json);
        // Looks up the existing row first, so the steps below can choose between insert and
        // update.
        BaseBean cache = getCacheBean(mContext,tag);
        if (cache != null){
            String mcacheMd5 = cache.getMd5();
            // A row with no stored md5 is filled in and written with insert rather than update.
            if (TextUtils.isEmpty(mcacheMd5)){
                cache.setMd5(md5);
                cache.setTag(tag);
                cache.setBean(json);
                //保存
                DBHelper.getInstance(mContext).insert(tag,cache);
            }else if (!md5.equals(mcacheMd5)){
                // Only a changed MD5 leads to update; a matching MD5 writes nothing, so saving the
                // same object twice costs one conversion and one query but no second write.
                cache.setMd5(md5);
                cache.setTag(tag);
                cache.setBean(json);
                //修改
                DBHelper.getInstance(mContext).update(tag,cache);
            }
        }else {
            // No row exists for this tag yet, so a new BaseBean is built and inserted.
            BaseBean bean = new BaseBean();
            bean.setMd5(md5);
            bean.setTag(tag);
            bean.setBean(json);
            // 新建
            DBHelper.getInstance(mContext).insert(tag,bean);

        }

    }

    public static <T> T getCacheEntityBean(Context mContext, String tag, Class<T> entity){
        BaseBean cache = getCacheBean(mContext,tag);
        if (cache != null){
            // The stored string goes through getEntityBean, so a row that fails to convert also
            // yields null, the same as a missing tag.
            String json = cache.getBean();
            T obj = getEntityBean(json,entity);
            return obj;
        }
        return null;
    }

    /**
     * 根据tag删除缓存
     * @param tag 唯一标识
     */
    public static void deleteCache(Context mContext, String tag){
        DBHelper.getInstance(mContext).delete(tag);
    }
}
