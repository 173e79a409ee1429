/*
 * Builds an exercise detail page as a list with four row types. The assignment card shows its text
 * and a media grid that can be expanded. Submit and review entries show a star stamp and their own
 * media grid. An end marker adds nothing. The report row shows an accuracy ring and a six-column
 * grid of questions. Each nested RecyclerView gets its adapter on first bind and later binds only
 * swap the data. Media taps go out through ISubItemCallback and report question taps through
 * IOption. Either callback can be left unset, and then taps do nothing.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CustomExerciseDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.McontentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ReadOverReportBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ExerciseReadDetailBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.HoloCircularProgressBar;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomExerciseDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes registered in the constructor. An item's type must match its bean class,
     * because convert casts by type.
     */
    public static final int TYPE_SUB = 501;
    public static final int TYPE_READ_OVER = 502;
    public static final int TYPE_END = 503;
    public static final int TYPE_READ_OVER_REPORT = 508;//阅读报告
    /**
     * Both callbacks are read when a tap happens, not at bind time, so they can be set after rows
     * are bound.
     */
    private ISubItemCallback mCallback;
    private IOption mIOption;

    public CustomExerciseDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SUB, R.layout.item_custom_exercise_sub);
        addItemType(TYPE_READ_OVER, R.layout.item_read_over);
        addItemType(TYPE_END, R.layout.item_end);
        addItemType(TYPE_READ_OVER_REPORT, R.layout.item_report_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_SUB:
                // Toggles the media grid between its first four items and the full list.
                TextView tvExpand = helper.getView(R.id.tv_expand);

                CustomExerciseDetailBean detailBean= (CustomExerciseDetailBean) item;
                helper.setText(R.id.tv_title,detailBean.getTname())
                        .setText(R.id.tv_name,detailBean.getRname())
                        .setText(R.id.tv_public_time, detailBean.getRtime())
                        .setText(R.id.tv_end_time, detailBean.getAtime())
                        .setText(R.id.tv_content,detailBean.getContent());

                RImageView img = helper.getView(R.id.rimg_icon);
                ImageLoadUtils.load(mContext,img,detailBean.getRuserimg());

                TextView tvContent = helper.getView(R.id.tv_content);
                // An empty or null content string hides the text view so it takes no space.
                if (TextUtils.isEmpty(detailBean.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                final List<McontentBean> mcontentBeanList = detailBean.getMcontent();
                // Splits the media into the part shown while collapsed and the rest.
                List<McontentBean> normalList = new ArrayList<>();
                List<McontentBean> moreList = new ArrayList<>();
                if (StringUtils.isNotNull(mcontentBeanList)) {
                    // With six items, indices 0 to 3 go to normalList and the expand toggle shows,
                    // reset to collapsed with the text "展开详情". With four or fewer items, or a null
                    // or empty list, the toggle is hidden.
                    if (mcontentBeanList.size() > 4) {
                        tvExpand.setVisibility(View.VISIBLE);
                        for (int i = 0 ; i < mcontentBeanList.size() ; i ++) {
                            if (i < 4) {
                                normalList.add(mcontentBeanList.get(i));
                            } else {
                                moreList.add(mcontentBeanList.get(i));
                            }
                        }
                        tvExpand.setSelected(false);
                        tvExpand.setText("展开详情");
                    } else {
                        moreList.clear();
                        // normalList becomes the same list object as the full media list, so
                        // collapsed and expanded show the same items.
                        normalList = mcontentBeanList;
                        tvExpand.setVisibility(View.GONE);
                    }
                } else {
                    tvExpand.setVisibility(View.GONE);
                }

                final ExerciseAvpAdapter avpAdapter;
                // First bind of this view: the adapter is created with normalList on a four-column
                // grid. A recycled view keeps its adapter, which is reused here.
                if (recyclerView.getAdapter()==null) {
                     avpAdapter = new ExerciseAvpAdapter(R.layout.item_media_type_view_exercise,normalList );
                    GridLayoutManager manager = new GridLayoutManager(mContext,4);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(avpAdapter);
                } else {
                    avpAdapter = (ExerciseAvpAdapter) recyclerView.getAdapter();
                    // The selected state lives on the recycled view and is reset to collapsed above
                    // for more than four items; a new adapter always starts with normalList.
                    if (tvExpand.isSelected()) {//展开的时候
                        avpAdapter.setNewData(mcontentBeanList);
                    } else {
                        avpAdapter.setNewData(normalList);
                    }
                }
                // The anonymous listener can only capture effectively final locals. normalList may
                // be reassigned above, so it is copied into a final variable.
                List<McontentBean> finalNormalList = normalList;
                // The listener is replaced on every bind, so it always refers to the current row's
                // lists and nested adapter. Expanding shows the full list and the text "收起详情".
                tvExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvExpand.setSelected(!tvExpand.isSelected());
                        if (tvExpand.isSelected()) {
                            tvExpand.setText("收起详情");
                            avpAdapter.setNewData(mcontentBeanList);
                        } else {
                            tvExpand.setText("展开详情");
                            avpAdapter.setNewData(finalNormalList);
                        }
                    }
                });
                // Reports the media item and its index within the nested grid, not the outer list
                // position.
                avpAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if(mCallback != null){
                            mCallback.mediaClick((McontentBean) avpAdapter.getItem(position),position,avpAdapter);
                        }
                    }
                });
                break;

            case TYPE_END:
                break;

            case TYPE_READ_OVER:
                final ExerciseReadDetailBean readDetailBean = (ExerciseReadDetailBean) item ;
                ImageView icon = helper.getView(R.id.rimg_icon);
                ImageLoadUtils.load(mContext,icon,readDetailBean.getUserimg());
                // The label depends on the row's position in the list, not on the bean. Position 1
                // gets " 提交作业", position 2 gets " 批改作业", and any other position leaves tv_name as
                // it is.
                if(helper.getAdapterPosition() == 1){
                    helper.setText(R.id.tv_name,readDetailBean.getName() + " 提交作业");
                }else if(helper.getAdapterPosition() == 2){
                    helper.setText(R.id.tv_name,readDetailBean.getName() + " 批改作业");
                }


                TextView tvContent1 = helper.getView(R.id.tv_content);
                if (TextUtils.isEmpty(readDetailBean.getContent())) {
                    tvContent1.setVisibility(View.GONE);
                } else {
                    tvContent1.setVisibility(View.VISIBLE);
                    tvContent1.setText(readDetailBean.getContent());
                }

                TextView tv_top_time = helper.getView(R.id.tv_top_time);
                TextView tv_time = helper.getView(R.id.tv_time);
                // Type 0 shows the lower time and type 1 shows the top one. Other types keep the
                // visibility left from the layout or the last bind. Both views get the same time
                // text below.
                if(readDetailBean.getType() == 0){
                    tv_top_time.setVisibility(View.GONE);
                    tv_time.setVisibility(View.VISIBLE);
                }else if(readDetailBean.getType() == 1){
                    tv_top_time.setVisibility(View.VISIBLE);
                    tv_time.setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_time,readDetailBean.getTime())
                        .setText(R.id.tv_top_time,readDetailBean.getTime());

                int star = readDetailBean.getStar();

                // Stars 1 to 5 map to a stamp image; any other value clears the image.
                if(star == 5){
                    helper.setImageResource(R.id.img_star,R.mipmap.icon_excellent);
                }else if(star == 4){
                    helper.setImageResource(R.id.img_star,R.mipmap.good_stamp);
                }else if(star == 3){
                    helper.setImageResource(R.id.img_star,R.mipmap.qualified_icon);
                }else   if(star == 2){
                    helper.setImageResource(R.id.img_star,R.mipmap.to_be_improved_icon);
                }else if(star == 1){
                    helper.setImageResource(R.id.img_star,R.mipmap.disqualified_icon);
                }else{
                    helper.setImageDrawable(R.id.img_star,null);
                }

                RecyclerView readRecyclerview = helper.getView(R.id.recyclerview);
                final ExerciseAvpAdapter adapter1;
                // Same reuse pattern as the assignment card, but the full media list is always
                // shown, with no collapse.
                if (readRecyclerview.getAdapter()==null) {
                    adapter1 = new ExerciseAvpAdapter(R.layout.item_media_type_view_exercise,readDetailBean.getMcontent());
                    GridLayoutManager manager = new GridLayoutManager(mContext,4);
                    readRecyclerview.setLayoutManager(manager);
                    readRecyclerview.setAdapter(adapter1);
                } else {
                    adapter1 = (ExerciseAvpAdapter) readRecyclerview.getAdapter();
                    adapter1.setNewData(readDetailBean.getMcontent());
                }
                // As above, the tap reports the item from this nested adapter with its index in
                // the grid.
                adapter1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if(mCallback != null){
                            mCallback.mediaClick((McontentBean) adapter1.getItem(position),position,adapter1);
                        }
                    }
                });


                break;

            case TYPE_READ_OVER_REPORT:

                ReadOverReportBean reportBean = (ReadOverReportBean) item;
                HoloCircularProgressBar holoCircularProgressBar = helper.getView(R.id.holoCircularProgressBar);
                holoCircularProgressBar.setMarkerEnabled(false);
                // rightRate is a percentage. For example, 85.7 becomes progress 0.857 on the ring.
                // The label casts the rate to int, so it reads "85" followed by a separately sized
                // "%".
                float progress = (float) (reportBean.getRightRate()/100.0);
                SpannableStringBuilder builder = new SpanUtils()
                        .append(""+(int)reportBean.getRightRate())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .append("%")
                        .setFontSize(12,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .create();

                TextView tv_accuracy = helper.getView(R.id.tv_accuracy);
                tv_accuracy.setText(builder);
                holoCircularProgressBar.setProgress(progress);
                RecyclerView recy = helper.getView(R.id.reclerview);
                // A reused adapter only gets new question data. Both branches attach the same
                // listener, which passes the tapped question's index in getQuestionList() to
                // IOption.
                if (recy.getAdapter()!=null) {
                    ReadOverReportAdapter reportAdapter = (ReadOverReportAdapter) recy.getAdapter() ;
                    reportAdapter.setNewData(reportBean.getQuestionList());
                    reportAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mIOption != null) {
                                mIOption.sele(position);
                            }
                        }
                    });
                } else {
                    ReadOverReportAdapter reportAdapter = new ReadOverReportAdapter(R.layout.item_exercise_report_option,reportBean.getQuestionList());
                    // Six question cells per row, laid out vertically.
                    GridLayoutManager manager = new GridLayoutManager(mContext,6);
                    manager.setOrientation(GridLayoutManager.VERTICAL);
                    recy.setLayoutManager(manager);
                    recy.setAdapter(reportAdapter);
                    reportAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mIOption != null) {
                                mIOption.sele(position);
                            }
                        }
                    });
                }
                break;


        }
    }

    /**
     * Receives media taps from both the assignment grid and the submit and review grids.
     */
    public  void setCallback(ISubItemCallback callback){
        this.mCallback = callback ;
    }

    public void setIOption(IOption IOption) {
        mIOption = IOption;
    }

    /**
     * Gets the tapped media item, its index in its own grid, and the nested adapter that holds it.
     */
    public  interface  ISubItemCallback{

        void mediaClick(McontentBean item,int pos ,ExerciseAvpAdapter adapter1);
    }

    /**
     * Gets the index of the tapped question in the report's question list.
     */
    public interface  IOption{
        void sele(int pos );
    }


}
