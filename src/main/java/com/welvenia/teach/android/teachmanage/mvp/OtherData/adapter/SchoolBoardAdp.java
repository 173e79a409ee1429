/*
 * Fills list rows with CheckResultNew entries and routes a tap on a row to a screen chosen by the
 * adapter's jumpType and the item's type and state. getView recycles row views through a
 * ViewHolder and first hides every optional section. It then reveals up to four child rows, a
 * report icon and a state label as the item allows. Each tap notifies the optional OnItemCallback,
 * posts a read-mark request to one of two endpoints, then opens a screen or shows a notice.
 * setType should be called before rows are drawn, since both the layout rules and the tap routing
 * read jumpType.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity.BulletinDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity.BulletinParentDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity.SchoolNotifyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SchoolBoardDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.SchoolEventDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolBoardAdp<T> extends BaseAdapter {

    /**
     * Optional listener, told of every tap before the read request and the navigation; when it is
     * null no one is notified.
     */
    public OnItemCallback onitems;
    /**
     * Holder of the row most recently bound. The click listener does not use it; it reads the item
     * and position captured at bind time instead.
     */
    private ViewHolder holder;
    private String taskId;
    /**
     * Selects the display and routing mode. 1, the default, routes by item type; 2 always opens
     * the school notification detail; 3 opens a web page and uses the other read endpoint.
     */
    private int jumpType = 1;
    private ArrayList<CheckResultNew> itemlist;

    public SchoolBoardAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        itemlist = (ArrayList<CheckResultNew>) getData();
        final CheckResultNew item = (CheckResultNew) getItem(position);
        // A new row is inflated and its holder stored as the view tag only when no recycled view
        // is offered; otherwise the holder tagged at the earlier inflation is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Sets the unread corner mark. In mode 3, any read value other than 1 shows it. In other
        // modes, 1 hides it and 2 shows it, and any other value keeps the visibility the recycled
        // view already had.
        if (jumpType == 3) {
            if (item.getRead() == 1) {
                holder.right_corner.setVisibility(View.GONE);
            } else {
                holder.right_corner.setVisibility(View.VISIBLE);
            }
        } else {
            if (item.getRead() == 1) {
                holder.right_corner.setVisibility(View.GONE);
            } else if (item.getRead() == 2) {
                holder.right_corner.setVisibility(View.VISIBLE);
            }
        }

        holder.tvTime.setText(item.getTmsg());
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());
        // Every optional part is hidden first because a recycled row may still show parts set for
        // another item; the steps below reveal only what this item needs.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<RecordChild> childs = item.getChilds();
        // Child records fill the fixed slots in order. For example, two children show linOne and
        // linTwo with their sp and st texts, while linThree and linFour stay hidden from the reset
        // above.
        if (childs != null && childs.size() > 0) {
            int sizes = childs.size();
            Log.e("TAG", "size:" + childs.size());
            for (int i = 0; i < sizes; i++) {
                RecordChild child = childs.get(i);
                String sp = child.getSp();
                String st = child.getSt();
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

        // In mode 1, a type 1 item with state 3 forces linThree visible and shows the report icon.
        // Every other combination hides the icon and leaves linThree as the child loop set it.
        int type = item.getType();
        if (jumpType == 1 && type == 1) {
            if (item.getState() == 3) {
                holder.linThree.setVisibility(View.VISIBLE);
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setBackgroundResource(R.mipmap.meeting_report);
            } else {
                holder.ivIcon.setVisibility(View.GONE);
            }
        } else {
            if (holder.linThree.getVisibility() == View.VISIBLE) {
                holder.linThree.setVisibility(View.VISIBLE);
            } else {
                holder.linThree.setVisibility(View.GONE);
            }
            holder.ivIcon.setVisibility(View.GONE);
        }

        // In mode 1, types 8 and 9 show a state label chosen for states 1, 2 and 3. Any other
        // state gets an empty label while the view stays visible.
        if (jumpType == 1 && (type == 8 || type == 9)) {
            holder.tv_state.setVisibility(View.VISIBLE);
            int state = item.getState();
            String stateStr = "";
            if (state == 1) stateStr = "公示中";
            else if (state == 2) stateStr = "已关闭";
            else if (state == 3) stateStr = "已结束";
            holder.tv_state.setText(stateStr);
        } else {
            // The text is cleared as well as hidden, so a recycled row carries no label over.
            holder.tv_state.setVisibility(View.GONE);
            holder.tv_state.setText("");
        }

        // position and item are captured at each bind, so a recycled view's listener is replaced
        // every time and refers to the item now shown.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitems != null) {
                    onitems.onClick(position, item);
                }
                // Mode 3 marks the item read through readItem, and every other mode through
                // readbulletin. The request is started before the navigation below and its result
                // is not awaited.
                if (jumpType == 3) {
                    readItem(item.getRid());
                } else {
                    readbulletin(item.getRid());
                }
                Bundle bundle = new Bundle();
                // The type key starts as the item type. The type 6 and type 7 branches and mode 3
                // overwrite it with 16, 15 and 17 before opening the web screen.
                bundle.putInt("type", type);
                int currentState = item.getState();
                if (jumpType == 1) {
                    if (type == 1) {
                        // State 101 only shows a notice and opens nothing. State 3 opens the
                        // minutes screen, and any other state opens the meeting detail with its
                        // state passed along.
                        if(currentState == 101) {
                            MyApp.getInstance().ShowToast("该会议已撤销");
                        }else if(currentState == 3) {
                            bundle.putString("meetingId", item.getRid());
                            bundle.putInt("pageType", 1);
                            bundle.putInt("stype", item.getStype());
                            NewIntentUtil.haveResultNewActivity(context, MeetingMinutesDetailAty.class, 1, bundle);

                        } else {
                            bundle.putString("meetingId", item.getRid());
                            bundle.putInt("state", currentState);
                            bundle.putInt("stype", item.stype);
                            NewIntentUtil.haveResultNewActivity(context, SchoolBoardDetailAty.class, 1, bundle);
                        }
                    }else if(type == 10){
                        SchoolEventDetailAty.startSchoolEventDetailAty(context,item.getRid());
                    }
                    // This chain is separate from the type 1 and type 10 checks above, so those
                    // types pass through it without a match.
                    if (type == 2) {
                        bundle.putString("meetingId", item.getRid());
                        bundle.putInt("pageType", 1);
                        bundle.putInt("stype", item.getStype());
                        NewIntentUtil.haveResultNewActivity(context, MeetingMinutesDetailAty.class, 1, bundle);
                    } else if (type == 6) {
                        bundle.putInt("type", 16);
                        bundle.putString("cid", item.getRid());
                        NewIntentUtil.haveResultNewActivity(context, EduWebViewAty.class, 1, bundle);
                    } else if (type == 7) {
                        bundle.putInt("type", 15);
                        bundle.putString("cid", item.getRid());
                        NewIntentUtil.haveResultNewActivity(context, EduWebViewAty.class, 1, bundle);
                    } else if (type == 8) {
                        // State 2 shows the closed-notice dialog instead of opening the detail;
                        // any other state opens the bulletin detail with the rid.
                        if (item.getState() == 2) {
                            showDialog(context);
                        } else {
                            bundle.putString("rid", item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, BulletinDetailAty.class, 1, bundle);
                        }
                    } else if (type == 9) {
                        // 家长公告
                        if (item.getState() == 2) {
                            showDialog(context);
                        } else {
                            bundle.putString("rid", item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, BulletinParentDetailAty.class, 1, bundle);
                        }
                    }
                } else if (jumpType == 2) {
                    // Mode 2 ignores the item type: it always opens the notification detail with a
                    // fixed type of 2 and a jumpType of 2.
                    bundle.putString("rid", item.getRid());
                    bundle.putInt("type", 2);
                    bundle.putInt("jumpType", 2);
                    NewIntentUtil.haveResultNewActivity(context, SchoolNotifyDetailAty.class, 1, bundle);

                } else if (jumpType == 3) {
                    bundle.putInt("type", 17);
                    bundle.putString("cid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, EduWebViewAty.class, 1, bundle);
                }
            }
        });

        return convertView;
    }

    /**
     * Changes only the field. Rows already on screen keep their old layout and listeners until
     * they are bound again.
     */
    public void setType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * Posts the item id as relationid, with type 1, to the school read endpoint through the
     * login-checking helper. A failure message is shown as a toast; the success and not-logged-in
     * cases do nothing.
     */
    public void readItem(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", rid);
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.MY_SCHOOL_READ, map, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String entity) {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Same request shape as readItem but sent to the board endpoint; every mode except 3 uses it.
     */
    public void readbulletin(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", rid);
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.MY_BOARD_NOTREAD, map, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String entity) {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    public void setOnitems(OnItemCallback onitems) {
        this.onitems = onitems;
    }

    /**
     * Holds the views of one row. The ButterKnife bind call fills its fields from itemView by id,
     * so the layout must contain all of them.
     */
    class ViewHolder {
        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;
        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;
        @BindView(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @BindView(R.id.tvTwoRight)
        TextView tvTwoRight;
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        @BindView(R.id.tvFourLeft)
        TextView tvFourLeft;
        @BindView(R.id.tvFourRight)
        TextView tvFourRight;
        @BindView(R.id.tvScoreH)
        TextView tvScoreH;
        @BindView(R.id.right_corner)
        View right_corner;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows a one-button notice that the entry is closed. The left and right actions dismiss the
     * dialog, and the button action does nothing.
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

    /**
     * Row-tap listener, called with the tapped position and item before the adapter marks the item
     * read and navigates.
     */
    public interface OnItemCallback {
        void onClick(int position, CheckResultNew item);
    }
}
