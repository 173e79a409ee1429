/*
 * Shows a chapter tree as a flat list whose rows open and close in place. The MultiItemTypeSupport
 * maps level 2 to the second layout and every other level to the first, and convert dispatches on
 * the layout id to bindViewOne or bindViewTwo. Clicking a first-level row inserts its results
 * right after it or removes them again, using isExpand as the toggle. The topic buttons on both
 * row kinds open ChooseTopicAty with the course id and name set through setCourseId and
 * setCourseName.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.ChooseTopicAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ChapterTreeBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class ThreeItemAdapter extends MultiItemRecycleViewAdapter<ChapterTreeBean> {



    /**
     * View-type codes returned by getItemViewType and turned into layouts by getLayoutId.
     */
    private static final int TYPE_ONE = 0;
    private static final int TYPE_TWO = 1;
    private static final int TYPE_THREE = 2;
    private OnItemThreeClickListener onItemThreeClickListener;
    /**
     * courseId and cname are read only when a topic button is tapped, so the setters must run
     * before that or the bundle carries null.
     */
    private String courseId;
    private String cname;
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String name) {
        this.cname = name;
    }


    public ThreeItemAdapter(Context context, List<ChapterTreeBean> datas) {
        super(context, datas, new MultiItemTypeSupport<ChapterTreeBean>() {
            @Override
            public int getLayoutId(int itemType) {
                // Any code other than TYPE_ONE or TYPE_TWO gets 0 as its layout id.
                switch (itemType) {
                    case TYPE_ONE:
                        return R.layout.item_question_bank; // 一组
                    case TYPE_TWO:
                        return R.layout.item_question_bank2; // 二组
            }
            return 0;
            }

            @Override
            public int getItemViewType(int position, ChapterTreeBean threeItemInfo) {
                // Level 1 gives TYPE_ONE and level 2 gives TYPE_TWO; any other level falls through
                // to 0, which equals TYPE_ONE.
                int currentLevel = threeItemInfo.getLevel();
                switch (currentLevel) {
                    case 1:// Level_one
                        return TYPE_ONE;
                    case 2:// Level_two
                        return TYPE_TWO;
                }
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, ChapterTreeBean threeItemInfo, int position) {
        // A row with a layout id other than the two known ones is not bound.
        switch (helper.getLayoutId()) {
            case R.layout.item_question_bank:
                bindViewOne(helper, threeItemInfo, position);
                break;
            case R.layout.item_question_bank2:
                bindViewTwo(helper, threeItemInfo, position);
                break;
        }
    }

    private void bindViewOne(ViewHolderHelper helper, final ChapterTreeBean threeItemInfo, final int position) {

        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        tv_title.setText(threeItemInfo.getChapterName());
        ImageView iv_state = (ImageView) helper.getView(R.id.iv_state);
        // The arrow icon follows isExpand: small_down when it is true, small_up when it is false.
        if (threeItemInfo.isExpand()) {
            iv_state.setBackgroundResource(R.mipmap.small_down);
        } else {
            iv_state.setBackgroundResource(R.mipmap.small_up);
        }

        ImageButton iv_view_topic = (ImageButton) helper.getView(R.id.iv_view_topic);
        // Chapter rows send chapterId, while second-level rows send sectionId instead; both also
        // send chapterName and cname.
        iv_view_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String chapterId = threeItemInfo.getChapterId();
                String chatpterName = threeItemInfo.getChapterName();
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("chapterId", chapterId);
                bundle.putString("chapterName", chatpterName);
                bundle.putString("cname", cname);
                NewIntentUtil.ParamtoNewActivity(mContext, ChooseTopicAty.class, bundle);
            }
        });

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isExpand true with non-empty results means the children are not in the list yet.
                // They are inserted at position + 1 and the flag is cleared; e.g. a row at 2 with
                // 3 children puts them at 3, 4 and 5.
                if ((threeItemInfo.getResults() != null) && (threeItemInfo.getResults().size() != 0) && (threeItemInfo.isExpand())) {

                    addAllAt(position + 1, threeItemInfo.getResults());
                    threeItemInfo.setExpand(false);
                } else if ((threeItemInfo.getResults() != null) && (threeItemInfo.getResults().size() != 0) && (!threeItemInfo.isExpand())) {
                    // 收起时同时移除已展开的下级条目
                    for (ChapterTreeBean item : threeItemInfo.getResults()) {
                        // A child whose isExpand is false has its own children in the list, so
                        // those are removed before the child itself.
                        if (!item.isExpand()) {
                            removeAll(item.getResults());
                        }
                    }

                    // Then the direct children are removed and the flag is set, so the next click
                    // inserts them again. A row with null or empty results does nothing when
                    // clicked.
                    removeAll(threeItemInfo.getResults());
                    threeItemInfo.setExpand(true);


                }
            }
        });

    }

    private void bindViewTwo(ViewHolderHelper helper, ChapterTreeBean threeItemInfo, final int position) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        tv_title.setText(threeItemInfo.getChapterName());
        ImageView iv_state = (ImageView) helper.getView(R.id.iv_state);
        if (threeItemInfo.isExpand()) {
            iv_state.setBackgroundResource(R.mipmap.small_down);
        } else {
            iv_state.setBackgroundResource(R.mipmap.small_up);
        }

        ImageButton iv_view_topic = (ImageButton) helper.getView(R.id.iv_view_topic);
        iv_view_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sectionId = threeItemInfo.getChapterId();
                String chatpterName = threeItemInfo.getChapterName();
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("sectionId", sectionId);
                bundle.putString("chapterName", chatpterName);
                bundle.putString("cname", cname);
                NewIntentUtil.ParamtoNewActivity(mContext, ChooseTopicAty.class, bundle);
            }
        });
        // Second-level rows get a click listener that does nothing, so tapping them neither opens
        // nor closes anything.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }



    public void setOnItemThreeClickListener(OnItemThreeClickListener onItemThreeClickListener) {
        this.onItemThreeClickListener = onItemThreeClickListener;
    }

    public interface OnItemThreeClickListener {
        void ThreeOnclickListener(int Position);
    }





}
