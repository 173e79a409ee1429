/*
 * Shows a person's attendance summary as leave and paid-leave totals, with a list of records
 * grouped by year beneath it. initView must run first: it builds the adapter over mList.
 * updataView then fills the header text views, clears and rebuilds mList as one tips row followed
 * by a year row and its detail rows for each year, and tells the adapter to redraw. Tapping a
 * detail row opens the detail screen for that record's aid.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SortStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortMonth;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortTips;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortYear;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCard;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCardDetail;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;

import java.util.ArrayList;
import java.util.List;

public class SortStatisOneFragment extends BaseFragment {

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
    TextView tvPlusTwo;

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

    /**
     * This is the same list object handed to the adapter in initRecycle, so it is cleared and
     * refilled in place and never replaced, and changes show only after notifyDataSetChanged.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private SortStatisticsAdp mSortStatisticsAdp;

    /**
     * The attached Bundle is empty and no argument is read back.
     */
    public static SortStatisOneFragment newInstance() {
        SortStatisOneFragment sortstatisOneFragment = new SortStatisOneFragment();
        Bundle bundle = new Bundle();
        sortstatisOneFragment.setArguments(bundle);
        return sortstatisOneFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_sortstatis_one;
    }

    @Override
    protected void initView(View view) {
        initRecycle();
        // These views start visible; updataView later hides tvPlusTwo again on every refresh.
        tvAmount.setVisibility(View.VISIBLE);
        tvPlusOne.setVisibility(View.VISIBLE);
        tvPlusTwo.setVisibility(View.VISIBLE);
    }

    private void initRecycle() {
        mSortStatisticsAdp = new SortStatisticsAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSortStatisticsAdp);

        mSortStatisticsAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which is mList, so the cast holds only
                // when the tapped child belongs to an AttSortMonth row.
                AttSortMonth attSortMonth = (AttSortMonth) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.relContent:
                        if (attSortMonth != null) {
                            Bundle bundle = new Bundle();
                            // The record's aid is passed under the key "rid", and 1 goes along
                            // with the bundle.
                            bundle.putString("rid", attSortMonth.getAid());
                            NewIntentUtil.haveResultNewActivity(getActivity(), AttendanceDetailAty.class, 1, bundle);
                        }
                        break;

                }
            }
        });
    }

    /**
     * Needs initView to have run, because it calls notifyDataSetChanged on the adapter built
     * there, and data must be non-null because its getters are called before any check.
     */
    public void updataView(CateGoryUserInfo data, List<CateGoryCard> cardlist) {
        if (!ToolsUtil.isListNull(mList)) {
            mList.clear();
        }
        // Appending "" turns the value into a String, so a numeric value is shown as text and
        // never taken as a resource id.
        tvTotalTime.setText(data.getHours() + "");
        tvTotalCount.setText("(次数:" + data.getTimes() + "次)");
        tvTimeOne.setText(data.getAttendance1());
        // The first category is labelled as personal or sick leave and the second as paid leave;
        // their hours come from attendance1 and attendance3, and their counts from attendance2 and
        // attendance4.
        tvTypeOne.setText("事病假");
        tvCoutOne.setText("(次数:" + data.getAttendance2() + "次)");
        tvTimeTwo.setText(data.getAttendance3());
        tvTypeTwo.setText("有薪假");
        tvCoutTwo.setText("(次数:" + data.getAttendance4() + "次)");
        // Only two categories are shown here, so the third block and the second plus sign are
        // hidden on every call.
        llCategoryItemThree.setVisibility(View.GONE);
        tvPlusTwo.setVisibility(View.GONE);

        // A null list counts as size 0, which shows the no-data text and hides the list.
        int dataSize = cardlist == null ? 0 : cardlist.size();
        tvNoData.setVisibility(dataSize == 0 ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(dataSize == 0 ? View.GONE : View.VISIBLE);

        // The tips row is added even when cardlist is empty, but the list is hidden in that case.
        AttSortTips attSortTips = new AttSortTips();
        mList.add(attSortTips);
        if (!ToolsUtil.isListNull(cardlist)) {
            for (CateGoryCard cateGoryCard : cardlist) {
                AttSortYear attSortYear = new AttSortYear();
                // For example, two years where the first has 3 details and the second has none
                // give mList as tips, year, 3 details, year, which is 6 rows.
                attSortYear.setYearStr(cateGoryCard.getYear() + "年");
                attSortYear.setDetail(cateGoryCard.getTitle());
                mList.add(attSortYear);
                List<CateGoryCardDetail> cardlist1 = cateGoryCard.getCardlist();
                if (!ToolsUtil.isListNull(cardlist1)) {
                    for (int i = 0; i < cardlist1.size(); i++) {
                        CateGoryCardDetail cateGoryCardDetail = cardlist1.get(i);
                        AttSortMonth attSortMonth = new AttSortMonth();
                        attSortMonth.setDay(cateGoryCardDetail.getDay());
                        attSortMonth.setMonth(cateGoryCardDetail.getMonth());
                        attSortMonth.setDetail(cateGoryCardDetail.getTitle());
                        attSortMonth.setTime(cateGoryCardDetail.getDatetitle());
                        // Any htype other than 0 marks the row as cancelled; for example, htype 2
                        // gives true and 0 gives false.
                        attSortMonth.setCancle(cateGoryCardDetail.getHtype() == 0 ? false : true);
                        attSortMonth.setType(cateGoryCardDetail.getAttendancetype());
                        attSortMonth.setAid(cateGoryCardDetail.getAid());
                        mList.add(attSortMonth);
                    }
                }
            }
        }
        // A full refresh, because the whole list was rebuilt rather than edited row by row.
        mSortStatisticsAdp.notifyDataSetChanged();
    }
}
