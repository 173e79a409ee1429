/*
 * List row for the ranking time trend, typed PERFORMANCE_DETAIL_USER_LIST for
 * PerformanceDetailAdapter. It carries one person's avatar, name and a long time value, plus a
 * list of PerUserGroupInfo entries for the people who share a position.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.PerformanceDetailAdapter;

/**排名 时间趋势的实体对象
 * 拥有同一职务的，组成一个List放到此bean的list中
 *
 * */
public class PerUserInfo implements MultiItemEntity {

    public String headUrl;
    public String userName;
    public long time;
    public int whatFlow;//类型  1条  2,3条
    public List<PerUserGroupInfo> list;



    @Override
    public int getItemType() {
        return PerformanceDetailAdapter.PERFORMANCE_DETAIL_USER_LIST;
    }


}
