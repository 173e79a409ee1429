/*
 * Holds one face-scan record as returned by the detail request: who it is, when and where the scan
 * happened, the class, the image, the temperature and a list of child rows. The int fields status,
 * type, state and hasFaceMaskStatus are compared against the constant groups declared at the end
 * of the class. hasFaceMaskStatus starts at -1, and FaceRecognitionDetailPresenter assigns it from
 * a separate mask-status request before it hands the bean to its view.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

import java.io.Serializable;
import java.util.List;

/**
 * @des 刷脸记录-详情实体
 */
public class FaceRecognitionDetailBean implements Serializable{
    public String name;

    public String userid;
    public String time;
    public int status;  //STATUS_0 = 0;  未刷脸     STATUS_1 = 1;   已刷脸
    public int type;    //TYPE_1 = 1;   教职工    TYPE_2 = 2;  学生   TYPE_3 = 3;  陌生人

    public int state;  //STATE_0 = 0;  正常     STATE_1 = 1;   异常
    //异常才有体温
    public String temp;
    public String img;
    public String address;
    public String classN;
    public String classid;
    public String headteacher;
    public List<RecordChild> child;
    public int hasFaceMaskStatus = -1;   /**  0:禁用  1:启用 2:未授权 3:老师打卡 4:学生打卡**/

    /**
     * Values that hasFaceMaskStatus is compared against; the default of -1 matches none of them
     * until the presenter assigns a status.
     */
    public static final int HASFACEMASKSTATUS_0 =0;
    public static final int HASFACEMASKSTATUS_1 =1;
    public static final int HASFACEMASKSTATUS_2 =2;
    public static final int HASFACEMASKSTATUS_3 =3;
    public static final int HASFACEMASKSTATUS_4 =4;

    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
}
