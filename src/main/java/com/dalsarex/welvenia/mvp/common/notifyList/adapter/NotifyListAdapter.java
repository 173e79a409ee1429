/*
 * Renders notification rows and routes taps to detail screens, with both choices driven by the
 * identity string given through setIdentity. getView reuses row views through a ViewHolder kept in
 * the view tag, fills the NotifyItemView with setData, then lets dealItemValue set the red dot,
 * status and bottom text from the item's state fields. A tap goes to jumpDetailAty, which fills a
 * Bundle and opens a route or activity. For some identities it then sends a request reporting the
 * notification as read and ignores the reply.
 */
package com.dalsarex.welvenia.mvp.common.notifyList.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;

import java.util.ArrayList;

public class NotifyListAdapter extends BaseAdapter {

    private ArrayList<CheckResultNew> itemlist;
    /**
     * Selects both the row styling in dealItemValue and the destination in jumpDetailAty. It must
     * be set before the first getView, because a switch on a null String throws
     * NullPointerException.
     */
    private String identity;


    public NotifyListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        itemlist = (ArrayList<CheckResultNew>) getData();

        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder;

        // Only a fresh row inflates and binds views; a recycled row takes the holder already
        // stored in its tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ttNotify.setData(item);

        dealItemValue(holder.ttNotify, item);

