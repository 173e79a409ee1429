/*
 * Fills a notification list with NotifyItemView rows and handles taps on them. The identity string
 * set through setIdentity selects the list kind's rules in both dealItemValue and jumpDetailAty.
 * getView binds the item and lets dealItemValue set the red point, status and bottom text from the
 * item's state fields. It then installs a click listener that routes to jumpDetailAty, where a tap
 * is either refused with a toast or dialog, or sent to the server with the response ignored.
 */
package com.welvenia.teach.android.course.mvp.notifyList.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.net.service.CourseApiService;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

public class NotifyListAdapter extends BaseAdapter {

    /**
     * Must be set through setIdentity before rows are drawn: dealItemValue switches on it, and
     * switching on a null String throws NullPointerException.
     */
    private String identity;
    private ArrayList<CheckResultNew> itemlist;

    public NotifyListAdapter(Context context) {
        super(context);
    }

    class ViewHolder {
        @ViewInject(R.id.ttNotify)
        NotifyItemView ttNotify;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The unchecked cast assumes getData() holds an ArrayList of CheckResultNew; any other
        // List type throws ClassCastException here.
        itemlist = (ArrayList<CheckResultNew>) getData();
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder = null;
        // Rows are recycled: a view is inflated and its holder injected only once, and later calls
        // reuse the holder stored in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ttNotify.setData(item);

        dealItemValue(holder.ttNotify, item);

