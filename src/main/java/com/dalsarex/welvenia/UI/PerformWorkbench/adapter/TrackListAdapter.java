/*
 * Binds a mixed list of rows for a usage statistics screen: a period-selector header, a summary
 * card with two totals, and content rows that each host a nested list with two sortable columns.
 * convert sends each row to one setup method chosen by its view type. mType, set before binding,
 * picks duration wording (1) or count wording (2). The sort code rand is a single field shared by
 * every content row; tapping an arrow flips it, redraws the arrows and reports it through
 * IChangeSort, while the adapter itself reorders nothing.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PathTimeBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PathTopBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TotalListBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.UserListBean;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.List;

public class TrackListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
 /**
  * View-type ids that item beans return from getItemType; UserListBean returns the literal 317, so
  * it has to stay equal to ITEM_CONTENT.
  */
 public static final int ITEM_TOP_TIME = 314;

    public static final int ITEM_TOP = 315;

    public static final int ITEM_CHART = 316;

    public static final int ITEM_CONTENT = 317;

    public static final int ITEM_TITLE = 318;


    /**
     * 1 gives duration labels and the time-styled summary card, 2 gives count labels; any other
     * value leaves the summary card unfilled and uses count labels in content rows.
     */
    private int mType;

    /**
     * Sort code: 1 and 2 are the first column descending and ascending, 3 and 4 the second column;
     * it starts at 1.
     */
    private int rand = 1; //排序方式

    public void setType(int type) {
        mType = type;
    }


    /**
     * Only three of the declared types get a layout here, so the data should hold rows of types
     * 314, 315 and 317.
     */
    public TrackListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TOP_TIME, R.layout.item_head_time);
        addItemType(ITEM_TOP, R.layout.item_path_top);
        addItemType(ITEM_CONTENT, R.layout.item_path_content);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        // Each cast relies on the view type: 314 must be a PathTimeBean, 315 a PathTopBean and 317
        // a UserListBean, or a ClassCastException is thrown.
        switch (helper.getItemViewType()) {
            case ITEM_TOP_TIME:
                final PathTimeBean timeBean = (PathTimeBean) item;
                setUpTime(helper, timeBean);
                break;
            case ITEM_TOP:
                setUpData(helper, (PathTopBean) item);
                break;
            case ITEM_CONTENT:
                UserListBean dataBean = (UserListBean) item;
                setUpContentData(helper, dataBean);
                break;
        }
    }

    /**
     * Type 0 checks week, 1 month and 2 term; any other type leaves whichever button the recycled
     * view had checked before.
     */
    private void setUpTime(BaseViewHolder helper, final PathTimeBean timeBean) {
        final RadioGroup rg = helper.getView(R.id.rg);
        helper.setText(R.id.tv_time, timeBean.getTime());
        if (timeBean.getType() == 0) {
            rg.check(R.id.rb_week);
        } else if (timeBean.getType() == 1) {
            rg.check(R.id.rb_month);
        } else if (timeBean.getType() == 2) {
            rg.check(R.id.rb_term);
        }

        final RadioButton rbWeek = helper.getView(R.id.rb_week);
        final RadioButton rbMonth = helper.getView(R.id.rb_month);
        final RadioButton rbTerm = helper.getView(R.id.rb_term);

        // These listeners only move the check inside the group, so nothing outside the row learns
        // which period was picked.
        rbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rg.check(R.id.rb_week);
            }
        });
        rbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rg.check(R.id.rb_month);
            }
        });
        rbTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rg.check(R.id.rb_term);
            }
        });
    }

    private void setUpContentData(BaseViewHolder helper, final UserListBean dataBean) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The title row collapses with GONE when StringUtils reports the name as null or empty, so
        // it takes no space.
        if (StringUtils.isNotNullOrEmpty(dataBean.getName())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(dataBean.getName());
        } else {
            tvTitle.setVisibility(View.GONE);
        }


        // Header labels follow mType: 1 reads as cumulative and daily-average duration, any other
        // value as cumulative and daily-average count.
        if (mType == 1) {
            helper.setText(R.id.tv_sort_01, "累计时长");
            helper.setText(R.id.tv_sort_02, "日均时长");

        } else {
            helper.setText(R.id.tv_sort_01, "累计次数");
            helper.setText(R.id.tv_sort_02, "日均次数");
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerview_item);
        LinearLayoutManager layoutManager;
        // The inner adapter is built once per view holder; a recycled holder keeps its adapter and
        // only gets this row's list through setNewData, so the layout manager is not rebuilt.
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            final TeachItemAdapter mItemAdapter = new TeachItemAdapter(R.layout.item_path_item, dataBean.getData());
            layoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mItemAdapter);
        } else {
            TeachItemAdapter mItemAdapter = (TeachItemAdapter) recyclerView.getAdapter();
            mItemAdapter.setNewData(dataBean.getData());
        }
        final ImageView img_sort_01 = helper.getView(R.id.img_sort_01);
        final ImageView img_sort_02 = helper.getView(R.id.img_sort_02);
        // Arrows are redrawn from the shared rand on every bind, so a row bound after another
        // row's tap already shows the new sort.
        initArrowState(img_sort_01, img_sort_02);
        img_sort_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First arrow toggles 1 and 2; coming from the second column (3 or 4) it lands on
                // 1. Example: 1 → 2 → 1, or 4 → 1.
                if (rand == 1)
                    rand = 2;
                else
                    rand = 1;
                initArrowState(img_sort_01, img_sort_02);
                // The callback gets the new code and this row's rid; with no listener set, only
                // the arrows change.
                if (changeSort != null)
                    changeSort.change(rand, dataBean.getRid());
            }
        });

        img_sort_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second arrow toggles 3 and 4; from 1 or 2 it lands on 3. Example: 1 → 3 → 4 → 3.
                if (rand == 3)
                    rand = 4;
                else
                    rand = 3;
                initArrowState(img_sort_01, img_sort_02);
                if (changeSort != null)
                    changeSort.change(rand, dataBean.getRid());
            }
        });
    }

    /**
     * The active column shows a down arrow for codes 1 and 3 and an up arrow for 2 and 4, while
     * the other column shows the neutral image; any other code leaves both images as they were.
     */
    private void initArrowState(ImageView img_sort_01, ImageView img_sort_02) {
        if (rand == 1) {
            img_sort_01.setImageResource(R.mipmap.path_sort_down);
            img_sort_02.setImageResource(R.mipmap.available_sort);
        } else if (rand == 2) {
            img_sort_01.setImageResource(R.mipmap.path_sort_up);
            img_sort_02.setImageResource(R.mipmap.available_sort);
        } else if (rand == 3) {

            img_sort_02.setImageResource(R.mipmap.path_sort_down);
            img_sort_01.setImageResource(R.mipmap.available_sort);
        } else if (rand == 4) {
            img_sort_02.setImageResource(R.mipmap.path_sort_up);
            img_sort_01.setImageResource(R.mipmap.available_sort);
        }
    }

    /**
     * Fills the summary card from the first two entries of getTotalList, which must hold at least
     * two TotalListBean items, or get and the casts throw.
     */
    private void setUpData(BaseViewHolder helper, PathTopBean item) {
        LinearLayout llLeft = helper.getView(R.id.ll_left);
        LinearLayout llRight = helper.getView(R.id.ll_right);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_txt_right = helper.getView(R.id.tv_txt_right);
        TextView tv_txt_left = helper.getView(R.id.tv_txt_left);
        TextView tv_right = helper.getView(R.id.tv_right);

        // Only the unit characters for hour, minute and second are shrunk to 15dp, while the
        // digits keep the TextView's own size. Example: in "2时30分15秒" the spans cover indices 1, 4
        // and 7. indexOf finds only the first of each unit, and a missing unit is skipped.
        if (mType == 1) { //几时几分几秒，单独处理
            llLeft.setBackgroundResource(R.mipmap.time_bg_left);
            llRight.setBackgroundResource(R.mipmap.time_bg_right);
            String value0 = ((TotalListBean) item.getTotalList().get(0)).getValue();
            String value1 = ((TotalListBean) item.getTotalList().get(1)).getValue();
            int hIndex0 = value0.indexOf("时");
            int mIndex0 = value0.indexOf("分");
            int sIndex0 = value0.indexOf("秒");
            Spannable sp0 = new SpannableString(value0);
            if (hIndex0 != -1)
                sp0.setSpan(new AbsoluteSizeSpan(15, true), hIndex0, hIndex0 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            if (mIndex0 != -1)
                sp0.setSpan(new AbsoluteSizeSpan(15, true), mIndex0, mIndex0 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            if (sIndex0 != -1)
                sp0.setSpan(new AbsoluteSizeSpan(15, true), sIndex0, sIndex0 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            tv_time.setText(sp0);
            tv_txt_left.setText("人均累计总时长");

            int hIndex1 = value1.indexOf("时");
            int mIndex1 = value1.indexOf("分");
            int sIndex1 = value1.indexOf("秒");
            Spannable sp1 = new SpannableString(value1);
            if (hIndex1 != -1)
                sp1.setSpan(new AbsoluteSizeSpan(15, true), hIndex1, hIndex1 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            if (mIndex1 != -1)
                sp1.setSpan(new AbsoluteSizeSpan(15, true), mIndex1, mIndex1 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            if (sIndex1 != -1)
                sp1.setSpan(new AbsoluteSizeSpan(15, true), sIndex1, sIndex1 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            tv_right.setText(sp1);
            tv_txt_right.setText("人均每日使用时长");
        } else if (mType == 2) {
            llLeft.setBackgroundResource(R.mipmap.num_bg_left);
            llRight.setBackgroundResource(R.mipmap.num_bg_right);
            String value0 = ((TotalListBean) item.getTotalList().get(0)).getValue();  //  次
            String value1 = ((TotalListBean) item.getTotalList().get(1)).getValue();
            int hIndex0 = value0.indexOf("次");
            Spannable sp0 = new SpannableString(value0);
            if (hIndex0 != -1)
                sp0.setSpan(new AbsoluteSizeSpan(15, true), hIndex0, hIndex0 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            tv_time.setText(sp0);
            tv_txt_left.setText("人均累积总次数");

            int hIndex1 = value1.indexOf("次");
            Spannable sp1 = new SpannableString(value1);
            if (hIndex1 != -1)
                sp1.setSpan(new AbsoluteSizeSpan(15, true), hIndex1, hIndex1 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); // set size
            tv_right.setText(sp1);
            tv_txt_right.setText("人均每日使用次数");
        }


    }

    /*   region    接口回调    */
    public interface IChangeSort {
        void change(int sortType, String rid);
    }

    /**
     * Left null until setChangeSort is called; the arrow handlers check for null before calling
     * it.
     */
    private IChangeSort changeSort;

    public void setChangeSort(IChangeSort changeSort) {
        this.changeSort = changeSort;
    }
    /*   endregion    接口回调   */

}
