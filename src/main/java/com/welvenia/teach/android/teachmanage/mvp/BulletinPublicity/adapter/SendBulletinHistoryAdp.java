/*
 * Lists the publicity notices the user has sent, one row per PublictyHistoryBean, with its title,
 * a key/value block built from its child items, and a state shown as text or as an icon. Each
 * row's detail button opens a detail screen. Its close button asks for confirmation and then
 * closes the notice on the server, and the rtype "1" test picks both the screen and the server
 * call. After a successful close the adapter calls the ReflashData listener, which the host
 * registers with setOnReflashData so it can reload the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity.BulletinDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.PublictyHistoryBean;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendBulletinHistoryAdp extends BaseAdapter {

    /**
     * Overwritten with the rtype of every row as it is bound; the click handlers read the bean's
     * rtype directly instead.
     */
    private String rtype = "";
    /**
     * May stay null; every success path checks it before calling.
     */
    ReflashData listener;

    public SendBulletinHistoryAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final PublictyHistoryBean item = (PublictyHistoryBean) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_adp_send_bulletin_his, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(item.getTitle());
        // Rows are recycled through convertView, so the previous item's child lines must be
        // removed before this item's are added.
        holder.llContainer.removeAllViews();
        List<ChildsBean> childList = item.getChilds();
        // When the child list fails the StringUtils.isNotNull check, the container stays empty.
        if (StringUtils.isNotNull(childList)) {
            int childSize = childList.size();
            for (int i = 0; i < childSize; i++) {
                ChildsBean bean = childList.get(i);
                View childView = View.inflate(context, R.layout.item_left_right_text_view, null);
                TextView tvKey = (TextView) childView.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) childView.findViewById(R.id.tv_value);
                tvKey.setText(bean.getSp());
                tvValue.setText(bean.getSt());
                holder.llContainer.addView(childView);
            }
        }
        // Captured as final so the close handler below can pick its warning text from it. States 0
        // (not started) and 1 (in publicity) show a colored label and the close button, while 2
        // and 3 show an icon and hide the close button. Any other value leaves the views as a
        // recycled row last set them.
        final int state = item.getState();
        switch (state) {
            case 0:
                holder.ivState.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvState.setText("未开始");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_ff9639));
                holder.tvClose.setVisibility(View.VISIBLE);
                break;
            case 1:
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
            default:
                break;
        }
        rtype = item.getRtype();
        // A new listener is set on every bind, so a recycled view always acts on the item it now
        // shows.
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("rid", item.getRid());
                // For example, rtype "1" starts BulletinDetailAty for a result with request code 1
                // and the rid in the bundle. Any other value, null included, goes to the parent
                // detail page through the router path with the same bundle.
                if ("1".equals(item.getRtype())) {
                    NewIntentUtil.haveResultNewActivity(context, BulletinDetailAty.class, 1, bundle);
                } else {
                    ARouterHelper.getInstance().build("/homeschool/BulletinPublicity/BulletinParentDetailAty", bundle);
                }
            }
        });
        holder.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button is visible only for states 0 and 1 as set above, so the empty
                // default text shows only if a state outside 0 to 3 left the button visible from a
                // recycled row.
                String closeText = "";
                if (state == 0) {
                    closeText = "公示未开始，确认关闭后，不可恢复\n将不在学校公告栏推送此条公示内容";
                } else if (state == 1) {
                    closeText = "公示中，确认关闭后，不可恢复\n公示范围对象将不能打开公示内容";
                }
                displayDialog(context, closeText, item);
            }
        });
        return convertView;
    }


    /**
     * The left button only dismisses the dialog. The right button dismisses it and then sends the
     * close request, picking the endpoint by the same rtype test as the detail click.
     */
    private void displayDialog(Context context, String closeTxt, final PublictyHistoryBean item) {
        final TextDialog textDialog = new TextDialog(context);
        textDialog.simpleTextContent("提示", closeTxt, "取消", "确认关闭", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();

                if ("1".equals(item.getRtype())) {
                    submitClose(item.getRid());
                } else {
                    closeParentPublicity(item.getRid());
                }
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        textDialog.show();
    }

    /**
     * 关闭公示接口
     *
     * @param rid
     */
    private void submitClose(String rid) {
        // The rid is sent under the key "id" to the publicity update URL.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", rid);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.PUBLICTY_UPDATE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                MyApp.getInstance().ShowToast("关闭成功");
                if (listener != null) {
                    listener.OnReflashData();
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            // Nothing happens when the user is not logged in: there is no toast and no refresh.
            @Override
            public void noLogin() {

            }
        });
    }


    public void closeParentPublicity(String rid) {
        XRetrofit.create(TeachApiService.class).closeParentPublicity(rid)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse model) {
                        // Only a status of 200 counts as success; any other status, or a null
                        // body, ends without a toast or refresh.
                        if (model != null && model.status == 200) {
                            MyApp.getInstance().ShowToast("关闭成功");
                            if (listener != null) {
                                listener.OnReflashData();
                            }
                        }
                    }
                });

    }



    class ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_close)
        TextView tvClose;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void setOnReflashData(ReflashData l) {
        listener = l;
    }

    /**
     * Implemented by the host to reload its data after a notice is closed; it is called on the
     * success path of either close request.
     */
    public interface ReflashData {
        void OnReflashData();
    }


}
