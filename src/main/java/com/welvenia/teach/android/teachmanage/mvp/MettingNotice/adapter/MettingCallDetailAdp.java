/*
 * Shows a meeting's attendance rows from MeetingCallDetailBean, each with a name and job title.
 * Type 1 rows show a tappable state text; other rows show a state layout. Tapping tvRight, or
 * choosing change in the reason dialog, opens a bottom popup that lists reasons. Submitting a pick
 * either marks the row attending (type 0) and posts EventChangNum(true, row), or passes the pick
 * to the changeMeetingState callback and posts EventChangNum(false, row). The popup's progress
 * lives in shared adapter fields (isModifyState, isPopupWindowClick, noAttendPosition,
 * noAttendReasonType) that the row clicks, the dialog and the popup all read and write.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChangNum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议考勤
 */
public class MettingCallDetailAdp extends BaseAdapter<MeetingCallDetailBean> {

    List<MeetingCallDetailBean> dataList = new ArrayList<>();
    /**
     * The order of these labels fixes the index reported as noAttendPosition and passed to the
     * changeMeetingState callback.
     */
    String  [] reason = {"迟到", "请假", "休假", "值班","公差","会议冲突", "其他原因"};
    /**
     * reasonList holds one bean per label. attendReasonList holds the same bean objects plus an
     * attending entry at index 0, so attendReasonList index i matches reasonList index i-1; for
     * example index 2 maps to 1.
     */
    List<NoAttendReasonBean>  reasonList = new ArrayList<>();
    List<NoAttendReasonBean>  attendReasonList = new ArrayList<>();
    /**
     * Points at whichever of the two reason lists the open popup is showing, once a pick has been
     * made.
     */
    List <NoAttendReasonBean> listData =new ArrayList<>();
    /**
     * Refreshed from getData() on every getView call.
     */
    List<MeetingCallDetailBean> data = new ArrayList<>();
    /**
     * Overwritten with the current row's bean on each getView call, so it holds the last bound
     * row; the click handlers work from position instead.
     */
    private MeetingCallDetailBean meetingCallDetailBean;
    String cause;
    String noAttendReason    ;
    String noAttendReasonType ;
    String  noAttend ; // 说明
    /**
     * Index into reasonList of the picked reason, or -1 when the attending entry is picked in
     * change mode.
     */
    int  noAttendPosition ;
    private CustomPopuWindow popuWindow ;
    changeMeetingState   changeState  ;
    ShowPopupWindow  showPopupWindow  ;
    /**
     * isModifyState is true when the popup was opened from the reason dialog's change action; that
     * shows attendReasonList with its attending entry. isPopupWindowClick records whether a reason
     * has been picked since the current popup opened.
     */
    boolean  isModifyState  = false ;
    boolean isPopupWindowClick =false ;


    public MettingCallDetailAdp(Context context) {
        super(context);
        initReasonList();
    }

