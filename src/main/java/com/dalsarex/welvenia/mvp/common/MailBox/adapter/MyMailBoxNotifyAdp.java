/*
 * Feeds mailbox notification rows (CheckResultNew items) to a list and routes taps on each row's
 * detail button. getView binds an item into a recycled NotifyItemView, choosing the red dot from
 * the read flag and the footer from the code. It then installs a click listener that captures
 * read, mark and code as they were when the row was bound. Depending on those values, a tap either
 * opens a detail screen directly or first posts a request through checkContent or suggestRead,
 * which navigate only when their login callback fires.
 */
package com.dalsarex.welvenia.mvp.common.MailBox.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.FeedBackDetailAty;

import java.util.HashMap;
import java.util.Map;

public class MyMailBoxNotifyAdp<T> extends BaseAdapter {
    public MyMailBoxNotifyAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Assumes the adapter's data holds CheckResultNew objects; any other type fails this cast.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder;
        // Rows are recycled: a fresh view is inflated only when the list has none to reuse, and
        // its holder rides in the view tag so later calls skip the lookup.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        holder.ttNotify.setData(item);
        final int read = item.getRead();
        // Any read value other than 1 counts as unread and shows the red dot.
        if (read == 1) {
            // 已读 不显示小红点
            holder.ttNotify.showRedPoint(false);
        } else {
            //未读
            holder.ttNotify.showRedPoint(true);
        }

        final int mark = item.getMark();
        final int code = item.getCode();
        if (code == 0) {
            holder.ttNotify.setBottomState("查看详情", false, "");
        } else if (code == 1) {
            // 新回复
            String msgCnt = item.getMsgCnt();
            // The reply count appears only when msgCnt is non-empty and not "0"; for example, "3"
            // gives the footer 有3条新回复.
            if (!TextUtils.isEmpty(msgCnt) && !"0".equals(msgCnt)) {
                holder.ttNotify.setBottomState("查看详情", false, "有" + msgCnt + "条新回复");
            } else {
                holder.ttNotify.setBottomState("查看详情", false, "");
            }
        } else if (code == 2) {
            // 我的信箱回复
            holder.ttNotify.setReplyContent(item.getMsgCnt());
        }


        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // A tap is dropped when ViewUtil.isFastDoubleClick returns true, so one gesture
                // does not start two requests or two screens.
                if (ViewUtil.isFastDoubleClick()) return;

                // read:   0 = 未读, 1 = 已读
                if (code == 0) {
                    if (read == 0) {
                        // Any mark other than 0 is sent as flag "1", which checkContent maps to
                        // the mailbox endpoint.
                        if (mark == 0) {
                            // 未读, mark:0 标记历史记录已读
                            checkContent(item.getRid(), "0");
                        } else {
                            // 未读, mark:1 标记信箱记录已读
                            checkContent(item.getRid(), "1");
                        }
                    } else {
                        // 已读
                        Bundle bundle = new Bundle();
                        // Reached for any read value other than 0, so nothing is posted and the
                        // detail screen opens at once; the Activity cast requires the adapter to
                        // have been built with an Activity context.
                        bundle.putString("suggestid", item.getRid());
                        ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_tool/ReportAndSuggstionDetailAty", bundle, 3301);
                    }
                } else if (code == 1) {
                    // 我的举报 我的投诉 新回复列表
                    suggestRead(item.getRid());

                } else if (item.getCode() == 2) {
                    // 我的信箱 已回复列表
                    Bundle bundle = new Bundle();
                    bundle.putString("suggestid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/homeschool/mailBox/LetterDetailAty", bundle, 0x0460);

                }

            }
        });


        return view;
    }


    /**
     * 标记已读后进入举报建议详情
     */
    private void checkContent(final String rid, String flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("suggestid", rid);

        // Only flag "1" selects the mailbox endpoint; every other flag selects the history
        // endpoint.
        String url = "1".equals(flag) ? HttpUrlUtil.GET_MAILBOX_READ_RESULT : HttpUrlUtil.GET_HISTORY_READ_RESULT;
        // Navigation to the detail screen happens only in login; noLogin and onFailure are empty,
        // so in those cases the tap has no visible result.
        ToolsUtil.needLogicIsLoginForPost(context, url, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // 进入举报建议详情界面
                Bundle bundle = new Bundle();
                bundle.putString("suggestid", rid);
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_tool/ReportAndSuggstionDetailAty", bundle, 3301);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * 我的举报 我的投诉 新回复列表
     */
    private void suggestRead(final String sid) {
        Map<String, Object> params = new HashMap<>();
        // The item's rid is posted under the key "sid", and the same value reaches
        // FeedBackDetailAty under "sid" rather than "suggestid".
        params.put("sid", sid);

        String url = HttpUrlUtil.SUGGEST_READ;
        ToolsUtil.needLogicIsLoginForPost(context, url, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Bundle bundle = new Bundle();
                bundle.putString("sid", sid);
                NewIntentUtil.ParamtoNewActivity(context, FeedBackDetailAty.class, bundle);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    class ViewHolder {
        @BindView(R.id.tt_notify)
        NotifyItemView ttNotify;

        public ViewHolder(View view) {
            // ButterKnife fills ttNotify from the row view through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }


}
