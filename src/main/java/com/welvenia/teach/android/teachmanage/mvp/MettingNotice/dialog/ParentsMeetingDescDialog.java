/*
 * Builds a two-tab help dialog on top of MyDialogFragment.Builder. The type passed in selects
 * parent-meeting or meeting-notice string arrays. The first tab shows titleArray[0] with a colored
 * prefix and pairs desc1Array with noticeArray; the second shows titleArray[1] and pairs
 * desc2Array with minutesArray. Tab clicks refill one shared list and notify the adapter. A
 * one-shot layout listener sizes the dialog window to its measured content, capped below the
 * screen height.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.OutBurstEventDialogAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长会/会议通知 说明Dialog
 */
public class ParentsMeetingDescDialog {

    /**
     * Every field is filled in the constructor; initData1 and initData2 both need tvDesc and the
     * arrays to be set first.
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        private TextView tv_tab1, tv_tab2,tvSure,tvDesc;
        private Context context;
        private OutBurstEventDialogAdp adp;
        /**
         * Refilled in place by initData1 and initData2; the adapter is built over this list and
         * told to refresh after each tab change.
         */
        private List<DialogTipBean> list = new ArrayList<>();
        private String[] titleArray;
        private String[] desc1Array;
        private String[] noticeArray;
        private String[] desc2Array;
        private String[] minutesArray;
        private int showType = 2;   //2 家长会  其他 会议通知

        /**
         * Order matters here. Views are found, then the arrays are loaded for the type. initData1
         * then fills list before the adapter is created, so the first tab's rows exist from the
         * start. The layout listener below uses the context's window manager for the screen
         * height.
         */
        public Builder(FragmentActivity context, int type) {
            super(context);
            this.context = context;
            this.showType = type;
            setContentView(R.layout.teach_dialog_parents_meeting_desc);
            tv_tab1 = findViewById(R.id.tv_tab1);
            tv_tab1.setOnClickListener(this);
            tv_tab2 = findViewById(R.id.tv_tab2);
            tv_tab2.setOnClickListener(this);
            tv_tab1.setSelected(true);
            tv_tab2.setSelected(false);
            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
            tvDesc = findViewById(R.id.tv_desc);
            RecyclerView mRecycleView = findViewById(R.id.recycleView);
            // Only type 2 uses the parent-meeting title, desc1 and notice arrays; both branches
            // load the same desc2 and minutes arrays, so the second tab's rows are the same for
            // every type.
            if(type==2) {
                tv_tab1.setText(this.context.getString(R.string.str_pb_parent_meeting_notice));
                titleArray = getResources().getStringArray(R.array.parent_meeting_title_array);
                desc1Array = getResources().getStringArray(R.array.parent_meeting_desc1_array);
                noticeArray = getResources().getStringArray(R.array.parent_meeting_notice_array);
                desc2Array = getResources().getStringArray(R.array.meeting_desc2_array);
                minutesArray = getResources().getStringArray(R.array.meeting_minutes_array);
            }else {
                tv_tab1.setText(this.context.getString(R.string.str_pb_meeting_notice));
                titleArray = getResources().getStringArray(R.array.meeting_title_array);
                desc1Array = getResources().getStringArray(R.array.meeting_desc1_array);
                noticeArray = getResources().getStringArray(R.array.meeting_notice_array);
                desc2Array = getResources().getStringArray(R.array.meeting_desc2_array);
                minutesArray = getResources().getStringArray(R.array.meeting_minutes_array);
            }

            initData1();
            adp = new OutBurstEventDialogAdp(R.layout.teach_item_out_burst_event, list);
            adp.setJumpType(2);
            mRecycleView.setLayoutManager(new LinearLayoutManager(context));
            mRecycleView.addItemDecoration(new CommonItemDecoration(0, 22));
            mRecycleView.setAdapter(adp);
            LinearLayout dg_root_view=findViewById(R.id.dg_root_view);
            try {
                // After the first layout pass the listener removes itself, reads the root view's
                // height and writes it as the dialog window height. If that height reaches the
                // display height it becomes 6/7 of it, e.g. a 2300 px root on a 2100 px display
                // gives 2100*6/7 = 1800.
                dg_root_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists from API 16; earlier releases only
                        // offer removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            dg_root_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            dg_root_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        int dialogHeight=dg_root_view.getHeight();
                        Log.d("dialogHeight==",""+dialogHeight);
                        int windowsHeight=context.getWindowManager().getDefaultDisplay().getHeight();
                        if(dialogHeight>=windowsHeight){
                            dialogHeight=windowsHeight*6/7;
                        }
                        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                        params.height = dialogHeight;
                        getDialog().getWindow().setAttributes(params);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Replaces the adapter's data only when StringUtils.isNotNull accepts the list, otherwise
         * the current rows stay; returns this for chaining.
         */
        public Builder setData(List<DialogTipBean> data) {
            if (StringUtils.isNotNull(data)) {
                adp.setNewData(data);
            }
            return this;
        }

        /**
         * Takes a color resource id, not a color value, since the id is resolved through the
         * resources.
         */
        public Builder setDescColor(int color){
            tvDesc.setTextColor(context.getResources().getColor(color));
            return this;
        }

        /**
         * Colors the first 9 characters of titleArray[0] for type 2 and the first 8 otherwise;
         * setSpan throws if the title is shorter. It then rebuilds list with one DialogTipBean per
         * desc1Array entry, paired with the noticeArray entry at the same index, so noticeArray
         * needs at least as many entries.
         */
        private void initData1(){
            SpannableStringBuilder titleBuilder = new SpannableStringBuilder(titleArray[0]);
            ForegroundColorSpan layoutcolor = new ForegroundColorSpan(Color.parseColor("#002fa7"));
            int titleLen=9;
            if(showType !=2) titleLen=8;
            titleBuilder.setSpan(layoutcolor, 0, titleLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(titleBuilder);
            list.clear();
            for(int i = 0; i<desc1Array.length; i++){
                DialogTipBean  dialogTipBean = new DialogTipBean(desc1Array[i],noticeArray[i]);
                list.add(dialogTipBean);
            }
        }

        /**
         * Works like initData1 for the second tab, but the colored prefix is always 8 characters.
         * Each desc2Array entry is paired with the minutesArray entry at its index.
         */
        private void initData2(){
            SpannableStringBuilder  titleBuilder = new SpannableStringBuilder(titleArray[1]);
            ForegroundColorSpan layoutcolor = new ForegroundColorSpan(Color.parseColor("#002fa7"));
            titleBuilder.setSpan(layoutcolor, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(titleBuilder);
            list.clear();
            for(int i = 0; i<desc2Array.length; i++){
                DialogTipBean  dialogTipBean = new DialogTipBean(desc2Array[i],minutesArray[i]);
                list.add(dialogTipBean);
            }
        }

        /**
         * Tab clicks flip the selected state of the two tabs, rebuild list for that tab and
         * refresh the adapter; tv_sure closes the dialog.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_sure) {
                dismiss();
            } else if (id == R.id.tv_tab1) {
                tv_tab1.setSelected(true);
                tv_tab2.setSelected(false);
                initData1();
                adp.notifyDataSetChanged();
            } else if (id == R.id.tv_tab2) {
                tv_tab1.setSelected(false);
                tv_tab2.setSelected(true);
                initData2();
                adp.notifyDataSetChanged();
            }

        }
    }
}
