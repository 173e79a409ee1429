/*
 * Shows the business-trip category of the attendance classification statistics: a header with
 * total hours and count plus two trip categories, and below it a grouped list of trips. initView
 * builds the adapter over the fragment's own mList. A caller then pushes data through updataView,
 * which refills that same list in place and refreshes the adapter. A tap on a trip row opens its
 * business trip detail screen with the trip id. updataView relies on initView having run, because
 * it writes to the bound views and the adapter.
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
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SortStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortMonth;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortYear;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCard;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCardDetail;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类统计
 * 公出签到详情
 */
public class SortStatisFourFragment extends BaseFragment {
    /**
     * Shown in place of mRecyclerView when updataView receives no cards.
     */
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;//总的时间

    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;//总的次数
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;//时间1
    @BindView(R.id.tv_type_one)
    TextView tvTypeOne;//类别1

    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;//时间2
    @BindView(R.id.tv_type_two)
    TextView tvTypeTwo;//类别2

    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;//时间3
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;//类别3

    @BindView(R.id.tv_amount)
    TextView tvAmount;//时间总结
    @BindView(R.id.tv_plus_one)
    TextView tvPlusOne;//加号标识1
    @BindView(R.id.tv_plus_two)
    TextView tvPlusTow;//加号标识2

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;//列表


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
     * Created in initView, so it is null until the view has been built.
     */
    private SortStatisticsAdp mSortStatisticsAdp;

    /**
     * This instance is handed to the adapter and never replaced; updataView clears and refills it
     * so the adapter keeps seeing the same list.
     */
    private List<MultiItemEntity> mList = new ArrayList<>(); //列表 数据


    /**
     * Creates the fragment with an empty argument bundle; all of its content arrives later through
     * updataView.
     */
    public static SortStatisFourFragment newInstance() {
        SortStatisFourFragment fragment = new SortStatisFourFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout has three category columns with plus signs between them; this fragment shows the
     * summary and at most two columns.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_sortstatis_one;
    }

    @Override
    protected void initView(View view) {
        // The total and both plus signs start out visible; updataView hides the second plus sign
        // together with the third column.
        tvAmount.setVisibility(View.VISIBLE);
        tvPlusOne.setVisibility(View.VISIBLE);
        tvPlusTow.setVisibility(View.VISIBLE);


        // The adapter wraps mList directly, so changes to mList show after a notify call.
        mSortStatisticsAdp = new SortStatisticsAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSortStatisticsAdp);


        // Child clicks are used instead of item clicks, so only the relContent area of a row opens
        // a detail screen.
        mSortStatisticsAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped row is read as a month entry; year header rows are added with other
                // content, so this path relies on only month rows reporting relContent clicks.
                AttSortMonth attSortMonth = (AttSortMonth) adapter.getData()
                        .get(position);
                if (view.getId() == R.id.relContent) {//主体详情
                    if (attSortMonth != null) {
                        Bundle bundle = new Bundle();
                        //公出的id
                        bundle.putString("rid", attSortMonth.getAid());
                        NewIntentUtil.ParamtoNewActivity(getActivity(), BusinessTripDetailAty.class, bundle);
                    }
                }
            }
        });

    }

    /**
     * 更新 view
     */
    public void updataView(CateGoryUserInfo categoryUserInfo, List<CateGoryCard> cateGoryCardList) {
        // Rebuilds the header texts and the flattened trip list from categoryUserInfo and
        // cateGoryCardList, then refreshes the adapter. categoryUserInfo must not be null, while a
        // null or empty card list gives the empty state.
        if (!ToolsUtil.isListNull(mList)) {
            mList.clear();
        }
        // Appending "" turns the hours value into text before it is set, whatever its type.
        tvTotalTime.setText(categoryUserInfo.getHours() + "");
        // A times value of 3 shows as "(次数:3次)"; the two category counts below use the same format
        // with trip2 and trip4.
        tvTotalCount.setText("(次数:" + categoryUserInfo.getTimes() + "次)");
        tvTimeOne.setText(categoryUserInfo.getTrip1());
        tvCoutOne.setText("(次数:" + categoryUserInfo.getTrip2() + "次)");
        tvTypeOne.setText("市内出差");
        tvTimeTwo.setText(categoryUserInfo.getTrip3());
        tvTypeTwo.setText("市外出差");
        tvCoutTwo.setText("(次数:" + categoryUserInfo.getTrip4() + "次)");
        // Only the in-city and out-of-city trip categories are filled in, so the third column and
        // the plus sign before it are hidden.
        llCategoryItemThree.setVisibility(View.GONE);
        tvPlusTow.setVisibility(View.GONE);

        // num stays 0 for a null list, so null and empty lists both hide the list and show
        // tvNoData.
        int num = 0;
        if (cateGoryCardList != null) {
            num = cateGoryCardList.size();
        }
        tvNoData.setVisibility(num != 0 ? View.GONE : View.VISIBLE);
        mRecyclerView.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        // Each card becomes one year header row followed by one row per detail. For example, cards
        // holding 2 and 1 details give 5 rows: header, month, month, header, month.
        if (!ToolsUtil.isListNull(cateGoryCardList)) {
            //第一层id
            for (CateGoryCard cateGoryCard : cateGoryCardList) {
                //添加最外层的一级
                AttSortYear attSortYear = new AttSortYear();
                // The card's year is shown with the 年 suffix, for example 5 becomes "5年".
                attSortYear.setYearStr(cateGoryCard.getYear() + "年");
                attSortYear.setDetail(cateGoryCard.getTitle());
                mList.add(attSortYear);
                List<CateGoryCardDetail> cardDetailList = cateGoryCard.getCardlist();
                //二级的值处理
                if (!ToolsUtil.isListNull(cardDetailList)) {
                    // A card whose detail list is null or empty still adds its header row, but no
                    // month rows.
                    int mInt = cardDetailList.size();
                    for (int i = 0; i < mInt; i++) {
                        CateGoryCardDetail cateGoryCardDetails = cardDetailList.get(i);
                        AttSortMonth attSortMonth = new AttSortMonth();
                        attSortMonth.setDay(cateGoryCardDetails.getDay());
                        attSortMonth.setMonth(cateGoryCardDetails.getMonth());
                        //详情描述
                        attSortMonth.setDetail(cateGoryCardDetails.getTitle());
                        //时间1
                        attSortMonth.setTime(cateGoryCardDetails.getDatetitle());
                        //公出的id
                        attSortMonth.setAid(cateGoryCardDetails.getAid());
                        // Every trip row is given cancle false and type 0; nothing from the detail
                        // is used for these two values.
                        attSortMonth.setCancle(false);
                        attSortMonth.setType(0);
                        //二级添加到集合
                        mList.add(attSortMonth);
                    }
                }

            }
        }
        // A full refresh is used because the whole list was replaced rather than edited item by
        // item.
        mSortStatisticsAdp.notifyDataSetChanged();
    }



}
