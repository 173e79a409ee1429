/*
 * Adapter for a mailbox-style list whose CheckResultNew items are passed straight to the shared
 * NotifyItemView row. Each row gets a read dot, a bottom label and a tap handler chosen by the
 * item's code. Code 0 opens a detail screen, first posting a read request when unread. Code 1
 * posts a read request and then hands the id to a feedback-detail service. Code 2 routes to a
 * letter detail screen. Both request helpers act only when their callback's login branch runs.
 */
package com.dalsarex.welvenia_student.mvp.check_result.Notify;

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
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.report_suggestion.view.ReportAndSuggstionDetailAty;

import java.util.HashMap;
import java.util.Map;

public class MyMailBoxNotifyAdp<T> extends BaseAdapter {
    public MyMailBoxNotifyAdp(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items must be CheckResultNew objects; unlike the class-meeting adapter, no copy is made
        // before setData.
        CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            holder=new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ttNotify.setData(item);
        int read = item.getRead();
        // A read of 1 hides the red dot; any other value shows it.
        if (read==1){
            holder.ttNotify.showRedPoint(false);
        }else {
            holder.ttNotify.showRedPoint(true);
        }
        int mark = item.getMark();
        int code = item.getCode();
        if (code==0){//我的投稿
            holder.ttNotify.setBottomState("查看详情",false, "");
        }else if (code==1){
            String msgCnt = item.getMsgCnt();
            // A count is shown only when msgCnt is non-empty and not "0"; for example "3" yields a
            // label announcing 3 new replies.
            if (!TextUtils.isEmpty(msgCnt)&&!"0".equals(msgCnt)) {
                holder.ttNotify.setBottomState("查看详情",false, "有"+msgCnt+"条新回复");
            } else {
                holder.ttNotify.setBottomState("查看详情",false, "");
            }
        }
        // Rebound on every getView call, so the captured code, read and mark values always belong
        // to the row's current item.
        holder.ttNotify.setOnClickDetailListener(() -> {
            if (ViewUtil.isFastDoubleClick()) return;
            if (code==0){//我的投稿
                if (read==0){
                    // A mark of 0 sends "0" and any other mark sends "1", which checkContent uses
                    // to pick the read-result URL.
                    if (mark==0){
                        checkContent(item.getRid(),"0");
                    }else {
                        checkContent(item.getRid(),"1");
                    }
                }else {
                    //去投稿详情界面
                    ReportAndSuggstionDetailAty.startDetail(context,item.getRid(),3301);
                }
            }else if (code==1) {//有新回复
                suggestRead(item.getRid());
            }else if(item.getCode()==2){
                //我的信箱
                Bundle bundle=new Bundle();
                bundle.putString("suggestid", item.getRid());
                ARouterHelper.getInstance().build((Activity)context, "/homeschool/mailBox/LetterDetailAty", bundle, 1120);
            }
        });
        return convertView;
    }

    private void checkContent(String rid, String mark) {
        Map<String,Object> map=new HashMap<>();
        map.put("suggestid",rid);
        // "1" selects the mailbox read-result URL; anything else, including "0", selects the
        // history one.
        String url="1".equals(mark)? HttpUrlUtil.GET_MAILBOX_READ_RESULT:HttpUrlUtil.GET_HISTORY_READ_RESULT;
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            // The detail screen opens only after a logged-in response; noLogin and onFailure do
            // nothing, so the tap then has no visible effect.
            @Override
            public void login(String resp) {
                //文章详情
                ReportAndSuggstionDetailAty.startDetail(context,rid,3301);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void suggestRead(String sid) {
        Map<String,Object> map=new HashMap<>();
        map.put("sid",sid);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.SUGGEST_READ, map, new IsLoginCallback() {
            @Override
            public void login(String resp) {
                Bundle bundle=new Bundle();
                bundle.putString("sid",sid);
                // Once the read request succeeds, the sid goes to a service looked up by path
                // rather than to an activity; when no service is found nothing happens.
                IBasicArouterService serviceByPath = (IBasicArouterService) ARouterHelper.getInstance()
                        .buildService("/userModule/services/FeedBackDetailServiceImpl");
                if (serviceByPath != null) {
                    serviceByPath.setData(bundle);
                }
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
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