        // A new listener is set on every bind, so the captured item matches this position rather
        // than whatever the recycled row last showed.
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                // The adapter's identity is passed as the list type, so all rows in one adapter
                // share one click behaviour.
                jumpDetailAty(identity, item);
            }
        });

        return convertView;
    }


    /**
     * 设置item的显示内容
     */
    private void dealItemValue(NotifyItemView ttNotify, CheckResultNew crn) {


        switch (identity) {
            case "work_plan_notify_list": {

                //工作计划
                int state = crn.getState();

                // State 3 and state 2 both show a plain 查看 label without the left icon, and state
                // 2 also sets the main text colour. Any other state, say 1, shows the item's own
                // stateStr in red with the left icon.
                if (state == 3) {
                    ttNotify.setBottomState("查看", false, "");
                    ttNotify.setLeftIconVisible(false);

                } else {
                    String stateStr = crn.getStateStr();
                    if (state == 2) {
                        ttNotify.setLeftBottomTextColor(R.color.main_text);
                        ttNotify.setBottomState("查看", false, "");
                        ttNotify.setLeftIconVisible(false);
                    } else {
                        ttNotify.setLeftBottomTextColor(R.color.tips_red);
                        ttNotify.setBottomState(stateStr, false, "");
                        ttNotify.setLeftIconVisible(true);
                    }
                }

                ttNotify.setTimeVisiable(true, "");


                break;

            }
            case "meeting_notify_list":
            case "parent_meeting_notify_list": {
                //会议提醒
                ttNotify.showRedPoint(crn.getRead() == 2);

                // Both meeting lists show a red point when read is 2 and pick the status from
                // state: 3 and 101 use icons, 102 uses a text, and anything else passes -1.
                int state = crn.getState();

                if (state == 3) {
                    ttNotify.setStatus(R.mipmap.meeting_report);
                } else if (state == 101) {
                    ttNotify.setStatus(R.mipmap.meeting_cancle);
                    //撤销会议
                } else if (state == 102) {
                    ttNotify.setStatus("会议延期");
                    //会议延期
                } else {
                    ttNotify.setStatus(-1);
                }

                break;
            }

            case "forced_charging_notify_list": {

                //强制收费
                ttNotify.showRedPoint(crn.getReadpoint() == 0);
                // The red point here depends on readpoint being 0, not on read. Only gtype 0
                // distinguishes ntype: 3 shows 需提交心得 with the flag set and the item's tmsg, 4
                // shows the same label with 已提交, and every other combination shows 查看详情.
                int gtype = crn.getGtype();
                int ntype = crn.getNtype();

                if (gtype == 0) {
                    if (ntype == 3) {
                        ttNotify.setBottomState("需提交心得", true, crn.getTmsg());
                    } else if (ntype == 4) {
                        ttNotify.setBottomState("需提交心得", false, "已提交");
                    } else {
                        ttNotify.setBottomState("查看详情", false, "");
                    }
                } else {
                    ttNotify.setBottomState("查看详情", false, "");
                }

                ttNotify.setTimeVisiable(true, "");

                break;
            }

            case "publicity_notify_list": {
                //公示通知

                ttNotify.showRedPoint(crn.getRead() == 2);

                // States 0 to 3 all show 查看详情 and differ only in the third argument; a state
                // outside that range sets no bottom state at all.
                int cs_state = crn.getState();

                if (cs_state == 0) {
                    ttNotify.setBottomState("查看详情", false, "");
                } else if (cs_state == 1) {
                    ttNotify.setBottomState("查看详情", false, "公示中");
                } else if (cs_state == 2) {
                    ttNotify.setBottomState("查看详情", false, "已关闭");
                } else if (cs_state == 3) {
                    ttNotify.setBottomState("查看详情", false, "已结束");
                }

                break;
            }
        }


    }


    private void jumpDetailAty(String listType, CheckResultNew crn) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        int state = crn.getState();
        // work_plan_notify_list and forced_charging_notify_list match no case, and
        // shool_board_notify_list only reads the type, so a tap on those lists ends here.
        switch (listType) {
            case "meeting_notify_list":

                int mtype = crn.getType();
                bundle.putString("meetingId", crn.getRid());
                // A cancelled meeting (state 101) is refused with a toast and no request is sent;
                // any other state reports the tap through queryNotityRead with the meeting's rid
                // and type.
                if (state == 101) {
                    MyApp.getInstance().ShowToast("该会议已撤销");
                    return;
                }
                queryNotityRead(crn.getRid(), crn.getType());
                break;

            case "parent_meeting_notify_list":

                int pstate = crn.getState();
                int ptype = crn.getType();
                bundle.putString("meetingId", crn.getRid());
                if (pstate == 101) {
                    MyApp.getInstance().ShowToast("该会议已撤销");
                    return;
                }

                int pstype = crn.stype;
                // Same rule as meeting_notify_list, but parent meetings go to the separate
                // queryParentNotifyRead endpoint.
                queryParentNotityRead(crn.getRid(), crn.getType());
                break;

            case "publicity_notify_list":
                //公示通知
                int pType = crn.getType();

                if (crn.getState() == 2) {
                    // A closed publicity item (state 2) opens a dialog instead of sending a
                    // request. The cast requires the adapter to be built with a FragmentActivity
                    // context, else it throws ClassCastException.
                    showDialog((FragmentActivity) context, "提示", "该公示信息已关闭", "", "我知道了");
                    return;
                }
                queryNotityRead(crn.getRid(), crn.getType());
                break;

            case "shool_board_notify_list":

                int f_type = crn.getType();

                break;
        }

    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void showDialog(FragmentActivity mContext, String title, String content, String left, String right) {
        new SimpleDialog.Builder(mContext)
                .setTitle(title)
                .setContent(content)
                .setBotmLeftRightTxt(left, right)
                .show();
    }

    public void queryNotityRead(String rid, int type) {

        // onResult is empty, so nothing in the adapter changes after the call;
        // queryParentNotityRead below does the same against queryParentNotifyRead.
        XRetrofit.create(CourseApiService.class).queryNotifyRead(rid, type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {


                    @Override
                    protected void onResult(BaseResponse response) {
                    }
                });

    }

    public void queryParentNotityRead(String rid, int type) {

        XRetrofit.create(CourseApiService.class).queryParentNotifyRead(rid, type)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {


                    @Override
                    protected void onResult(BaseResponse response) {
                    }
                });

    }

}
