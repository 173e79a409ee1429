/*
 * Collects the floors marked selected under every building in a mixed list of building and floor
 * rows, keeping list order. Only building entries are inspected, and floors are reached through
 * each building's sub-items, so floor rows that also appear directly in data are not counted
 * twice.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.Util;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassFloorBean;

import java.util.ArrayList;
import java.util.List;

public class SeleNumberUtils {

    //获取所有楼栋中选中的楼层
    public static List<ClassFloorBean> getSeleFloorList(List<MultiItemEntity> data) {
        // Returned empty, never null, when data fails the null check or nothing is selected.
        List<ClassFloorBean> arrayList = new ArrayList<>();
        if (StringUtils.isNotNull(data)) {
            for (MultiItemEntity mClassRoom : data) {
                if (mClassRoom instanceof ClassBuildBean) {
                    ClassBuildBean cls = (ClassBuildBean) mClassRoom;
                    if (cls != null) {
                        List<ClassFloorBean> subFloor = cls.getSubItems();
                        if (StringUtils.isNotNull(subFloor)) {
                            for (ClassFloorBean clsf : subFloor) {
                                if (clsf.getSelected()) {
                                    arrayList.add(clsf);
                                }
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }
}
