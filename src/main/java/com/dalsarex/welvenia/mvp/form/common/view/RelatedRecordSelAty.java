/*
 * Hosts a pager of related record lists whose tabs come from the server, plus a type picker and a
 * date range picker that broadcast filters through EventBus. initView reads the request code, the
 * group key and a JSON list of types. setSelType turns that list into GradeTarget choices, selects
 * the first and asks getTabNum for that type's tab layout. When the response arrives, initTab
 * builds one RelatedRecordSelFrag per tab and initAdapter attaches them, then posts the current
 * type. Later type and date picks are posted as RelRecordEvent codes 101 and 102, and this
 * activity's own back action only finishes it.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.Observer.event.RelRecordEvent;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.fragment.RelatedRecordSelFrag;
import com.welvenia.basic.Widget.pickerview.TimeSpacePickerView;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.TextBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/formModule/common/RelatedRecordSelAty")
public class RelatedRecordSelAty extends BaseRequActivity {

    @BindView(R.id.linType)
    LinearLayout linType;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    private WheelBottomPopWindow mPopupTypeWindow;
    private TimeSpacePickerView picker;
    /**
     * The type currently applied. It is set to the first parsed entry and replaced on each popup
     * confirm, and it stays null when data holds no types.
     */
    private GradeTarget curGradeTarget;

    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Filled by initTab with one page per tab and not cleared anywhere in this class.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles;

    private int requCode = -1;
    private String data;
    /**
     * Choices for the type popup, built by setSelType in the same order as the JSON list.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_related_record_sel;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        requCode = bundle.getInt("requCode", -1);
        // A JSON array of type entries, each read as a TextBean with a numeric type and a name.
        data = bundle.getString("data");
        groupKey = bundle.getInt("formActivityResultGroupKey");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择事件记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPopupTypeWindow is created only when data parses to a non-empty list. Otherwise
                // it stays null and this tap does nothing.
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
            }
        });

        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // picker is built by setSelTime at the end of initView, before any tap can reach
                // this listener.
                picker.show();
            }
        });

        setSelType();
        setSelTime();
    }

    private void setSelType() {
        // When data is empty or parses to no entries, no popup is built, no tab request is made
        // and the pager stays empty.
        if (!TextUtils.isEmpty(data)) {
            List<TextBean> textBeans = GsonUtil.getInstance().fromJsonList(data, TextBean.class);
            if (!ToolsUtil.isListNull(textBeans)) {
                for (int i = 0; i < textBeans.size(); i++) {
                    TextBean textBean = textBeans.get(i);
                    GradeTarget gradeTarget = new GradeTarget();
                    // The numeric type is kept both as sid text and as type, and type is what
                    // getTabNum sends. For example, a TextBean of type 3 named "A" becomes sid
                    // "3", type 3, sname "A".
                    gradeTarget.setSid(String.valueOf(textBean.getType()));
                    gradeTarget.setType(textBean.getType());
                    gradeTarget.setSname(textBean.getName());
                    if (i == 0) {
                        curGradeTarget = gradeTarget;
                        tvType.setText(curGradeTarget.getSname());
                    }
                    typeData.add(gradeTarget);
                }
                mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget gradeTarget) {
                        tvType.setText(gradeTarget.getSname());
                        curGradeTarget = gradeTarget;
                        // Only the filter event is posted here. The tab layout fetched for the
                        // first type is not rebuilt when the type changes.
                        EventBus.getDefault().post(new RelRecordEvent(101, curGradeTarget));
                    }

                    @Override
                    public void Cancle() {

                    }
                });
                mPopupTypeWindow.setData(typeData);

                // Tabs are requested once, for the first type only. curGradeTarget is non-null
                // here because the list is non-empty and index 0 set it.
                getTabNum(curGradeTarget.getType());
            }
        }
    }

    private void setSelTime() {

        TimeSpacePickerView.Type type = TimeSpacePickerView.Type.YEAR_MONTH_DAY;//默认全部显示

        picker = new TimeSpacePickerView(mContext);
        picker.initView(type, 0, false);

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);

        //设置时间选择范围
        picker.setRange(2019, year);
        picker.setRangeEnd(2019, year);

        //设置默认时间
        picker.setTime(new Date());
        picker.setTimeEnd(new Date());

        picker.setLimit(true);

        picker.setCyclic(false);
        picker.setCyclicEnd(false);
        picker.setTitle("还原");

        picker.setCancelable(true);

        picker.setOnTimeSelectListener(new TimeSpacePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time) {
                YLWLog.d(time);
                // The picker reports the range as one string with start and end separated by "~".
                // A value "S~E" is shown as is and posts S as the start and E as the end.
                String[] split = time.split("~");
                tvDataTime.setText(time);
                EventBus.getDefault().post(new RelRecordEvent(102, split[0], split[1]));
            }

            @Override
            public void onReduction() {
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");
                String dateEnd = TimeUtil.transferTimeFromDate(new Date(), "yyyy-MM-dd");
                // Restoring shows the hint in place of the range and posts a fixed start of
                // 2020-01-01 with today, formatted as yyyy-MM-dd, as the end.
                EventBus.getDefault().post(new RelRecordEvent(102, "2020-01-01", dateEnd));
            }
        });

    }

    private void getTabNum(int Stype) {
        // Shows the loading dialog, which onResult hides once a response arrives.
        showDialog();
        XRetrofit.create(WelveniaApiService.class)
                .getRelationTab(Stype)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription handle is stored in the inherited mDisposable,
                        // replacing any earlier one.
                        mDisposable = d;
                    }

                    @Override
                    protected void onResult(BaseResponse<FormBuild> response) {
                        dissMissDialog();
                        FormBuild tabData = response.data;
                        // A response without data leaves the pager empty, with no tabs and no
                        // initial 101 event.
                        if (tabData == null) {
                            return;
                        }
                        initTab(tabData);
                    }

                });
    }

    private void initTab(FormBuild tabData) {
        // The tab strip is visible only when the server flag equals 1. The pages are built either
        // way.
        if (tabData.getTab() == 1) {
            xtabLayout.setVisibility(View.VISIBLE);
        } else {
            xtabLayout.setVisibility(View.GONE);
        }

        if (!ToolsUtil.isListNull(tabData.getData())) {
            titles = new String[tabData.getData().size()];
            for (int i = 0; i < tabData.getData().size(); i++) {
                FormData formData = tabData.getData().get(i);
                titles[i] = formData.getTitle();
                // Each page gets its tab's stype plus the requCode and groupKey read from the
                // intent.
                RelatedRecordSelFrag recordSelFrag = RelatedRecordSelFrag.newInstance(formData.getStype(), requCode, groupKey);
                mFragments.add(recordSelFrag);
            }
            initAdapter(mFragments);
        } else {
            // With no tab entries, a single page is built with stype -1 and a placeholder title,
            // so a non-null response always yields at least one page.
            titles = new String[]{"无tab"};
            RelatedRecordSelFrag recordSelFrag = RelatedRecordSelFrag.newInstance(-1, requCode, groupKey);
            mFragments.add(recordSelFrag);
            initAdapter(mFragments);
        }

    }

    private void initAdapter(List<Fragment> fragments) {
        tabFragmentAdapter = new TabFragmentAdapter(fragments, titles, getSupportFragmentManager(), this);
        // Keeps every page alive, so they are not recreated when switching. For example, three
        // tabs give a limit of 3.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is disabled, so pages change only through the tab strip or setCurrentItem.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Posted only after the pages are attached, announcing the current type. curGradeTarget
        // was set before getTabNum ran, so it is not null here.
        EventBus.getDefault().post(new RelRecordEvent(101, curGradeTarget));
    }

    // 监听返回，自定义相关逻辑
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to Goback, the same path as the header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

}
