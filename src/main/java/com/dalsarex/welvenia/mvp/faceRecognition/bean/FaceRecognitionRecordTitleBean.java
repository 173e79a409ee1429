/*
 * One statistics column or tab entry; the statistics presenter uses title as the header text and
 * show as that column's summary cell.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.bean;

import java.io.Serializable;

/**
 * @des 刷脸统计-表格标题实体
 */
public class FaceRecognitionRecordTitleBean implements Serializable{
    public String title; //表头名称
    public String show; //统计中显示的文字

    public boolean isChecked;
    public boolean isSearch; //教职工是否查询的字段
    public boolean isUp;
    public int v;
}
