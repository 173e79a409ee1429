/*
 * Builds a dialog that collects a reason text and lets the user pick one of two request kinds,
 * stored as stype 2 or 1, then hands both to a listener on confirm. The constructor inflates the
 * layout, binds views, normalizes the type and locks the dialog against cancel. It then sizes the
 * scroll area after the first layout, limits input length and paints the default choice.
 * onViewClicked either switches stype and repaints the two choice buttons or closes the dialog,
 * and it refuses confirm while the text is empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceApprovalDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.linRoot)
        LinearLayout  linRoot;
        @BindView(R.id.scrollview)
        ScrollView  scrollview;
        @BindView(R.id.et_content)
        ScrollEditText et_content;
        @BindView(R.id.tv_replace_card)
        TextView tv_replace_card;
        @BindView(R.id.tv_free_card)
        TextView tv_free_card;

        /**
         * Current choice: 2 for tv_replace_card and 1 for tv_free_card; the constructor and the
         * clicks only ever write 1 or 2.
         */
        private int stype = 2;
        private OnDialogCallBackListner onDialogCallBackListner;

        public Builder(final FragmentActivity context, int type) {
            super(context);
            setContentView(R.layout.teach_dialog_attendance_approval_dialog);
            ButterKnife.bind(context);

            // type sets the initially highlighted choice; any value other than 1 or 2 falls back
            // to 2. For example, type 0 or 3 gives stype 2, and type 1 keeps 1.
            this.stype = ( type == 1 || type == 2 ) ? type : 2;

            // Neither a back press nor an outside touch closes the dialog; in this code only
            // ib_close, tv_cancel or a successful confirm dismiss it.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            // The listener waits for the first layout pass because linRoot has no measured height
            // before that; any exception while registering it is printed and construction
            // continues.
            try {
                linRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    @SuppressWarnings("deprecation")
                    public void onGlobalLayout()
                    {
                        // Removing itself first makes the sizing run once; below API 16 the older
                        // method name is used, because the newer one does not exist there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            linRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            linRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        int llheight = linRoot.getHeight();
                        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();;
                        int d = (int) getActivity().getResources().getDimension(R.dimen.dp60);
                        // If the content plus the dp60 margin is taller than the screen, the
                        // scroll view is fixed at dp140 so the dialog fits; otherwise it wraps its
                        // content. Example: content 1000px, margin 180px, screen 1100px gives 1180
                        // > 1100, so the fixed height is used.
                        int lp_height = llheight + d > screenHeight ? (int) getActivity().getResources().getDimension(R.dimen.dp140) : ViewGroup.LayoutParams.WRAP_CONTENT;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollview.getLayoutParams();
                        layoutParams.height = lp_height;
                        scrollview.setLayoutParams(layoutParams);

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

            // Input goes through MaxLengthWatcher with 1000 as its limit.
            et_content.addTextChangedListener(new MaxLengthWatcher(1000,et_content,context));

            // Must run after stype is set so that the highlighted button matches the constructor's
            // type.
            setDefaultTypeView();

        }

        /**
         * Each choice button repaints both buttons so that exactly one shows the selected style,
         * the same way setDefaultTypeView does.
         */
        @OnClick({R.id.ib_close, R.id.tv_replace_card, R.id.tv_free_card, R.id.tv_cancel, R.id.tv_confirm})
        public void onViewClicked(View view) {
            int vId = view.getId();
            if ( vId == R.id.ib_close ){
                dismiss();
            }else if ( vId == R.id.tv_replace_card ){//补卡
                stype = 2;
                tv_replace_card.setBackgroundResource(R.drawable.teach_shape_solid_002fa7_5);
                tv_replace_card.setTextColor(getColor(R.color.white));
                tv_free_card.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_free_card.setTextColor(getColor(R.color.grey_999999));

            }else if ( vId == R.id.tv_free_card ){//免打卡
                stype = 1;
                tv_replace_card.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_replace_card.setTextColor(getColor(R.color.grey_999999));
                tv_free_card.setBackgroundResource(R.drawable.teach_shape_solid_002fa7_5);
                tv_free_card.setTextColor(getColor(R.color.white));

            }else if ( vId == R.id.tv_cancel ){
                dismiss();
            }else if ( vId == R.id.tv_confirm ){
                String reason_content = et_content.getText().toString();
                // Empty or null text only shows a toast and keeps the dialog open; text of spaces
                // only is not empty and is passed on.
                if (TextUtils.isEmpty(reason_content)){
                    ToastUtil.showLogToast(getContext(),getResources().getString(R.string.str_input_agree_reason));
                }else{
                    // Without a listener, confirm still closes the dialog and the entered reason
                    // is dropped.
                    if ( onDialogCallBackListner != null ){
                        onDialogCallBackListner.onConfirm(reason_content,stype);
                    }
                    dismiss();
                }
            }
        }

        /**
         * Paints the two choice buttons from stype: 2 highlights tv_replace_card, and any other
         * value highlights tv_free_card.
         */
        private void setDefaultTypeView(){
            if ( stype == 2){//补卡
                tv_replace_card.setBackgroundResource(R.drawable.teach_shape_solid_002fa7_5);
                tv_replace_card.setTextColor(getColor(R.color.white));
                tv_free_card.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_free_card.setTextColor(getColor(R.color.grey_999999));

            }else{//免打卡
                tv_replace_card.setBackgroundResource(R.drawable.teach_shape_trans_stroke_ddd_5);
                tv_replace_card.setTextColor(getColor(R.color.grey_999999));
                tv_free_card.setBackgroundResource(R.drawable.teach_shape_solid_002fa7_5);
                tv_free_card.setTextColor(getColor(R.color.white));
            }


        }

        /**
         * Must be set before the user confirms; a later call replaces the earlier listener.
         */
        public void setOnDialogCallBackListner(OnDialogCallBackListner onDialogCallBackListner) {
            this.onDialogCallBackListner = onDialogCallBackListner;
        }

        /**
         * Receives the non-empty reason text and the chosen stype, which is 1 or 2.
         */
        public interface OnDialogCallBackListner {
            void onConfirm(String content,int stype);
        }
    }

}
