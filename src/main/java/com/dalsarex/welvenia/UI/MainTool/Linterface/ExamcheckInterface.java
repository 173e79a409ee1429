/*
 * Setter and getter pair that lets an implementer hold and return a ShipDataNextLevel list.
 */
package com.dalsarex.welvenia.UI.MainTool.Linterface;

import com.dalsarex.welvenia.Model.ClassExamine.ShipDataNextLevel;

import java.util.List;

/**
 * 德育排行年级接口
 */
public interface ExamcheckInterface
{
     void setexamcheck(List<ShipDataNextLevel> examcheckForLevelBeanList);
    List<ShipDataNextLevel> getexamcheck();
}
