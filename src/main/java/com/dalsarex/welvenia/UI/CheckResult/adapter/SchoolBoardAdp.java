/*
 * Renders a list of school board records as rows and routes each row tap to a detail screen. Rows
 * show a title, time text, up to four child label/value pairs, an unread corner badge, and an
 * optional icon or status label. Which badge rule applies, what shows, where a tap leads and which
 * read endpoint is called all depend on the jumpType mode set through setType and on each item's
 * type and state. A tap runs in a fixed order: the external callback, then a fire-and-forget read
 * request, then navigation.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.activity.BulletinDetailAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.SchoolNotifyDetailAty;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationDetailNotifyAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationResultAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesDetailAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SchoolBoardDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolBoardAdp<T> extends BaseAdapter {

    private ViewHolder holder;
    private ArrayList<CheckResultNew> itemlist;
    /**
     * Read both when rows are drawn and when a row is tapped, so a later setType call also changes
     * where already bound rows lead. Mode 3 is also handled, for linked notices.
     */
    private int jumpType = 1;//1 是校园公告2是校园通知
    private String taskId;

    /**
     * The taskId is kept in a field; nothing else shown here reads it.
     */
    public SchoolBoardAdp(Context context,String taskId) {
        super(context);
        this.taskId = taskId;
    }

    /**
     * Reuses the recycled row's holder when there is one, so every view touched below is reset or
     * overwritten on each bind to keep stale state out of reused rows.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        itemlist = (ArrayList<CheckResultNew>) getData();
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate
                    (R.layout.item_lv_simple_result_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Mode 3 shows the badge for any read value other than 1. Other modes show it only for
        // read value 2 and hide it for 1.
        if(jumpType==3){          //（校园通知有跳转链接的样式改变）未读状态
            if (item.getRead() == 1){
                holder.right_corner.setVisibility(View.GONE);
            }else {
                holder.right_corner.setVisibility(View.VISIBLE);
            }
        }else {//正常的样式显示
            if (item.getRead() == 1) {
                holder.right_corner.setVisibility(View.GONE);
            } else if (item.getRead() == 2) {
                holder.right_corner.setVisibility(View.VISIBLE);
            }
        }

        holder.tvTime.setText(item.getTmsg());
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());
        // The score views are filled but always hidden in this adapter.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);


        // All four child rows are hidden first, so a row reused from an item with more children
        // does not keep extra lines.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<RecordChild> childs = item.getChilds();
        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            Log.e("TAG", "size:" + childs.size());
            // Child i fills slot i. For example, three children show linOne to linThree and leave
            // linFour hidden. Children past the fourth are not shown.
            for (int i = 0; i < size; i++) {
                RecordChild childItem = childs.get(i);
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
                } else {
                    holder.linThree.setVisibility(View.GONE);
                    holder.linFour.setVisibility(View.GONE);
                }
            }
        }

        // Runs after the child loop, so it decides linThree's final visibility. For a type 1 item
        // in mode 1 with state 3, linThree and the meeting report icon are shown. In every other
        // case linThree is hidden, even if a third child filled it.
        final int type = item.getType();
        if (jumpType == 1 && type == 1) {//校园公告
            if (item.getState() == 3) {
                holder.linThree.setVisibility(View.VISIBLE);
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setBackgroundResource(R.mipmap.meeting_report);
            } else holder.ivIcon.setVisibility(View.GONE);
        } else {
            holder.linThree.setVisibility(View.GONE);
            holder.ivIcon.setVisibility(View.GONE);
        }
        // Public notice items in mode 1 get a status label for states 1, 2 and 3. Any other state
        // gives an empty but visible label. Example: state 2 shows the closed label, and a tap on
        // that row opens the closed-notice dialog instead of the detail screen.
        if (jumpType == 1 && type == 8) {//校园公示
            holder.tv_state.setVisibility(View.VISIBLE);
            int state = item.getState();
            String stateStr = "";
            if (state == 1) {
                stateStr = "公示中";
            } else if (state == 2) {
                stateStr = "已关闭";
            } else if (state == 3) {
                stateStr = "已结束";
            }
            holder.tv_state.setText(stateStr);
        } else {
            holder.tv_state.setVisibility(View.GONE);
            holder.tv_state.setText("");
        }


        // Bound anew on every getView, so the listener always captures this position and item
        // rather than those from the row's previous use.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host callback runs before the read request and navigation. It still runs
                // even when navigation is then refused, as for a revoked meeting.
                if (onitems != null) {
                    onitems.onClick(position, item);
                }
                // Mode 3 marks the item read through the message endpoint; every other mode uses
                // the board notify endpoint. Both requests are sent without waiting, so the detail
                // screen opens at once.
                if (jumpType == 3) {
                    readItem(item.getRid());
                } else {
                    readbulletin(item.getRid());
                }
                Bundle bundle = new Bundle();
                // Every target screen gets the item type under "type". The web report branches
                // overwrite it with their own code: 16, 15 or 17.
                bundle.putInt("type", type);
                int state = item.getState();

                // Each target is opened through NewIntentUtil.haveResultNewActivity with request
                // code 1.
                switch (jumpType) {
                    case 1:
                        // This type 1 check is separate from the else-if chain below. A type 1
                        // item ends here, because none of the later type checks match it.
                        if (type == 1) {//校园公告
                            // State 101 only shows a toast and returns, so the item is still
                            // marked read but no screen opens.
                            if (state == 101) {
                                MyApp.getInstance().ShowToast("该会议已撤销");
                                return;
                            }
                            if (state == 3) {
                                bundle.putString("meetingId", item.getRid());
                                NewIntentUtil.haveResultNewActivity(context, MeetingMinutesDetailAty.class, 1, bundle);
                            } else {
                                bundle.putString("meetingId", item.getRid());
                                bundle.putInt("state", state);
                                NewIntentUtil.haveResultNewActivity(context, SchoolBoardDetailAty.class, 1, bundle);
                            }
                        }
                        if (type == 2) {
                            bundle.putString("meetingId", item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, MeetingMinutesDetailAty.class, 1, bundle);
                        } else if (type == 6) {
                            bundle.putInt("type", 16);
                            bundle.putString("cid", item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, WebSuperVisionExamReportAty.class, 1, bundle);

                        } else if (type == 4) {
                            // State 10001 opens the notify detail with the state passed as
                            // showType. Any other state opens the result screen with the title, id
                            // and state.
                            if (item.getState() == 10001){
                                bundle.putInt("showType",item.getState());
                                bundle.putString("evaid",item.getRid());
                                NewIntentUtil.haveResultNewActivity(context, EvaluationDetailNotifyAty.class, 1, bundle);

                            }else {
                                bundle.putString("teaching_name", item.getTitle());
                                bundle.putString("teaching_id", item.getRid());
                                bundle.putInt("teaching_state",item.getState());
                                NewIntentUtil.haveResultNewActivity(context, EvaluationResultAty.class, 1, bundle);
                            }

                        } else if (type == 7) {
                            bundle.putInt("type", 15);
                            bundle.putString("cid", item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, WebSuperVisionExamReportAty.class, 1, bundle);
                        }else if(type==8){
                            // A closed notice (state 2) shows a one-button dialog in place of the
                            // detail screen.
                            if(item.getState()==2){
                                showDialog(context);
                            }else {
                                bundle.putString("rid",item.getRid());
                                NewIntentUtil.haveResultNewActivity(context, BulletinDetailAty.class, 1, bundle);
                            }
                        }
                        break;
                    // In mode 2 every item opens the notice detail with its rid, whatever its
                    // type.
                    case 2:
                        bundle.putString("rid", item.getRid());
                        NewIntentUtil.haveResultNewActivity(context, SchoolNotifyDetailAty.class, 1, bundle);
                        break;
                    // In mode 3 every item opens the web report screen with code 17 and its rid as
                    // cid.
                    case 3:
                        bundle.putInt("type", 17);
                        bundle.putString("cid", item.getRid());
                        NewIntentUtil.haveResultNewActivity(context, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;
        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;


        @ViewInject(R.id.iv_icon)
        ImageView ivIcon;


        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvScoreH)
        TextView tvScoreH;
        @ViewInject(R.id.tvScore)
        TextView tvScore;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.right_corner)
        View right_corner;

        @ViewInject(R.id.tv_state)
        TextView tv_state;
    }

    /**
     * Sets the mode for both drawing and tap routing. Call it before the list is shown, or refresh
     * the list afterwards, so the badges and labels match the new mode.
     */
    public void setType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Posts relationid with a fixed type of 1 to the message read endpoint through ToolsUtil's
     * login-aware post. Only a failure has an effect, which is a toast with the error text.
     * Success and the not-logged-in case are ignored.
     */
    public void readItem(String relationid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", relationid);
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(context, "https://school-api.example:32070/wxw/task/list/myschoolmessagelistread",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {

                    }

                    @Override
                    public void noLogin() {

                    }
                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Same request shape as readItem, sent to the board notify read endpoint. This is the read
     * call for modes 1 and 2.
     */
    public void readbulletin(String relationid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", relationid);
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(context, "https://school-api.example:32070/wxw/task/list/myschoolboardnotifyread",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {

                    }

                    @Override
                    public void noLogin() {

                    }
                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Lets the host react to a tap with the tapped position and item before the adapter marks it
     * read and navigates.
     */
    public interface OnItemCallback {
        void onClick(int position, CheckResultNew item);
    }

    /**
     * Null by default, in which case taps only mark items read and navigate.
     */
    public OnItemCallback onitems;

    public void setOnitems(OnItemCallback onitems) {
        this.onitems = onitems;
    }

    /**
     * Builds and shows a one-button notice dialog. The left and right callbacks dismiss it, and
     * the button callback does nothing itself.
     */
    private void showDialog(Context context) {
        TextDialog textDialog = new TextDialog(context);
        textDialog.simeleTextOneButtonDialog("提示", "该公示信息已关闭", "我知道了", new DialogActionCallBack() {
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
