/*
 * Renders evaluation notifications in a list and routes taps on them. getView reuses row views
 * through a holder stored in the view's tag. It shows the unread dot and a bottom action that
 * depend on the item's type and state. It then installs a click listener that opens the matching
 * screen and reports the item as read through cleanReadDot. Every item must be a CheckResultNew,
 * because getView casts each one.
 */
package com.dalsarex.welvenia_student.mvp.main_user.notity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.EvaluationActivity;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class EvaluationNotifyAdp<T> extends BaseAdapter {

    public EvaluationNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Declared final so the click listener created below captures this row's item. The
        // listener is replaced on every call, so a reused view never opens an earlier row's item.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ttNotify.setData(item);

        // Any read value other than 1 shows the red dot.
        if (item.getRead() == 1) {  //是否已读
            holder.ttNotify.showRedPoint(false);
        } else {
            holder.ttNotify.showRedPoint(true);
        }

        int state = item.getState();//发布状态
        int type=item.getType();
        // Type 1 rows get a result button with no status text. Type 2 rows show the deadline from
        // getDtime while state is 0, and a fixed status label for states 1 to 3.
        if(type==1){ //已反馈
            holder.ttNotify.setBottomState("查看评教结果", false, "");
        }else if(type==2){
            if (state == 0) {
                holder.ttNotify.setBottomState("查看详情", true, item.getDtime());
            } else if (state == 1) {
                holder.ttNotify.setBottomState("查看详情", false, "未评教");
            } else if (state == 2) {
                holder.ttNotify.setBottomState("查看详情", false, "已评教");
            } else if (state == 3) {
                holder.ttNotify.setBottomState("查看详情", false, "部分未评教");
            }
        }

        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // Ignores a tap that follows the previous one too quickly, so a double tap cannot
                // open the screen twice or send two read reports.
                if (ViewUtil.isFastDoubleClick()) return;
                Bundle bundle = new Bundle();
                if(type== 1){ //已反馈
                    // Only state 10001 goes to the notification detail screen, passing the state
                    // itself as showType. Every other type 1 state opens the result screen with
                    // the title, id and state.
                    if(item.getState()==10001){
                        bundle.putInt("showType",item.getState());
                        bundle.putString("evaid",item.getRelationid());
                        ARouterHelper.getInstance().build((Activity) context,"/studentModule/evaluation/EvaluationDetailNotifyAty",bundle,1);
                    }else{
                        bundle.putString("teaching_name", item.getTitle());
                        bundle.putString("teaching_id", item.getRelationid());
                        bundle.putInt("teaching_state", item.getState());
                        ARouterHelper.getInstance().build((Activity) context,"/studentModule/evaluation/EvaluationResultAty",bundle,1);
                    }

                }else if(type==2){
                    bundle.putString("tid", item.getRelationid());//反馈id
                    bundle.putInt("teaching_state", item.getJudgetype());//状态
                    // Type 2 passes the judge type, not the publish state, under teaching_state.
                    // Every branch starts its screen with request code 1.
                    NewIntentUtil.haveResultNewActivity(context, EvaluationActivity.class, 1, bundle);
                }

                // Runs for every tap that passes the double-click check, including types other
                // than 1 or 2 where no screen was opened.
                cleanReadDot(context, item.getRelationid(),type);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tt_notify)
        NotifyItemView ttNotify;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Posts relationid and type to the notify read endpoint. Success is only logged, so the row's
     * dot clears only when the list reloads, which the activity does in onResume.
     */
    private static void cleanReadDot(Context context, String id,int type) {
        Map<String, Object> request = new HashMap<>();
        request.put("relationid", id);
        request.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.BASE_URL + "welvenia/teacher/eva/notify/read", request, new IsLoginCallback() {
            @Override
            public void login(String response) {
                YLWLog.i("request："+response);

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

        });
    }
}
