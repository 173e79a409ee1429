/*
 * Binds each CheckResultNew item to a list row that shows its title, up to four label/value pairs
 * from its children, and a dot marker while readnum is 2. Tapping a row first passes a double-tap
 * guard. It then reports an unread item as read through checkContent and opens a screen chosen by
 * the adapter-wide typeid together with the item's state. typeid comes only from type(), so a
 * caller that never calls it leaves the value at 0, and taps then only report the read state and
 * open nothing.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.AdminiStrAtiveActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.FlowChecksActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.FunctionalCheckActivity;
import com.dalsarex.welvenia.UI.QuanAssessReport.activity.QuanAssessReportAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 督导考核通知适配器
 */
public class SupervisionExamNotifyAdp<T> extends BaseAdapter {


    private String taskId;

    /**
     * Navigation mode shared by all rows: 1 opens a check screen chosen by the item's state, 2
     * opens the quantitative report screen, and any other value opens nothing.
     */
    private int typeid;

    public SupervisionExamNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Items held by the base adapter must be CheckResultNew, otherwise this cast throws
        // ClassCastException.
        final CheckResultNew item = (CheckResultNew) getItem(i);

        // A recycled row already carries its holder in its tag (set below). A new row gets a fresh
        // holder whose fields are filled by xUtils injection from the inflated layout.
        final ViewHolder holder = null == convertView ? new ViewHolder() : (ViewHolder) convertView.getTag();
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }

        // Captured as final so the click listener sees the value from bind time; only 2 shows the
        // dot.
        final int readnum = item.getReadnum();//2未查看

        if (readnum == 2) {
            holder.tvPoint.setVisibility(View.VISIBLE);
        } else {
            holder.tvPoint.setVisibility(View.GONE);
        }

        // Every optional part is hidden first because a recycled row keeps the visibility left by
        // the item it showed before. tvTime is never made visible again in this adapter.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        holder.tvTitle.setText(item.getTitle());

        // Only the first four children fill a slot; with six children, slots one to four are
        // filled and the last two are dropped.
        List<RecordChild> childs = item.getChilds();
        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            for (int j = 0; j < size; j++) {
                RecordChild childItem = childs.get(j);
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if (j == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (j == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (j == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (j == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // A new listener is set on every bind and replaces the old one, so a reused row always
        // acts on its current item.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreventRepeatCilck.isFastDoubleClick())
                    return;

                // The read report is sent without changing readnum or tvPoint here, so the dot
                // stays until the list is rebound with fresh data.
                if (readnum == 2) {
                    checkContent(item.getRid());
                }

                Bundle bundle = new Bundle();
                // States 1, 2 and 3 each open a different check activity with the item id and its
                // children. Any other state opens nothing. The children list must be a
                // Serializable implementation, or the cast throws.
                if (typeid == 1) {
                    //具体哪个考核进行跳转
                    bundle.putInt("category", item.getCategory());
                    int state = item.getState();
                    if (state == 1) {//职能考核
                        bundle.putString("id", item.getRid());
                        bundle.putSerializable("childs", (Serializable) item.getChilds());
                        NewIntentUtil.haveResultNewActivity(context, FunctionalCheckActivity.class, 1, bundle);
                    } else if (state == 2) {//行政职能
                        bundle.putString("id", item.getRid());
                        bundle.putSerializable("childs", (Serializable) item.getChilds());
                        NewIntentUtil.haveResultNewActivity(context, AdminiStrAtiveActivity.class, 1, bundle);
                    } else if (state == 3) {//流程考核
                        bundle.putString("id", item.getRid());
                        bundle.putSerializable("childs", (Serializable) item.getChilds());
                        NewIntentUtil.haveResultNewActivity(context, FlowChecksActivity.class, 1, bundle);
                    }
                } else if (typeid == 2) {
                    // The report screen gets the state as a string shifted down by one; for
                    // example, state 3 is sent as "2".
                    bundle.putString("state", "" + (item.getState() - 1));//考核数据的类型
                    bundle.putInt("category", item.getCategory());
                    bundle.putInt("atype", item.getAtype());
                    bundle.putInt("year", item.getYear());
                    bundle.putString("num", item.getNum());
                    NewIntentUtil.haveResultNewActivity(context, QuanAssessReportAty.class, 1, bundle);
                }

            }
        });

        return convertView;
    }

    /**
     * Stores and returns the mode. Because the listeners read typeid at click time, a change also
     * applies to rows already on screen.
     */
    public int type(int type) {
        this.typeid = type;
        return this.typeid;
    }


    /**
     * Posts relationid set to the record id through ToolsUtil's login-checked request. All three
     * callbacks are empty, so success, logged-out and failure outcomes are all ignored.
     */
    private void checkContent(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", rid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://school-service.example:32070/wxw/task/list/supervisionreportread", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    class ViewHolder {
        @ViewInject(R.id.relContent)
        LinearLayout relContent;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;

        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;

        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;

        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;

        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.tvPoint)
        TextView tvPoint;
    }
}
