/*
 * Shows a mailbox list of ReportSuggesHistoryDataBean entries and reacts to taps on each row.
 * getView reuses rows through a holder kept as the row tag, resets every per-item view, and fills
 * up to four child lines from the entry. The row's click handler branches on the entry's code.
 * Code 0 either posts a read request through checkContent before opening the detail screen, or
 * opens it directly. Code 1 posts through suggestRead, which hands the id to a routed service.
 * Code 2 routes to a letter detail screen. Both request helpers use
 * ToolsUtil.needLogicIsLoginForPost, and only the login callback of each does anything.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReportSuggesHistoryDataBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.TextBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.view.ReportAndSuggstionDetailAty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * * Brief:我的信箱
 */

public class MyMailboxAdp extends BaseAdapter {

    /**
     * Only forwards the context. The inherited context field it sets is what the code below uses
     * to inflate rows and start screens.
     */
    public MyMailboxAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The cast fails if the underlying list holds anything other than
        // ReportSuggesHistoryDataBean.
        final ReportSuggesHistoryDataBean item = (ReportSuggesHistoryDataBean) getItem(position);
        // The first use of a row slot inflates the layout and caches the holder as the tag.
        // Recycled rows reuse that holder, so each view below must be reset on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_mailbox_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(item.getTime());
        final String readnum = item.getRead();
        final String mark = item.getMark();
        // An unread entry (read value "0") shows the tvPoint marker. Any other value, including
        // null, hides it.
        if ("0".equals(readnum))
            holder.tvPoint.setVisibility(View.VISIBLE);
        else
            holder.tvPoint.setVisibility(View.GONE);
        // The reply count shows only for code 1 with a non-empty count. For example, code 1 with
        // "3" shows 3, while code 1 with null, or code 0 or 2, shows blank. Blank is set
        // explicitly because a recycled row may still hold the previous item's count.
        if (item.getCode() == 0) {
            holder.tv_reply_count.setText("");
        } else if (item.getCode() == 1) {
            String msgCnt = item.getMsgCnt();
            if (TextUtils.isEmpty(msgCnt)) {
                holder.tv_reply_count.setText("");
            } else {
                holder.tv_reply_count.setText(msgCnt);
            }
        } else {
            holder.tv_reply_count.setText("");
        }
        // All four detail lines are hidden first. Without this, a recycled row that showed four
        // children would keep stale lines when this item has fewer.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTitle.setText(item.getTheme());
        List<TextBean> child = item.getChild();
        if (child != null && child.size() > 0) {
            int size = child.size();
            // Children map by index onto four fixed lines, and indexes past 3 match no branch.
            // With six children, only the first four appear.
            for (int i = 0; i < size; i++) {
                TextBean textBean = child.get(i);
                String spText = textBean.getSp();
                String stText = textBean.getSt();
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(spText);
                    holder.tvOneRight.setText(stText);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(spText);
                    holder.tvTwoRight.setText(stText);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(spText);
                    holder.tvThreeRight.setText(stText);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(spText);
                    holder.tvFourRight.setText(stText);
                }
            }
        }
        // A new listener replaces the previous one on each bind and captures this position's item
        // and its read and mark values.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps arriving too soon after the previous one are dropped.
                if (PreventRepeatCilck.isFastDoubleClick())
                    return;
                if (item.getCode() == 0) {
                    // For an unread code 0 entry, a read request is posted first: mark "0" selects
                    // type "0", and any other mark selects type "1". The detail screen opens only
                    // from that request's login callback. An already read entry opens the detail
                    // at once with request code 3301.
                    if ("0".equals(readnum)) {
                        if ("0".equals(mark)) {
                            checkContent(item.getSuggestid(), item, String.valueOf(0));
                        } else {
                            checkContent(item.getSuggestid(), item, String.valueOf(1));
                        }
                    } else {
                        ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3301);
                    }
                } else if (item.getCode() == 1) {
                    // Code 1 only sends the read request; any follow-up happens inside
                    // suggestRead's callback.
                    suggestRead(item.getSuggestid());
                } else if (item.getCode() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("suggestid", item.getSuggestid());
                    // Code 2 needs context to be an Activity, or the cast throws. Any code other
                    // than 0, 1 or 2 does nothing on tap.
                    ARouterHelper.getInstance().build((Activity) context, "/homeschool/mailBox/LetterDetailAty", bundle, 1120);
                }
            }
        });
        return convertView;
    }

    /**
     * Posts the suggestion id to one of two endpoints. Type "1" picks GET_MAILBOX_READ_RESULT, and
     * any other value picks GET_HISTORY_READ_RESULT.
     */
    private void checkContent(final String suggestid, final ReportSuggesHistoryDataBean item, String type) {

        Map<String, Object> map = new HashMap<>();
        map.put("suggestid", suggestid);
        String url = "1".equals(type) ? HttpUrlUtil.GET_MAILBOX_READ_RESULT : HttpUrlUtil.GET_HISTORY_READ_RESULT;
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String pkgStr) {
                // Only this callback acts. noLogin and onFailure are empty, so in those cases the
                // tap produces no screen change.
                ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3301);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String error) {
            }
        });

    }

    /**
     * Posts sid to SUGGEST_READ. Only the login callback continues: it puts the same sid in a
     * bundle for the service registered at the given route.
     */
    private void suggestRead(final String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String url = HttpUrlUtil.SUGGEST_READ;
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String pkgStr) {
                Bundle bundle = new Bundle();
                bundle.putString("sid", sid);
                IBasicArouterService service = (IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/services/FeedBackDetailServiceImpl");
                // If no service is found at that route, the bundle is dropped without any message.
                if (service != null)
                    service.setData(bundle);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String error) {
            }
        });

    }

    /**
     * Holds one row's views. Its fields are filled by the generated binding class when the
     * constructor runs.
     */
    class ViewHolder {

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
        @BindView(R.id.tv_reply_count)
        TextView tv_reply_count;

        /**
         * Binding has to happen here, before getView touches any field; otherwise every field is
         * still null.
         */
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);

        }

    }

}
