/*
 * Renders a course outline as a multi-type list: a head row with an overall progress bar,
 * publisher task rows, and three levels of chapter nodes. The constructor maps each view type to
 * its own layout. convert picks a setup method from the row's view type and casts the item to
 * CourseHead, CourseTask or CourseChapter, so each entity's type must match its class. The isStudy
 * flag fixed at construction decides whether chapter rows show study progress and test entries, or
 * open and locked state. The level containers and test buttons are only registered with
 * addOnClickListener, so the adapter's child-click listener handles them.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.bean.CourseHead;
import com.dalsarex.welvenia_student.mvp.old_class.bean.CourseTask;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @Description 课程章节节点式适配器
 */
public class CourseChapterSectionAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * 5 任务头 1 任务进度 2 一级节点 3 二级节点 4  三级节点（视频）
     */
    public static final int TYPE_TASK_HEAD = 5;
    public static final int TYPE_TASK_PROCESS = 1;
    public static final int TYPE_LEVER_1 = 2;
    public static final int TYPE_LEVER_2 = 3;
    public static final int TYPE_LEVER_3 = 4;

    /**
     * Assigned only by the constructor and read by the chapter setup methods.
     */
    private boolean isStudy = true;

    /**
     * @param data     data list
     * @param isStudy 学习界面 考试学习界面 UI 不一致
     */
    public CourseChapterSectionAdp(List<MultiItemEntity> data, boolean isStudy) {
        super(data);
        this.isStudy = isStudy;
        // Each entity must report one of these five type ids, or it has no layout here.
        addItemType(TYPE_TASK_HEAD, R.layout.item_course_head_detail);
        addItemType(TYPE_TASK_PROCESS, R.layout.item_course_task_detail);
        addItemType(TYPE_LEVER_1, R.layout.item_course_task_first_lever);
        addItemType(TYPE_LEVER_2, R.layout.item_course_task_second_lever);
        addItemType(TYPE_LEVER_3, R.layout.item_course_task_three_lever);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts below rely on the view type matching the entity class. A CourseChapter
        // reported as TYPE_TASK_PROCESS, for example, would throw ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_TASK_PROCESS:
                setupTaskItem(helper, (CourseTask) item);
                break;
            case TYPE_LEVER_1:
                setupOneItem(helper, (CourseChapter) item);
                break;
            case TYPE_LEVER_2:
                setupTwoItem(helper, (CourseChapter) item);
                break;
            case TYPE_LEVER_3:
                setupThreeItem(helper, (CourseChapter) item);
                break;
            case TYPE_TASK_HEAD:
                setupHeadItem(helper,(CourseHead)item);
                break;
            default:
                break;
        }
    }



    /**
     * Reads the head's progress as a percentage. The bar uses the blue drawable once any progress
     * exists and the grey drawable otherwise.
     */
    private void setupHeadItem(BaseViewHolder helper ,CourseHead head){
        TextProgressBar progressBar = helper.getView(R.id.tvProgress);

        helper.setText(R.id.tvTitle,head.getTitle());

        Double progress = Double.valueOf(head.getProgress());
        if (progress > 0){//blue

            progressBar.setProgressDrawable( mContext.getResources().getDrawable(R.drawable.layer_list_progress_blue_drawable));

        }else {// grey

            progressBar.setProgressDrawable( mContext.getResources().getDrawable(R.drawable.layer_list_progress_drawable_7));

        }
        // The drawn value is clamped while the label keeps the real figure. At 0 or below the bar
        // shows a sliver of 12 with the not-started text. 5.5 draws at 20 but reads 5.5%. 120
        // draws 100 and reads 100%. 42.7 draws 42 and reads 42.7%.
        if (progress <= 0){//未开始
            progressBar.setProgress(12);
            progressBar.setTextChange("未开始");
        }else if (progress  < 20){
            progressBar.setProgress(20);
            progressBar.setTextChange("已学习:" +progress +"%");
        }else if (progress  >= 100){
            progressBar.setProgress(100);
            progressBar.setTextChange("已学习:" +100 +"%");

        }else {
            progressBar.setProgress( progress.intValue());
            progressBar.setTextChange("已学习:" +progress +"%");

        }


        // The maximum is set to 100 only for a finished course; otherwise the bar keeps the
        // maximum it already had.
        if (progress >= 100){
            progressBar.setMax(100);
        }

    }

    /**
     * Shows who published the task, when it was published and when it ends. State 0 reads as in
     * progress and any other value as completed.
     */
    private void setupTaskItem(BaseViewHolder helper, CourseTask item) {
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvContent = helper.getView(R.id.tvContent);

        ImageView ivArrow = helper.getView(R.id.ivArrow);

        helper.setText(R.id.tvTaskName, item.getName() + "发布了课程学习任务");
        helper.setText(R.id.tvTime, "发布于" + item.getCtime() + "/" + item.getLtime() + "截止");
        tvContent.setText(item.getRname());

        if (item.getState() == 0) {
            tvState.setText("进行中");
        } else {
            tvState.setText("已完成");
        }

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content's visibility is not reset on bind, so a recycled row starts in
                // whatever expanded state its view was left in.
                if (tvContent.getVisibility() == View.VISIBLE) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }

                // The icon is chosen after the toggle from the new visibility, so it points up
                // exactly when the content is showing.
                ivArrow.setImageResource(tvContent.getVisibility() == View.VISIBLE ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
            }
        });
        RImageView ivHeadIcon = helper.getView(R.id.ivHeadIcon);
        ImageLoadUtils.load(mContext, ivHeadIcon, item.getUserimg());
    }

    /**
     * 一级节点
     *
     * @param helper base view holder
     * @param item   chapter data entity
     */
    private void setupOneItem(BaseViewHolder helper, CourseChapter item) {

        TextView tvPosition = helper.getView(R.id.tvPosition);
        TextView tvTest = helper.getView(R.id.tvTest);
        // An empty position string hides the label, and a non-empty one shows it.
        if (TextUtils.isEmpty(item.getPositionStr())) {
            tvPosition.setVisibility(View.GONE);
        } else {
            tvPosition.setText(item.getPositionStr());
            tvPosition.setVisibility(View.VISIBLE);
        }

        // The test entry needs a non-zero question count. The isStudy check below runs after this
        // one and overrides it.
        if (item.getQcount() == 0) { //  0-none
            tvTest.setVisibility(View.GONE);
        } else {
            tvTest.setVisibility(View.VISIBLE);
        }

        //非学习界面不显示测试入口
        if (!isStudy){
            tvTest.setVisibility(View.GONE);
        }

        // The arrow only reflects the expanded state; expanding and collapsing are handled by
        // whoever receives the ll_level_1 click.
        helper.setText(R.id.tvName, item.getFname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_up_fill_cfd4dd : R.drawable.ic_arrow_down_fill_cfd4dd);

        helper.addOnClickListener(R.id.ll_level_1)
                .addOnClickListener(R.id.tvTest);
    }

    /**
     * 二级节点
     *
     * @param helper base view holder
     * @param item   chapter data entity
     */
    private void setupTwoItem(BaseViewHolder helper, CourseChapter item) {
        TextView tvTest = helper.getView(R.id.tvTest);

        // Same rule as level 1: the entry shows only with questions and only in study mode.
        if (item.getQcount() == 0) { // 0-none
            tvTest.setVisibility(View.GONE);
        } else {
            tvTest.setVisibility(View.VISIBLE);
        }
        //非学习界面不显示测试入口
        if (!isStudy){
            tvTest.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvName, item.getFname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_up_fill_cfd4dd : R.drawable.ic_arrow_down_fill_cfd4dd);

        helper.addOnClickListener(R.id.ll_level_2).addOnClickListener(R.id.tvTest);

    }

    /**
     * Pixel sizes for 15dp and 20dp, computed on the first level-3 bind because they need
     * mContext. Zero means they have not been computed yet.
     */
    private int paddid_15 = 0;
    private int paddid_20 = 0;

    /**
     * 三级节点（视频）
     *
     * @param helper base view holder
     * @param item   chapter data entity
     */
    private void setupThreeItem(BaseViewHolder helper, CourseChapter item) {
        if (paddid_15 == 0) {
            paddid_15 = DensityUtil.dip2px(mContext, 15);
            paddid_20 = DensityUtil.dip2px(mContext, 20);
        }
        TextView tvPosition = helper.getView(R.id.tvPosition);
        if (TextUtils.isEmpty(item.getPositionStr())) {
            tvPosition.setVisibility(View.GONE);
        } else {
            tvPosition.setText(item.getPositionStr());
            tvPosition.setVisibility(View.VISIBLE);
        }

        RelativeLayout relParent = helper.getView(R.id.ll_level_3);
        // The left indent grows with the item's level while the other sides stay at 15dp. If 20dp
        // converts to 40px, a level-2 item gets 80px on the left.
        relParent.setPadding(paddid_20 * item.getLevel(), paddid_15, paddid_15, paddid_15);

        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPlayRess = helper.getView(R.id.tvPlayRess);

        RelativeLayout relState = helper.getView(R.id.relState);

        ImageView imgLock = helper.getView(R.id.imgLock);


        TextView tvTestStudy = helper.getView(R.id.tvTestStudy);

        tvName.setText(item.getFname());

        ImageView imgType = helper.getView(R.id.img_type);
        // Types 1 and 5 share the document icon. A type outside 1 to 5 sets no icon, so the row
        // keeps the one its recycled view had.
        if (item.getType() == 1) {//文档
            imgType.setImageResource(R.drawable.sele_word_blue_white);
        } else if (item.getType() == 2) {//图片
            imgType.setImageResource(R.drawable.sele_pic_blue_white);
        } else if (item.getType() == 3) {//音频
            imgType.setImageResource(R.drawable.sele_audio_blue_white);
        } else if (item.getType() == 4) {//视频
            imgType.setImageResource(R.drawable.sele_video_blue_white);
        } else if (item.getType() == 5) {//文章
            imgType.setImageResource(R.drawable.sele_word_blue_white);
        }
        // 更新当前正在学习 item
        if (item.isPlayer()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_color));
            imgType.setSelected(true);
        }else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black_calcium));
            imgType.setSelected(false);

        }

        // In study mode progress is capped at 100, and audio and video items (types 3 and 4) also
        // show their length string. A video with len 130 shows its lenstr in brackets, then 100%.
        if (isStudy) {
            int lenInt = item.getLen();
            if (lenInt >= 100) {
                lenInt = 100;
            }
            if (item.getType() == 3 || item.getType() == 4) {
                tvPlayRess.setText("(" + item.getLenstr() + ") 进度" + lenInt + "%");
            }else {
                tvPlayRess.setText("进度" + lenInt + "%");
            }
            tvPlayRess.setVisibility(View.VISIBLE);
            relState.setVisibility(View.GONE);
        } else {
            tvPlayRess.setVisibility(View.GONE);

            relState.setVisibility(View.VISIBLE);

            // State 0 shows the study label and state 1 the lock, while -1 hides the whole state
            // area. Any other value leaves both inner views as the recycled row last had them.
            if (item.getState() ==0){// 0-open 1- lock   --1 none
                tvTestStudy.setVisibility(View.VISIBLE);
                imgLock.setVisibility(View.GONE);
            }else if (item.getState() == 1){// 0-open 1- lock   --1 none
                tvTestStudy.setVisibility(View.GONE);
                imgLock.setVisibility(View.VISIBLE);
            }else if (item.getState() == -1){
                relState.setVisibility(View.GONE);
            }
        }

        // On level-3 rows only the row container is registered for child clicks.
        helper.addOnClickListener(R.id.ll_level_3);
    }
}
