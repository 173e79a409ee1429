/*
 * Shows each CheckResultNew as a NotifyItemView row and picks its red dot, bottom texts and click
 * behaviour from the current tab (submit or read) and the item's flags. getView reuses rows
 * through a ViewHolder kept in the view tag and fills the row. It then sets a detail listener that
 * calls redState to mark the report read on the server and opens either the particulars screen or
 * the passive screen. getView reads curTab on every bind, so setCurTab takes effect only on rows
 * bound after it is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.Notify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.PassivityAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.SelectBussinessParticularsAty;

import java.util.HashMap;
import java.util.Map;

public class BusinessReportNotifyAdp<T> extends BaseAdapter {

    /**
     * Any other curTab value skips all red-dot and bottom-state setup, so a recycled row keeps its
     * previous look. Its detail tap then only sends the read-state request.
     */
    private static final int SUBMIT_REPORT = 0;
    private static final int READ_REPORT = 1;
    private int curTab = SUBMIT_REPORT;

    public BusinessReportNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A data list holding any other type fails here with ClassCastException.
        final CheckResultNew item = (CheckResultNew) getItem(position);//获取当前的item
        ViewHolder viewHolder = null;

        if (convertView == null) {
            // With a null parent, the inflater ignores the layout_* attributes of the item
            // layout's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            viewHolder = new ViewHolder(convertView);
            // Keeping the holder as the tag lets a recycled convertView skip the ButterKnife
            // lookup in the else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so each property must be set on every bind, which is why every branch
        // below sets the red dot both ways.
        viewHolder.ttNotify.setData(item);
        int state = item.getState();
        if (curTab == SUBMIT_REPORT) {
            // On the submit tab, rtype 1 never shows the dot, and other rtypes show it until
            // readpoint is 1. For example, rtype 2 with readpoint 0 shows the dot.
            if (item.getRtype() == 1) {
                viewHolder.ttNotify.showRedPoint(false);
            } else {
                if (item.getReadpoint() == 1) {
                    viewHolder.ttNotify.showRedPoint(false);
                } else {
                    viewHolder.ttNotify.showRedPoint(true);
                }
            }
            // atype 1 marks the item cancelled: red "已取消" bottom-right text and no arrow. Only
            // stype 9 also replaces the bottom click listeners; for other stypes they stay as they
            // were.
            if (item.getAtype() == 1) {
                viewHolder.ttNotify.setBottomState("", false, "已取消");
                viewHolder.ttNotify.setRightBottomTextColor(R.color.red);
                viewHolder.ttNotify.showBottomRightArrow(false);
                if (item.getStype() == 9) {
                    viewHolder.ttNotify.setLeftBottomOnClickListener(null);
                    viewHolder.ttNotify.setRightBottomOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showLogToast(context, "该政令已取消");
                        }
                    });
                }
            } else {
                // state 0 shows empty right text, 1 shows "已提交" and 2 shows "未提交". State 3 shows
                // the item's dtime with the flag set to true, and any other state leaves the
                // bottom state unchanged.
                if (state == 0) {
                    viewHolder.ttNotify.setBottomState("查看详情", false, "");
                } else if (state == 1) {
                    viewHolder.ttNotify.setBottomState("查看详情", false, "已提交");
                } else if (state == 2) {
                    viewHolder.ttNotify.setBottomState("查看详情", false, "未提交");
                } else if (state == 3) {
                    viewHolder.ttNotify.setBottomState("查看详情", true, item.getDtime());
                }
            }

        } else if (curTab == READ_REPORT) {
            // On the read tab, the dot depends on readpoint alone: 0 shows it and any other value
            // hides it.
            if (item.getReadpoint() == 0) {
                viewHolder.ttNotify.showRedPoint(true);
            } else {
                viewHolder.ttNotify.showRedPoint(false);
            }
            viewHolder.ttNotify.setBottomState("查看详情", false, "");
        }

        // Cancelled submit-tab items get a detail listener that does nothing, which replaces any
        // listener a recycled row still carried.
        if (curTab == SUBMIT_REPORT && item.getAtype() == 1) {
            viewHolder.ttNotify.setOnClickListener(null);
            viewHolder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
                @Override
                public void onClick() {

                }
            });
        } else {
            viewHolder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
                @Override
                public void onClick() {
                    // Drops a fast second tap, so one tap cannot open the screen twice.
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }
                    YLWLog.e("返回" + item.getStype());
                    Bundle bundle = new Bundle();
                    // The read-state request is sent before navigation, and its result is not
                    // awaited, so the screen opens whether or not the request succeeds.
                    redState(item.getRid(), item.getRtype());
                    if (curTab == SUBMIT_REPORT) {
                        // state was captured when the row was bound. States 0 and 1 open the
                        // particulars screen with the list id, rtype, stype "5" and showType taken
                        // from the item's stype. Any other state opens PassivityAty with the
                        // report id and a fixed task id. Both use request code 0x01.
                        if (state == 0 || state == 1) {
                            bundle.putString("listid", item.getRid());
                            bundle.putInt("count", 0);
                            bundle.putInt("rtype", item.getRtype());
                            bundle.putString("stype", "5");
                            bundle.putInt("showType", item.getStype());
                            NewIntentUtil.haveResultNewActivity(context, SelectBussinessParticularsAty.class, 0x01, bundle);
                        } else {
                            bundle.putSerializable("reportid", item.getRid());
                            bundle.putSerializable("taskid", "80451");
                            NewIntentUtil.haveResultNewActivity(context,
                                    PassivityAty.class, 0x01, bundle);
                        }

                    } else if (curTab == READ_REPORT) {
                        bundle.putString("listid", item.getRid());
                        bundle.putInt("count", 0);
                        bundle.putInt("rtype", item.getRtype());
                        bundle.putString("stype", "5");
                        bundle.putInt("showType", item.getStype());
                        NewIntentUtil.haveResultNewActivity(context, SelectBussinessParticularsAty.class, 0x01, bundle);
                    }
                }
            });
        }
        return convertView;
    }


    /**
     * Only the field changes, so rows already on screen keep their look until the adapter rebinds
     * them.
     */
    public void setCurTab(int curTab) {
        this.curTab = curTab;
    }

    /**
     * Posts listid, with rtype under the key "type", through the login-checking helper. Success
     * and no-login are ignored, and failure text is shown as a toast.
     */
    private void redState(String listId, int rtype) {
        Map<String, Object> map = new HashMap<>();
        map.put("listid", listId);
        map.put("type", rtype);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.EDITREAD_STATES, map, new IsLoginCallback() {
                    @Override
                    public void login(String res) {
                    }

                    @Override
                    public void noLogin() {
                    }

                    @Override
                    public void onFailure(String strResult) {
                        MyApp.getInstance().ShowToast(strResult);
                    }
                }
        );
    }

    /**
     * Holds the row's single NotifyItemView, which ButterKnife fills from the tt_notify id.
     */
    class ViewHolder {
        @BindView(R.id.tt_notify)
        NotifyItemView ttNotify;

        public ViewHolder(View view) {
            //绑定
            ButterKnife.bind(this, view);
        }
    }
}
