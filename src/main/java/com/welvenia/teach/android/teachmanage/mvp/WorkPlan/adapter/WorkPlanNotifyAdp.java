/*
 * A ListView adapter that turns each CheckResultNew item into a notification row. It inflates the
 * row once and keeps a ViewHolder in the view's tag for reuse. It sets the unread dot from the
 * read count, picks the error area or the detail link from the state, and fills up to four
 * label/value lines from the item's children. A click on the row routes to the work plan detail
 * page, with the item in a Bundle. The constructor stores taskId, type(int) stores typeid, and
 * checkContent posts a read report whose results are not acted on.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getView casts every element from getItem to CheckResultNew, so the data given to BaseAdapter
 * must hold only that type or binding throws ClassCastException.
 */
public class WorkPlanNotifyAdp<T> extends BaseAdapter {
    private String taskId;

    /**
     * Written and returned by type(int); getView does not read it.
     */
    private int  typeid;
    public WorkPlanNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }


    /**
     * Holds the row's child views, so a recycled row skips repeated id lookups. The ivTips field
     * is bound from the imgTime id.
     */
    class ViewHolder {
        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPoint)
        TextView tvPoint;
        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;
        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;
        @BindView(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @BindView(R.id.tvTwoRight)
        TextView tvTwoRight;
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        @BindView(R.id.tvFourLeft)
        TextView tvFourLeft;
        @BindView(R.id.tvFourRight)
        TextView tvFourRight;
        @BindView(R.id.linError)
        LinearLayout linError;
        @BindView(R.id.imgTime)
        ImageView ivTips;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        /**
         * Fills all annotated fields from the given row view; it must run before any field is
         * used, and it fails if a required id is absent.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CheckResultNew item = (CheckResultNew) getItem(i);
        ViewHolder viewHolder = null;
        // A new row is inflated with no parent, so the XML root's layout params are not applied,
        // and its holder is kept in the tag. A recycled row reuses the holder from its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        int readNum = item.getReadnum();
        int state = item.getState();

        // Only a read count of 2 shows the unread dot; every other value, including 0, hides it.
        if (readNum == 2) {//未读
            viewHolder.tvPoint.setVisibility(View.VISIBLE);
        } else {//已读
            viewHolder.tvPoint.setVisibility(View.GONE);

        }
        // A recycled row may still show lines from its previous item, so all four are hidden first
        // and the child loop below shows only the ones this item fills.
        viewHolder.linOne.setVisibility(View.GONE);
        viewHolder.linTwo.setVisibility(View.GONE);
        viewHolder.linThree.setVisibility(View.GONE);
        viewHolder.linFour.setVisibility(View.GONE);

        viewHolder.tvTime.setVisibility(View.GONE);

        // State 3 shows the detail link and hides the error area. Other states show the error area
        // with getStateStr(): state 2 uses the normal text colour with no icon, and any other
        // value, for example 1, shows the icon and red text.
        if (state == 3) {//正常
            viewHolder.linError.setVisibility(View.GONE);
            viewHolder.tvDetail.setVisibility(View.VISIBLE);
        } else {//异常
            viewHolder.linError.setVisibility(View.VISIBLE);
            viewHolder.tvDetail.setVisibility(View.GONE);
            viewHolder.tvTips.setText(item.getStateStr());
            if (item.getState() == 2) {
                viewHolder.ivTips.setVisibility(View.GONE);
                viewHolder.tvTips.setTextColor(context.getResources().getColor(R.color.main_text));
            } else {
                viewHolder.ivTips.setVisibility(View.VISIBLE);
                viewHolder.tvTips.setTextColor(context.getResources().getColor(R.color.tips_red));
            }


        }
        viewHolder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // Only the first four children reach the screen. With six children, lines one to four show
        // children 0 to 3 and children 4 and 5 are skipped. A null or empty list leaves all four
        // lines hidden.
        if (childs != null && childs.size() > 0) {
            for (int j = 0, leg = childs.size(); j < leg; j++) {
                RecordChild recordChild = childs.get(j);

                String title = recordChild.getSp();
                String content = recordChild.getSt();

                if (j == 0) {
                    viewHolder.linOne.setVisibility(View.VISIBLE);
                    viewHolder.tvOneLeft.setText(title);
                    viewHolder.tvOneRight.setText(content);
                } else if (j == 1) {
                    viewHolder.linTwo.setVisibility(View.VISIBLE);
                    viewHolder.tvTwoLeft.setText(title);
                    viewHolder.tvTwoRight.setText(content);
                } else if (j == 2) {
                    viewHolder.linThree.setVisibility(View.VISIBLE);
                    viewHolder.tvThreeLeft.setText(title);
                    viewHolder.tvThreeRight.setText(content);
                } else if (j == 3) {
                    viewHolder.linFour.setVisibility(View.VISIBLE);
                    viewHolder.tvFourLeft.setText(title);
                    viewHolder.tvFourRight.setText(content);
                }
            }

        }

        // A fresh listener is set on every bind, so a recycled row opens the item it shows now,
        // not the one it showed before.
        viewHolder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicks that come too soon after the previous one are dropped, so a double tap
                // opens the detail page only once.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail page receives the whole item under the key "workPlanDetail";
                // putSerializable requires CheckResultNew to be Serializable.
                bundle.putSerializable("workPlanDetail", item);
                ARouterHelper.getInstance().build("/teachManage/WorkPlan/WorkPlanDetailAty", bundle);
            }
        });

        return view;
    }
    /**
     * Stores the given id in typeid and returns that same value.
     */
    public  int  type(int typeid){

        this.typeid = typeid;

        return  this.typeid;
    }



    private void checkContent(String id) {
        // 上报已读状态（当前未被调用）
        Map<String, Object> map = new HashMap<>();
        // Sends the id under the key "relationid" to the read-report URL through the
        // login-checking POST helper. All three callbacks are empty, so success, no login and
        // failure all have the same outcome here.
        map.put("relationid", id);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.SUPER_VISION_REPORT_READ, map, new IsLoginCallback() {
            @Override
            public void login(String msg) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorStr) {

            }
        });
    }
}
