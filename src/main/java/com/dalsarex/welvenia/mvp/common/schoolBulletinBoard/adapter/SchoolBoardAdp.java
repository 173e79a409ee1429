/*
 * Fills a list of notice rows, each a CheckResultNew drawn in a NotifyItemView, and decides per
 * row which read dot, status icon and status label to show and where a tap leads. jumpType, set
 * through setType, selects the context: in 1 the item's type and state choose among several
 * ARouter screens, while 2 and 3 each open one fixed screen. A tap first notifies the optional
 * onitems callback, then sends a mark-read request to one of two endpoints, then navigates.
 * Several routes cast context to Activity, so the adapter must be built with an Activity.
 */
package com.dalsarex.welvenia.mvp.common.schoolBulletinBoard.adapter;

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
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SchoolBoardAdp<T> extends BaseAdapter {

    private ViewHolder holder;
    private ArrayList<CheckResultNew> itemlist;
    private String taskId;


    public SchoolBoardAdp(Context context,String taskId) {
        super(context);
        this.taskId = taskId;
    }


    /**
     * Bound with ButterKnife in its constructor; getView also runs xUtils injection on it and
     * keeps it in the row's tag for reuse.
     */
    class ViewHolder{
        @BindView(R.id.tt_notify)
        NotifyItemView ttNotify;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the inflater does not apply layout params from the row's root
            // element.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify,null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ttNotify.setData(item);

        //融合第三方已报名状态
        if("1000".equals(item.getTag())){
            holder.ttNotify.setIvState(item.getIcon());
        }

        // In fill records (jumpType 3) and elsewhere every read value except 1 shows the red dot.
        if(jumpType == 3){
            if(item.getRead() == 1){ //0：未阅读展示红点；1：已阅读；2：未阅读
                holder.ttNotify.showRedPoint(false);
            }else{
                holder.ttNotify.showRedPoint(true);
            }
        }else{
            if(item.getRead() == 1){ //0：未阅读展示红点；1：已阅读；2：未阅读
                holder.ttNotify.showRedPoint(false);
            }else{
                holder.ttNotify.showRedPoint(true);
            }
        }
        // Captured once for both the status logic and the click handler.
        int type = item.getType();

        //会议通知的状态展示及逻辑控制
        if(jumpType == 1 && type==1){

            int state = item.getState();
            if(state == 3){ //1：档期人未进行反馈，需显示,2：当前人已进行反馈，3：会议结束，
                holder.ttNotify.setStatus(R.mipmap.meeting_report);
            }else {
                holder.ttNotify.setStatus(-1);
            }
        }else {
            holder.ttNotify.setStatus(-1);
        }

        //教务公示、校园公告的状态展示
        if(jumpType==1 && ((type==8) || (type==9))){

            int state = item.getState();
            String stateStr="";
            if(state == 1){
                stateStr = "公示中";
            }else if(state==2){
                stateStr = "已关闭";
            }else if(state==3){
                stateStr = "已结束";
            }
            holder.ttNotify.setStatus(stateStr);
        }else {
            holder.ttNotify.setStatus("");
        }

        // Set again on every bind, so the position and item captured belong to the row's current
        // item.
        holder.ttNotify.setOnClickLinContentListener(new NotifyItemView.onLinContentCheck() {
            @Override
            public void onClick() {
                if(onitems != null){
                  onitems.onClick(position,item);
                }
              // Rows in jumpType 1 and 2 are marked read through readbulletin; only jumpType 3
              // uses readItem.
              if(jumpType == 3){
                  readItem(item.getRid());
              }else {
                  readbulletin(item.getRid());
              }
                Bundle bundle = new Bundle();
                // This value is overwritten on some routes: a type 6 item leaves with type 16 and
                // cid set to its rid, type 7 with 15, jumpType 2 with 2 and jumpType 3 with 17.
                bundle.putInt("type",type);
                item.getState();
                if(jumpType==1){
                    if(type == 10){ //校园事件
                        bundle.putString("eid",item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/schoolEvent/SchoolEventDetailAty",bundle);
                    }else if(type == 6){  //评分集合公告
                        bundle.putInt("type",16);
                        bundle.putString("cid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty",bundle);
                    }else if(type == 4){ //评测
                        // Answered evaluations (state 10001) open the detail screen with showType
                        // 10001; any other state opens the result screen. Both start for a result
                        // with request code 1, which needs context to be an Activity.
                        if(item.getState()==10001){//已答
                            bundle.putInt("showType", item.getState());
                            bundle.putString("evaid", item.getRid());
                            ARouterHelper.getInstance().build((Activity) context,"/studentModule/evaluation/EvaluationDetailNotifyAty",bundle,1);
                        }else {
                            bundle.putString("teaching_name", item.getTitle());
                            bundle.putString("teaching_id", item.getRid());
                            bundle.putInt("teaching_state", item.getState());
                            ARouterHelper.getInstance().build((Activity) context,"/studentModule/evaluation/EvaluationResultAty",bundle,1);
                        }
                    }else if(type == 7){  //本周检查
                        bundle.putInt("type",15);
                        bundle.putString("cid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty",bundle);
                    }else if(type == 8){ //教务公示（员工公示）
                        // A closed notice (state 2) shows the closed dialog instead of the detail
                        // screen; types 8 and 9 differ only in route and in that 9 starts for a
                        // result.
                        if (item.getState() == 2) {
                            showDialog(context);
                        }else{
                            bundle.putString("rid",item.getRid());
                            ARouterHelper.getInstance().build("/teachManage/BulletinPublicity/BulletinDetailAty",bundle);
                        }
                    }else if(type == 9){ //校园公告（家长公示）
                        if (item.getState() == 2) {
                            showDialog(context);
                        }else{
                            bundle.putString("rid",item.getRid());
                            ARouterHelper.getInstance().build((Activity) context,"/homeschool/BulletinPublicity/BulletinParentDetailAty",bundle,1);
                        }
                    }
                }else if(jumpType==2){ //表单仓库
                    // Every item type opens the same detail screen here, with type and jumpType
                    // both set to 2.
                    bundle.putString("rid",item.getRid());
                    bundle.putInt("type",2);
                    bundle.putInt("jumpType",2);
                    ARouterHelper.getInstance().build("/teachManage/CheckResult/SchoolNotifyDetailAty",bundle);
                }else if(jumpType==3){ //表单填写记录
                    bundle.putInt("type",17);
                    bundle.putString("cid", item.getRid());
                    ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty",bundle);
                }

            }
        });

        return convertView;
    }

    /**
     * Defaults to 1; getView reads it on every bind for the dot, the status and the click route,
     * so setType takes effect on rows drawn after it.
     */
    private int jumpType = 1; //1:公告板 2:表单仓库 3:填报记录
    public void setType(int type){this.jumpType=type;}
    //标为已读
    public  void readItem( final String rid) {
        // Posts relationid and type 1 to MY_SCHOOL_READ; only a failure is surfaced, as a toast,
        // while success and no-login answers are ignored.
        Map<String,Object> map = new HashMap<>();
        map.put("relationid", rid);
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.MY_SCHOOL_READ, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String data) {
            }

            @Override
            public void noLogin() {
            }
        });
    }

    //公告板标为已读
    public void readbulletin(String rid){
        // Same request body as readItem but sent to MY_BOARD_NOTREAD, with the same handling of
        // answers.
        Map<String,Object> map = new HashMap<>();
        map.put("relationid", rid);
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.MY_BOARD_NOTREAD, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String data) {

            }

            @Override
            public void noLogin() {
            }
        });
    }

    public interface OnItemCallback{
      void onClick(int position,CheckResultNew checkResultNew);
    };
    /**
     * Optional; when it is null, taps still mark the item read and navigate.
     */
    public OnItemCallback onitems;
    public void setOnitems(OnItemCallback onItemCallback){
        this.onitems = onItemCallback;
    }

    private void showDialog(Context mContext){
        // Shows a one-button notice that the publicity is closed; the left and right callbacks
        // dismiss it, and textDialog is captured by the anonymous callback, so it must stay
        // effectively final.
        TextDialog textDialog = new TextDialog(mContext);
        String content = "该公示信息已关闭";
        textDialog.simeleTextOneButtonDialog("提示", content, "我知道了", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }

}
