/*
 * Binds each history record of reports and suggestions to a reused list row that shows its theme,
 * the first child entry's state and time, and an unread corner mark. Tapping a row opens the
 * detail screen. If the record's read flag is "0", the adapter first posts its suggestid to the
 * read-result endpoint through the login-aware helper, and it opens the details only from that
 * call's success callback. Rows get their ViewHolder back from the view tag, so every bind must
 * set all fields again.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReportSuggesHistoryDataBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.view.ReportAndSuggstionDetailAty;

import java.util.HashMap;
import java.util.Map;

/**
 * desc : 举报与建议-历史记录
 */

public class ReportSuggesHistoryAdp extends BaseAdapter {
    public ReportSuggesHistoryAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns Object here, so the cast requires every element given to this adapter to
        // be a ReportSuggesHistoryDataBean.
        final ReportSuggesHistoryDataBean item = (ReportSuggesHistoryDataBean) getItem(position);
        final ViewHolder viewHolder;
        // A new row is inflated, and its holder stored as the tag, only when no reused view is
        // passed in. Reused rows take their holder back from the tag, which avoids repeating the
        // findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_report_sugges_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(item.getTheme());

        // State and time both come from the first child entry, so each record needs at least one
        // child.
        viewHolder.tvSubmitState.setText(item.getChild().get(0).getSt());
        viewHolder.tvSubmitTime.setText(item.getChild().get(0).getSp());

        // The corner mark is set in both branches because a reused row may still show the previous
        // record's mark.
        if ("0".equals(item.getRead())) {
            viewHolder.rightCorner.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rightCorner.setVisibility(View.GONE);
        }

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isFastDoubleClick()) return;
                if ("0".equals(item.getRead())) {
                    // 未读内容，先调接口
                    checkContent(item.getSuggestid(), item);
                } else {
                    // 已读内容，直接跳转详情
                    ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3201);
                }
            }
        });
        return convertView;
    }

    /**
     * 查看未读内容
     *
     * @param suggestId
     */
    private void checkContent(String suggestId, final ReportSuggesHistoryDataBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("suggestid", suggestId);
        // The failure and not-logged-in callbacks do nothing, so in those cases the row stays as
        // it was and no detail screen opens.
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.GET_HISTORY_READ_RESULT, map, new IsLoginCallback() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void noLogin() {

            }


            // Only a successful post opens the details. The local read flag stays "0", so the next
            // tap on the same row posts again.
            @Override
            public void login(String result) {
                // 已标记为已读，跳转详情
                ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3201);
            }
        });
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    class ViewHolder {

        TextView tvTitle;
        View rightCorner;
        TextView tvSubmitState;
        TextView tvSubmitTime;
        LinearLayout llTime;
        View line;
        RelativeLayout rootView;

        public ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            rightCorner = view.findViewById(R.id.right_corner);
            tvSubmitState = (TextView) view.findViewById(R.id.tv_submit_state);
            tvSubmitTime = (TextView) view.findViewById(R.id.tv_submit_time);
            llTime = (LinearLayout) view.findViewById(R.id.ll_time);
            line = view.findViewById(R.id.line);
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        }
    }
}
