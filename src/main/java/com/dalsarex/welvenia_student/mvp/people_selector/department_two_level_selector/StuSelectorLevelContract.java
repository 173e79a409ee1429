/*
 * MVP contract pairing the selector screens with their presenter: the presenter runs the list
 * queries and reports each result through the matching View callback, turns loaded groups into
 * display rows for a tag, finds the saved record for a tag and updates a group's check state.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorDataBdBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelOneBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface StuSelectorLevelContract {

    interface View extends BaseContract.BaseView {
        void queryLevelListCallback(BaseResponse<List<SelectorLevelOneBean>> response);
        void queryDepartlineListCallback(BaseResponse<List<SelectorLevelOneBean>> response);
        /**
         * Delivers the display rows plus a map, keyed by pid and userid joined with an underscore,
         * to the parent group of each second-level item.
         */
        void handleShowDataCallback( List<MultiItemEntity> list, Map<String, SelectorLevelOneBean> mSelectMap);
    }

    interface Presenter extends BaseContract.BasePresenter<StuSelectorLevelContract.View> {
        void queryLevelList(@QueryMap Map<String, Object> options);
        void queryDepartlineList(@QueryMap Map<String, Object> options);
        void handleShowData(List<SelectorLevelOneBean> data, String tag);
        SelectorDataBdBean selectOne(String tag);
        void setLevelCheckState(SelectorLevelOneBean levelOneBean);
    }

}
