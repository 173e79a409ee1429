/*
 * Shows one person's overtime totals and a dated list of overtime records, grouped under year
 * headers. initView makes the amount and plus labels visible, attaches an adapter over mList, and
 * makes a tap on a record row open its approval detail screen. updataView must be called after
 * initView. It writes the totals into the header views, rebuilds mList from the supplied cards,
 * and then notifies that adapter. The view fields are filled by SortStatisTwoFragment_ViewBinding.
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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.WorkOvertimeApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SortStatisticsAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortMonth;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttSortYear;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCard;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryCardDetail;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 加班按类型
 */
public class SortStatisTwoFragment extends BaseFragment {

    /**
     * Created in initView. It is null before then, so updataView cannot run earlier.
     */
    private SortStatisticsAdp mSortStatisticsAdp;
    /**
     * The single list handed to the adapter. updataView refills this same instance and never
     * reassigns it, which keeps it as the list the adapter was constructed with.
     */
    private List<MultiItemEntity> mList=new ArrayList<>();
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
    @BindView(R.id.tv_cout_one)
    TextView tvCoutOne;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_type_two)
    TextView tvTypeTwo;
    @BindView(R.id.tv_cout_two)
    TextView tvCoutTwo;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;
    @BindView(R.id.tv_cout_three)
    TextView tvCoutThree;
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

    /**
     * The arguments Bundle is empty, so the fragment reads no launch parameters. All of its data
     * arrives later through updataView.
     */
    public static SortStatisTwoFragment newInstance() {
        SortStatisTwoFragment fragment = new SortStatisTwoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The fragment reuses the layout whose views it binds, but it hides or relabels some of
        // them in initView and updataView.
        return R.layout.teach_frag_sortstatis_one;
    }

    @Override
    protected void initView(View view) {

        // These three labels are made visible here in code, so whatever visibility the layout
        // gives them does not apply to this fragment.
        tvAmount.setVisibility(View.VISIBLE);
        tvPlusOne.setVisibility(View.VISIBLE);
        tvPlusTow.setVisibility(View.VISIBLE);

        mSortStatisticsAdp =new SortStatisticsAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSortStatisticsAdp);

        mSortStatisticsAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast to AttSortMonth before the view id is checked. Only a
                // tap on relContent with a non-null entry opens the detail screen, passing the
                // entry's aid and the constant 1.
                AttSortMonth month= (AttSortMonth) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.relContent:
                        if(month!=null){
                            WorkOvertimeApprovalDetailAty.startAty(getActivity(),month.getAid(),1);
                        }
                        break;
                }
            }
        });

    }

    /**
     * info must be non-null, because its getters are called unconditionally. list may be null or
     * empty, and either case shows the no-data text. For example, two cards where the first has
     * three details and the second has none give mList five items: year, month, month, month,
     * year.
     */
    public void updataView(CateGoryUserInfo info,List<CateGoryCard> list){
        // mList is emptied before it is refilled, so repeated calls replace the rows instead of
        // adding to them.
        if(!ToolsUtil.isListNull(mList)){
            mList.clear();
        }

        // The totals are turned into strings by concatenation, so a null value would show as the
        // text "null". The three count views and the total count are made INVISIBLE rather than
        // GONE, which keeps their space in the layout.
        tvTotalTime.setText(info.getHours()+"");
        tvTotalCount.setVisibility(View.INVISIBLE);
        tvTimeOne.setText(info.getOvertime1()+"");
        // The three slots get fixed labels in a fixed order, workday, rest day and statutory
        // holiday, which line up with getOvertime1, getOvertime2 and getOvertime3.
        tvTypeOne.setText("工作日");
        tvCoutOne.setVisibility(View.INVISIBLE);
        tvTimeTwo.setText(info.getOvertime2()+"");
        tvTypeTwo.setText("休息日");
        tvCoutTwo.setVisibility(View.INVISIBLE);
        tvTimeThree.setText(info.getOvertime3()+"");
        tvTypeThree.setText("法定假");
        tvCoutThree.setVisibility(View.INVISIBLE);

        // Visibility depends only on the number of cards. A card list whose cards have no details
        // still hides the no-data text and shows only year headers.
        int count=list==null?0:list.size();
        tvNoData.setVisibility(count==0? View.VISIBLE:View.GONE);
        mRecyclerView.setVisibility(count==0?View.GONE:View.VISIBLE);

        if (!ToolsUtil.isListNull(list)) {
            for (CateGoryCard card : list) {
                AttSortYear year = new AttSortYear();
                // Each card becomes a header row whose text is its year followed by the year
                // character, with the card title as the detail.
                year.setYearStr(card.getYear() + "年");
                year.setDetail(card.getTitle());
                mList.add(year);

                List<CateGoryCardDetail> cardlist = card.getCardlist();
                if (!ToolsUtil.isListNull(cardlist)) {
                    // The size is read once into j. The list is only read inside the loop, so this
                    // makes no difference to the result.
                    for (int i = 0,j=cardlist.size(); i < j; i++) {
                            CateGoryCardDetail detail = cardlist.get(i);
                            AttSortMonth month = new AttSortMonth();
                            month.setDay(detail.getDay());
                            month.setMonth(detail.getMonth());
                            month.setDetail(detail.getTitle());
                            month.setTime(detail.getDatetitle());
                            month.setAid(detail.getAid());
                            // Every record row is built with cancle set to false and type 0,
                            // regardless of the detail data.
                            month.setCancle(false);
                            month.setType(0);
                            mList.add(month);
                    }
                }
            }
        }
        // A full data-set notification is needed because rows were both removed and added in
        // place; no finer-grained change is reported.
        mSortStatisticsAdp.notifyDataSetChanged();
    }

}
