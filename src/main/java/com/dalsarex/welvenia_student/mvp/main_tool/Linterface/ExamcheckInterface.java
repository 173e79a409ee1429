/*
 * A setter/getter pair for a list of ShipDataNextLevel: one side stores the list with setexamcheck
 * and another reads it back with getexamcheck.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.Linterface;

import com.dalsarex.welvenia_student.Model.ClassExamine.ShipDataNextLevel;

import java.util.List;

public interface ExamcheckInterface {
    void setexamcheck(List<ShipDataNextLevel> list);
    List<ShipDataNextLevel> getexamcheck();
}
