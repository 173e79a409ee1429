/*
 * Presenter for the family meeting rule screen: it sends rule saves, completion marks, turn-list
 * requests and saved-rule requests through the shared Retrofit service, and builds the pickers for
 * frequency, role group and meeting time. Every request is composed with RxSchedulers and the
 * view's bindToLife before subscribing, and each result goes back through its own callback on
 * mView. The pickers are built from the view's activity and report the user's choice back to
 * mView, so the view must be attached whenever any method here runs.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import android.util.Log;
import android.view.View;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingRuleContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRuleEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FrequencyBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RoleGroupTypeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.SaveRuleCommitBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.OptionsPickerView;
import pickerview.view.TimePickerView;

public class SaveFamilyRulePresenter extends BasePresenter<IFamilyMeetingRuleContract.View> implements IFamilyMeetingRuleContract.Presenter {

    @Override
    public void saveFamilyMeetingRule(SaveRuleCommitBean bean) {
        // The loading indicator is shown before the request and cleared in onResult just before
        // the response reaches callback.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).saveFamilyMeetingRule(bean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        mView.callback(response);
                    }
                });
    }

    @Override
    public void accomplish(int roleType) {
        // Unlike the save, no loading indicator is shown, and the raw response goes to
        // accomplishCallback without a status check.
        XRetrofit.create(MyApiService.class).accomplish(roleType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.accomplishCallback(response);
                    }
                });

    }

    @Override
    public void turnsList(int type) {
        // type 2 requests list 1, everything else list 0
        XRetrofit.create(MyApiService.class).turnsList(type == 2 ? 1 : 0)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyMemberBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FamilyMemberBean>> response) {
                        // The response is passed on unchecked, so the view decides how to treat a
                        // non-200 status.
                        mView.turnListCallBack(response);
                    }
                });
    }


    @Override
    public OptionsPickerView getFrequencyListWindow() {
        // Frequency ids 1, 2 and 3 are added in that order, so picker row 0 maps to id 1 and row 2
        // maps to id 3.
        List<FrequencyBean> list = new ArrayList();
        FrequencyBean oneWeekBean = new FrequencyBean(1, mView.getActivity().getString(R.string.str_family_meeting_one_week));
        FrequencyBean twoWeekBean = new FrequencyBean(2, mView.getActivity().getString(R.string.str_family_meeting_two_week));
        FrequencyBean oneMonthBean = new FrequencyBean(3, mView.getActivity().getString(R.string.str_family_meeting_one_month));
        list.add(oneWeekBean);
        list.add(twoWeekBean);
        list.add(oneMonthBean);

        OptionsPickerView frequencyPickView = new OptionsPickerBuilder(mView.getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected row of this single-column picker and indexes the list
                // built above.
                mView.callbackFrequency(list.get(options1));
            }
        }).setTitleText(mView.getActivity().getString(R.string.str_meeting_frequency))
                .setTitleColor(mView.getActivity().getResources().getColor(R.color.color_999999))
                .setTitleSize((int) getContext().getResources().getDimension(R.dimen.sp7))
                .setContentTextSize((int) getContext().getResources().getDimension(R.dimen.sp8))
                .setTextColorCenter(mView.getActivity().getResources().getColor(R.color.color_343434))
                .setOutSideCancelable(false)
                .build();
        // Rows are supplied after build from the same list the select listener reads, so row
        // positions and list indexes line up.
        frequencyPickView.setPicker(list);
        return frequencyPickView;
    }

    @Override
    public OptionsPickerView getRoleGroupListPickView(int size) {

        List<RoleGroupTypeBean> list = new ArrayList();
        // The offered role groups grow with size: 0 gives an empty list, 1 gives id 1 only, 2 adds
        // ids 2 to 4, and 3 or more also adds id 5, so size 2 yields four entries.
        if (size >= 1) {
            list.add(new RoleGroupTypeBean(1, mView.getActivity().getString(R.string.str_turn_role_type_01)));
        }

        if (size >= 2) {
            list.add(new RoleGroupTypeBean(2, mView.getActivity().getString(R.string.str_turn_role_type_02)));
            list.add(new RoleGroupTypeBean(3, mView.getActivity().getString(R.string.str_turn_role_type_03)));
            list.add(new RoleGroupTypeBean(4, mView.getActivity().getString(R.string.str_turn_role_type_04)));
        }

        if (size >= 3) {
            list.add(new RoleGroupTypeBean(5, mView.getActivity().getString(R.string.str_turn_role_type_05)));

        }


        OptionsPickerView pickView = new OptionsPickerBuilder(mView.getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ids are added in ascending order without gaps, so row i always carries id i + 1.
                mView.callbackGroupType(list.get(options1));
            }
        }).setTitleText(mView.getActivity().getString(R.string.str_pickview_title_role_group))
                .setTitleColor(mView.getActivity().getResources().getColor(R.color.color_999999))
                .setTitleSize((int) getContext().getResources().getDimension(R.dimen.sp7))
                .setContentTextSize((int) getContext().getResources().getDimension(R.dimen.sp8))
                .setTextColorCenter(mView.getActivity().getResources().getColor(R.color.color_343434))
                .setOutSideCancelable(false)
                .build();
        pickView.setPicker(list);

        return pickView;
    }

    @Override
    public TimePickerView getTimerPickView() {

        //选中会议时间
        Calendar selectedDate = Calendar.getInstance();

        //设置会议时间范围
        Calendar startDate = Calendar.getInstance();
        // The selectable range starts at the current moment, so earlier times cannot be picked.
        startDate.setTime(new Date());


        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // endDate is its own Calendar, so adding 100 years here leaves startDate unchanged.
        endDate.add(Calendar.YEAR, 100);


        // Only a confirmed selection reaches callbackTime; the change listener below ignores
        // intermediate scrolling.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                mView.callbackTime(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, true, true, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // The picker is returned without being shown, leaving it to the caller to display it.
        return pvTime;
    }

    @Override
    public void getFmRuleEcho() {
        // Both the result and error paths hide the loading indicator and call
        // getFmRuleEchoCallBack, passing null whenever there is no usable data.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class).getFmRuleEcho()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FmRuleEchoBean>>() {

                    @Override
                    protected void onResult(BaseResponse<FmRuleEchoBean> response) {
                        mView.hideLoading();
                        // Only a non-null response with status 200 forwards its data; any other
                        // status gives the view null.
                        if (response != null && response.status == 200) {
                            mView.getFmRuleEchoCallBack(response.data);
                        } else {
                            mView.getFmRuleEchoCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's error handling still
                        // applies before the view is reset.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFmRuleEchoCallBack(null);
                    }
                });
    }
}
