/*
 * ARouter-routed service whose setData ignores the passed data and calls deleteAllLeader, then
 * deleteAllPerson, on a fresh CacheDao; init does nothing.
 */
package com.welvenia.teach.android.teachmanage.Dao.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.teach.android.teachmanage.Dao.CacheDao;

@Route(path = "/teachManage/Dao/service/UserSignOutImpl")
public class UserSignOutImpl implements IBasicArouterService {

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> void setData(T data) {
        clearManagementSupervisionCache();
    }

    public void clearManagementSupervisionCache() {
        CacheDao cacheData = new CacheDao();
        cacheData.deleteAllLeader();
        cacheData.deleteAllPerson();
    }
}
