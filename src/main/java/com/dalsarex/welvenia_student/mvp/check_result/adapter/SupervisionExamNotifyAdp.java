/*
 * Fills notification rows from CheckResultNew records and opens a detail screen when a row is
 * tapped. getView reuses a row's holder, shows a dot when the record's read flag is 2, writes the
 * title and shows up to four child pairs, while the time view stays hidden. A tap first marks an
 * unread record as read on the server. It then picks a screen from typeid, which the owner sets
 * through type(), and from the record's state. Each screen is started for a result with request
 * code 1.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.AdminiStrAtiveActivity;
import com.dalsarex.welvenia_student.mvp.main_tool.view.FlowChecksActivity;
import com.dalsarex.welvenia_student.mvp.main_tool.view.FunctionalCheckActivity;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.view.QuanAssessReportAty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupervisionExamNotifyAdp<T> extends BaseAdapter {
    private String taskId;
    /**
     * Selects the navigation branch for taps. 1 opens a check screen chosen by state, 2 opens the
     * assessment report, and any other value, including the default 0 before type() is called,
     * opens nothing.
     */
    private int typeid ;

    public SupervisionExamNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder = null;
        // Only fresh rows are inflated; recycled ones reuse the holder stored in the tag. Binding
        // happens once, in the ViewHolder constructor.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Captured as final for the click listener, which sends the read call only when this value
        // is 2.
        final int readnum = item.getReadnum();//2: unread, show the dot
        if(readnum==2){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else {
            holder.tvPoint.setVisibility(View.GONE);
        }

        // Every optional part is hidden before filling because recycled rows keep the previous
        // item's visibility. tvTime is never made visible again in this adapter.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);

        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        if (childs != null && childs.size() > 0) {

            int len = childs.size();

            for (int i = 0; i < len; i++) {

                RecordChild child = childs.get(i);

                String left = child.getSp();
                String right = child.getSt();

                // Child 0 goes to row one, up to child 3 in row four, with sp on the left and st
                // on the right; extra children get no row.
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(left);
                    holder.tvOneRight.setText(right);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(left);
                    holder.tvTwoRight.setText(right);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(left);
                    holder.tvThreeRight.setText(right);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(left);
                    holder.tvFourRight.setText(right);
                }
            }
        }


        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // When PreventRepeatCilck reports a fast repeated tap, the handler stops here,
               // before any server call or navigation.
               if (PreventRepeatCilck.isFastDoubleClick()) return;
               // The read call is sent before navigation and is not awaited. The dot stays visible
               // until the row is redrawn, since this handler changes no view.
               if(readnum==2){
                   checkContent(item.getRid());
               }
               Bundle bundle = new Bundle();

               // For typeid 1 the record's state picks the screen: 1 opens
               // FunctionalCheckActivity, 2 opens AdminiStrAtiveActivity and 3 opens
               // FlowChecksActivity, each with the id and the child list. Any other state puts
               // only the category in the bundle and opens nothing.
               if(typeid==1){
                   int category = item.getCategory();
                   bundle.putInt("category",category);
                   int state = item.getState();
                   if(state==1){
                       bundle.putString("id",item.getRid());
                       // The child list is cast to Serializable so it can go into the bundle; a
                       // List implementation that is not Serializable throws ClassCastException
                       // here.
                       bundle.putSerializable("childs", (Serializable) item.getChilds());
                       NewIntentUtil.haveResultNewActivity(context, FunctionalCheckActivity.class, 1, bundle);
                   }else if(state==2){
                       bundle.putString("id",item.getRid());
                       bundle.putSerializable("childs", (Serializable) item.getChilds());
                       NewIntentUtil.haveResultNewActivity(context, AdminiStrAtiveActivity.class, 1, bundle);
                   }else if(state==3){
                       bundle.putString("id",item.getRid());
                       bundle.putSerializable("childs", (Serializable) item.getChilds());
                       NewIntentUtil.haveResultNewActivity(context, FlowChecksActivity.class, 1, bundle);
                   }
               }else if(typeid==2){
                   int state = item.getState();
                   // The report screen gets the state shifted down by one as a String, so state 3
                   // is sent as "2".
                   bundle.putString("state", (state-1)+"");
                   bundle.putInt("category", item.getCategory());
                   bundle.putInt("atype", item.getAtype());
                   bundle.putInt("year", item.getYear());
                   bundle.putString("num",item.getNum());
                   NewIntentUtil.haveResultNewActivity(context, QuanAssessReportAty.class,1, bundle);
               }


            }
        });

        return convertView;
    }


    /**
     * Stores the navigation mode and returns it. Listeners read the field at tap time, so a later
     * call also changes the behaviour of rows already drawn.
     */
    public int type(int typeid){
        this.typeid=typeid;
        return this.typeid;
    }

    class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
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

    }

    // Marks the report as read on the server; the result is ignored
    private void checkContent(String rid){
        // The record id is sent under the key relationid.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("relationid", rid);
        ToolsUtil.needLogicIsLoginForPost(SupervisionExamNotifyAdp.this.context, HttpUrlUtil.SUPER_VISION_REPORT_READ , map1, new IsLoginCallback() {
            @Override
            public void login(String result) { }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String msg) {}
        });
    }

}
