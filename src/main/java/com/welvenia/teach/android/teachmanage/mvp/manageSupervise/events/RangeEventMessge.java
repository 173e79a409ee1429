/*
 * Event holder bundling several kinds of selection together with an integer type: two user lists,
 * two range user lists and two building lists. All six lists start empty and are public fields
 * with no accessors, while type, which defaults to 0, also has a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 包括种类型的选择，都放这里
 */
public class RangeEventMessge {
    //影响范围
    public List<PersonItemBean> selectUserList = new ArrayList<>();
    public List<GroupDataBean> allUserList = new ArrayList<>();
    //人员范围
    public List<PersonItemBean> rangeUserList = new ArrayList<>();
    public List<GroupDataBean> allRangeUserList = new ArrayList<>();
    //检查范围
    public List<MultiItemEntity> buldList = new ArrayList<>();
    public List<MultiItemEntity> teachBuldList = new ArrayList<>();
    public int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
