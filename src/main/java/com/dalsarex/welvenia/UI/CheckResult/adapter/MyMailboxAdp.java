/*
 * Shows each mailbox entry as a list row and sends a tap on that row to a detail screen. getView
 * reuses rows through a ViewHolder that xUtils fills from @ViewInject ids. It shows an unread dot,
 * a reply count for code-1 entries, and up to four label/value lines taken from the entry's
 * children. A tap is routed by the entry code. An unread code-0 entry first posts a read request
 * through ToolsUtil.needLogicIsLoginForPost and opens its detail only from the login callback. A
 * read code-0 entry opens directly, code 1 posts a read-detail request before opening the reply
 * screen, code 2 opens the letter detail, and any other code does nothing.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Login.avtivity.FeedBackDetailAty;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.activity.ReportAndSuggstionDetailAty;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReportSuggesHistoryDataBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.TextBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.LetterDetailAty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 我的信箱
 */
public class MyMailboxAdp extends BaseAdapter {
    public MyMailboxAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast assumes every item in the adapter's data is a ReportSuggesHistoryDataBean; any
        // other type throws ClassCastException here.
        ReportSuggesHistoryDataBean item = (ReportSuggesHistoryDataBean) getItem(position);
        ViewHolder holder;
        // A row is inflated and injected only when the list has no recycled view to offer;
        // otherwise the holder stored in the view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_mailbox_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTime.setText(item.getTime());
        // read and mark are captured as finals so the click listener decides with the values seen
        // when the row was bound.
        final String readnum = item.getRead();
        final String mark = item.getMark();
        // The dot is shown only when read is exactly "0"; null or any other value hides it.
        if ("0".equals(readnum)) {
            holder.tvPoint.setVisibility(View.VISIBLE);
        } else {
            holder.tvPoint.setVisibility(View.GONE);
        }

        // Every branch sets the text, because a recycled row may still show the count of an
        // earlier item. Only code 1 with a non-empty msgCnt shows a number.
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

        // All four lines are hidden before the children are bound, so a recycled row does not keep
        // stale lines. For example, a row that showed four children and now gets an item with two
        // ends with only linOne and linTwo visible.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTitle.setText(item.getTheme());

        List<TextBean> childs = item.getChild();
        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            // Only indexes 0 to 3 have a line to fill, so any children past the fourth are
            // ignored.
            for (int i = 0; i < size; i++) {
                TextBean childItem = childs.get(i);
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }

        }
        // A new listener is set on each bind and replaces the one left by the row's previous item.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PreventRepeatCilck.isFastDoubleClick filters rapid repeated taps so that one tap
                // sends one request or opens one screen.
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    if (item.getCode() == 0) {

                        // For an unread code-0 entry, mark "0" sends type "0", which uses the read
                        // URL. Any other mark, including null, sends "1", which uses the
                        // notifi/read URL.
                        if ("0".equals(readnum)) {
                            if ("0".equals(mark)) {
                                checkContent(item.getSuggestid(), item, String.valueOf(0));
                            } else {
                                checkContent(item.getSuggestid(), item, String.valueOf(1));
                            }
                        } else {
                            ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3301);
                        }
                    } else if (item.getCode() == 1) {//回复
                        suggestRead(item.getSuggestid());
                    } else if (item.getCode() == 2) {
                        LetterDetailAty.startDetail(context, item.getSuggestid(), 1120);
                    }

                }

            }
        });
        return convertView;
    }


    /**
     * 检查内容
     */
    private void checkContent(String rid, ReportSuggesHistoryDataBean item, String type) {
        // Only type "1" selects the notifi/read endpoint; any other type string uses the plain
        // read endpoint. The id is sent under the key suggestid.
        Map<String, Object> map = new HashMap<>();
        map.put("suggestid", rid);
        String url ;
        if ("1".equals(type)){
            url = "https://api.example:32070/welvenia/app/suggest/notifi/read";
        }else {
            url = "https://api.example:32070/welvenia/app/suggest/read";
        }
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnStr) {
                // The detail opens only on the login callback. noLogin and onFailure are empty, so
                // when the request does not succeed the tap has no visible effect.
                ReportAndSuggstionDetailAty.startDetail(context, item.getSuggestid(), 3301);
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * 查看回复
     * @param sid
     */
    private void suggestRead(String sid) {
        // The same sid is posted under "sid" and then passed under "sid" in the bundle for
        // FeedBackDetailAty once the login callback runs.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        String url = "https://api.example:32070/welvenia/suggest/readDetail";
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String returnStr) {
                Bundle bundle = new Bundle();
                bundle.putString("sid", sid);
                NewIntentUtil.ParamtoNewActivity(context, FeedBackDetailAty.class, bundle);

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Each field is bound by ViewUtils.inject to the view whose id is in its annotation, so every
     * id must exist in item_my_mailbox_list.
     */
    class ViewHolder {
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.tvPoint)
        TextView tvPoint;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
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
        @ViewInject(R.id.tv_reply_count)
        TextView tv_reply_count;
    }
}
