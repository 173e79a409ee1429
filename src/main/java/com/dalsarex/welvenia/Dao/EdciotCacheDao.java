/*
 * Reads and writes the local DBFlow cache: TargetMode rows scoped to the current user from
 * MyApp.getUserId_2, users keyed by MyApp.getAccount, and persons filtered by type. Target methods
 * go through one shared instance and a single lookup that every save and find uses. User methods
 * are static, and saveUser calls deleteUser before inserting to keep one row per account.
 */
package com.dalsarex.welvenia.Dao;

import com.dalsarex.welvenia.mvp.tool.bean.TargetMode;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.dalsarex.welvenia.mvp.userSystem.bean.User_Table;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.popwindows.bean.Person_Table;

import java.util.List;

/**
 * 本地缓存：登录用户（User 表，一行一个账号）、自建目标（CachedTargetMode）与历史检查人（Person）。
 */
public class EdciotCacheDao {

    private static final EdciotCacheDao INSTANCE = new EdciotCacheDao();

    public static EdciotCacheDao getInstance() {
        return INSTANCE;
    }

    /**
     * 保存一个自建目标：当前用户、tabType 与 sid 已有缓存行时替换其 JSON，否则插入新行。
     */
    public void saveTargetMode(int tabType, TargetMode mode) {
        // Looks up by current user, tabType and sid, so the same sid under another user or tab is
        // a separate row.
        CachedTargetMode cached = findCachedTargetMode(tabType, mode.getSid());
        if (cached == null) {
            new CachedTargetMode(tabType, mode).save();
        } else {
            // Stamps the mode as the CachedTargetMode constructor does, so the updated JSON
            // carries the same tabType and user.
            mode.setTabType(tabType);
            mode.setUserId(MyApp.getInstance().getUserId_2());
            cached.setJsonSth(mode);
            // update writes all columns by the found row's id.
            cached.update();
        }
    }

    /**
     * 查询当前用户在该 tabType 下缓存的自建目标；没有时返回 null。
     */
    public TargetMode findTargetModeById(int tabType, String sid) {
        CachedTargetMode cached = findCachedTargetMode(tabType, sid);
        return cached != null ? cached.toTargetMode() : null;
    }

    private CachedTargetMode findCachedTargetMode(int tabType, String sid) {
        // The three conditions are ANDed, and querySingle gives null when nothing matches.
        return new Select().from(CachedTargetMode.class)
                .where(CachedTargetMode_Table.userId.eq(MyApp.getInstance().getUserId_2()),
                        CachedTargetMode_Table.tabType.eq(tabType),
                        CachedTargetMode_Table.sid.eq(sid))
                .querySingle();
    }

    /**
     * 历史选择过的检查人（personType 2）。
     */
    public List<Person> findAllPerson() {
        return new Select().from(Person.class).where(Person_Table.personType.eq(2)).queryList();
    }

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
            // Any query failure is printed and reported as no user.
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
            // If the delete succeeds and the save throws, the exception is printed and the account
            // is left with no cached row.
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
            // Only the first matching row is loaded and deleted.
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