    /**
     * Builds both reason lists once per adapter. Because addAll copies references, a click flag
     * set on a bean shows in both lists.
     */
    private void initReasonList() {
            for (int i = 0; i < reason.length; i++) {
                NoAttendReasonBean mNoAttendReasonBean = new NoAttendReasonBean(reason[i], false);
                reasonList.add(mNoAttendReasonBean);
            }
           attendReasonList .addAll(reasonList);
            NoAttendReasonBean  noAttendReasonBean = new NoAttendReasonBean( "参会",false) ;
            attendReasonList.add(0, noAttendReasonBean);
    }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null ;
            // The bean for this position is read before the view is created or reused, so both
            // paths bind the same row.
            data = getData();
            meetingCallDetailBean = data.get(position);
        if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_metting_call_detail, null);
            viewHolder =  new ViewHolder(convertView) ;
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText(meetingCallDetailBean.getRealname());
            Log.d("名字",meetingCallDetailBean.getRealname());
        viewHolder.tvJob.setText(meetingCallDetailBean.getPname());
            // Opening from tvRight clears change mode, so the popup lists only absence reasons,
            // with no attending entry.
            viewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        isModifyState  = false ;
                    initPopupWindow(v, position );
                }
            });


       // Both visibilities are set in each branch because a recycled view may come from a row of
       // the other type. Type 1 rows hide stateLayout and show tvState with the state text.
       final int type = meetingCallDetailBean.getType();
        Log.d("缺席",type+"位置"+position);
        int stype = meetingCallDetailBean.getStype();
        if (type == 1 ){
              String noAttendReason = meetingCallDetailBean.getNoAttendReason();
              // Captured at bind time, so the dialog shows the values the row had when it was last
              // bound.
              final String cause = meetingCallDetailBean.getReason();
              final String stateStr = meetingCallDetailBean.getStateStr();
               viewHolder.stateLayout.setVisibility(View.GONE);
               viewHolder.tvState.setVisibility(View.VISIBLE);
            viewHolder.tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReasonDialog( v, position, stateStr, cause );
                }
            });

                    viewHolder.tvState.setText(stateStr);
        }else {
                    viewHolder.stateLayout.setVisibility(View.VISIBLE);
                    viewHolder.tvState.setVisibility(View.GONE);
        }

            return convertView;
        }

    /**
     * Builds the dialog body from cause; an empty cause gives the not-filled-in text, otherwise
     * the cause follows the label prefix. The title is the reason prefix plus stateStr. Cancel
     * only dismisses; change reopens the popup in change mode for the same row.
     */
    private void showReasonDialog(final View view, final int position, String stateStr, String cause ) {
        String reasonText = TextUtils.isEmpty(cause )? "说明：未填写说明" : "说明：" + cause;
        final TextDialog confeirDeleteDialog = new TextDialog(context);
        confeirDeleteDialog.titleContentDialog("原因:" +
                stateStr, "取消", "变更", reasonText, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() { // 取消
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                            // 变更
                isModifyState  = true  ;
                initPopupWindow( view, position  );
                confeirDeleteDialog.dismiss();

            }

            @Override
            public void buttonActionCallback() {

            }
        });
        confeirDeleteDialog.show();
    }

    public void setDataList(List<MeetingCallDetailBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Each call clears the pick flag and builds a new CustomPopuWindow. The content views are
     * wired in ParamCallback, then the popup is shown from the bottom and the window is dimmed.
     * The return value is noAttendReasonType at the moment of opening, which is the earlier pick,
     * because the new pick happens only after this returns.
     */
    public  String  initPopupWindow(final View view, final int position ) {
        isPopupWindowClick = false ;
        popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window,context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(context.getResources().getColor(R.color.white));

        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object obj) {

                View contentView = (View) obj;
                final ListView view = (ListView) contentView.findViewById(R.id.listView);
               final EditText etReason = (EditText) contentView.findViewById(R.id.et_input_reason);
                final Button button = (Button) contentView.findViewById(R.id.btn_submit);
                final ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);

                final PopupWindowAdp window = new PopupWindowAdp(context);
                view.setAdapter(window);


                // Change mode shows attendReasonList, with the attending entry first; otherwise
                // only the absence reasons are shown.
                if (  isModifyState ){ // 变更
                    window.setData(attendReasonList);

                }else {
                    window.setData(reasonList);
                }
                view.setDivider(null);
                // Inside this handler, position is the index in the popup list and shadows the row
                // position; the submit handler below uses the row position.
                view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        isPopupWindowClick = true ;
                        if (   isModifyState ){ // 变更
                            listData = attendReasonList ;
                              // In change mode index 0 means attending and becomes -1; any other
                              // index is shifted down by one to match reasonList, so index 3 gives
                              // 2 and the label reason[2]. Picking attending leaves
                              // noAttendReasonType at its previous value.
                              if (  position != 0 ) {
                                  noAttendPosition = position - 1;
                                  noAttendReasonType = attendReasonList.get(position).getReason();
                              }else {
                                  noAttendPosition = -1 ;
                              }

                        }else {
                            // Without change mode the popup shows reasonList, so the index is used
                            // as is.
                            noAttendPosition  = position;
                            listData = reasonList ;
                            noAttendReasonType= reasonList.get(position).getReason();
                        }

                        // getChildAt only sees visible rows, so the index is offset by the first
                        // visible row; off-screen rows only get their click state.
                        for (int i = 0 ; i < listData.size()  ;i++){
                            // The click flags stay on the shared beans after the popup closes, so
                            // the next popup's beans start with this pick still marked.
                            listData.get(i).setClick(i == position);
                            View child = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            if (child == null){
                                continue;
                            }
                            TextView textView = (TextView) child.findViewById(R.id.tv_reason);
                            if (i == position){
                                textView.setSelected(true);
                                textView.setTextColor(context.getResources().getColor(R.color.dark_color));
                            }else {
                                textView.setSelected(false);
                                textView.setTextColor(context.getResources().getColor(R.color.assist_text1));
                            }

                        }

                    }
                });

                // Passes 100 as the limit argument of the project's MaxLengthWatcher for the typed
                // note.
                etReason.addTextChangedListener(new MaxLengthWatcher(100,etReason,context));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trimmed note may be empty; only picking a reason is required.
                        String noAttend = etReason.getText().toString().trim();



                        // Submitting before any reason is picked in this popup shows a toast
                        // asking for the absence type and keeps the popup open.
                        if ( !isPopupWindowClick){
                            MyApp.getInstance().ShowToast( "请输入缺席类型");
                            return;
                        }


                        // Picking attending sets the row bean's type to 0 and redraws, so the row
                        // switches to stateLayout. In the other branch the adapter does not change
                        // the bean; it calls changeState without a null check, so
                        // setOnChangeMeetingStata must have been called before such a submit.
                        if (isModifyState && noAttendPosition == -1) { // 参会
                            MeetingCallDetailBean meetingCallDetailBean = getData().get(position);
                            meetingCallDetailBean.setType(0);
                            notifyDataSetChanged();
                            // The first event argument is true for attending and false for an
                            // absence, and the second is the row index.
                            EventBus.getDefault().post(new EventChangNum(true,position));
                        }else { // 缺席


                            changeState.OnChangeMeetingState( position, noAttendPosition, noAttendReasonType,noAttend);
                            EventBus.getDefault().post(new EventChangNum(false,position));

                        }

                        // The flags are cleared on submit; the pick flag is also cleared when the
                        // next popup opens.
                        popuWindow.dismiss();
                              isModifyState = false ;
                              isPopupWindowClick = false ;

                    }
           });





                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popuWindow.dismiss();
                    }
                });
            }

            @Override
            public void twoParamCallback(Object obj1, Object obj2) {

            }
        }

    );

        // Lets the soft keyboard open for the note field and resizes the window around it.
        popuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popuWindow.showAtLocationFormBottom(view, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        // Every dismissal path, whether the close icon or submit, runs this listener and restores
        // full window alpha.
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // Dims the window once the popup is shown; the dismiss listener undoes it.
        backgroundAlpha(0.3f);
        return noAttendReasonType;
    }

    /**
     * Casts context to Activity, so the adapter must be built with an Activity context or this
     * throws ClassCastException. The alpha runs from 0.0, fully dark, to 1.0, unchanged.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0背景变暗
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Sets the callback that receives absence submissions; it stays null until this is called.
     */
    public void setOnChangeMeetingStata (changeMeetingState  changeState ){
             this.changeState  = changeState ;
    }

        /**
         * Overrides the stored label, which initPopupWindow returns and which an attending pick in
         * change mode leaves as is.
         */
        public void setNoAttendReasonType(String noAttendReasonType) {
            this.noAttendReasonType = noAttendReasonType;
        }

   /**
    * Arguments are the row index, the reasonList index of the pick, that reason's label, and the
    * trimmed note.
    */
   public interface  changeMeetingState {
       void OnChangeMeetingState( int position, int attendPositon, String type,String reason);
   }

    public  void  setOnShowPopupWindow(ShowPopupWindow  showPopupWindow){
                this.showPopupWindow  = showPopupWindow ;
    }

  public interface ShowPopupWindow{
         void  OnShowPopupWindow(View v ,int position);
  }


    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class; getView
     * writes every field except tvLeft.
     */
    class ViewHolder{
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.ll_state)
        LinearLayout stateLayout;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_job)
        TextView tvJob;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


}
