/*
 * Feeds the time-assistant main screen. It loads course-table data for a term, loads view records
 * for a request, and offers a static helper that builds the year and month picker lists. Both
 * network calls show loading, and they hide it and pass data on only for a 200 status. setTime
 * touches no presenter state and can be called without an instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.bean.WeekBean;
import com.welvenia.basic.popwindows.bean.YearBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ITimeAtantMainContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordRequest;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class TimeAtantMainPresenter extends BasePresenter<ITimeAtantMainContract.View>
        implements ITimeAtantMainContract.Presenter{
    @Override
    public void selectdata(String term) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .showMaindata(term).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CourseTableDataBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CourseTableDataBean>> data) {


                       // Non-200 responses leave the view untouched, including its loading
                       // indicator.
                       if(data.status==200){
                           mView.hideLoading();
                           mView.showMaindata(data.data);
                       }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view still gets a list, here an empty one, so showMaindata
                        // is called with no rows instead of not at all.
                        List<CourseTableDataBean> bean3=new ArrayList<>();
                        mView.showMaindata(bean3);
                    }
                });
    }

    @Override
    public void showCheckRecord(TimeLookRecordRequest request) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getLookRecord(request)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TimeLookRecordBaseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TimeLookRecordBaseBean> data) {
                        // Like selectdata, only a 200 status hides loading and delivers the record
                        // data.
                        if(data.status==200){
                            mView.hideLoading();
                            mView.showLookRecord(data.data);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Returns one YearBean per year from 2019 through year + 1 inclusive, each holding 12 month
     * entries. Example: year 2020 gives 2019, 2020 and 2021, three entries. Any year below 2018
     * gives an empty list, because year + 1 falls under the start.
     */
    public static List<YearBean> setTime(int year) {
        int current_year=2019;


        List<YearBean> list=new ArrayList<>();
        //年份
        for(int i=current_year;i<=year+1;i++){
            YearBean bean2=new YearBean();
            List<WeekBean> list_month2=new ArrayList<>();

            // Both branches build the same structure: a name with the year suffix, the numeric
            // year as id, and months 1 to 12. This branch handles the final year, year + 1.
            if(i==(year+1)){
                YearBean  bean3=new YearBean();

                 list_month2=new ArrayList<>();
                bean3.setName((year+1)+"年");
                bean3.setId(year+1);

                //  月份
                WeekBean bean4;
                // Month ids run from 1 to 12 and match the number in each label.
                for (int z=1;z<13;z++){
                    bean4=new WeekBean();
                    bean4.setName(""+(z)+"月");
                    bean4.setId(z);
                    list_month2.add(bean4);
                }
                bean3.setWeekList(list_month2);
                list.add(bean3);
            }else{
                bean2=new YearBean();
                bean2.setName(""+i+"年");
                bean2.setId(i);

                //  月份
                WeekBean bean;
                for (int z=1;z<13;z++){
                    bean=new WeekBean();
                    bean.setName(""+(z)+"月");
                    bean.setId(z);
                    list_month2.add(bean);
                }
                bean2.setWeekList(list_month2);
                list.add(bean2);
            }
        }
        return list;
    }
}
