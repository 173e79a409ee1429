/*
 * Binds notification rows for a family-side notice list, choosing among three row layouts from
 * curTab and, for the plain layout, filling and routing each row by identity. getView picks or
 * reuses a holder (ShowStatistics for the punch-card and sequence statistics tabs, ViewHolder
 * otherwise), fills texts, unread markers and child rows from a CheckResultNew, and attaches a
 * click handler. For plain rows, dealDisplay then overrides the bottom state, time and red point
 * per identity, and jumpActivity maps identity to a detail screen. Callers set identity and curTab
 * before data is shown; setCurTab redraws the list, setIdentity does not.
 */
package com.welvenia.homeschool.mvp.familyNotify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.view.ClassSolitaireStatisticsDetailsAty;
import com.welvenia.homeschool.mvp.onLineSequence.view.OnLineSequenceDetailsAty;
import com.welvenia.homeschool.mvp.parents_charging.view.EducationalExpDetailAty;
import com.welvenia.homeschool.mvp.parents_charging.view.ParentChargingDetailAty;
import com.welvenia.homeschool.mvp.punchCard.view.PunchCardDetailsAty;
import com.welvenia.homeschool.mvp.punchCard.view.StatisticDetailAty;
import com.welvenia.homeschool.utils.NotifyListReadUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FamilyNotifyAdp extends BaseAdapter {

    /**
     * Reassigned from getData() on every getView call; it refers to the adapter's current data
     * cast to an ArrayList.
     */
    private ArrayList<CheckResultNew> itemlist;

    //分类统计,迟到早退旷课统计
    private static final int SHOW_STATISTICS = 4;
    //打卡表单通知
    private static final int PUNCH_CARD_NOTIFY = 3;
    //历史 未标明，不考虑
    private static final int INTERVIEW_ARRGNGE = 1;
    /**
     * These codes are compared against curTab; only SHOW_STATISTICS and CLS_SEQ_STATISTICS select
     * a different layout, and any other value uses the plain notification row.
     */
    private static final int HISTORY_NO_JUDGE = 2;
    //类别：11：线上接龙表单、12线上审批表单
    //班级接龙（学生统计） 线上接龙通知
    private static final int CLS_SEQ_NOTIFY=5;
    //班级接龙（学生统计） 线上接龙统计
    private static final int CLS_SEQ_STATISTICS=6;


    //身份
    private int identity = 0;
    /**
     * Starts at 1, so rows use the plain NotifyItemView layout until setCurTab picks a statistics
     * tab.
     */
    private int curTab=1;

    public FamilyNotifyAdp(Context context) {
        super(context);
    }

    /**
     * Identity selects the time field, bottom state, red point rule and target screen of plain
     * rows; unlike setCurTab this does not call notifyDataSetChanged, so visible rows keep their
     * old binding until the next redraw.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Changing the tab changes which holder type rows carry, so the list is redrawn at once.
     */
    public void setCurTab(int curTab) {
        this.curTab = curTab;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        itemlist = (ArrayList<CheckResultNew>) getData();
        final CheckResultNew item = (CheckResultNew) getItem(position);
        // Exactly one of the two holders ends up non-null, matching curTab; the binding branches
        // below dereference only that one.
        ViewHolder viewHolder = null;
        ShowStatistics showStatistics=null;
        // The holder type is chosen from curTab both here and when reusing a row, so a recycled
        // view whose holder type belongs to another tab is not reused.
        if (convertView != null && (convertView.getTag() instanceof ShowStatistics) != (curTab==SHOW_STATISTICS||curTab==CLS_SEQ_STATISTICS)) {
            convertView = null;
        }
        if (convertView == null) {
            YLWLog.e("curTab:"+curTab);
            if(curTab==SHOW_STATISTICS){
                // Inflating with a null parent drops the root's layout params, so the ListView
                // applies its default params to the row.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_statistics_notify, null);
                showStatistics = new ShowStatistics(convertView);
                convertView.setTag(showStatistics);
            }else if(curTab==CLS_SEQ_STATISTICS){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_seq_statistics_notify, null);
                showStatistics = new ShowStatistics(convertView);
                convertView.setTag(showStatistics);

            }  else{
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

        } else {
            // The tag is cast by curTab alone; the check above makes sure the stored holder kind
            // matches the current tab.
            if(curTab==SHOW_STATISTICS||curTab==CLS_SEQ_STATISTICS){
                showStatistics = (ShowStatistics) convertView.getTag();
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
        }

        List<RecordChild> childList = item.getChilds();
        //统计
        if(curTab==SHOW_STATISTICS){
            showStatistics.tvNotifyTitle.setText(item.getTitle() + "");
            showStatistics.tvSubmitCount.setText(item.getAnum());
            showStatistics.tvUnsubmitCount.setText(item.getBnum());
            showStatistics.tvLeftText.setText("已打卡");
            showStatistics.tvRightText.setText("未打卡");
            showStatistics.tvTime.setVisibility(View.VISIBLE);
            showStatistics.tvTime.setText(item.getTmsg());
            // Child rows are added afresh on each bind, so the container is cleared first; without
            // this a recycled row would keep the previous item's children.
            showStatistics.llSpstContainer.removeAllViews();
            int redPointState = item.getRead();
            // A read value of 1 hides the corner marker; any other value, including 0, shows it.
            showStatistics.rightCorner.setVisibility(redPointState==1 ? View.GONE : View.VISIBLE);

            // Each child record becomes one left/right text pair (sp, st); a null or empty list
            // leaves the container empty.
            if (childList != null && childList.size() > 0) {
                for (int i = 0; i < childList.size(); i++) {
                    RecordChild childBean = childList.get(i);
                    // Inflating against the container with attachToRoot false gives the child
                    // LinearLayout params, while the explicit addView below does the attaching.
                    View view = LayoutInflater.from(context).inflate(R.layout.view_publish_user_info, showStatistics.llSpstContainer, false);
                    TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
                    tvLeft.setText(childBean.getSp());
                    tvRight.setText(childBean.getSt());
                    showStatistics.llSpstContainer.addView(view);
                }
            }
            showStatistics.llItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps are dropped so one click opens one detail screen.
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }
                    StatisticDetailAty.startStatisticDetailAty(context,item.getCid());
                    YLWLog.e("cid:"+item.getCid()+",rid:"+item.getRid());
                    // Reports the tap for rid with the value 2; the identity 7 path in
                    // jumpActivity passes 1 to the same call.
                    NotifyListReadUtil.queryPunchCardRead(item.getRid(),2);
                }
            });

        }else if(curTab==CLS_SEQ_STATISTICS){//接龙统计
            showStatistics.ivRightArrow.setVisibility(View.GONE);
            showStatistics.tvNotifyTitle.setText(item.getTitle() + "");
            // Counts and both captions come from the item's rate fields instead of the fixed
            // punch-card captions, so the server text decides what the two columns mean.
            showStatistics.tvSubmitCount.setText(item.getRate());
            showStatistics.tvUnsubmitCount.setText(item.getRate1());
            showStatistics.tvLeftText.setText(item.getRateStr());
            showStatistics.tvRightText.setText(item.getRate1Str());
            showStatistics.tvTime.setVisibility(View.VISIBLE);
            showStatistics.tvTime.setText(item.getTmsg());
            showStatistics.llSpstContainer.removeAllViews();
            // This tab reads readnum instead of read; a value of 1 hides the marker, anything else
            // shows it.
            int redPointState = item.getReadnum();
            showStatistics.rightCorner.setVisibility(redPointState==1 ? View.GONE : View.VISIBLE);
            if (childList != null && childList.size() > 0) {
                for (int i = 0; i < childList.size(); i++) {
                    RecordChild childBean = childList.get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.view_publish_user_info, showStatistics.llSpstContainer, false);
                    TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
                    TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
                    tvLeft.setText(childBean.getSp());
                    tvRight.setText(childBean.getSt());
                    showStatistics.llSpstContainer.addView(view);
                }
            }
            showStatistics.llItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }

                    // Opens the sequence statistics detail by cid only; unlike the punch-card
                    // statistics tab, no read report is sent here.
                    ClassSolitaireStatisticsDetailsAty.startActivity(context,item.getCid());
                }
            });


        } else {
            // Identity 6 builds the card from time, title and children directly, colouring both
            // child columns with main_text, instead of calling setData.
            if(identity==6) { //线上接龙通知
                viewHolder.ttNotify.setTime(item.getTmsg());
                viewHolder.ttNotify.setTitle(item.getTitle());
                viewHolder.ttNotify.createChildItem(childList, R.color.main_text, R.color.main_text);

            } else if(identity==12){  //线上审核 type=5
                // For type 5 the children are replaced by one synthetic record whose st text
                // repeats the NG count twice; a count of "3" gives a line asking for 3
                // rectification notices for 3 NG items.
                if(item.getType() ==5){
                    String num = item.getNgCount();
                    String content = "有"+num+"个NG项需发出整改通知，请发出"+num+"个整改通知!";
                    List<RecordChild> list = new ArrayList<>();
                    RecordChild recordChild = new RecordChild();
                    recordChild.setSt(content);
                    list.add(recordChild);
                    viewHolder.ttNotify.createChildItem(list);
                    viewHolder.ttNotify.setTitle(item.getTitle());
                }else{
                    viewHolder.ttNotify.setData(item);
                }
            }else{
                viewHolder.ttNotify.setData(item);
            }
            // 显示时间
            TextView time = (TextView) viewHolder.ttNotify.findViewById(R.id.tvTime);
            time.setVisibility(View.VISIBLE);
            if(identity == 1){
                time.setText(item.getTmsg());
            }else{
                time.setText(item.getFtime());
            }
            // Default red point rule: readpoint 0 hides it, any other value shows it; identities 7
            // and 11 replace this rule inside dealDisplay.
            if(item.getReadpoint()==0){
                viewHolder.ttNotify.showRedPoint(false);
            }else {
                viewHolder.ttNotify.showRedPoint(true);
            }

            int state = item.getState();
            String ftime = item.getTmsg();
            // Runs after the generic time and red point so its per-identity settings take
            // precedence.
            dealDisplay(viewHolder.ttNotify,item);

            final String rid = item.getRid();

            // The listener is replaced on every bind, so a recycled row opens the item now at this
            // position, not the one it showed before.
            viewHolder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
                @Override
                public void onClick() {
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }
                    jumpActivity(item);
                }
            });
        }
        return convertView;
    }

    /**
     * Sets the bottom caption and right-hand status of a plain row by identity; identities without
     * a case here (such as 1, 6 or 12) get no change from this method.
     */
    private void dealDisplay(NotifyItemView ttNotify, CheckResultNew crn) {
        switch (identity) {
            case 2: // 心得体会
                String needrecord = crn.getNeedrecord();
                String commit = crn.getCommit();
                // Example for identity 2: needrecord "1", user "0", commit "0" gives ("需提交心得",
                // true, tmsg); commit "1" gives "已提交" instead, and user "1" or any other
                // needrecord gives only the detail caption.
                if("1".equals(needrecord)){
                    if ("1".equals(crn.getUser())) {
                        ttNotify.setBottomState("查看详情", false,"");
                    } else {
                        if("1".equals(commit)){
                            ttNotify.setBottomState("需提交心得", false, "已提交");
                        }else{
                            ttNotify.setBottomState("需提交心得", true, crn.getTmsg());
                        }
                    }
                }else{
                    ttNotify.setBottomState("查看详情", false, "");
                }
                break;
            case 7: //打卡
                setUpPunchCard(ttNotify,crn);
                break;
            case 11: //线上接龙统计
                setClsSeq(ttNotify,crn);
            break;
            case 8://班级考勤 正常 迟到 早退
                setUpAttendanceCard(ttNotify,crn);
                break;
        }
    }

    /**
     * Attendance rows show tmsg as the card time and only the detail caption, with no status text.
     */
    private void setUpAttendanceCard(NotifyItemView ttNotify, CheckResultNew crn) {
        ttNotify.setTime(crn.getTmsg());
        ttNotify.setBottomState("查看详情", false,"");
    }




    /**
     * Punch-card rows show the red point only when read is 2 and put tmsg in the time view; state
     * 1 shows no status, 2 "已截止", 3 "已关闭", 11 "未打卡" in tips_red and 12 "已打卡", while other states
     * set no bottom state.
     */
    private void setUpPunchCard(NotifyItemView ttNotify, CheckResultNew crn) {
        int state = crn.getState();
        ttNotify.showRedPoint((crn.getRead()==2));
        TextView etime = (TextView) ttNotify.findViewById(R.id.tvTime);
        etime.setText(crn.getTmsg());
        switch (state){
            case 1:
                ttNotify.setBottomState("查看详情", false, "");
                break;
            case 2:
                ttNotify.setBottomState("查看详情", false, "已截止");
                break;
            case 3:
                ttNotify.setBottomState("查看详情", false, "已关闭");
                break;
            case 11://打卡
                ttNotify.setBottomState("查看详情", false, "未打卡");
                ttNotify.setRightBottomTextColor(R.color.tips_red);
                break;
            case 12://打卡
                ttNotify.setBottomState("查看详情", false, "已打卡");
                break;

            default:
                break;

        }
    }


    /**
     * Sequence rows use cstate and readnum: the red point shows only when readnum is 2; cstate 0
     * shows "已提交" in main_color, 1 "未提交" and 2 "已结束" both in tips_red, and other values change
     * only time and red point.
     */
    private void setClsSeq(NotifyItemView ttNotify, CheckResultNew crn) {
        int state = crn.getCstate();
        ttNotify.showRedPoint((crn.getReadnum()==2));
        TextView etime = (TextView) ttNotify.findViewById(R.id.tvTime);
        etime.setText(crn.getTmsg());
        switch (state){
            case 0:
                ttNotify.setBottomState("查看详情", false, "已提交");
                ttNotify.setRightBottomTextColor(R.color.main_color);
                break;
            case 1:
                ttNotify.setBottomState("查看详情", false, "未提交");
                ttNotify.setRightBottomTextColor(R.color.tips_red);
                break;
            case 2:
                ttNotify.setBottomState("查看详情", false, "已结束");
                ttNotify.setRightBottomTextColor(R.color.tips_red);
                break;
        }
    }

    /**
     * 点击跳转到显示页面
     * @param crn
     */
    private void jumpActivity(CheckResultNew crn) {
        String rid = crn.getRid();
        Bundle bundle = new Bundle();
        // Identities 1 and 2 pass rid under the key "aid" to different detail screens; 7 opens the
        // punch-card detail with rid and reports the tap with 1; 11 opens by cid; 12 goes to
        // jumpAuditDetail. Identities with no case, such as 6 and 8, do nothing on tap.
        switch (identity){
            case 1:
                bundle.putString("aid", rid);
                NewIntentUtil.ParamtoNewActivity(context, EducationalExpDetailAty.class, bundle);
                break;
            case 2: //实习费用
                bundle.putString("aid", rid);
                NewIntentUtil.ParamtoNewActivity(context, ParentChargingDetailAty.class, bundle);
                break;
            case 7:
                PunchCardDetailsAty.startPunchCardDetailsAty(context,crn.getRid(),1);
                NotifyListReadUtil.queryPunchCardRead(crn.getRid(),1);
                break;
            case 11: //线上接龙
                OnLineSequenceDetailsAty.startOnLineSequenceDetailsAty(context,crn.getCid());
                break;
            case 12: //线上审核表单
                jumpAuditDetail(crn);
                break;
        }
    }

    /**
     * 线上审核通知 详情
     * @param crn
     */
    private void jumpAuditDetail(CheckResultNew crn) {
        int type = crn.getType();
    }

    /**
     * Holds the NotifyItemView of the plain row layout; being static it keeps no reference to the
     * adapter.
     */
    static class ViewHolder {
        NotifyItemView ttNotify;

        public ViewHolder(View view) {
            ttNotify = (NotifyItemView) view.findViewById(R.id.tt_notify);
        }
    }

    /**
     * Extends ViewHolder, so getView tells the two kinds apart with instanceof before reusing a
     * row; the inherited constructor still looks up tt_notify in the statistics layouts, which the
     * statistics binding does not use.
     */
    static class ShowStatistics extends ViewHolder {
        TextView tvNotifyTitle;
        TextView tvLeftText;
        TextView tvRightText;
        TextView tvTime;
        LinearLayout llSpstContainer;
        ImageView ivRightArrow;
        TextView tvSubmitCount;
        LinearLayout llVoted;
        TextView tvUnsubmitCount;
        LinearLayout llNotVote;
        RelativeLayout llItemLayout;
        /**
         * Unread marker; its visibility is set on every bind, from read on the punch-card tab and
         * from readnum on the sequence tab.
         */
        View rightCorner;

        public ShowStatistics(View view) {
            super(view);
            tvNotifyTitle = (TextView) view.findViewById(R.id.tv_notify_title);
            tvLeftText = (TextView) view.findViewById(R.id.tv_left_text);
            tvRightText = (TextView) view.findViewById(R.id.tv_right_text);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            llSpstContainer = (LinearLayout) view.findViewById(R.id.ll_spst_container);
            ivRightArrow = (ImageView) view.findViewById(R.id.iv_right_arrow);
            tvSubmitCount = (TextView) view.findViewById(R.id.tv_submit_count);
            llVoted = (LinearLayout) view.findViewById(R.id.ll_voted);
            tvUnsubmitCount = (TextView) view.findViewById(R.id.tv_unsubmit_count);
            rightCorner = view.findViewById(R.id.right_corner);
            llNotVote = (LinearLayout) view.findViewById(R.id.ll_not_vote);
            llItemLayout = (RelativeLayout) view.findViewById(R.id.ll_item_layout);
        }
    }



}
