/*
 * Holds one health-area selection for the file-backed cache by adding a public HealthAreaBean
 * field, with a getter and setter that read and write it directly, to a String-keyed
 * BaseFileCacheBean.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.healthExamine;

import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HealthAreaBean;

public class HealthExamineCacheBean extends BaseFileCacheBean<String,String> {

    public HealthAreaBean areaBean;

    public HealthAreaBean getAreaBean() {
        return areaBean;
    }

    public void setAreaBean(HealthAreaBean areaBean) {
        this.areaBean = areaBean;
    }
}
