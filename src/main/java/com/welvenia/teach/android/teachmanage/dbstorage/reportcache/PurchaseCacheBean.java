/*
 * Extends BaseFileCacheBean<String, CallSelectData>, also marked Serializable, and keeps a
 * CauseBean, a list of CommodityBean rows and a CommodityTotalPriceBean, each with a getter and
 * setter that only store or return the reference. Nothing here links the total to the list, so a
 * total that must match the rows has to be set by the caller.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.reportcache;

import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CauseBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.CommodityTotalPriceBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseCacheBean extends BaseFileCacheBean<String, CallSelectData> implements Serializable {

    private CauseBean causeBean;

    /**
     * Null until set; the getter returns the stored list itself, so adding rows through it changes
     * the cached data.
     */
    private List<CommodityBean> commodityList;

    private CommodityTotalPriceBean totalPriceBean;

    public CauseBean getCauseBean() {
        return causeBean;
    }

    public void setCauseBean(CauseBean causeBean) {
        this.causeBean = causeBean;
    }

    public List<CommodityBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityBean> commodityList) {
        this.commodityList = commodityList;
    }

    public CommodityTotalPriceBean getTotalPriceBean() {
        return totalPriceBean;
    }

    public void setTotalPriceBean(CommodityTotalPriceBean totalPriceBean) {
        this.totalPriceBean = totalPriceBean;
    }
}
