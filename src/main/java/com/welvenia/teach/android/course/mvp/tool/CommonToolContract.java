/*
 * Pairs a tool-list presenter with its view. The presenter loads common and recently used tools,
 * saves a common-tool selection, and deletes single tools by id, each scoped by an int applyType.
 * The view receives the matching results, and the save callback also gets the checked list.
 */
package com.welvenia.teach.android.course.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.course.mvp.tool.bean.CommonToolBean;
import com.welvenia.teach.android.course.mvp.tool.bean.SaveCommonToolReq;

import java.util.List;

public interface CommonToolContract {

    interface View extends BaseContract.BaseView {
        void setCommonToolData(List<CommonToolBean> list);
        void setRecentlyUsedToolData(List<CommonToolBean> list);
        void saveCommonToolResult(int applyType, List<CommonToolBean> checkList);
        void deleteCommonToolResult(int applyType);
        void deleteRecentlyUsedResult(int applyType);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCommonTool(int applyType);
        void getRecentlyUsedTool(int applyType);
        void saveCommonTool(SaveCommonToolReq req);
        void deleteCommonTool(int applyType, String toolId);
        void deleteRecentlyUsedTool(int applyType, String toolId);
    }
}
