/*
 * Lets the user pick a record type and a date range, and hosts one RelatedRecordSelFrag page per
 * tab returned by the server. initView reads requCode, groupKey and a JSON type list from the
 * "bundle" extra. setSelType turns that list into wheel popup choices, selects the first one and
 * asks getTabNum for that type's tab layout, which initTab and initAdapter turn into pages. Type
 * and date changes are not passed to the pages directly; they are posted on the default EventBus
 * as RelRecordEvent, with code 101 for a type and 102 for a date range.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.Observer.event.RelRecordEvent;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.fragment.RelatedRecordSelFrag;
import com.welvenia.basic.Widget.pickerview.TimeSpacePickerView;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.TextBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//相关事件记录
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

    /**
     * Null unless the data extra parses to a non-empty list.
     */
    private WheelBottomPopWindow mPopupTypeWindow;

    private TimeSpacePickerView picker;

    private TabFragmentAdapter tabFragmentAdapter;

    /**
     * Parallel to mFragments: titles[i] labels the page at index i.
     */
    private String[] titles;
    //fragment列表
    private List<Fragment> mFragments = new ArrayList<>();
    private int requCode = -1;
    /**
     * JSON text of the type list; each entry supplies a type number and a name.
     */
    private String data;
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Set to the first parsed type, then replaced by each popup confirmation.
     */
    private GradeTarget curGradeTarget;
    private int groupKey = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_related_record_sel;
    }

    @Override
    public void initView() {
        requCode = getIntent().getBundleExtra("bundle").getInt("requCode", -1);
        data = getIntent().getBundleExtra("bundle").getString("data");
        groupKey = getIntent().getBundleExtra("bundle").getInt("formActivityResultGroupKey");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(RelatedRecordSelAty.this);
        headLayoutModel.setTitle("选择事件记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no type list was passed in, so there is no popup to show
                if (mPopupTypeWindow == null) {
                    return;
                }
                mPopupTypeWindow.showPopWindow(v);
            }
        });

        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picker is created by setSelTime at the end of initView, before any click can
                // arrive.
                picker.show();
            }
        });
        setSelType();
        setSelTime();
    }


    private void setSelType() {
        // A null or empty data string leaves the type popup, the tabs and the pages all unset,
        // because getTabNum is only reached inside this branch.
        boolean empty = TextUtils.isEmpty(data);
        if (!empty) {
            List<TextBean> list = GsonUtil.getInstance().fromJsonList(data, TextBean.class);
            if (ToolsUtil.isListNull(list)) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                TextBean tj = list.get(i);
                GradeTarget g = new GradeTarget();
                // The TextBean type number becomes the sid as text; for example, type 3 gives sid
                // "3".
                g.setSid(String.valueOf(tj.getType()));
                g.setSname(tj.getName());
                // The first entry is the initial selection, so its name shows before the user ever
                // opens the popup.
                if (i == 0) {
                    curGradeTarget = g;
                    tvType.setText(curGradeTarget.getSname());
                }
                typeData.add(g);
            }
            mPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
                @Override
                public void Confirm(Object obj) {
                    GradeTarget cur = (GradeTarget) obj;
                    tvType.setText(cur.getSname());
                    curGradeTarget = cur;
                    // A confirmed type changes only the label and curGradeTarget here and does not
                    // reload the tabs; the pages learn of it only through event 101.
                    EventBus.getDefault().post(new RelRecordEvent(101, cur));
                }

                @Override
                public void Cancle() {

                }
            });
            mPopupTypeWindow.setData(typeData);
            // The tab request uses the first entry, since curGradeTarget was just set from index
            // 0.
            getTabNum(curGradeTarget.getType());
        }
    }

    private void setSelTime() {
        TimeSpacePickerView.Type type = TimeSpacePickerView.Type.YEAR_MONTH_DAY;
        picker = new TimeSpacePickerView(mContext);
        picker.initView(type, 0, false);
        Calendar cal = Calendar.getInstance();
        // Both ends of the range allow years from 2019 up to the current year, and both start on
        // today.
        picker.setRange(2019, cal.get(Calendar.YEAR));
        picker.setRangeEnd(2019, cal.get(Calendar.YEAR));
        picker.setTime(new Date());
        picker.setTimeEnd(new Date());
        picker.setLimit(true);
        picker.setCyclic(false);
        picker.setCyclicEnd(false);
        picker.setTitle("还原");
        picker.setCancelable(true);
        picker.setOnTimeSelectListener(new TimeSpacePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String t) {
                YLWLog.d(t);
                // The picker text joins start and end with "~", so text "A~B" gives s[0] "A" and
                // s[1] "B", which are posted as the range.
                String[] s = t.split("~");
                tvDataTime.setText(t);
                EventBus.getDefault().post(new RelRecordEvent(102, s[0], s[1]));
            }

            @Override
            public void onReduction() {
                // Resetting clears the label, shows the all-time hint and posts a range from the
                // fixed start string in the code to today formatted as yyyy-MM-dd.
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");
                EventBus.getDefault().post(new RelRecordEvent(102, "2020-01-01", TimeUtil.transferTimeFromDate(new Date(), "yyyy-MM-dd")));
            }
        });
    }


    /**
     * 获取formbuild
     *
     * @param sid
     */
    private void getTabNum(int sid) {
        // On a successful response the dialog is dismissed even when its data is null, and in that
        // case no pages are built.
        showDialog();
        XRetrofit.create(TeachApiService.class)
                .getRelationTab(sid)
                .compose(RxSchedulers.<BaseResponse<FormBuild>>observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> data) {
                        dissMissDialog();
                        FormBuild bean = data.data;
                        if (bean == null) {
                            return;
                        }
                        initTab(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept in mDisposable, a field inherited from
                        // BaseRequActivity.
                        mDisposable = d;
                    }
                });
    }


    private void initTab(FormBuild bean) {
        // A tab value of 1 shows the tab strip; any other value hides it, but the pages are still
        // built.
        if (bean.getTab() == 1) {
            xtabLayout.setVisibility(View.VISIBLE);
        } else {
            xtabLayout.setVisibility(View.GONE);
        }

        if (!ToolsUtil.isListNull(bean.getData())) {
            titles = new String[bean.getData().size()];
            for (int i = 0; i < bean.getData().size(); i++) {
                FormData bean1 = bean.getData().get(i);
                titles[i] = bean1.getTitle();
                // Each page gets its entry's stype together with requCode and groupKey.
                RelatedRecordSelFrag frag = RelatedRecordSelFrag.newInstance(bean1.getStype(), requCode, groupKey);
                mFragments.add(frag);
            }
            initAdapter(mFragments);
        } else {
            // With no entries, a single page with stype -1 is built, so the pager is never left
            // empty.
            titles = new String[]{"无tab"};
            RelatedRecordSelFrag frag = RelatedRecordSelFrag.newInstance(-1, requCode, groupKey);
            mFragments.add(frag);
            initAdapter(mFragments);
        }
    }


    private void initAdapter(List<Fragment> fragments) {
        tabFragmentAdapter = new TabFragmentAdapter(fragments, titles, getSupportFragmentManager(), RelatedRecordSelAty.this);
        // The offscreen limit equals the page count, so the pager keeps every page alive rather
        // than recreating pages when tabs change.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is set to SwipeDirection.none, which leaves the tab strip as the way to change
        // pages.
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
        // Posted once the pages are attached, with the same code 101 that a popup confirmation
        // uses.
        EventBus.getDefault().post(new RelRecordEvent(101, curGradeTarget));
    }


    @Override
    public void getData() {


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through Goback, which only finishes, so this screen
        // publishes no result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//确定按下退出键
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {

            finish();

    }
}
