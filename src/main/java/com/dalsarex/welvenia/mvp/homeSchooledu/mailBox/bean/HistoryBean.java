/*
 * Gson-mapped history row shared by every history list; it also extends BaseResponse over its own
 * list type, and alternate names let rid and title read from responses keyed aid or rname.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean;

import com.google.gson.annotations.SerializedName;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HistoryBean extends BaseResponse<List<HistoryBean>> implements Serializable {

    @SerializedName(value = "rid", alternate = "aid")
    public String rid;
    @SerializedName(value = "title", alternate = "rname")
    public String title;
    public String optime;
    public String notifytype;
    public int type;
    public int onlyself;
    public List<ChildsBean> childs;

}
