/*
 * Builds each row of a publicity history list and lets the user open or close a publicity entry.
 * For each row, getView reuses the holder stored on a recycled view, or inflates a new one. It
 * then fills the title, up to two sub-item lines, a state label or icon, and a time interval. Both
 * click listeners capture the row's item and state. The close listener shows a confirmation
 * dialog, and its confirm button calls submitClose to post the item's rid to the server.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.activity.BulletinDetailAty;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.PublictyHistoryBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendBulletinHistoryAdp extends BaseAdapter {

    public SendBulletinHistoryAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        final PublictyHistoryBean item = (PublictyHistoryBean) getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_send_bulletin_his, null);
            ViewUtils.inject(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText(item.getTitle());
        List<ChildsBean> childs = item.getChilds();
        // The four sub-item views are blanked before filling. A recycled row would otherwise keep
        // the previous item's text when this item has fewer than two children.
        viewHolder.tvLeftOne.setText("");
        viewHolder.tvRightOne.setText("");
        viewHolder.tvLeftTwo.setText("");
        viewHolder.tvRightTwo.setText("");
        if (childs != null && childs.size() > 0) {
            // Only the first two children are shown: index 0 fills row one and index 1 fills row
            // two, with sp on the left and st on the right. For example, three children fill both
            // rows and the third is dropped.
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean mettingHisBean = childs.get(i);
                String st = mettingHisBean.getSt();
                String sp = mettingHisBean.getSp();
                if (i == 0) {
                    viewHolder.tvLeftOne.setText(sp);
                    viewHolder.tvRightOne.setText(st);
                } else if (i == 1) {
                    viewHolder.tvLeftTwo.setText(sp);
                    viewHolder.tvRightTwo.setText(st);
                }
            }
        }

        // Declared final so the close listener below can read it.
        final int state = item.getState();

        // States 0 and 1 show a coloured text label and the close button. States 2 and 3 hide the
        // label, show a distinct icon and hide the close button.
        switch (state) {
            case 0:
                viewHolder.ivState.setVisibility(View.GONE);
                viewHolder.tvState.setVisibility(View.VISIBLE);
                viewHolder.tvState.setText("未开始");
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
                viewHolder.tvClose.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewHolder.ivState.setVisibility(View.GONE);
                viewHolder.tvState.setVisibility(View.VISIBLE);
                viewHolder.tvState.setText("公示中");
                viewHolder.tvClose.setVisibility(View.VISIBLE);
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.main_color));
                break;
            case 2:
                viewHolder.tvState.setVisibility(View.GONE);
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setBackgroundResource(R.mipmap.publicity_close_icon);
                viewHolder.tvClose.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.tvState.setVisibility(View.GONE);
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setBackgroundResource(R.mipmap.publicity_finish_icon);
                viewHolder.tvClose.setVisibility(View.GONE);
                break;
        }

        viewHolder.tvTime.setText(item.getInterval());

        // Listeners are set again on every bind so that a recycled view acts on the current item,
        // not the one it showed before.
        viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("rid",item.getRid());
                // Opens the detail screen for a result with request code 1, passing the item's rid
                // under the key "rid".
                NewIntentUtil.haveResultNewActivity(context, BulletinDetailAty.class,1,bundle);
            }
        });

        viewHolder.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button is only visible for states 0 and 1, so only those two get a
                // specific warning text.
                String tipContent = "";
                if (state == 0) {
                    tipContent = "公示未开始，确认关闭后，不可恢复\n将不在学校公告栏推送此条公示内容";
                } else if (state == 1) {
                    tipContent = "公示中，确认关闭后，不可恢复\n公示范围对象将不能打开公示内容";
                }
                displayDialog(context, tipContent, item.getRid());
            }
        });

        return convertView;
    }


    /**
     * Shows a two-button confirmation dialog. The left button only dismisses it. The right button
     * dismisses it and then sends the close request for the given rid.
     */
    private void displayDialog(Context context, String tipContent, String rid) {
        final TextDialog textDialog = new TextDialog(context);
        textDialog.simpleTextContent("提示", tipContent,
                "取消",
                "确认关闭", new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        textDialog.dismiss();
                        submitClose(rid);
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        textDialog.show();
    }


    /**
     * Posts the rid under the key "id" through ToolsUtil.needLogicIsLoginForPost. login receives
     * the response on success and shows a toast. onFailure shows the error text, and noLogin does
     * nothing. The adapter's data is not changed here.
     */
    private void submitClose(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", rid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://school.example:32070/teach/publicty/update", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("关闭成功");
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * Holds the row views found by ViewUtils.inject from their ViewInject ids, so each view is
     * looked up once per inflated row.
     */
    class ViewHolder {
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_state)
        TextView tvState;
        @ViewInject(R.id.ll_content)
        LinearLayout llContent;
        @ViewInject(R.id.tv_left_one)
        TextView tvLeftOne;
        @ViewInject(R.id.tv_right_one)
        TextView tvRightOne;
        @ViewInject(R.id.ll_one)
        LinearLayout llOne;
        @ViewInject(R.id.tv_left_two)
        TextView tvLeftTwo;
        @ViewInject(R.id.tv_right_two)
        TextView tvRightTwo;
        @ViewInject(R.id.ll_two)
        LinearLayout llTwo;
        @ViewInject(R.id.iv_state)
        ImageView ivState;
        @ViewInject(R.id.tv_detail)
        TextView tvDetail;
        @ViewInject(R.id.tv_close)
        TextView tvClose;
        @ViewInject(R.id.tv_time)
        TextView tvTime;
    }
}
