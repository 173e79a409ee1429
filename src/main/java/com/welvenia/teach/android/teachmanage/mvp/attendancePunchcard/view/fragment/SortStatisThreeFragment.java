/*
 * Shows late, early-leave, missed-punch and absence counts with their totals, and a year-grouped
 * list of abnormal records, in the same layout the first summary fragment uses. initView builds
 * the adapter over mList and hides the amount and plus views. updataView stores the user and
 * department for later taps, fills the counters, and rebuilds mList as year rows each followed by
 * their detail rows. A posted task adjusts three counter texts once tvCoutTwo has been laid out.
 * Tapping a record opens the person's attendance screen for that record's day.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SortStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortMonthErr;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortYear;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCard;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCardDetail;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.PersonAttendanceAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤统计 -- 迟到早退 -- 签到异常
 */
public class SortStatisThreeFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_type_one)
    TextView tvTypeOne;

    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_type_two)
    TextView tvTypeTwo;

    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_plus_one)
    TextView tvPlusOne;
    @BindView(R.id.tv_plus_two)
    TextView tvPlusTow;

    @BindView(R.id.ll_category_item_one)
    LinearLayout llCategoryItemOne;
    @BindView(R.id.ll_category_item_two)
    LinearLayout llCategoryItemTwo;
    @BindView(R.id.ll_category_item_three)
    LinearLayout llCategoryItemThree;
    @BindView(R.id.tv_cout_one)
    TextView tvCoutOne;
    @BindView(R.id.tv_cout_two)
    TextView tvCoutTwo;
    @BindView(R.id.tv_cout_three)
    TextView tvCoutThree;

    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_hour_one)
    TextView tvhourOne;
    @BindView(R.id.tv_hour_two)
    TextView tvHourTwo;
    @BindView(R.id.tv_hour_three)
    TextView tvHourThree;
    @BindView(R.id.tv_type)
    TextView tvType;

    private List<MultiItemEntity> mList = new ArrayList<>();
    private SortStatisticsAdp mSortStatisticsAdp;
    /**
     * Both are saved by updataView and read only by the row click handler; until updataView runs
     * with a non-null user, taps do nothing.
     */
    private CateGoryUserInfo userInfo;
    private String departid;

    /**
     * The Bundle passed in is empty, so the fragment takes no arguments.
     */
    public static SortStatisThreeFragment newInstance() {
        SortStatisThreeFragment sortstatisOneFragment = new SortStatisThreeFragment();
        Bundle bundle = new Bundle();
        sortstatisOneFragment.setArguments(bundle);
        return sortstatisOneFragment;
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the first summary fragment, so unused parts of it are hidden in
        // initView and updataView.
        return R.layout.teach_frag_sortstatis_one;
    }

    @Override
    protected void initView(View view) {
        // Hidden here, unlike the first fragment, which shows these views.
        tvAmount.setVisibility(View.GONE);
        tvPlusOne.setVisibility(View.GONE);
        tvPlusTow.setVisibility(View.GONE);

        mSortStatisticsAdp = new SortStatisticsAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSortStatisticsAdp);

        mSortStatisticsAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds only when the tapped child belongs to an AttSortMonthErr row;
                // year rows use another bean type.
                AttSortMonthErr attSortMonth = (AttSortMonthErr) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.relContent:
                        // The user check stops taps made before the first successful updataView.
                        if (attSortMonth != null && userInfo != null) {
                            String dateStr = "";
                            if (!TextUtils.isEmpty(attSortMonth.getTime())) {
                                // Only the text before the first space is kept; for example "A B"
                                // gives "A", text without a space is kept whole, and empty or null
                                // text leaves "".
                                dateStr = attSortMonth.getTime().split(" ")[0];
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("userid", userInfo.getUserid());
                            bundle.putString("userimg", userInfo.getUserimg());
                            bundle.putString("realname", userInfo.getUsername());
                            bundle.putString("departid", departid);
                            bundle.putString("oneDateStr",  dateStr );
                            // The user's id, image, name, the saved department and the chosen day
                            // are passed under the keys the attendance screen reads.
                            NewIntentUtil.ParamtoNewActivity(getActivity(), PersonAttendanceAty.class, bundle);
                        }
                        break;

                }
            }
        });
    }

    /**
     * Needs initView to have run first, because the adapter used at the end is built there.
     */
    public void updataView(CateGoryUserInfo uf, String departid, List<CateGoryCard> cardlist) {
        // A null user leaves both the list and the views exactly as they were.
        if (uf == null) {
            return;
        }
        this.userInfo = uf;
        this.departid = departid;
        if (!ToolsUtil.isListNull(mList)) {
            mList.clear();
        }

        // Appending "" turns each count into a String, so it is shown as text and never taken as a
        // resource id.
        tvTotalTime.setText(uf.getTimes1() + "");
        tvTimeOne.setText(uf.getTimes2() + "" );
        tvTimeTwo.setText(uf.getTimes3() + "" );
        tvTimeThree.setText(uf.getTimes4() + "" );


        // The hour labels are not used for counts and are hidden every time.
        tvHour.setVisibility(View.GONE);
        tvhourOne.setVisibility(View.GONE);
        tvHourTwo.setVisibility(View.GONE);
        tvHourThree.setVisibility(View.GONE);
        // The four labels read as late count, early-leave count, missed-punch count and absence
        // count, matching times1 to times4 above.
        tvType.setText("迟到次数");
        tvTypeOne.setText("早退次数");
        tvTypeTwo.setText("缺卡次数");
        tvTypeThree.setText("旷工次数");

        // This text shows how many of the missed punches were exempt from punching, taken from
        // hours3.
        tvCoutTwo.setText("(包含" + uf.getHours3() + "次免打卡)");

        // Once laid out, keep the other counters' heights aligned with a wrapped tvCoutTwo
        tvCoutTwo.post(new Runnable() {
            @Override
            public void run() {
                // Read inside the posted task because the line count is known only after layout;
                // read right after setText it could still be 0.
                int lineCount = tvCoutTwo.getLineCount();
                String totalText = "(共" + uf.getHours1() + "分钟)";
                String countOneText = "(共" + uf.getHours2() + "分钟)";
                String countThreeText = "(共" + uf.getHours4() + "天)";
                // For example, when tvCoutTwo wraps to 2 lines, each of the other three texts gets
                // a trailing newline so it also takes 2 lines and the counters stay aligned.
                // Minutes come from hours1 and hours2, and days from hours4.
                if (lineCount > 1) {
                    tvTotalCount.setText(totalText + "\n");
                    tvCoutOne.setText(countOneText + "\n");
                    tvCoutThree.setText(countThreeText + "\n");
                } else {
                    tvTotalCount.setText(totalText);
                    tvCoutOne.setText(countOneText);
                    tvCoutThree.setText(countThreeText);

                }
            }
        });

        // A null list counts as size 0, which shows the no-data text and hides the list.
        int dataSize = cardlist == null ? 0 : cardlist.size();
        tvNoData.setVisibility(dataSize == 0 ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(dataSize == 0 ? View.GONE : View.VISIBLE);

        // Unlike the first fragment, no tips row is added, so an empty cardlist leaves mList
        // empty.
        if (!ToolsUtil.isListNull(cardlist)) {
            for (CateGoryCard cateGoryCard : cardlist) {
                AttSortYear attSortYear = new AttSortYear();
                attSortYear.setYearStr(cateGoryCard.getYear() + "年");
                attSortYear.setDetail(cateGoryCard.getTitle());
                mList.add(attSortYear);
                List<CateGoryCardDetail> cardlist1 = cateGoryCard.getCardlist();
                if (!ToolsUtil.isListNull(cardlist1)) {
                    for (int i = 0; i < cardlist1.size(); i++) {
                        CateGoryCardDetail cateGoryCardDetail = cardlist1.get(i);
                        AttSortMonthErr attSortMonth = new AttSortMonthErr();
                        attSortMonth.setDay(cateGoryCardDetail.getDay());
                        attSortMonth.setMonth(cateGoryCardDetail.getMonth());
                        attSortMonth.setDetail(cateGoryCardDetail.getTitle());
                        attSortMonth.setTime(cateGoryCardDetail.getDatetitle());
                        // The row type comes from stype here, where the first fragment uses
                        // attendancetype.
                        attSortMonth.setType(cateGoryCardDetail.getStype());

                        mList.add(attSortMonth);
                    }
                }
            }
        }

        // A full refresh, since mList was cleared and rebuilt rather than edited row by row.
        mSortStatisticsAdp.notifyDataSetChanged();
    }
}