        // The listener is replaced on every bind, so a recycled view opens the item it shows now
        // rather than the one it was inflated for.
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {

                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
//                根据identity标识,确定跳转的详情界面
                jumpDetailAty(identity, item);
            }
        });

        return convertView;
    }

    private void dealItemValue(NotifyItemView holderView, CheckResultNew item) {

        // Identities without a case here, such as shool_board_notify_list, get nothing beyond
        // setData.
        switch (identity) {

            case "meeting_notify_list":  //会议通知
            case "parent_meeting_notify_list"://家长会议通知
                // The dot shows only when read equals 2, so an item with read 1 has no dot.
                holderView.showRedPoint(item.getRead() == 2);
                int state1 = item.getState();

                // States 3, 101 and 103 map to stamp images and 102 to a text status; any other
                // state passes -1 to setStatus.
                if (state1 == 3) {
                    holderView.setStatus(R.mipmap.meeting_report);
                } else if (state1 == 101) {
                    holderView.setStatus(R.mipmap.meeting_cancle);
                } else if (state1 == 102) {
                    holderView.setStatus("会议延期");
                } else if (state1 == 103) {
                    holderView.setStatus(R.mipmap.advance_meeting_stamp);
                } else {
                    holderView.setStatus(-1);
                }

                break;

            case "publicity_notify_list": //公示公告

                holderView.showRedPoint(item.getRead() == 2 ? true : false);
                int state2 = item.getState();
                // Only states 0 to 3 change the bottom row. State 0 shows the detail label with
                // empty right text, and states 1 to 3 add a status word.
                if (state2 == 0) {

                    holderView.setBottomState("查看详情", false, "");

                } else if (state2 == 1) {

                    holderView.setBottomState("查看详情", false, "公示中");

                } else if (state2 == 2) {

                    holderView.setBottomState("查看详情", false, "已关闭");

                } else if (state2 == 3) {

                    holderView.setBottomState("查看详情", false, "已结束");

                }
                break;

            case "work_plan_notify_list": //工作计划
                int state = item.getState();

                // States 3 and 2 both show a plain view label without the left icon, and state 2
                // also sets the main text colour. Any other state shows the item's own stateStr in
                // red with the icon; for example, state 1 renders its stateStr in tips_red.
                if (state == 3) {

                    holderView.setBottomState("查看", false, "");
                    holderView.setLeftIconVisible(false);

                } else {

                    String str = item.getStateStr();

                    if (state == 2) {

                        holderView.setLeftBottomTextColor(R.color.main_text);
                        holderView.setBottomState("查看", false, "");
                        holderView.setLeftIconVisible(false);
                    } else {

                        holderView.setLeftBottomTextColor(R.color.tips_red);
                        holderView.setBottomState(str, false, "");
                        holderView.setLeftIconVisible(true);

                    }

                }
                holderView.setTimeVisiable(true, "");
                break;

            case "forced_charging_notify_list":

                // This identity reads readpoint instead of read and shows the dot when readpoint
                // is 0.
                holderView.showRedPoint(item.getReadpoint() == 0 ? true : false);

                int gtype = item.getGtype();
                int ntype = item.getNtype();

                // Only gtype 0 can prompt for a submission. ntype 3 shows the prompt with the flag
                // on and tmsg as right text, ntype 4 shows it with the flag off and a submitted
                // note, and anything else shows the detail label.
                if (gtype == 0) {

                    if (ntype == 3) {
                        holderView.setBottomState("需提交心得", true, item.getTmsg());
                    } else if (ntype == 4) {
                        holderView.setBottomState("需提交心得", false, "已提交");
                    } else {
                        holderView.setBottomState("查看详情", false, "");
                    }

                } else {
                    holderView.setBottomState("查看详情", false, "");
                }
                holderView.setTimeVisiable(true, "");
                break;

        }

    }

    //根据传递的参数不同,进入不同的界面。
    private void jumpDetailAty(String identity1, CheckResultNew item) {

        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        Bundle bundle = new Bundle();
        int state = item.getState();

        switch (identity1) {

            case "meeting_notify_list":  //会议通知

                int mtype = item.getType();
                // meetingId is put before the state check, but state 101 returns with a toast
                // before any navigation or read request.
                bundle.putString("meetingId", item.getRid());

                if (state == 101) {
                    MyApp.getInstance().ShowToast("该会议已撤销");
                    return;
                }

                // mtype 1 splits on state: 3 opens the minutes screen with pageType 1, and
                // anything else opens the board detail with the state. mtype 2 always opens the
                // minutes screen. Other types open nothing but are still reported as read.
                if (mtype == 1) {

                    if (state == 3) {
                        bundle.putInt("pageType", 1);
                        bundle.putInt("stype", item.stype);
                        ARouterHelper.getInstance().build("/teachManage/MettingNotice/MeetingMinutesDetailAty", bundle);
                    } else {
                        bundle.putInt("state", state);
                        bundle.putInt("stype", item.stype);
                        ARouterHelper.getInstance().build("/teachManage/MettingNotice/SchoolBoardDetailAty", bundle);
                    }

                }
                if (mtype == 2) {

                    bundle.putInt("pageType", 1);
                    bundle.putInt("stype", item.getStype());
                    ARouterHelper.getInstance().build("/teachManage/MettingNotice/MeetingMinutesDetailAty", bundle);

                }
                // The item's read field is not changed here, so the row keeps its dot until new
                // data replaces the item.
                queryNotityRead(item.getRid(), item.getType());   //修改未读状态。
                break;

            case "parent_meeting_notify_list":  //家长会议通知

                int ymtype = item.getType();
                bundle.putString("meetingId", item.getRid());

                if (state == 101) {
                    MyApp.getInstance().ShowToast("该会议已撤销");
                    return;
                }
                int stype = item.stype;

                if (ymtype == 1) {
                    if (state == 3) {
                        bundle.putInt("pageType", 2);
                        bundle.putInt("stype", stype);
                        // This build overload casts context to Activity and passes request code 1,
                        // so this identity needs the adapter built with an Activity context.
                        ARouterHelper.getInstance().build((Activity) context,"/homeschool/MettingNotice/MeetingMinutesDetailAty", bundle, 1);
                    } else {
                        bundle.putInt("pageType", 2);
                        bundle.putInt("state", state);
                        bundle.putString("meetingId",item.getRid());
                        ARouterHelper.getInstance().build((Activity) context,"/homeschool/MettingNotice/SchoolMeetingNoticeDetailAty", bundle, 1);
                    }
                }
                if (ymtype == 2) {
                    bundle.putInt("pageType", 2);
                    bundle.putInt("stype", stype);
                    ARouterHelper.getInstance().build((Activity) context,"/homeschool/MettingNotice/MeetingMinutesDetailAty", bundle, 1);
                }
                // Parent meetings are reported through a separate read endpoint.
                queryParentNotityRead(item.getRid(), item.getType());   //修改未读状态。
                break;

            case "publicity_notify_list": //公示公告

                int ptype = item.getType();
                // State 2 shows a dialog and returns without navigating or sending a read request;
                // the dialog casts context to FragmentActivity.
                if (item.getState() == 2) {  //已关闭
                    showDialog((FragmentActivity) context, "提示", "该公示信息已关闭", "", "我知道了");
                    return;
                }

                bundle.putString("rid", item.getRid());

                // ptype 8 opens the teacher bulletin and ptype 9 the parent bulletin; any other
                // ptype is only reported as read.
                if (ptype == 8) {

                    ARouterHelper.getInstance().build("/teachManage/BulletinPublicity/BulletinDetailAty", bundle);

                } else if (ptype == 9) {

                    bundle.putString("rid", item.getRid());
                    ARouterHelper.getInstance().build("/homeschool/BulletinPublicity/BulletinParentDetailAty", bundle);
                }

                queryNotityRead(item.getRid(), item.getType());   //打开详情,标记为已读
                break;

            case "shool_board_notify_list":

                int btype = item.getType();

                // btype 6 and 7 open the same web view activity, with type 16 and 15 respectively
                // and request code 1, and btype 10 opens the school event screen. No read request
                // is sent for this identity.
                if (btype == 6) {

                    bundle.putInt("type", 16);
                    bundle.putString("cid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, HostEduWebViewAty.class, 1, bundle);

                } else if (btype == 7) {

                    bundle.putInt("type", 15);
                    bundle.putString("cid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, HostEduWebViewAty.class, 1, bundle);

                }

                if (btype == 10) {

                    bundle.putString("eid", item.getRid());
                    ARouterHelper.getInstance().build("/teachManage/schoolEvent/SchoolEventDetailAty", bundle);

                }

                break;

            case "work_plan_notify_list":  //工作计划
                // The whole item goes into the bundle rather than only its id.
                bundle.putSerializable("workPlanDetail", item);
                ARouterHelper.getInstance().build("/teachManage/WorkPlan/WorkPlanDetailAty", bundle);
                break;

            case "forced_charging_notify_list":

                // TYPE is always 1 here, while NTYPE carries the same ntype that chose the list
                // label.
                bundle.putString("MID", item.getRid());
                bundle.putInt("TYPE", 1);
                bundle.putInt("NTYPE", item.getNtype());
                ARouterHelper.getInstance().build("/teachManage/WorkCharging/SpareChargingDetailActivity", bundle);
                break;

            // Unknown identities do nothing once the fast-click check has passed.
            default:
                break;
        }

    }


    public void setIdentity(String identity) {
        this.identity = identity;
    }


    /**
     * ButterKnife.bind fills ttNotify through the NotifyListAdapter$ViewHolder_ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.tt_notify)
        NotifyItemView ttNotify;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //弹出dialog
    public void showDialog(FragmentActivity fc,String title,String content,String leftText,String rightText) {

        // jumpDetailAty calls this with an empty leftText, giving only a right button label.
        new SimpleDialog.Builder(fc)
                .setTitle(title)
                .setContent(content)    //设置内容
                .setBotmLeftRightTxt(leftText, rightText)                 //设置左右文字
                .show();
    }

    public void queryNotityRead(String rid, int type) {
        // Sent without waiting for the reply: onResult is empty, so a success changes nothing
        // locally and failures go only to whatever ResultObserver does.
        XRetrofit.create(WelveniaApiService.class).queryNotifyRead(rid, type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                    }
                });
    }

    public void queryParentNotityRead(String rid, int type) {

        // Same pattern as queryNotityRead, sent to the parent meeting endpoint.
        XRetrofit.create(WelveniaApiService.class).queryParentNotifyRead(rid, type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                    }
                });

    }
}
