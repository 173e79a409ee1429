/*
 * Holds one trip record in public fields: descriptive strings, an int type, an isArrowUp flag, an
 * approval block, and lists of detail lines, attachments and images.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;

import java.io.Serializable;
import java.util.List;

public class EditTripBean implements Serializable {

    public String pname;

    public String title;

    public String time;

    public String no;

    public String reason;

    public String total;

    public String ntype;

    public int type;

    public boolean isArrowUp;

    public OvertimeApproveBean approve;

    /**
     * Uses TripDetailBean, the same line type NewTripBean keeps in details.
     */
    public List<TripDetailBean> details;

    public List<Filebean> files;

    public List<ImageBean> imglist;

}
