/*
 * Collects the selected floor entries from the building items of a multi-type list, in list order,
 * and skips every entry that is not a ClassBuildBean.
 */
package com.welvenia.basic.Widget.commonFormExt.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassFloorBean;

import java.util.ArrayList;
import java.util.List;

public class SeleNumberUtils {


    public static List<ClassFloorBean> getSeleFloorList(List<MultiItemEntity> resData){
        List<ClassFloorBean> map = new ArrayList<>();
        // When StringUtils.isNotNull rejects the input, an empty list is returned; the result is
        // never null.
        if(StringUtils.isNotNull(resData)){
            for (MultiItemEntity multiItemEntity: resData){
                if(multiItemEntity instanceof ClassBuildBean){
                    ClassBuildBean classBuildBean = (ClassBuildBean)multiItemEntity;
                    if(classBuildBean != null){
                        List<ClassFloorBean> classFloorBeans = classBuildBean.getSubItems();
                        // Buildings whose sub-item list fails the same check contribute nothing.
                        if(StringUtils.isNotNull(classFloorBeans)){
                            for (ClassFloorBean classFloorBean: classFloorBeans){
                                // Only floors whose getSelected() is true are added, and each is
                                // added once per time it appears under a building.
                                if(classFloorBean.getSelected()){
                                    map.add(classFloorBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        return map;
    }


}
