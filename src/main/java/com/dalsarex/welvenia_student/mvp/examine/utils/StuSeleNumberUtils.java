/*
 * Collects the floor entries marked selected from a mixed list of building and floor items,
 * walking each building's sub-items in list order.
 */
package com.dalsarex.welvenia_student.mvp.examine.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBuildBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassFloorBean;

import java.util.ArrayList;
import java.util.List;

public class StuSeleNumberUtils {


    public static List<ClassFloorBean> getSeleFloorList(List<MultiItemEntity> list){
        List<ClassFloorBean> selected = new ArrayList<>();
        if(StringUtils.isNotNull(list)){
            for (MultiItemEntity build:list){
                // Only ClassBuildBean entries are expanded, so floors are reached solely through
                // their building's sub-items; a null or empty input, or one with no selections,
                // yields an empty list rather than null.
                if(build instanceof  ClassBuildBean){
                    ClassBuildBean build1 = (ClassBuildBean) build;
                    if(build1!=null){
                        List<ClassFloorBean> floor = build1.getSubItems();
                        if(StringUtils.isNotNull(floor)){
                           for (ClassFloorBean floor1:floor){
                               if(floor1.getSelected()){
                                   selected.add(floor1);
                               }
                           }
                        }
                    }
                }
            }
        }
        return selected;
    }
}
