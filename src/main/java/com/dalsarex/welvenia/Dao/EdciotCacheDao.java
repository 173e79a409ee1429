package com.dalsarex.welvenia.Dao;

import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.dalsarex.welvenia.mvp.userSystem.bean.User_Table;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.welvenia.basic.Application.MyApp;

/**
 * 缓存登录用户：一行一个账号，存在本地数据库的 User 表里。
 */
public class EdciotCacheDao {

    /**
     * 获取当前账号（MyApp.getAccount）缓存的用户；没有或读取失败时返回 null。
     */
    public static User getUser() {
        try {
            return new Select()
                    .from(User.class)
                    .where(User_Table.account.eq(MyApp.getInstance().getAccount()))
                    .querySingle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存用户：同一账号的旧行先删掉，再插入新行。
     */
    public static void saveUser(User user) {
        if (user == null) {
            return;
        }
        try {
            deleteUser(user.getAccount());
            user.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除该账号缓存的用户。
     */
    public static void deleteUser(String account) {
        try {
            User user = new Select()
                    .from(User.class)
                    .where(User_Table.account.eq(account))
                    .querySingle();
            if (user != null) {
                user.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
