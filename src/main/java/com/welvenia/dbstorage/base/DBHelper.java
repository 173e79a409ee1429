/*
 * Stores and fetches BaseBean rows scoped to the Account and schoolId values held in the Setting
 * preferences. A lazily created singleton keeps those preferences and the app's version code. Each
 * insert, update, query and delete first rereads both preference values into static fields, so
 * rows are matched against the values current at call time plus a caller-supplied tag.
 */
package com.welvenia.dbstorage.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DBHelper {

    static DBHelper dbHelper;
    static String account = "";
    static String schoolid = "";
    static String versioncode = "";

    private static SharedPreferences spSetting;

    public static DBHelper getInstance(Context context) {

        // Only the first call's context is used, and later calls ignore their argument; if the
        // package lookup fails, versioncode keeps its initial value.
        if (dbHelper == null) {
            dbHelper = new DBHelper();
            spSetting = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);

            PackageInfo pi = null;
            PackageManager pm = context.getPackageManager();
            try {
                pi = pm.getPackageInfo(context.getPackageName(), 0);
                versioncode = pi.versionCode + "";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return dbHelper;
    }

    public void insert(String tag, BaseBean baseBean) {
        if (baseBean != null) {
            // The scoping fields and the creation time are filled before save, so a later query
            // with the same tag finds the row under the same account and school.
            account = spSetting.getString("Account", "");
            schoolid = spSetting.getString("schoolId", "");
            String strTime = currentTime();
            baseBean.setAccount(account);
            baseBean.setSchoolid(schoolid);
            baseBean.setCreatetime(strTime);
            baseBean.setVersioncode(versioncode);
            baseBean.setTag(tag);
            baseBean.save();
        }
    }

    public void update(String tag, BaseBean baseBean) {
        if (baseBean != null) {
            account = spSetting.getString("Account", "");
            schoolid = spSetting.getString("schoolId", "");
            String strTime = currentTime();
            baseBean.setAccount(account);
            baseBean.setSchoolid(schoolid);
            // Only updatetime is set here, so createtime keeps the value written by insert.
            baseBean.setUpdatetime(strTime);
            baseBean.setVersioncode(versioncode);
            baseBean.setTag(tag);
            baseBean.update();
        }
    }

    public BaseBean query(String tag) {
        account = spSetting.getString("Account", "");
        schoolid = spSetting.getString("schoolId", "");
        // querySingle returns the first matching row, or null when none match.
        BaseBean baseBean = SQLite.select()
                .from(BaseBean.class)
                .where(BaseBean_Table.account.eq(account), BaseBean_Table.schoolid.eq(schoolid), BaseBean_Table.tag.eq(tag))
                .querySingle();
        return baseBean;
    }

    public List<BaseBean> queryList(String tag) {
        account = spSetting.getString("Account", "");
        schoolid = spSetting.getString("schoolId", "");
        List<BaseBean> lstBaseItems = SQLite.select()
                .from(BaseBean.class)
                .where(BaseBean_Table.account.eq(account), BaseBean_Table.schoolid.eq(schoolid), BaseBean_Table.tag.eq(tag))
                .queryList();
        return lstBaseItems;
    }

    public void delete(String tag) {
        account = spSetting.getString("Account", "");
        schoolid = spSetting.getString("schoolId", "");
        // Removes every row matching the current account, school and tag, not just one.
        SQLite.delete(BaseBean.class)
                .where(BaseBean_Table.account.eq(account), BaseBean_Table.schoolid.eq(schoolid), BaseBean_Table.tag.eq(tag))
                .execute();
    }

    public static String currentTime() {
        Date date = new Date();
        // HH is the 24-hour clock, so 2:05:09 pm formats with hour 14; the Calendar step yields
        // the same instant as date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return sdf.format(calendar.getTime());
    }
}
