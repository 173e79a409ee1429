/*
 * Declares the MVP pair for common and recently used tools. The presenter loads both lists by page
 * size, saves a common-tool request and deletes entries by favorite id. The view receives the
 * loaded lists and integer result codes, and a save result also hands back a list of
 * CommonToolBean.
 */
package com.dalsarex.welvenia.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;
import com.dalsarex.welvenia.mvp.tool.bean.SaveCommonToolReq;

import java.util.List;

public interface CommonToolContract {
    interface View extends BaseContract.BaseView {

        void setCommonToolData(List<CommonToolBean> bean);

        void setRecentlyUsedToolData( List<CommonToolBean> list);

        void saveCommonToolResult(int code, List<CommonToolBean> data);

        void deleteCommonToolResult(int code);


        void deleteRecentlyUsedResult(int code);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCommonTool(int pageSize);
        void getRecentlyUsedTool(int pageSize);
        void saveCommonTool(SaveCommonToolReq bean);
        void deleteCommonTool(int type,String favoriteId);
        void deleteRecentlyUsedTool(int pageSize,String favoriteId);
    }
}
