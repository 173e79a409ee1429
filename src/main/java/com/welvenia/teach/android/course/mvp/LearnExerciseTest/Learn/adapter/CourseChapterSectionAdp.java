/*
 * Renders a course outline as a flat multi-type list: a progress header, published learning tasks,
 * first- and second-level chapter rows, and third-level resource rows, each type bound to its own
 * layout in the constructor. convert dispatches on the holder's view type and casts the item to
 * CourseHead, CourseTask or CourseChapter, so every entity must report a type that matches its
 * class. The isStudy flag switches between study mode, which shows test buttons and progress text,
 * and a mode that hides tests and shows lock or test state per resource. Child clicks are
 * registered on the holder and handled by the base adapter's child-click listener.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseHead;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseTask;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CourseChapterSectionAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //习题过程
    public static final int TYPE_TASK_PROCESS = 1;
    //第1阶段 一级菜单
    public static final int TYPE_LEVER_1 = 2;
    //第2阶段 二级菜单
    public static final int TYPE_LEVER_2 = 3;
    //第3阶段 三级有文件
    public static final int TYPE_LEVER_3 = 4;

    //课程头
    public static final int TYPE_TASK_HEAD = 5;

    /**
     * Fixed at construction; true shows progress and chapter test buttons, false shows
     * per-resource lock or test state.
     */
    private boolean isStudy = true;
    /**
     * Pixel sizes for 15dp and 20dp, computed lazily on the first third-level bind; 0 marks them
     * as not yet computed.
     */
    private int paddid_15 = 0;
    private int paddid_20 = 0;


    public CourseChapterSectionAdp(List<MultiItemEntity> data, boolean isStudy) {
        super(data);
        this.isStudy = isStudy;

        addItemType(TYPE_TASK_HEAD, R.layout.item_course_head_detail);
        addItemType(TYPE_TASK_PROCESS, R.layout.item_course_task_detail);
        addItemType(TYPE_LEVER_1, R.layout.item_course_task_first_lever);
        addItemType(TYPE_LEVER_2, R.layout.course_item_course_task_second_lever);
        addItemType(TYPE_LEVER_3, R.layout.item_course_task_three_lever);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_TASK_PROCESS:
                CourseTask courseTask = (CourseTask) item;
                setupTaskItem(holder, courseTask);
                break;
            case TYPE_LEVER_1:
                CourseChapter chapter = (CourseChapter) item;
                setupOneItem(holder, chapter);
                break;
            case TYPE_LEVER_2:
                CourseChapter chapter2 = (CourseChapter) item;
                setupTwoItem(holder, chapter2);
                break;
            case TYPE_LEVER_3:
                CourseChapter chapter3 = (CourseChapter) item;
                setupThreeItem(holder, chapter3);
                break;
            case TYPE_TASK_HEAD:
                CourseHead courseHead = (CourseHead) item;
                setupHeadItem(holder, courseHead);
                break;
        }
    }

    private void setupHeadItem(BaseViewHolder holder, CourseHead item) {
        TextProgressBar progressBar = holder.getView(R.id.tvProgress);
        holder.setText(R.id.tvTitle, item.getTitle());
        Double percent = Double.valueOf(item.getProgress());

        if (percent > 0) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));
        } else {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_7));
        }

        // Bar and text are chosen separately. At 0 or below the bar is forced to 12 so the label
        // fits. Below 20 the bar is raised to 20 but the text shows the real value, so 7.5 gives a
        // 20 bar with 7.5%. From 100 up both are capped at 100. In between the bar truncates, so
        // 45.6 fills to 45.
        if (percent <= 0) {
            progressBar.setProgress(12);//为了显示数字
            progressBar.setTextChange("未开始");
        } else if (percent < 20) {
            progressBar.setProgress(20);
            progressBar.setTextChange("已学习:" + percent + "%");
        } else if (percent >= 100) {
            progressBar.setProgress(100);
            progressBar.setTextChange("已学习:100%");
        } else {
            progressBar.setProgress(percent.intValue());
            progressBar.setTextChange("已学习:" + percent + "%");
        }
        if (percent >= 100) {
            progressBar.setMax(100);
        }
    }

    private void setupTaskItem(BaseViewHolder holder, CourseTask item) {
        TextView tvState = holder.getView(R.id.tvState);
        TextView tvContent = holder.getView(R.id.tvContent);
        ImageView ivArrow = holder.getView(R.id.ivArrow);

        holder.setText(R.id.tvTaskName, item.getName() + "发布了课程学习任务");
        holder.setText(R.id.tvTime, "发布于" + item.getCtime() + "/" + item.getLtime() + "截止");
        tvContent.setText(item.getRname());
        // State 0 is shown as ongoing; every other value counts as finished.
        if (item.getState() == 0) {
            tvState.setText("进行中");
        } else {
            tvState.setText("已完成");
        }
        // The expanded state lives only in tvContent's visibility, not in the CourseTask, and the
        // arrow icon is derived from that visibility after each toggle.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvContent.getVisibility() == View.VISIBLE) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                ivArrow.setImageResource(tvContent.getVisibility() == View.VISIBLE
                        ? R.drawable.ic_arrow_small_up_999999
                        : R.drawable.ic_arrow_small_down_999999);
            }
        });

        RImageView ivHeadIcon = holder.getView(R.id.ivHeadIcon);
        ImageLoadUtils.load(mContext, ivHeadIcon, item.getUserimg());
    }

    private void setupOneItem(BaseViewHolder holder, CourseChapter item) {

        TextView tvPosition = holder.getView(R.id.tvPosition);
        TextView tvTest = holder.getView(R.id.tvTest);

        // An empty or null position string hides the label so no blank space remains.
        if (TextUtils.isEmpty(item.getPositionStr())) {
            tvPosition.setVisibility(View.GONE);
        } else {
            tvPosition.setText(item.getPositionStr());
            tvPosition.setVisibility(View.VISIBLE);
        }

        // The test button needs both a nonzero question count and study mode; the later isStudy
        // check overrides the count check.
        if (item.getQcount() == 0) {
            tvTest.setVisibility(View.GONE);
        } else {
            tvTest.setVisibility(View.VISIBLE);
        }
        if (!isStudy) {
            //不是学习
            tvTest.setVisibility(View.GONE);
        }

        holder.setText(R.id.tvName, item.getFname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_up_fill_cfd4dd : R.drawable.ic_arrow_down_fill_cfd4dd);
        // Clicks on the row and on the test button are reported as child clicks to the base
        // adapter's listener, not handled here.
        holder.addOnClickListener(R.id.ll_level_1).addOnClickListener(R.id.tvTest);
    }

    private void setupTwoItem(BaseViewHolder holder, CourseChapter item) {

        TextView tvTest = holder.getView(R.id.tvTest);

        // Same rule as the first level: the button needs questions present and study mode.
        if (item.getQcount() == 0) {
            tvTest.setVisibility(View.GONE);
        } else {
            tvTest.setVisibility(View.VISIBLE);
        }
        if (!isStudy) {
            //不是学习
            tvTest.setVisibility(View.GONE);
        }

        holder.setText(R.id.tvName, item.getFname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_up_fill_cfd4dd : R.drawable.ic_arrow_down_fill_cfd4dd);
        holder.addOnClickListener(R.id.ll_level_2).addOnClickListener(R.id.tvTest);

    }

    private void setupThreeItem(BaseViewHolder holder, CourseChapter item) {
        // dip2px needs a Context, so conversion happens on the first bind and the result is reused
        // for every later row.
        if (paddid_15 == 0) {
            paddid_15 = DensityUtil.dip2px(mContext, 15);
            paddid_20 = DensityUtil.dip2px(mContext, 20);
        }
        TextView tvPosition = holder.getView(R.id.tvPosition);

        if (TextUtils.isEmpty(item.getPositionStr())) {
            tvPosition.setVisibility(View.GONE);
        } else {
            tvPosition.setText(item.getPositionStr());
            tvPosition.setVisibility(View.VISIBLE);
        }

        RelativeLayout itemLayout = holder.getView(R.id.ll_level_3);
        // Left padding is the level times the 20dp value, so level 2 gives twice paddid_20; the
        // other three sides use the 15dp value.
        itemLayout.setPadding(item.getLevel() * paddid_20, paddid_15, paddid_15, paddid_15);

        TextView tvName = holder.getView(R.id.tvName);
        TextView tvPlayRess = holder.getView(R.id.tvPlayRess);
        RelativeLayout relState = holder.getView(R.id.relState);
        ImageView imgLock = holder.getView(R.id.imgLock);
        TextView tvTestStudy = holder.getView(R.id.tvTestStudy);

        tvName.setText(item.getFname());
        ImageView img = holder.getView(R.id.img_type);
        // Types 1 and 5 share the document icon; codes outside 1 to 5 set no icon, so the image
        // keeps whatever the view last showed.
        if (item.getType() == 1) {
            //文档
            img.setImageResource(R.drawable.course_sele_word_blue_white);
        } else if (item.getType() == 2) {
            //图片
            img.setImageResource(R.drawable.course_sele_pic_blue_white);
        } else if (item.getType() == 3) {
            //音频
            img.setImageResource(R.drawable.course_sele_audio_blue_white);
        } else if (item.getType() == 4) {
            //视频
            img.setImageResource(R.drawable.course_sele_video_blue_white);
        } else if (item.getType() == 5) {
            //文档
            img.setImageResource(R.drawable.course_sele_word_blue_white);
        }

        // Marks the row currently playing with the main text color and the icon's selected state;
        // other rows revert both, which recycled views need.
        if (item.isPlayer()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_color));
            img.setSelected(true);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black_calcium));
            img.setSelected(false);
        }

        if (isStudy) {
            int percent = item.getLen();
            // Progress is capped at 100 for display, so a len of 130 shows 100%.
            if (percent >= 100) {
                percent = 100;
            }
            // Audio and video rows prefix the progress with their length string; other types show
            // the progress alone.
            if (item.getType() == 3 || item.getType() == 4) {
                //音频 , 视频
                tvPlayRess.setText("(" + item.getLenstr() + ") 进度" + percent + "%");
            } else {
                //其他
                tvPlayRess.setText("进度" + percent + "%");
            }

            tvPlayRess.setVisibility(View.VISIBLE);
            relState.setVisibility(View.GONE);
        } else {
            tvPlayRess.setVisibility(View.GONE);
            relState.setVisibility(View.VISIBLE);
            int state = item.getState();
            // State 0 shows the test entry, 1 shows the lock, and -1 hides the whole state area;
            // any other value leaves tvTestStudy and imgLock as the view last had them.
            if (state == 0) {
                //可以测试
                tvTestStudy.setVisibility(View.VISIBLE);
                imgLock.setVisibility(View.GONE);
            } else if (state == 1) {
                //未开始， 锁定
                tvTestStudy.setVisibility(View.GONE);
                imgLock.setVisibility(View.VISIBLE);
            } else if (state == -1) {
                //不需要权限
                relState.setVisibility(View.GONE);
            }

        }
        holder.addOnClickListener(R.id.ll_level_3);

    }
}
