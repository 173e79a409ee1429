/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

public class ClsScoreHisCharRankBean {
}
