/*
 * Loads and ranks school attendance statistics for a time section: weeks in a range, the term
 * list, a detail view, and a statistics summary. The network methods share one pattern: show
 * loading, one lifecycle-bound TeachApiService call, a View callback, hide loading.
 * getSortDataList makes no request. It takes the department rows the view already holds, drops the
 * first row and rows without a name, orders the rest by a chosen numeric column, and puts an empty
 * placeholder bean first. No state is kept between calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITimeSectionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DepartStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStatisticsResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimeSectionStatisticsPresenter extends BasePresenter<ITimeSectionStatisticsContract.View>
                                            implements ITimeSectionStatisticsContract.Presenter {

    @Override
    public void getWeekList(String startTime, String endTime) {
        // A failed or non-success week request calls no view callback; both paths only hide
        // loading.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekList(startTime, endTime)
                .compose(RxSchedulers.<BaseResponse<List<StatisticsWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<StatisticsWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> res) {
                        if (res.success()) {
                            mView.weekDataCallback(res.data);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getTermDataList() {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getTermDataList()
                .compose(RxSchedulers.<BaseResponse<List<StatisticsWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<StatisticsWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> res) {
                        // Unlike the dimension presenter, this checks success() first. A
                        // non-success body triggers neither termDataCallback nor
                        // noTermDataCallback, so the view hears nothing, while errors still go to
                        // noTermDataCallback.
                        if (res.success()) {
                            List<StatisticsWeekBean> data = res.data;
                            if (data != null && data.size() != 0) {
                                mView.termDataCallback(data);
                            } else {
                                mView.noTermDataCallback();
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.noTermDataCallback();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSchoolStatisticsDetail(int startTime, String endTime, String userId, String teacher_name, String searchWord) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchoolStatisticsDetail(startTime, endTime, userId, teacher_name, searchWord)
                .compose(RxSchedulers.<BaseResponse<SchoolStDetailBean>>observable())
                .compose(mView.<BaseResponse<SchoolStDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchoolStDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchoolStDetailBean> res) {
                        // There is no onError override for the detail request. Failures get only
                        // ResultObserver's base handling and no view callback.
                        if (res.success()) {
                            mView.schoolStatisticsDetailCallback(res.data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSchoolAttendanceStatistics(String startTime, String endTime, String deptId, int isself) {
        mView.showLoading(null);
        // isself is sent as an int flag together with the range and deptId.
        XRetrofit.create(TeachApiService.class)
                .getSchoolAttendanceStatistics(startTime, endTime, deptId,isself)
                .compose(RxSchedulers.<BaseResponse<SchoolStatisticsResultBean>>observable())
                .compose(mView.<BaseResponse<SchoolStatisticsResultBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchoolStatisticsResultBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchoolStatisticsResultBean> res) {
                        // Like the detail request, only a success() body reaches
                        // updateStatisticsVIew, and errors are left to the base observer.
                        if (res.success()) {
                            mView.updateStatisticsVIew(res.data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 排序，跳过第一项和名称为空的项，结果首位插入一个空项；出错时返回原列表
     * @param listData 列表数据
     * @param rankType 排序类型
     * @param type 2-升序 其他-降序
     */
    @Override
    public List<DepartStatisticsItemBean> getSortDataList(List<DepartStatisticsItemBean> listData, final int rankType, final int type) {
        // The result is always a new list, so the caller's listData is never reordered in place.
        List<DepartStatisticsItemBean> sortList = new ArrayList<>();
        try {
            for (int i = 0; i < listData.size(); i++) {
                // Index 0 of the input is skipped. Its place in the output is taken by the empty
                // bean added after sorting.
                if (i != 0) {
                    DepartStatisticsItemBean listBean = listData.get(i);
                    String departname = listBean.getName();
                    // Rows whose name is null or empty are dropped. For input [header, A, "", B]
                    // the list to sort is [A, B].
                    if (!TextUtils.isEmpty(departname)) {
                        sortList.add(listBean);
                    }
                }
            }
            // The comparator parses the chosen column as a float on every comparison. A null or
            // non-numeric value throws and ends in the catch below.
            Collections.sort(sortList, new Comparator<DepartStatisticsItemBean>() {
                @Override
                public int compare(DepartStatisticsItemBean o1, DepartStatisticsItemBean o2) {
                    float late1 = 0.0f;
                    // rankType values 0 to 7 each pick one column. Any other value leaves the
                    // difference at 0, so every pair compares equal, and the stable
                    // Collections.sort keeps the filtered input order.
                    if (rankType == 0) {
                        late1 = Float.parseFloat(o1.getLate()) - Float.parseFloat(o2.getLate());
                    } else if (rankType == 1) {
                        late1 = Float.parseFloat(o1.getLatetime()) - Float.parseFloat(o2.getLatetime());
                    } else if (rankType == 2) {
                        late1 = Float.parseFloat(o1.getLeaveearly()) - Float.parseFloat(o2.getLeaveearly());
                    } else if (rankType == 3) {
                        late1 = Float.parseFloat(o1.getLeaveearlytime()) - Float.parseFloat(o2.getLeaveearlytime());
                    } else if (rankType == 4) {
                        late1 = Float.parseFloat(o1.getLack()) - Float.parseFloat(o2.getLack());
                    } else if (rankType == 5) {
                        late1 = Float.parseFloat(o1.getLeave()) - Float.parseFloat(o2.getLeave());
                    } else if (rankType == 6) {
                        late1 = Float.parseFloat(o1.getAbnum()) - Float.parseFloat(o2.getAbnum());
                    } else if (rankType == 7) {
                        late1 = Float.parseFloat(o1.getScore()) - Float.parseFloat(o2.getScore());
                    }
                    // Only the sign of the difference counts. With late "3" vs "5" the difference
                    // is -2: type 2 returns -1, so 3 comes before 5 (ascending), and any other
                    // type returns 1, so 5 comes first (descending).
                    if (late1 > 0.0f) {
                        if (type == 2) {
                            return 1;
                        }
                        return -1;
                    } else if (late1 < 0.0f) {
                        if (type == 2) {
                            return -1;
                        }
                        return 1;
                    }
                    return 0;
                }
            });
            // The placeholder is added after sorting so it stays at index 0, where the skipped
            // input row was. An empty input list still returns one placeholder.
            sortList.add(0, new DepartStatisticsItemBean());
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the untouched input is returned, first row included. This covers a
            // parse failure during sorting and a null listData, which fails at size() and so
            // returns null.
            return listData;
        }
        return sortList;
    }
}
