package com.dalsarex.welvenia_student.mvp.teaching_educating;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuHandleBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * 说明：学生版本 教学育人 检查登记
 */
public interface IStuRecordExamineContract {
    //检查登记 检查记录
    interface View extends BaseContract.BaseView {
        //获取待处理
        void dealwithListCallback(BaseResponse<List<MyHandleExmineBean>> handleExmineBeanBaseResponse);

        //检查记录
        void checkHistoryCallback(BaseResponse<List<ExRecordBean>> handleExmineBeanBaseResponse);

        //统计实时检查数
        void checkNumCallback(BaseResponse<StuHandleBean> handleExmineBeanBaseResponse);
    }

    //检查登记 检查记录
    interface Presenter extends BaseContract.BasePresenter<View> {
        //获取待处理
        void dealwithList(@QueryMap Map<String, Object> map);

        //获取检查记录
        void checkHistory(@QueryMap Map<String, Object> map);

        //实时检查总数
        void getCheckNum(Map<String, Object> map);
    }
}
