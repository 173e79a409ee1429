/*
 * Renders a mixed statistics list made of a period selector header, a summary card with two
 * totals, and content blocks that each hold a nested list plus two sortable columns. convert
 * dispatches on the view type to one setup method per kind and casts the item to the matching
 * bean. The mType field, set by the caller, switches wording and styling between duration mode (1)
 * and count mode. Count labels appear in content blocks for any value other than 1, but the
 * summary card is styled only for 2. Sort arrow taps change the bound bean's rank and report it
 * through the optional IChangeSort callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PathTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PathTopBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.UserListBean;

import java.util.List;

public class TrackListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type ids that the beans report through getItemType; only three of them get a layout in
     * the constructor, and convert handles just those three.
     */
    public static final int ITEM_TOP_TIME = 314;
    public static final int ITEM_TOP = 315;
    public static final int ITEM_CHART = 316;
    public static final int ITEM_CONTENT = 317;
    public static final int ITEM_TITLE = 318;
    /**
     * Display mode read on every bind: 1 selects duration wording and time-unit styling, 2 selects
     * count styling for the summary card.
     */
    private int mType;

    public void setType(int mType) {
        this.mType = mType;
    }

    /**
     * Registers the layouts for the time header, the summary card and the content rows.
     */
    public TrackListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TOP_TIME, R.layout.item_head_time);
        addItemType(ITEM_TOP, R.layout.item_path_top);
        addItemType(ITEM_CONTENT, R.layout.teach_item_path_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the holder's view type, so each cast relies on the bean reporting the
        // type that matches its class; a mismatch throws ClassCastException.
        switch (helper.getItemViewType()) {
            case ITEM_TOP_TIME:
                final PathTimeBean timeBean= (PathTimeBean) item;
                setUpTime(helper,timeBean);
                break;
            case ITEM_TOP:
                final PathTopBean topBean = (PathTopBean) item;
                setUpData(helper, topBean);
                break;
            case ITEM_CONTENT:

                final UserListBean dataBean = (UserListBean) item;
                setUpContentData(helper, dataBean);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the radio button matching the bean's type: 0 is week, 1 is month and 2 is term; any
     * other value leaves the group's current check as it is.
     */
    private void setUpTime(BaseViewHolder helper, final PathTimeBean timeBean) {

       final RadioGroup rg=  (RadioGroup) helper.getView(R.id.rg);
        helper.setText(R.id.tv_time,timeBean.getTime());
        if (timeBean.getType()==0){
            rg.check(R.id.rb_week);
        }else if (timeBean.getType()==1){
            rg.check(R.id.rb_month);
        }else if (timeBean.getType()==2){
            rg.check(R.id.rb_term);
        }
        RadioButton radioButton01 = (RadioButton) helper.getView(R.id.rb_week);
        RadioButton radioButton02 = (RadioButton) helper.getView(R.id.rb_month);
        RadioButton radioButton03 = (RadioButton) helper.getView(R.id.rb_term);

        // Each button only checks itself in the group, and no callback is fired from these
        // listeners.
        radioButton01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rg.check(R.id.rb_week);
            }
        });
        radioButton02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rg.check(R.id.rb_month);
            }
        });
        radioButton03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rg.check(R.id.rb_term);
            }
        });


    }

    /**
     * Binds one content block: an optional title, column headers chosen by mType, a nested item
     * list, and the two sort arrows whose taps toggle the bean's rank.
     */
    private void setUpContentData(final BaseViewHolder helper, final UserListBean dataBean) {
        TextView title = (TextView) helper.getView(R.id.tv_title);

        // An empty or missing name hides the title with GONE, so it takes no space in the row.
        if (StringUtils.isNotNullOrEmpty(dataBean.getName())) {
            title.setVisibility(View.VISIBLE);
            title.setText(dataBean.getName());
        } else {
            title.setVisibility(View.GONE);
        }
        if (mType == 1) {
            helper.setText(R.id.tv_sort_01, "累计时长").setText(R.id.tv_sort_02, "日均时长");

        } else {
            helper.setText(R.id.tv_sort_01, "累计次数").setText(R.id.tv_sort_02, "日均次数");

        }
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerview_item);
        // The nested adapter is created once per item view; when the view is recycled for another
        // bean, only its data is swapped through setNewData, and the existing layout manager and
        // adapter are kept.
        if (recyclerView.getAdapter() == null) {
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            TeachItemAdapter adapter = new TeachItemAdapter(R.layout.item_path_item, dataBean.getData());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        } else {
            ((TeachItemAdapter) recyclerView.getAdapter()).setNewData(dataBean.getData());
        }
        final ImageView img_sort_01 = (ImageView) helper.getView(R.id.img_sort_01);
        final ImageView img_sort_02 = (ImageView) helper.getView(R.id.img_sort_02);
        initArrowState(dataBean.getRank(), img_sort_01, img_sort_02);
        // Listeners are replaced on every bind and capture this bind's bean, so a recycled view
        // always toggles the bean it currently shows.
        img_sort_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rank is read before toggling, and the new value is what goes to the callback.
                // Example: rank 1 becomes 2 in the bean, and change(2, rid) is sent.
                int rank = dataBean.getRank();
                if (rank == 1) {
                    dataBean.setRank(2);
                } else {
                    dataBean.setRank(1);
                }
                initArrowState(dataBean.getRank(), img_sort_01, img_sort_02);
                if (changeSort != null) {
                    changeSort.change(dataBean.getRank(), dataBean.getRid());
                }
            }
        });
        img_sort_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int rank = dataBean.getRank();
                // Same toggle for the second column: 3 becomes 4, any other rank becomes 3, and
                // the new rank is reported.
                if (rank == 3) {
                    dataBean.setRank(4);
                } else {
                    dataBean.setRank(3);
                }
                initArrowState(dataBean.getRank(), img_sort_01, img_sort_02);
                if (changeSort != null) {
                    changeSort.change(dataBean.getRank(), dataBean.getRid());
                }
            }
        });
    }

    /**
     * Rank encodes which column sorts and in which direction: 1 and 2 put a down or up arrow on
     * the first column, 3 and 4 on the second, and the other column shows the neutral icon. Any
     * other rank leaves both icons unchanged.
     */
    private void initArrowState(int rank, ImageView img_sort_01, ImageView img_sort_02) {
        if (rank == 1) {
            img_sort_01.setImageResource(R.mipmap.teac_ic_sort_down);
            img_sort_02.setImageResource(R.mipmap.available_sort);
        } else if (rank == 2) {
            img_sort_01.setImageResource(R.mipmap.teac_ic_sort_up);
            img_sort_02.setImageResource(R.mipmap.available_sort);
        } else if (rank == 3) {
            img_sort_02.setImageResource(R.mipmap.teac_ic_sort_down);
            img_sort_01.setImageResource(R.mipmap.available_sort);
        } else if (rank == 4) {
            img_sort_02.setImageResource(R.mipmap.teac_ic_sort_up);
            img_sort_01.setImageResource(R.mipmap.available_sort);
        }

    }

    /**
     * Fills the summary card from the first two entries of the bean's total list, left and right;
     * the list must hold at least two entries or get(1) throws. For an mType other than 1 or 2,
     * nothing in the card is changed.
     */
    private void setUpData(BaseViewHolder helper, PathTopBean topBean) {
        LinearLayout ll_left = (LinearLayout) helper.getView(R.id.ll_left);
        LinearLayout ll_right = (LinearLayout) helper.getView(R.id.ll_right);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView txt_right = (TextView) helper.getView(R.id.tv_txt_right);
        TextView txt_left = (TextView) helper.getView(R.id.tv_txt_left);
        TextView right = (TextView) helper.getView(R.id.tv_right);
        if (mType == 1) {
            ll_left.setBackgroundResource(R.mipmap.time_bg_left);
            ll_right.setBackgroundResource(R.mipmap.time_bg_right);
            String sddd= topBean.getTotalList().get(0).getValue();
            String sddd01= topBean.getTotalList().get(1).getValue();
            // Only the first occurrence of each of the hour, minute and second characters gets a
            // 15dp size span, and the digits keep the view's own size. Example: in "2时30分" the
            // hour character is at index 1 and gets span 1..2, and the minute character at index 4
            // gets span 4..5. There is no second character, so indexOf returns -1 and that span is
            // skipped.
            int index = sddd.indexOf("时");
            int index1 = sddd.indexOf("分");
            int index2 = sddd.indexOf("秒");

            Spannable sp = new SpannableString(sddd);
            if(index !=-1){
                sp.setSpan(new AbsoluteSizeSpan(15,true),index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(index1 !=-1){
                sp.setSpan(new AbsoluteSizeSpan(15,true),index1, index1 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(index2 !=-1){
                sp.setSpan(new AbsoluteSizeSpan(15,true),index2, index2 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv_time.setText(sp);
            txt_left.setText("人均累计总时长");
            int index7 = sddd01.indexOf("时");
            int index8 = sddd01.indexOf("分");
            int index9 = sddd01.indexOf("秒");

            // The right-hand value gets the same unit styling as the left-hand one.
            Spannable sp2 = new SpannableString(sddd01);
            if(index7 !=-1){
                sp2.setSpan(new AbsoluteSizeSpan(15,true),index7, index7 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(index8 !=-1){
                sp2.setSpan(new AbsoluteSizeSpan(15,true),index8, index8 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if(index9 !=-1){
                sp2.setSpan(new AbsoluteSizeSpan(15,true),index9, index9 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            right.setText(sp2);
            txt_right.setText("人均每日使用时长");
        } else if (mType == 2) {
            ll_left.setBackgroundResource(R.mipmap.num_bg_left);
            ll_right.setBackgroundResource(R.mipmap.num_bg_right);
            String sddd= topBean.getTotalList().get(0).getValue();
            String sddd01= topBean.getTotalList().get(1).getValue();
            // Count mode styles only the first count-unit character of each value, using the same
            // 15dp span.
            int index = sddd.indexOf("次");

            Spannable sp = new SpannableString(sddd);
            if(index !=-1){
                sp.setSpan(new AbsoluteSizeSpan(15,true),index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv_time.setText(sp);
            txt_left.setText("人均累积总次数");
            int index7 = sddd01.indexOf("次");

            Spannable sp2 = new SpannableString(sddd01);
            if(index7 !=-1){
                sp2.setSpan(new AbsoluteSizeSpan(15,true),index7, index7 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            right.setText(sp2);
            txt_right.setText("人均每日使用次数");
        }

    }

    /**
     * Optional listener for sort changes; when it is null, arrow taps still update the bean and
     * the icons but nothing is reported.
     */
    private IChangeSort changeSort;

    public void setChangeSort(IChangeSort changeSort) {
        this.changeSort = changeSort;
    }

    /**
     * Receives the new rank, always 1 to 4 from the toggles, and the rid of the content block
     * whose arrow was tapped.
     */
    public interface IChangeSort {
        public void change(int rank, String rid);
    }
}
