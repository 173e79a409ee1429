/*
 * Binds a list of past publicity notices. Each row shows a title, key/value lines built from its
 * child entries, a state label or icon, and detail and close buttons. Detail opens one of two
 * screens, chosen by rtype, and passes the rid in a Bundle. Close shows a confirm dialog and then
 * closes the notice through either a login-checked form post or a Retrofit call, again chosen by
 * rtype. On success either path shows a toast and calls the ReflashData listener so the owner can
 * reload.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.activity.BulletinDetailAty;
import com.welvenia.homeschool.mvp.BulletinPublicity.activity.BulletinParentDetailAty;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.PublictyHistoryBean;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布公示-公示范围-历史 适配器
 */

public class SendBulletinHistoryAdp extends BaseAdapter {
    private String rtype = "";

    public SendBulletinHistoryAdp(Context mContext) {
        super(mContext);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Items must be PublictyHistoryBean, or the cast fails.
        PublictyHistoryBean bean = (PublictyHistoryBean) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_send_bulletin_his, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(bean.getTitle());

        // The container is emptied first because a recycled row still holds the child lines of the
        // item it showed before.
        holder.llContainer.removeAllViews();
        List<ChildsBean> beans = bean.getChilds();
        // When this check fails, no lines are added and the container stays empty.
        if (StringUtils.isNotNull(beans)) {
            for (int i = 0, size = beans.size(); i < size; i++) {
                final ChildsBean inBean = beans.get(i);
                // Each child entry becomes one inflated line, with sp in the key view and st in
                // the value view, added in list order.
                View item = View.inflate(context, R.layout.item_left_right_text_view, null);
                TextView tvKey = (TextView) item.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) item.findViewById(R.id.tv_value);
                tvKey.setText(inBean.getSp());
                tvValue.setText(inBean.getSt());
                holder.llContainer.addView(item);
            }
        }

        // The state picks the display: 0 and 1 show coloured text and the close button, while 2
        // and 3 show an icon and hide close. It is final because the close listener reads it after
        // binding.
        final int state = bean.getState();
        switch (state) {
            case 0:  // 未开始
                holder.ivState.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvState.setText("未开始");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
                holder.tvClose.setVisibility(View.VISIBLE);
                break;
            case 1:  // 公示中
                holder.ivState.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvState.setText("公示中");
                holder.tvClose.setVisibility(View.VISIBLE);
                holder.tvState.setTextColor(context.getResources().getColor(R.color.main_color));
                break;
            case 2:
                holder.tvState.setVisibility(View.GONE);
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setBackgroundResource(R.mipmap.publicity_close_icon);
                holder.tvClose.setVisibility(View.GONE);
                break;
            case 3:
                holder.tvState.setVisibility(View.GONE);
                holder.ivState.setVisibility(View.VISIBLE);
                holder.ivState.setBackgroundResource(R.mipmap.publicity_finish_icon);
                holder.tvClose.setVisibility(View.GONE);
                break;
        }

        rtype = bean.getRtype();
        // A new listener is made on each bind, so it captures this row's bean. An rtype of "1"
        // opens BulletinDetailAty for a result with request code 1; any other value, null
        // included, opens BulletinParentDetailAty.
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("rid", bean.getRid());
                if ("1".equals(bean.getRtype())) {
                    NewIntentUtil.haveResultNewActivity(context,BulletinDetailAty.class, 1, bundle);
                } else {
                    NewIntentUtil.ParamtoNewActivity(context,BulletinParentDetailAty.class,bundle);
                }
            }
        });

        holder.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Close is made visible only in states 0 and 1, and each of those sets its own
                // warning text; in any other state the content stays empty.
                String content = "";
                if (state == 0) {
                    content = "公示未开始，确认关闭后，不可恢复\n将不在学校公告栏推送此条公示内容";
                } else if (state == 1) {
                    content = "公示中，确认关闭后，不可恢复\n公示范围对象将不能打开公示内容";
                }

                displayDialog(context, content, bean);
            }
        });

        return convertView;
    }


    /**
     * Builds a two-button dialog. The left button only dismisses it. The right button dismisses it
     * and then closes the notice, choosing the endpoint by rtype in the same way as the detail
     * button. The third callback does nothing.
     */
    private void displayDialog(Context context, String content, final PublictyHistoryBean bean) {
        final TextDialog textDialog = new TextDialog(context);
        textDialog.simpleTextContent("提示", content, "取消", "确认关闭", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();

                if ("1".equals(bean.getRtype())) {
                    submitClose(bean.getRid());
                } else {
                    closeParentPublicity(bean.getRid());
                }

            }


            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }


    /**
     * Posts the notice id under the key "id" to PUBLICTY_UPDATE. The login callback is treated as
     * success: it shows a toast and asks the listener to reload. onFailure shows the returned text
     * as a toast, and noLogin does nothing.
     */
    private void submitClose(String rid) {
        Map<String, Object> temp = new HashMap<>();
        temp.put("id", rid);

        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.PUBLICTY_UPDATE, temp, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MyApplication.getInstance().ShowToast("关闭成功");
                // The listener is optional, so it is null-checked before each use.
                if (listener != null) {
                    listener.OnReflashData();
                }
            }

            @Override
            public void onFailure(String result) {
                MyApplication.getInstance().ShowToast(result);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    class ViewHolder {
        TextView tvState;
        ImageView ivState;
        TextView tvTitle;
        TextView tvDetail;
        TextView tvClose;
        LinearLayout llContainer;
        LinearLayout llContent;


        public ViewHolder(View view) {
            tvState = (TextView) view.findViewById(R.id.tv_state);
            ivState = (ImageView) view.findViewById(R.id.iv_state);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDetail = (TextView) view.findViewById(R.id.tv_detail);
            tvClose = (TextView) view.findViewById(R.id.tv_close);
            llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
            llContent = (LinearLayout) view.findViewById(R.id.ll_content);

        }
    }

    /**
     * Holds a single reload callback, so a later call replaces the earlier one.
     */
    public void setOnReflashData(ReflashData reflashData) {
        listener = reflashData;
    }

    /**
     * The single listener is read by both close paths, submitClose and closeParentPublicity.
     */
    ReflashData listener;

    public interface ReflashData {
        void OnReflashData();
    }

    /**
     * Closes a notice whose rtype is not "1" through MyApiService. RxSchedulers.observable is
     * composed in before subscribing.
     */
    public void closeParentPublicity(String id) {
        XRetrofit.create(MyApiService.class)
                .closeParentPublicity(id)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {

                        // Only a non-null response with status 200 counts as success; any other
                        // status gives no toast and no reload.
                        if (response != null && response.status == 200) {
                            MyApplication.getInstance().ShowToast("关闭成功");
                            if (listener != null) {
                                listener.OnReflashData();
                            }
                        }
                    }

                });

    }


}
