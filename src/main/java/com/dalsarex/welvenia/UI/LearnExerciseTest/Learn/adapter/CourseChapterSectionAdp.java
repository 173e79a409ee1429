/*
 * Binds a multi-type course outline list: a progress header, task notices, and first-, second- and
 * third-level chapter rows. Each entity's item type selects both its layout, registered in the
 * constructor, and its binder, chosen in convert. The isStudy flag, fixed at construction,
 * switches chapter rows between showing practice buttons and progress text and showing
 * learning-state markers. Clicks on rows and practice buttons go through the base adapter's
 * child-click mechanism. The arrow on a task row is handled locally by toggling its content text.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseChapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseHead;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseTask;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CourseChapterSectionAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type codes: the constructor pairs each one with a layout and convert picks a binder by
     * it, so every entity in the list must report one of these values from getItemType.
     */
    public final static int TYPE_TASK_PROCESS = 1;//任务进程

    public static final int TYPE_LEVER_1 = 2;

    public static final int TYPE_LEVER_2 = 3;

    public static final int TYPE_LEVER_3 = 4;

    public static final int TYPE_TASK_HEAD = 5;//课程头部

    /**
     * Fixed in the constructor. When true, chapter rows may show the practice button and progress
     * text. When false, practice buttons are hidden and third-level rows show lock or study
     * markers.
     */
    private boolean isStudy = true;//是否结课

    /**
     * Pixel values for 15dp and 20dp, computed once on the first third-level bind and cached; 0
     * means they have not been computed yet.
     */
    private int paddid_15 = 0;
    private int paddid_20 = 0;

    public CourseChapterSectionAdp(List<MultiItemEntity> data, boolean isStudy) {
        super(data);
        this.isStudy = isStudy;
        // Each addItemType call maps a type code to its layout, so an entity whose type has no
        // entry here cannot be inflated.
        addItemType(TYPE_TASK_HEAD, R.layout.item_course_head_detail);
        addItemType(TYPE_TASK_PROCESS, R.layout.item_course_task_detail);
        addItemType(TYPE_LEVER_1, R.layout.item_course_task_first_lever);
        addItemType(TYPE_LEVER_2, R.layout.item_course_task_second_lever);
        addItemType(TYPE_LEVER_3, R.layout.item_course_task_three_lever);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts the entity to the class its type implies, so a CourseHead, CourseTask or
        // CourseChapter reporting the wrong type code fails with a ClassCastException; a type not
        // listed binds nothing.
        switch (helper.getItemViewType()) {
            case TYPE_TASK_HEAD:
                setupHeadItem(helper, (CourseHead) item); //课程头部
                break;
            case TYPE_TASK_PROCESS:
                setupTaskItem(helper, (CourseTask) item); //任务进程
                break;
            case TYPE_LEVER_1:
                setupOneItem(helper, (CourseChapter) item); //一级分类
                break;
            case TYPE_LEVER_2:
                setupTwoItem(helper, (CourseChapter) item); //二级
                break;
            case TYPE_LEVER_3:
                setupThreeItem(helper, (CourseChapter) item); //三级
                break;
        }
    }

    /**
     * 设置头部
     *
     * @param helper
     * @param item
     */
    private void setupHeadItem(BaseViewHolder helper, CourseHead item) {
        TextProgressBar textProgressBar = helper.getView(R.id.tvProgress);
        helper.setText(R.id.tvTitle, item.getTitle());

        // The progress value is turned into a Double. Its sign picks the bar drawable: blue for
        // any progress above 0, the other drawable for 0 or less.
        Double lp = Double.valueOf(item.getProgress());  //返回0.00~100.00的数字
        if (lp > 0) {
            textProgressBar.setProgressDrawable(mContext.getResources()
                    .getDrawable(R.drawable.layer_list_progress_blue_drawable));
        } else {
            textProgressBar.setProgressDrawable(mContext.getResources()
                    .getDrawable(R.drawable.layer_list_progress_drawable_7));
        }
        // The bar value is clamped so the label always has room. 0 or less shows 12 with the
        // not-started text. Values below 20 show 20 but print the real figure, for example 5.5
        // shows a bar of 20 and the text 5.5%. 100 or more shows 100. Anything else is truncated,
        // for example 45.7 draws 45 but prints 45.7%.
        if (lp <= 0) {
            textProgressBar.setProgress(12);
            textProgressBar.setTextChange("未开始");
        } else if (lp < 20) {
            textProgressBar.setProgress(20);
            textProgressBar.setTextChange("已学习:" + lp + "%");
        } else if (lp >= 100) {
            textProgressBar.setProgress(100);
            textProgressBar.setTextChange("已学习:100%");
        } else {
            textProgressBar.setProgress(lp.intValue());
            textProgressBar.setTextChange("已学习:" + lp + "%");
        }
        // The maximum is set only for finished courses; otherwise the bar keeps whatever maximum
        // it already had.
        if(lp >= 100){
            textProgressBar.setMax(100);
        }
    }

    /**
     * 任务节点
     *
     * @param helper
     * @param item
     */
    private void setupTaskItem(BaseViewHolder helper, CourseTask item) {
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvContent = helper.getView(R.id.tvContent);
        ImageView ivArrow = helper.getView(R.id.ivArrow);
        // The publisher name, publish time and deadline are joined into fixed phrases; tvContent
        // holds the task body, and the arrow shows or hides it.
        helper.setText(R.id.tvTaskName, item.getName() + "发布了课程学习任务");
        helper.setText(R.id.tvTime, "发布于" + item.getCtime() + "/" + item.getLtime() + "截止");
        tvContent.setText(item.getRname());
        // State 0 reads as in progress; any other value reads as completed.
        if (item.getState() == 0) {
            tvState.setText("进行中");
        } else {
            tvState.setText("已完成");
        }

        // A new listener is set on every bind and replaces the one from the view's previous item.
        // The icon is chosen after the toggle, so it always matches the new visibility.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvContent.getVisibility() == View.VISIBLE) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                ivArrow.setImageResource(tvContent.getVisibility() == View.VISIBLE ?
                        R.mipmap.small_up : R.mipmap.small_down);
            }
        });

        RImageView rv = helper.getView(R.id.ivHeadIcon);
        ImageLoadUtils.load(mContext, rv, item.getUserimg());

    }

    /**
     * 一级节点
     *
     * @param helper
     * @param item
     */
    private void setupOneItem(BaseViewHolder helper, CourseChapter item) {
        TextView tvPosition = helper.getView(R.id.tvPosition);
        TextView tvTest = helper.getView(R.id.tvTest);
        // The position label appears only when the chapter has a position string.
        if (TextUtils.isEmpty(item.getPositionStr())) {
            tvPosition.setVisibility(View.GONE);
        } else {
            tvPosition.setText(item.getPositionStr());
            tvPosition.setVisibility(View.VISIBLE);
        }
        // The practice button needs a non-zero question count; the isStudy check runs after it, so
        // a false isStudy always hides the button.
        if (item.getQcount() == 0) {
            tvTest.setVisibility(View.GONE);   //练习总数
        } else {
            tvTest.setVisibility(View.VISIBLE);   //练习总数
        }
        if (!isStudy) {
            tvTest.setVisibility(View.GONE);   //练习总数
        }
        // The arrow icon follows the entity's expanded flag, so it flips once the row is rebound
        // after expanding or collapsing.
        helper.setText(R.id.tvName, item.getFname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.course_close_arrow
                        : R.mipmap.course_open_arrow);
        // These ids are registered with the base adapter, so clicks on the row body and on the
        // practice button reach its item-child click listener with this position.
        helper.addOnClickListener(R.id.ll_level_1)
                .addOnClickListener(R.id.tvTest);

    }

    /**
     * 二级节点
     *
     * @param helper
     * @param item
     */
    private void setupTwoItem(BaseViewHolder helper, CourseChapter item) {
        TextView tvTest = helper.getView(R.id.tvTest);
        // Same practice-button rule as the first level: shown only for a non-zero count and only
        // while isStudy is true.
        if (item.getQcount() == 0) {
            tvTest.setVisibility(View.GONE);   //练习总数
        } else {
            tvTest.setVisibility(View.VISIBLE);   //练习总数
        }
        if (!isStudy) {
            tvTest.setVisibility(View.GONE);   //练习总数
        }
        helper.setText(R.id.tvName, item.getFname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.course_close_arrow
                        : R.mipmap.course_open_arrow);
        // The row body and the practice button report through the base adapter's child-click
        // listener, just as on the first level.
        helper.addOnClickListener(R.id.ll_level_2)
                .addOnClickListener(R.id.tvTest);

    }

    /**
     * 三级节点
     *
     * @param helper
     * @param item
     */
    private void setupThreeItem(BaseViewHolder helper, CourseChapter item) {

        // The dp to px conversion runs once, since the adapter's context is available by the first
        // bind.
        if(paddid_15 == 0){
            paddid_15 = DensityUtil.dip2px(mContext,15);
            paddid_20 = DensityUtil.dip2px(mContext,20f);
        }

        TextView tvPosition = helper.getView(R.id.tvPosition);
        if (TextUtils.isEmpty(item.getPositionStr())) {
            tvPosition.setVisibility(View.GONE);
        } else {
            tvPosition.setText(item.getPositionStr());
            tvPosition.setVisibility(View.VISIBLE);
        }

        RelativeLayout linContent = helper.getView(R.id.ll_level_3);
        // Left padding grows with depth: 20dp times the chapter level, for example level 3 gives
        // 60dp; the other sides stay at 15dp.
        linContent.setPadding(paddid_20 * item.getLevel(), paddid_15, paddid_15, paddid_15);

        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPlayRess = helper.getView(R.id.tvPlayRess);
        RelativeLayout relState = helper.getView(R.id.relState);
        ImageView imgLock = helper.getView(R.id.imgLock);
        TextView tvTestStudy = helper.getView(R.id.tvTestStudy);
        tvName.setText(item.getFname());
        ImageView img_type = helper.getView(R.id.img_type);

        // The icon is picked by content type; type 5 reuses the article icon, and other types
        // leave the icon from the recycled view.
        if (item.getType() == 1) {//1:文章    2：图片   3：音频  4：视频
            img_type.setImageResource(R.drawable.sele_word_blue_white);
        } else if (item.getType() == 2) {
            img_type.setImageResource(R.drawable.sele_pic_blue_white);
        } else if (item.getType() == 3) {
            img_type.setImageResource(R.drawable.sele_audio_blue_white);
        } else if (item.getType() == 4) {
            img_type.setImageResource(R.drawable.sele_video_blue_white);
        } else if (item.getType() == 5) {
            img_type.setImageResource(R.drawable.sele_word_blue_white);
        }
        //目录颜色改变
        if (item.isPlayer()) {
            // The chapter currently playing is tinted in the main colour and its icon is marked
            // selected; every other chapter is reset to black, so recycled rows lose the
            // highlight.
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_color));
            img_type.setSelected(true);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black_calcium));
            img_type.setSelected(false);
        }

        if (isStudy) { //是否结课
            // Progress is capped at 100, for example a length of 130 prints 100%.
            int len = item.getLen();
            if (len >= 100) {
                len = 100;
            }
            // Audio and video (types 3 and 4) prefix the progress with their duration text in
            // parentheses.
            if ((item.getType() == 3) || (item.getType() == 4)) { //视频 音频
                tvPlayRess.setText(                  "(" + item.getLenstr() + ") " + "进度" + len + "%");
            } else {
                tvPlayRess.setText(                             "进度" + len + "%");
            }
            tvPlayRess.setVisibility(View.VISIBLE);
            relState.setVisibility(View.GONE);
        } else {
            tvPlayRess.setVisibility(View.GONE);
            relState.setVisibility(View.VISIBLE);
            // State 0 shows the study label, 1 shows the lock, -1 hides the whole state area; any
            // other value leaves both markers as the recycled view had them.
            int state = item.getState(); //学习状态 0，未学习 1，学习锁 -1，已学习
            if (state == 0) {
                tvTestStudy.setVisibility(View.VISIBLE);
                imgLock.setVisibility(View.GONE);
            } else if (state == 1) {
                tvTestStudy.setVisibility(View.GONE);
                imgLock.setVisibility(View.VISIBLE);
            } else if (state == -1) {
                relState.setVisibility(View.GONE);
            }
        }

        // The whole third-level row reports clicks through the base adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.ll_level_3);
    }
}
