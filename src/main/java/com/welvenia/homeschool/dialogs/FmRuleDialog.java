/*
 * Shows three selectable type cards, a next action and a hint line. The constructor binds each
 * card with its finished marker and its two text views, and registers clicks on the cards and on
 * next. onClick maps card 1, 2 or 3 to checkType with that number, and next to nextDo. The
 * setTypeNBg setters switch a card between a finished look and an unfinished look. tv_hint is
 * shared by setHintStr and setContent, so whichever runs last decides the hint.
 */
package com.welvenia.homeschool.dialogs;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

public class FmRuleDialog {

    /**
     * nextDo is fired by the next view; checkType carries 1, 2 or 3 for the card that was tapped.
     */
    public interface OnListener{
        void nextDo(BaseDialog dialog);
        void checkType(BaseDialog dialog,int type);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<FmRuleDialog.Builder>
            implements View.OnClickListener{

        /**
         * Stays null until setListener runs; while it is null every click is ignored.
         */
        private OnListener mListener;
        /**
         * Per card: the clickable container and the finished marker, which is shown only in the
         * finished state.
         */
        private LinearLayout ll_fm_type_01,ll_fm_type_02,ll_fm_type_03;
        private LinearLayout ll_type_01_finish,ll_type_02_finish,ll_type_03_finish;
        private TextView tv_type_1_content,tv_type_1_title,tv_type_2_content,
                tv_type_2_title,tv_type_3_content,tv_type_3_title;
        private TextView tv_next;
        private TextView tv_hint;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_fm_rule_type);
            tv_hint = (TextView) findViewById(R.id.tv_hint);
            ll_fm_type_01 = (LinearLayout) findViewById(R.id.ll_fm_type_01);
            ll_fm_type_02 = (LinearLayout) findViewById(R.id.ll_fm_type_02);
            ll_fm_type_03 = (LinearLayout) findViewById(R.id.ll_fm_type_03);

            ll_type_01_finish = (LinearLayout) findViewById(R.id.ll_type_01_finish);
            ll_type_02_finish = (LinearLayout) findViewById(R.id.ll_type_02_finish);
            ll_type_03_finish = (LinearLayout) findViewById(R.id.ll_type_03_finish);

            tv_type_1_content = (TextView) findViewById(R.id.tv_type_1_content);
            tv_type_1_title = (TextView) findViewById(R.id.tv_type_1_title);
            tv_type_2_content = (TextView) findViewById(R.id.tv_type_2_content);
            tv_type_2_title = (TextView) findViewById(R.id.tv_type_2_title);
            tv_type_3_content = (TextView) findViewById(R.id.tv_type_3_content);
            tv_type_3_title = (TextView) findViewById(R.id.tv_type_3_title);

            tv_next = (TextView) findViewById(R.id.tv_next);

            // Only the three cards and tv_next get click handlers; the markers and the text views
            // only display.
            ll_fm_type_01.setOnClickListener(this);
            ll_fm_type_02.setOnClickListener(this);
            ll_fm_type_03.setOnClickListener(this);
            tv_next.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (mListener != null){
                if (v == tv_next){
                    mListener.nextDo(getDialog());
                }else if (v ==ll_fm_type_01){
                    // Type numbers start at 1 and match the card suffix, so ll_fm_type_01 reports
                    // 1.
                    mListener.checkType(getDialog(),1);
                }else if (ll_fm_type_02 == v){
                    mListener.checkType(getDialog(),2);
                }else if (ll_fm_type_03 == v){
                    mListener.checkType(getDialog(),3);
                }
            }
        }

        /**
         * true marks card 1 finished: bordered shape background, marker VISIBLE and both texts
         * #999999. false restores the image background, hides the marker with GONE so it takes no
         * space, and sets both texts to #ffffff.
         */
        public Builder setType1Bg(boolean type){
            if (type){
                ll_fm_type_01.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                ll_type_01_finish.setVisibility(View.VISIBLE);
                tv_type_1_content.setTextColor(Color.parseColor("#999999"));
                tv_type_1_title.setTextColor(Color.parseColor("#999999"));
            }else {
                ll_fm_type_01.setBackgroundResource(R.mipmap.homeschool_blue_bg_01);
                ll_type_01_finish.setVisibility(View.GONE);
                tv_type_1_content.setTextColor(Color.parseColor("#ffffff"));
                tv_type_1_title.setTextColor(Color.parseColor("#ffffff"));
            }
            return this;
        }

        /**
         * Card 2 follows the same switch of marker visibility and text colour as card 1; it gets
         * the bordered shape background in both branches.
         */
        public Builder setType2Bg(boolean type){
            if (type){
                ll_fm_type_02.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                ll_type_02_finish.setVisibility(View.VISIBLE);
                tv_type_2_content.setTextColor(Color.parseColor("#999999"));
                tv_type_2_title.setTextColor(Color.parseColor("#999999"));
            }else {
                ll_fm_type_02.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                ll_type_02_finish.setVisibility(View.GONE);
                tv_type_2_content.setTextColor(Color.parseColor("#ffffff"));
                tv_type_2_title.setTextColor(Color.parseColor("#ffffff"));
            }
            return this;
        }

        /**
         * Card 3 uses the same pattern, with its own mipmap image as the unfinished background.
         */
        public Builder setType3Bg(boolean type){
            if (type){
                ll_fm_type_03.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                ll_type_03_finish.setVisibility(View.VISIBLE);
                tv_type_3_content.setTextColor(Color.parseColor("#999999"));
                tv_type_3_title.setTextColor(Color.parseColor("#999999"));
            }else {
                ll_fm_type_03.setBackgroundResource(R.mipmap.homeschool_red_bg_01);
                ll_type_03_finish.setVisibility(View.GONE);
                tv_type_3_content.setTextColor(Color.parseColor("#ffffff"));
                tv_type_3_title.setTextColor(Color.parseColor("#ffffff"));
            }
            return this;
        }

        /**
         * The name is wrapped in square brackets inside a #00CCFF font tag and rendered with
         * Html.fromHtml, so name "A" shows as a coloured [A]. The name goes in as is, so
         * characters such as < in it are read as markup.
         */
        public Builder setHintStr(String name){

            String str = "已完成 <font color='#00CCFF'>["+name+"]</font> 体验下一个功能吧";

            tv_hint.setText(Html.fromHtml(str));
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Sets tv_hint as plain text and replaces any formatted hint from setHintStr; a later
         * setHintStr replaces this text in turn.
         */
        public Builder setContent(String content) {
            tv_hint.setText(content);
            return this;
        }

    }

}
