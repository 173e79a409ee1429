/*
 * Groups a list of ApprovalUserBean entries with an int type and an isArrowUp flag, all as public
 * fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;

import java.io.Serializable;
import java.util.List;

public class ApproveListBean implements Serializable {

    public boolean isArrowUp;
    public int type;
    public List<ApprovalUserBean> approveList;
}
