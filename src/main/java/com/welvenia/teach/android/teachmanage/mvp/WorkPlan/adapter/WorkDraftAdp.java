/*
 * Feeds a ListView that shows two kinds of WorkPlanDetail rows. Draft rows display plan details
 * and have a swipe delete button; the other rows show progress, a message count and an upload
 * action. getItemViewType picks the kind from isDarftData(). getView inflates or reuses a row of
 * that kind, keeps its holder in the view tag, fills the texts, and attaches click listeners.
 * Those listeners pass the row position to up to three callbacks, each set through its own setter
 * and skipped while it is null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.SwipemenuCallBack;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanDetail;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WorkDraftAdp<T> extends BaseAdapter {

    /**
     * Overwritten on every getItemViewType call; getView reads the returned value into a local
     * variable of the same name, not this field.
     */
    private int type = 0;
    public SwipemenuCallBack callback;
    public ISpanClick iSpanClick;
    public ISpanClick upDataClick;

    public WorkDraftAdp(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of dataList must be a WorkPlanDetail, or this cast throws.
        if (((WorkPlanDetail) dataList.get(position)).isDarftData()) {
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // The types returned are 1 and 2, and ListView requires each type to be below this count,
        // so 3 keeps both valid.
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ListHolder listHolder = null;
        // Final because the delete and content click listeners capture it; the branches below set
        // it to null for list rows.
        final DraftHolder draftHolder;
        if (convertView == null) {
            // Any type other than 1 takes the progress layout, so draft rows are the only special
            // case.
            if (type != 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_work_plan_list, null);
                listHolder = new ListHolder(convertView);
                convertView.setTag(listHolder);
                draftHolder = null;
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_work_plan_draft, null);
                draftHolder = new DraftHolder(convertView);
                convertView.setTag(draftHolder);
            }
        } else {
            if (type != 1) {
                // Reuse depends on ListView handing back only a row of the same view type, so the
                // tag always holds the matching holder class.
                listHolder = (ListHolder) convertView.getTag();
                draftHolder = null;
            } else {
                draftHolder = (DraftHolder) convertView.getTag();
            }
        }
        WorkPlanDetail mData = (WorkPlanDetail) getItem(position);
        if (type == 1) {//草稿
            draftHolder.tvTitle.setText(mData.getTaskName());
            draftHolder.tvImp.setText(mData.getPlan());
            // The percent sign here is the full-width "％", unlike the "%" used in the progress
            // text.
            draftHolder.tvWeightStr.setText(mData.getPercent() + "％");
            draftHolder.tvMatter.setText(mData.getUpostName());
            draftHolder.tvAims.setText(mData.getEuserName() + "(" + mData.getEpostName() + ")");
            // Listeners are set again on every bind so that a reused row reports its current
            // position, not the one it was first built for.
            draftHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The swipe layout is passed along with the position so the callback can
                        // act on this row's open menu.
                        callback.onClick(position, draftHolder.swipeMenuLayout);
                    }
                }
            });
            draftHolder.linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iSpanClick != null) {
                        iSpanClick.onClick(position);
                    }
                }
            });
        } else {//工作列表
            listHolder.tvTitle.setText(mData.getTaskName());
            listHolder.tvProgressBar.initView();
            listHolder.tvProcessTime.setText(mData.getStartTime());
            listHolder.tvProcessNews.setText(mData.getLogCount() + "条动态");
            // A message count of zero hides the badge; for example, a count of 3 shows "+3".
            if (mData.getMessageCount() == 0) {
                listHolder.tvProcessCounts.setVisibility(View.GONE);
            } else {
                listHolder.tvProcessCounts.setVisibility(View.VISIBLE);
                listHolder.tvProcessCounts.setText("+" + mData.getMessageCount());
            }
            // State 2 shows "已完成" in place of the percentage, but the bar below still receives the
            // raw progress value.
            if (mData.getState() == 2) {
                listHolder.tvProgressBar.setTextChange("已完成");
            } else {
                listHolder.tvProgressBar.setTextChange("进度:" + mData.getProgress() + "%");
            }
            int per = mData.getProgress();
            listHolder.tvProgressBar.setProgress(per);

            listHolder.tvUpLoadProcress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upDataClick != null) {
                        upDataClick.onClick(position);
                    }
                }
            });
            listHolder.relContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iSpanClick != null) {
                        iSpanClick.onClick(position);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Optional; while it is null, tapping delete does nothing.
     */
    public void setDeleteListener(SwipemenuCallBack callback) {
        this.callback = callback;
    }

    /**
     * Shared by both row kinds: tapping a draft's content or a progress row's body reports the
     * position here.
     */
    public void setListener(ISpanClick iSpanClick) {
        this.iSpanClick = iSpanClick;
    }

    /**
     * Receives taps on the upload label of progress rows only.
     */
    public void setUpdataListener(ISpanClick iSpanClick) {
        this.upDataClick = iSpanClick;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row through
     * WorkDraftAdp$ListHolder_ViewBinding.
     */
    class ListHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvProcessTime)
        TextView tvProcessTime;
        @BindView(R.id.tvProcessNews)
        TextView tvProcessNews;
        @BindView(R.id.tvProcessCounts)
        TextView tvProcessCounts;
        @BindView(R.id.tvUpLoadProcress)
        TextView tvUpLoadProcress;
        @BindView(R.id.tvProgressBar)
        TextProgressBar tvProgressBar;
        @BindView(R.id.total_view)
        RelativeLayout relContent;

        public ListHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * ButterKnife.bind fills these fields through WorkDraftAdp$DraftHolder_ViewBinding; the swipe
     * layout is needed by the delete callback.
     */
    class DraftHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvImp)
        TextView tvImp;
        @BindView(R.id.tvWeightStr)
        TextView tvWeightStr;
        @BindView(R.id.tvMatter)
        TextView tvMatter;
        @BindView(R.id.tvAims)
        TextView tvAims;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.linContent)
        LinearLayout linContent;

        public DraftHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
