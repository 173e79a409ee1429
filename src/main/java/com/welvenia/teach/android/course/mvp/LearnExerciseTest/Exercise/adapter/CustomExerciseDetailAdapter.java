/*
 * Builds an exercise detail page as a multi-type list. An assignment row shows author, times,
 * requirement text and a media grid. Submission and grading rows show their own media and a grade
 * stamp. A report row shows a correct-rate ring and a question grid. Each of these rows hosts a
 * nested RecyclerView whose adapter is created on first bind and refilled through setNewData on
 * later binds. Taps in the nested grids go out through the ISubItemCallback and IOption listeners
 * set by the host, and are ignored while none is set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CustomExerciseDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.McontentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ReadOverReportBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ExerciseReadDetailBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomExerciseDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys mapped to layouts in the constructor; TYPE_END rows only inflate their
     * layout, as convert has no case for them.
     */
    public static final int TYPE_SUB = 501;
    public static final int TYPE_READ_OVER = 502;
    public static final int TYPE_END = 503;
    public static final int TYPE_READ_OVER_REPORT = 508;

    /**
     * Receives media taps from both the assignment grid and the submission grids; it may stay
     * null.
     */
    private ISubItemCallback mCallback;

    public CustomExerciseDetailAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_SUB, R.layout.course_item_custom_exercise_sub);
        addItemType(TYPE_READ_OVER, R.layout.item_read_over);
        addItemType(TYPE_END, R.layout.item_end);
        addItemType(TYPE_READ_OVER_REPORT, R.layout.course_item_report_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_SUB:
                // Toggles between showing the first four media items and the full list.
                final TextView tvExpand = helper.getView(R.id.tv_expand);
                final CustomExerciseDetailBean bean = (CustomExerciseDetailBean) item;
                helper.setText(R.id.tv_title, bean.getTname()) //作业标题
                        .setText(R.id.tv_name, bean.getRname())//发布者，作者
                        .setText(R.id.tv_public_time, bean.getRtime())//发布时间
                        .setText(R.id.tv_end_time, bean.getAtime())//截止时间
                        .setText(R.id.tv_content, bean.getContent());//作业要求内容

                RImageView rimg = helper.getView(R.id.rimg_icon);
                ImageLoadUtils.load(mContext, rimg, bean.getRuserimg());

                final TextView tv_content = helper.getView(R.id.tv_content);
                // Hides the requirement text when it is null or empty so it takes no space.
                if (TextUtils.isEmpty(bean.getContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                List<McontentBean> mediaList = bean.getMcontent();


                // 超过4个媒体时默认只显示前4个，其余展开后显示
                List<McontentBean> normalList = new ArrayList<>();
                // Media beyond the fourth go here; with six items, normalList gets indices 0 to 3
                // and moreList gets 4 and 5.
                final List<McontentBean> moreList = new ArrayList<>();
                // When this check fails, both lists stay empty, the grid shows nothing and the
                // toggle is hidden.
                if (StringUtils.isNotNull(mediaList)) {
                    if (mediaList.size() > 4) {
                        tvExpand.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mediaList.size(); i++) {
                            if (i < 4) {
                                normalList.add(mediaList.get(i));
                            } else {
                                moreList.add(mediaList.get(i));
                            }
                        }

                        tvExpand.setText("展开详情");
                    } else {
                        moreList.clear();
                        tvExpand.setVisibility(View.GONE);
                        // Four or fewer items share the bean's own list, so the toggle has nothing
                        // more to reveal.
                        normalList = mediaList;
                    }
                } else {
                    tvExpand.setVisibility(View.GONE);
                }


                // A recycled row always starts collapsed here, whatever state the previous row
                // left on the view.
                tvExpand.setSelected(false);
                final ExerciseAvpAdapter avpAdapter;

                // A recycled row keeps its nested adapter, so only the first bind creates the grid
                // and later binds swap its data.
                if (recyclerView.getAdapter() == null) {
                    avpAdapter = new ExerciseAvpAdapter(R.layout.item_media_type_view_exercise, normalList);
                    // Four media tiles per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    recyclerView.setAdapter(avpAdapter);
                } else {
                    avpAdapter = (ExerciseAvpAdapter) recyclerView.getAdapter();
                    // The expand state is read from the selected flag, which is reset to
                    // collapsed on every bind.
                    if (tvExpand.isSelected()) {
                        avpAdapter.setNewData(mediaList);
                    } else {
                        avpAdapter.setNewData(normalList);
                    }
                }
                // A final copy is needed because normalList is reassigned above and the click
                // listener must capture it.
                final List<McontentBean> finalNormalList = normalList;
                // Replaced on every bind, so the listener always uses this row's lists and
                // adapter.
                tvExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the state first, then shows the list and label for the new state;
                        // selected means expanded.
                        tvExpand.setSelected(!tvExpand.isSelected());
                        if (tvExpand.isSelected()) {
                            tvExpand.setText("收起详情");
                            avpAdapter.setNewData(mediaList);
                        } else {
                            tvExpand.setText("展开详情");
                            avpAdapter.setNewData(finalNormalList);
                        }

                    }
                });

                // The position passed out indexes the nested grid's current data, so while
                // collapsed it covers only the first four items.
                avpAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (CustomExerciseDetailAdapter.this.mCallback != null) {
                            mCallback.mediaClick(avpAdapter.getItem(position), position, avpAdapter);
                        }
                    }
                });
                break;


            case TYPE_READ_OVER:
                ExerciseReadDetailBean bean1 = (ExerciseReadDetailBean) item;
                ImageView rimg1 = helper.getView(R.id.rimg_icon);
                ImageLoadUtils.load(mContext, rimg1, bean1.getUserimg());

                // The name suffix depends on list position: position 1 reads as a submission and
                // position 2 as a grading, while other positions keep the name text already in the
                // view.
                if (helper.getAdapterPosition() == 1) {
                    helper.setText(R.id.tv_name, bean1.getName() + " 提交作业");
                } else if (helper.getAdapterPosition() == 2) {
                    helper.setText(R.id.tv_name, bean1.getName() + " 批改作业");
                }

                final TextView tv_content1 = helper.getView(R.id.tv_content);
                if (TextUtils.isEmpty(bean1.getContent())) {
                    tv_content1.setVisibility(View.GONE);
                } else {
                    tv_content1.setVisibility(View.VISIBLE);
                    tv_content1.setText(bean1.getContent());
                }
                TextView topTime = helper.getView(R.id.tv_top_time);
                TextView bottomTime = helper.getView(R.id.tv_time);
                // Type 0 shows the time at the bottom and type 1 at the top; both views get the
                // same text below, so only visibility differs, and other types leave visibility
                // unchanged.
                if (bean1.getType() == 0) {
                    topTime.setVisibility(View.GONE);
                    bottomTime.setVisibility(View.VISIBLE);
                } else if (bean1.getType() == 1) {
                    topTime.setVisibility(View.VISIBLE);
                    bottomTime.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_time, bean1.getTime()).setText(R.id.tv_top_time, bean1.getTime());


                int rate1 = bean1.getStar();
                // Star values 1 to 5 each map to a stamp, and any other value clears the image.
                if (rate1 == 5) {
                    helper.setImageResource(R.id.img_star, R.mipmap.icon_excellent);
                } else if (rate1 == 4) {
                    helper.setImageResource(R.id.img_star, R.mipmap.good_stamp);
                } else if (rate1 == 3) {
                    helper.setImageResource(R.id.img_star, R.mipmap.qualified_icon);
                } else if (rate1 == 2) {
                    helper.setImageResource(R.id.img_star, R.mipmap.to_be_improved_icon);
                } else if (rate1 == 1) {
                    helper.setImageResource(R.id.img_star, R.mipmap.disqualified_icon);
                } else {
                    helper.setImageDrawable(R.id.img_star, null);
                }
                RecyclerView recyclerView1 = helper.getView(R.id.recyclerview);
                final ExerciseAvpAdapter adapter1;

                // Same create-once, refill-later pattern as the assignment grid, but with no
                // collapse limit, so every media item is shown.
                if (recyclerView1.getAdapter() == null) {
                    adapter1 = new ExerciseAvpAdapter(R.layout.item_media_type_view_exercise, bean1.getMcontent());
                    recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 4));
                    recyclerView1.setAdapter(adapter1);
                } else {
                    adapter1 = (ExerciseAvpAdapter) recyclerView1.getAdapter();
                    adapter1.setNewData(bean1.getMcontent());
                }

                // Forwards to the same callback as the assignment grid, so the receiver can tell
                // the sources apart only by the adapter passed.
                adapter1.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (CustomExerciseDetailAdapter.this.mCallback != null) {
                            mCallback.mediaClick(adapter1.getItem(position), position, adapter1);
                        }
                    }
                });
                break;

            case TYPE_READ_OVER_REPORT:
                ReadOverReportBean bean2 = (ReadOverReportBean) item;
                //阅读报告
                HoloCircularProgressBar holoCircularProgressBar = helper.getView(R.id.holoCircularProgressBar);
                holoCircularProgressBar.setMarkerEnabled(false);
                // The rate is a percentage and the bar takes a fraction, so a rate of 75 becomes
                // 0.75.
                float progress = (float) (bean2.getRightRate() / 100.0);
                // The label pairs the whole-number rate with a smaller percent sign; the int cast
                // drops any fraction, so 66.7 reads as "66%".
                SpannableStringBuilder spannable = new SpanUtils()
                        .append("" + (int) bean2.getRightRate())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .append("%")
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .create();
                TextView accuracy = helper.getView(R.id.tv_accuracy);
                accuracy.setText(spannable);
                holoCircularProgressBar.setProgress(progress);

                RecyclerView recyclerView2 = helper.getView(R.id.reclerview);
                // Same create-once pattern; the click listener is attached in both branches so the
                // grid forwards taps whether or not its adapter was just created.
                if (recyclerView2.getAdapter() != null) {
                    ReadOverReportAdapter adapter = (ReadOverReportAdapter) recyclerView2.getAdapter();
                    adapter.setNewData(bean2.getQuestionList());
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mIOption != null) {
                                // Passes the index of the tapped question within the report grid.
                                mIOption.sele(position);
                            }
                        }
                    });
                } else {
                    ReadOverReportAdapter adapter = new ReadOverReportAdapter(R.layout.course_item_exercise_report_option, bean2.getQuestionList());
                    // Six question cells per row, filled top to bottom.
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
                    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    recyclerView2.setLayoutManager(layoutManager);
                    recyclerView2.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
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
     * Read when a tap happens, so setting it after the list is bound still takes effect.
     */
    private IOption mIOption;


    public void setCallback(ISubItemCallback callback) {
        // Also read at tap time rather than bind time, so it can be set or replaced after the list
        // is shown.
        mCallback = callback;
    }

    public void setIOption(IOption option) {
        this.mIOption = option;
    }

    public interface IOption {
        void sele(int position);
    }

    public static interface ISubItemCallback {
        /**
         * Receives the tapped media item, its index in the nested grid and that grid's adapter, so
         * the host can reach the grid's other items.
         */
        void mediaClick(McontentBean media, int position, ExerciseAvpAdapter adapter);
    }
}
