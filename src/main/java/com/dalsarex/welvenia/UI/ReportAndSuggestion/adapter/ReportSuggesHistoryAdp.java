/*
 * Binds each suggestion-history entry to a row, showing its theme, the state and time taken from
 * its first child record, and a green dot when it is unread. Row views are recycled through a
 * ViewHolder stored in the view's tag and filled by xUtils field injection. Tapping a read entry
 * opens the detail screen directly. Tapping an unread entry first posts its read status through
 * checkContent, and the detail screen opens only from that request's logged-in callback. Both
 * paths use the context held by the base adapter.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.activity.ReportAndSuggstionDetailAty;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReportSuggesHistoryDataBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.TextBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportSuggesHistoryAdp extends BaseAdapter {

    public ReportSuggesHistoryAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The base adapter's data must hold ReportSuggesHistoryDataBean objects, or this cast
        // fails.
        ReportSuggesHistoryDataBean item = (ReportSuggesHistoryDataBean)getItem(position);
        // A null view means nothing can be recycled, so a row is inflated, its fields are injected
        // and the holder is kept in the tag; otherwise the holder saved earlier is reused.
        if(view==null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_report_sugges_history,null);
            ViewUtils.inject(holder,view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        holder.tvTitle.setText(item.getTheme());
        // Each item must carry at least one child, and the first must be a TextBean; its st value
        // fills the state and its sp value fills the time.
        holder.tvSubmitState.setText(((TextBean) item.getChild().get(0)).getSt());
        holder.tvSubmitTime.setText(((TextBean) item.getChild().get(0)).getSp());

        //小绿点
        if("0".equals(item.getRead())) {
            // A read flag of "0" marks the entry as unread. Both branches set the visibility
            // because a recycled row keeps whatever the previous entry left.
            holder.rightCorner.setVisibility(View.VISIBLE);
        } else {
            holder.rightCorner.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so that it captures this position's item and not
        // the one the recycled row showed before.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped so that one tap cannot open the detail screen
                // twice.
                if(ViewUtil.isFastDoubleClick()) {
                    return;
                }

                // Unread entries go through checkContent instead, so the server records the read
                // before the detail screen opens.
                if("0".equals(item.getRead())) {
                    checkContent(item.getSuggestid(), item);
                    return;
                }

                ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3201); //详情
            }
        });

        return view;
    }

    /**
     * Posts the suggestion id as "suggestid" through the login-checking helper. Only the login
     * callback opens the detail screen, so when the user is not logged in or the request fails,
     * the tap has no visible effect.
     */
    private void checkContent(String rid, ReportSuggesHistoryDataBean item) {
      //已读状态上传
        Map<String, Object> map = new HashMap<>();
        map.put("suggestid", rid);

        ToolsUtil.needLogicIsLoginForPost(context, "https://server.example:32070/app/suggest/read", map, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnStr) {
                ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3201); //详情
            }

            @Override
            public void onFailure(String exc) {

            }
        });
    }

    class ViewHolder{

        @ViewInject(R.id.tv_title)
        TextView tvTitle;

        @ViewInject(R.id.tv_submit_state)
        TextView tvSubmitState;

        @ViewInject(R.id.tv_submit_time)
        TextView tvSubmitTime;

        @ViewInject(R.id.ll_time)
        LinearLayout llTime;

        @ViewInject(R.id.line)
        View line;

        @ViewInject(R.id.right_corner)
        View rightCorner;

        @ViewInject(R.id.root_view)
        RelativeLayout rootView;
    }
}
