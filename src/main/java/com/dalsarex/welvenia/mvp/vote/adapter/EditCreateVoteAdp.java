/*
 * Binds the rows of a vote or questionnaire editing list: a title block, a type picker, questions,
 * text options with an extra "other" option, picture-and-text options in two layouts, a
 * multi-choice switch and min/max steppers. convert picks a setup method by row view type. Each
 * method fills its views from the row's bean and wires its editors so typed text is written back
 * into that same bean. Delete, add and move buttons only register child clicks, so changing the
 * list is left to the adapter's click listener. Several methods scan the whole data list on each
 * bind to number options or count questions and options. The steppers and the switch copy their
 * values into the adapter's isMulti, max and min fields and into the ISwitchMulti callback.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;
import com.dalsarex.welvenia.Widget.SCheckBox;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextHozBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextVerBean;
import com.dalsarex.welvenia.mvp.vote.bean.SingleVoteOtherBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteMultiBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteMultiEditBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOtherEditBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteSingleAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteSingleOption;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTitleEdtBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTypeBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Description 创投票问卷
 */
public class EditCreateVoteAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * 编辑标题
     */
    public static final int TYPE_EDIT_TITLE =20;

    /**
     * 投票类型
     */
    public static final int TYPE_TYPE =21;

    /**
     * 单选项
     */
    public static final int TYPE_SINGLE_ITEM =22;

    /**
     * 添加单选项
     */
    public static final int TYPE_SINGLE_ADD =23;

    /**
     * 其他
     */
    public static final int TYPE_SINGLE_OTHER=24;


    /**
     * 纵向图文
     */
    public static final int TYPE_PIC_TEXT_VER=25;


    /**
     * 添加 纵向
     */
    public static final int TYPE_PIC_TEXT_VER_ADD=26;


    /**
     * 横向图文
     */
    public static final int TYPE_PIC_TEXT_HOZ=27;


    /**
     * 添加 横向
     */
    public static final int TYPE_PIC_TEXT_HOZ_ADD=28;


    /**
     * 多选设置
     */
    public static final int TYPE_ITEM_MULTI=29;



    /**
     * 多选设置编辑
     */
    public static final int TYPE_ITEM_MULTI_EDIT=30;


    /**
     * 问卷 中 每道 题目
     */
    public static final int TYPE_VOTE_QUESTION=31;
    /**
     * Row type for the add-question row; convert binds it only by registering a child click on
     * ll_multi_add.
     */
    public static final int TYPE_VOTE_QUESTION_ADD=32;


    public static final int TYPE_VOTE_OTHER_OPTION=36;


    /**
     * Static, so one value is shared by every instance of this adapter. setUpVerPicAndText shows
     * each vertical row's delete icon only while this is above 2, so at the starting value of 2 no
     * delete icon appears. It is public and is not changed in this class, so the code that adds or
     * removes rows must keep it in step.
     */
    public static int VER_PIC_TEXT_NUM=2;

    /**
     * Same rule as VER_PIC_TEXT_NUM, for horizontal rows: setUpHozPicAndText shows imgHozDelete
     * only when this exceeds 2.
     */
    public static int HOZ_PIC_TEXT_NUM=2;

    /**
     * Adapter-wide copy of the multi-choice settings. editMulti's stepper clicks write min and
     * max, and setUpMultiSwitch writes isMulti when the switch changes while a callback is set.
     * They start at false, 0 and 0 and keep those values until such a click, so reading them
     * before any edit does not give the beans' values.
     */
    private boolean isMulti=false;
    private int max=0;
    private int min=0;

    public boolean isMulti() {
        return isMulti;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Registers one layout per row type. The getItemType of each MultiItemEntity chooses the
     * layout, and convert then casts the entity to the bean class paired with that type. An entity
     * that reports a type paired with another bean class fails with a ClassCastException when it
     * is bound.
     */
    public EditCreateVoteAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_EDIT_TITLE, R.layout.item_vote_edit_title);
        addItemType(TYPE_TYPE, R.layout.item_edit_vote_type);
        addItemType(TYPE_SINGLE_ITEM, R.layout.item_vote_single_option);
        addItemType(TYPE_SINGLE_ADD, R.layout.item_vote_single_add);
        addItemType(TYPE_SINGLE_OTHER, R.layout.item_vote_single_other);
        addItemType(TYPE_PIC_TEXT_VER, R.layout.item_vote_pic_text_ver);
        addItemType(TYPE_PIC_TEXT_VER_ADD, R.layout.item_vote_pic_text_ver_add);
        addItemType(TYPE_PIC_TEXT_HOZ, R.layout.item_vote_pic_text_hoz);
        addItemType(TYPE_PIC_TEXT_HOZ_ADD, R.layout.item_vote_pic_text_hoz_add);
        addItemType(TYPE_ITEM_MULTI, R.layout.item_vote_multi_type);
        addItemType(TYPE_ITEM_MULTI_EDIT, R.layout.item_vote_multi_type_edit);
        addItemType(TYPE_VOTE_QUESTION, R.layout.item_vote_question);//编辑问题
        addItemType(TYPE_VOTE_QUESTION_ADD, R.layout.item_vote_add_question);//添加问题 item
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the row's view type. The three add rows only register a child click, so
        // their taps reach the adapter's child-click listener. A type with no case here is left
        // unbound.
        switch (helper.getItemViewType()){
            case TYPE_EDIT_TITLE:
                setUpTitle((VoteTitleEdtBean) item,helper);
                break;
            case TYPE_TYPE:
                setUpDataVoteType((VoteTypeBean) item,helper);
                break;
            case TYPE_SINGLE_ITEM:
                setUpOption((VoteSingleOption) item,helper);
                break;
            case TYPE_SINGLE_ADD:
                setUpAddOption((VoteSingleAddBean) item,helper);
                break;
            case TYPE_SINGLE_OTHER:
                setUpOther((SingleVoteOtherBean) item,helper);
                break;
            case TYPE_PIC_TEXT_VER:
                setUpVerPicAndText((PicTextVerBean) item,helper);
                break;
            case TYPE_PIC_TEXT_VER_ADD:
                helper.addOnClickListener(R.id.relAdd);
                break;
            case TYPE_PIC_TEXT_HOZ:
                setUpHozPicAndText((PicTextHozBean) item,helper);
                break;
            case TYPE_PIC_TEXT_HOZ_ADD:
                helper.addOnClickListener(R.id.rel_hoz_Add);
                break;
            case TYPE_ITEM_MULTI:
                setUpMultiSwitch((VoteMultiBean) item,helper);
                break;
            case TYPE_ITEM_MULTI_EDIT:
                editMulti((VoteMultiEditBean)item,helper);
                break;
            case TYPE_VOTE_QUESTION:
                setUpQuestion((VoteQuestionBean)item,helper);
                break;
            case TYPE_VOTE_QUESTION_ADD:
                helper.addOnClickListener(R.id.ll_multi_add);
                break;
        }
    }

    private void setUpEditOtherOption(VoteOtherEditBean item, BaseViewHolder helper) {

    }


    /**
     * 设置横向图文
     * @param item
     * @param helper
     */
    private void setUpHozPicAndText(PicTextHozBean item, BaseViewHolder helper) {
        // Stores the row's layout position minus one in the bean, for example 3 for a row at
        // layout position 4. It is refreshed on every bind, so it follows a moved row only after
        // that row is rebound.
        item.setPos(helper.getLayoutPosition()-1);
        helper.addOnClickListener(R.id.relLeft);

        ImageView img_camera=helper.getView(R.id.img_camera);
        RImageView imgPic=helper.getView(R.id.imgPic);

        EditText etDetail=helper.getView(R.id.etDetail);
        ImageView imgHozDelete=helper.getView(R.id.imgHozDelete);
        helper.addOnClickListener(R.id.imgHozDelete);
        // Caps the description with MaxTextLengthFilter, given a limit of 200 and the message
        // text. setFilters replaces any filters already on the recycled view.
        etDetail.setFilters(new InputFilter[]{new MaxTextLengthFilter(200,"描述字数限制200字")});

        // With no picture URL the camera placeholder is shown instead of the picture; otherwise
        // the picture is loaded with ImageLoadUtils.
        if(TextUtils.isEmpty(item.getPicUrl())){
            img_camera.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
        }else {
            img_camera.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);

            ImageLoadUtils.load(mContext,imgPic,item.getPicUrl());
        }


        if(HOZ_PIC_TEXT_NUM>2){
            imgHozDelete.setVisibility(View.VISIBLE);
        }else {
            imgHozDelete.setVisibility(View.GONE);

        }


        // Tags the field with this row's bean before setting its text. Views are recycled, and
        // addTextChangedListener adds one more watcher on every bind, so watchers from earlier
        // binds stay attached. Each watcher writes only while the tag is still its own bean, so
        // rebinding the view to another bean silences them.
        etDetail.setTag(item);
        if(etDetail.getTag() == item){
            etDetail.setText(item.getContent());
        }
        etDetail.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                if (etDetail.getTag() == item) {
                    // Requiring focus skips the afterTextChanged that setText fires during
                    // binding, so only text the user types is written back to content.
                    if (etDetail.hasFocus()) {
                        item.setContent(editable.toString());
                    }
                }
            }
        });


    }

    /**
     * 设置纵向图文
     * @param item
     * @param helper
     */
    private void setUpVerPicAndText(PicTextVerBean item, BaseViewHolder helper) {
        // Same position rule as the horizontal rows: layout position minus one.
        item.setPos(helper.getLayoutPosition()-1);

        ImageView imgDelete=helper.getView(R.id.imgDelete);
        RImageView imgPic=helper.getView(R.id.imgPic);
        ImageView img_take_pic=helper.getView(R.id.img_take_pic);
        TextView tvContentH=helper.getView(R.id.tvContentH);
        TextView tvContent=helper.getView(R.id.tvContent);
        if(VER_PIC_TEXT_NUM>2){
            imgDelete.setVisibility(View.VISIBLE);
        }else {
            imgDelete.setVisibility(View.GONE);

        }

        // Every tap on this row is a child click, including the picture area and both content
        // texts. The content is only displayed here, never edited, so changes to it must arrive
        // through the listener and a later rebind.
        helper.addOnClickListener(R.id.imgDelete);
        helper.addOnClickListener(R.id.img_take_pic);
        helper.addOnClickListener(R.id.tvContentH);
        helper.addOnClickListener(R.id.tvContent);
        helper.addOnClickListener(R.id.relImageData);

        if(TextUtils.isEmpty(item.getPicUrl())){
            img_take_pic.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
        }else {
            img_take_pic.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);

            ImageLoadUtils.load(mContext,imgPic,item.getPicUrl());
        }

        // With empty content the tvContentH view is shown in place of tvContent; otherwise
        // tvContent shows the content.
        if(TextUtils.isEmpty(item.getContent())){
            tvContentH.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
        }else {
            tvContentH.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }

    }

    /**
     * 每一道题目内容
     * @param item
     * @param helper
     */
    private void setUpQuestion(VoteQuestionBean item, BaseViewHolder helper) {
        EditText edt_question=helper.getView(R.id.edt_question);
        ImageView img_single=helper.getView(R.id.img_single);
        // The number label is the question number plus a dot, for example 3 gives "3.".
        helper.setText(R.id.tv_no,item.getQuestionNo()+".");
        helper.setText(R.id.edt_question,item.getqName());
        // The tag guards the watcher below as in the other rows: watchers from earlier binds of a
        // recycled view stop writing once it is bound to another question.
        helper.setTag(R.id.edt_question,item);

        // The icon shows whether the question takes several answers or one, following the bean's
        // isMulti flag.
        if(item.isMulti()){
            img_single.setImageResource(R.mipmap.duoxuan_icon);
        }else {
            img_single.setImageResource(R.mipmap.danxuan_icon);
        }


        // On gaining focus, the cursor moves to the end of the text seen at that moment. The move
        // is posted 30 ms later on a Handler made on the calling thread, so it runs after the
        // focus change has been handled.
        edt_question.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final String string= edt_question.getText().toString();
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            edt_question.setSelection(string.length());
                        }
                    }, 30);

                }
            }
        });


        edt_question.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                if (edt_question.getTag() == item) {
                    if (edt_question.hasFocus()) {
                        // An empty field stores an empty string, so clearing the text also clears
                        // the question name.
                        if(TextUtils.isEmpty(editable)){
                            item.setqName("");
                        }else {
                            item.setqName(editable.toString());
                        }

                    }
                }
            }
        });

    }


    /**
     * 编辑题目内容时，按位置把输入同步到对应题目
     * @param editText
     * @param position
     */
    private void setEditTextFocusChangeListener(final EditText editText, final int position) {
        // Same cursor-to-end behaviour as in setUpQuestion.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                final String string= editText.getText().toString();
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            editText.setSelection(string.length());
                        }
                    }, 30);

                }
            }
        });



        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Unlike the tag-guarded watchers, this one looks the bean up on every change by the
            // position captured when it was attached, and has no focus check. If rows are inserted
            // or removed above it, edits go to whatever entity now sits at that position. They are
            // written only when that entity is a VoteQuestionBean, so a null lookup writes
            // nothing.
            @Override
            public void afterTextChanged(Editable s) {
                String edit= editText.getText().toString();
                MultiItemEntity multiItemEntity=getItem(position);
                if(multiItemEntity instanceof VoteQuestionBean){
                    VoteQuestionBean questionBean= (VoteQuestionBean) multiItemEntity;
                    questionBean.setqName(edit);

                }


            }
        });



    }

    /**
     * 设置标题
     * @param item
     * @param helper
     */

    private void setUpTitle(VoteTitleEdtBean item, BaseViewHolder helper) {
        helper.setText(R.id.edt_des,item.getDescribe())
                .setText(R.id.edt_title,item.getTitle());

        EditText edt_title=helper.getView(R.id.edt_title);
        EditText edt_des=helper.getView(R.id.edt_des);

        // Title and description each get MaxTextLengthFilter with a limit of 50 and their own
        // message.
        edt_title.setFilters(new InputFilter[]{new MaxTextLengthFilter(50,"标题字数限制50字")});
        edt_des.setFilters(new InputFilter[]{new MaxTextLengthFilter(50,"说明字数限制50字")});

        edt_title.setTag(item);
        edt_des.setTag(item);

        edt_title.setText(item.getTitle());
        edt_des.setText(item.getDescribe());


        // Only non-empty text is written, and there is no focus check. Clearing the field
        // therefore keeps the last non-empty title in the bean, while the setText done during
        // binding writes the bound value back.
        edt_title.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                if (edt_title.getTag() == item) {
                   if(!TextUtils.isEmpty(editable)){
                       item.setTitle(editable.toString());
                   }
                }
            }
        });


        edt_des.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // The description watcher tests the title field's tag. Both fields were tagged
                // with the same bean, so this check passes and fails together with the title's. As
                // with the title, empty text is never written.
                if (edt_title.getTag() == item) {
                    if(!TextUtils.isEmpty(editable)){
                        item.setDescribe(editable.toString());
                    }
                }
            }
        });



    }

    /**
     * 设置问卷类型bean
     * @param item
     * @param helper
     */
    private void setUpDataVoteType(VoteTypeBean item, BaseViewHolder helper) {
        // Taps on the type row go to the child-click listener; the row itself only displays the
        // name from the bean.
        helper.addOnClickListener(R.id.ll_vote_type);

        TextView tv_vote_type=helper.getView(R.id.tv_vote_type);
        tv_vote_type.setText(item.getvName());
    }


    /**
     * 设置单选项
     * @param item
     * @param helper
     */
    private void setUpOption(VoteSingleOption item, BaseViewHolder helper) {
        ImageView img_option_dele=helper.getView(R.id.img_option_dele);
        EditText edit_option=helper.getView(R.id.edit_option);
        ImageView imgEdit=helper.getView(R.id.img_edit);
        ImageView img_star=helper.getView(R.id.img_start);
        helper.addOnClickListener(R.id.img_option_dele);
        helper.addOnClickListener(R.id.img_edit);

        // The star marker is shown only when the bean's isStar flag is set.
        if(item.isStar()){
            img_star.setVisibility(View.VISIBLE);
        }else {
            img_star.setVisibility(View.GONE);

        }

        // Renumbers every option in the whole list, not just this row. The count restarts at 1
        // after each question row, so options are numbered within their question. When the loop
        // ends, groupNum holds the option count of this row's own question. For example, with Q1
        // having 2 options and Q2 having 3, an option of Q1 gets 2.
        int num =0;
        int groupNum =0;
        boolean inGroup =false;
        List<MultiItemEntity> list=getData();
        for (MultiItemEntity m:list){
            if( m instanceof VoteQuestionBean ){
                num=0;
                inGroup=false;
            }
            if(m instanceof VoteSingleOption){
                VoteSingleOption singleOption= (VoteSingleOption) m;
                num++;
                singleOption.setOptionNum(num);
                inGroup = inGroup || m == item;
                if(inGroup){
                    groupNum=num;
                }
            }
        }

        // The hint uses the number the loop just assigned, for example "输入选项2" for a question's
        // second option.
        edit_option.setTag(item);
        edit_option.setHint("输入选项"+item.getOptionNum());
        edit_option.setText(item.getOptionName());
        // If the recycled field already has focus, the cursor goes to the end of the new text so
        // typing continues after it; an empty name is skipped.
        if(edit_option.hasFocus()){
            if(!TextUtils.isEmpty(item.getOptionName())){
                edit_option.setSelection(item.getOptionName().length());

            }
        }

        // The delete button shows only when this option's question has at least three options, so
        // this button can't bring a question below two. In the earlier example, Q1's two options
        // hide it and Q2's three show it.
        if(groupNum >2){
            img_option_dele.setVisibility(View.VISIBLE);
        }else{
            img_option_dele.setVisibility(View.GONE);
        }


        edit_option.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // Same guards as elsewhere: the tag must still be this bean and the field must
                // have focus, so text set during binding is not written back.
                if (edit_option.getTag() == item) {
                    if (edit_option.hasFocus()) {

                        if(TextUtils.isEmpty(editable)){
                            item.setOptionName("");
                        }else {
                            item.setOptionName(editable.toString());
                        }
                    }
                }
            }
        });


    }



    /**
     * 设置添加选项bean
     * @param item
     * @param helper
     */

    private void setUpAddOption(VoteSingleAddBean item, BaseViewHolder helper) {

        TextView tvAdd=helper.getView(R.id.tv_add);
        ImageView img_move_up=helper.getView(R.id.img_move_up);
        ImageView img_move_down=helper.getView(R.id.img_move_down);
        // Add, move-up and move-down taps are all child clicks; the moving itself is left to the
        // listener.
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.img_move_up);
        helper.addOnClickListener(R.id.img_move_down);
        // The vtype test sets visibility first, but the question count below then sets both
        // buttons in every case, so the count decides what is shown.
        if(item.getVtype() == 1){
            img_move_down.setVisibility(View.GONE);
            img_move_up.setVisibility(View.GONE);
        }else {
            img_move_down.setVisibility(View.VISIBLE);
            img_move_up.setVisibility(View.VISIBLE);
        }


        // Counts question rows in the whole list. With two or more questions the move buttons are
        // shown; with zero or one they are hidden.
        int num=0;
        List<MultiItemEntity> list=getData();
        for (MultiItemEntity m:list){
           if(m instanceof VoteQuestionBean){
               num++;
           }
        }
        if(num>1){
            img_move_up.setVisibility(View.VISIBLE);
            img_move_down.setVisibility(View.VISIBLE);
        }else {
            img_move_up.setVisibility(View.GONE);
            img_move_down.setVisibility(View.GONE);
        }

    }



    /**
     * 设置其他选项
     * @param item
     * @param helper
     */
    private void setUpOther(SingleVoteOtherBean item, BaseViewHolder helper) {
        LinearLayout llEdit=helper.getView(R.id.ll_edit);
        EditText edit_other=helper.getView(R.id.edit_other);
        View v_edit=helper.getView(R.id.v_edit);

        edit_other.setTag(item);

        if(edit_other.getTag() == item){
            edit_other.setText(item.getOptionName());
        }

        ImageView imgSele=helper.getView(R.id.img_sele);
        TextView tv_dele=helper.getView(R.id.tv_dele);
        // Delete is hidden when vtype is 1. Otherwise it shows only when the whole list holds two
        // or more questions.
        if(item.getVtype() == 1){
            tv_dele.setVisibility(View.GONE);
        }else {
            int num=0;
            List<MultiItemEntity> list=getData();
            for (MultiItemEntity m:list){
                if(m instanceof VoteQuestionBean){
                    num++;
                }
            }
            if(num>1){
                tv_dele.setVisibility(View.VISIBLE);
            }else {
                tv_dele.setVisibility(View.GONE);
            }
        }
        helper.addOnClickListener(R.id.tv_dele);
        helper.addOnClickListener(R.id.img_sele);


        // The selected state follows the bean's isSele flag, and the edit area and its divider
        // view are visible only while selected.
        imgSele.setSelected(item.isSele());

        llEdit.setVisibility(item.isSele()?View.VISIBLE:View.GONE);
        v_edit.setVisibility(item.isSele()?View.VISIBLE:View.GONE);


        edit_other.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // Writes only text typed into the focused field of a row still bound to this bean,
                // as in the option rows.
                if (edit_other.getTag() == item) {
                    if (edit_other.hasFocus()) {
                        item.setOptionName(editable.toString());
                    }
                }
            }
        });


    }


    /**
     * 设置多选编辑
     * @param item
     * @param helper
     */
    private void editMulti(VoteMultiEditBean item, BaseViewHolder helper) {
        TextView tv_min_subtract=helper.getView(R.id.tv_min_subtract);
        TextView tv_min=helper.getView(R.id.tv_min);
        TextView tv_min_add=helper.getView(R.id.tv_min_add);
        TextView tv_max_subtract=helper.getView(R.id.tv_max_subtract);
        TextView tv_multi_max=helper.getView(R.id.tv_multi_max);
        TextView tv_max_add=helper.getView(R.id.tv_max_add);
        // The min label starts from the bean. After that, the click handlers read the labels, not
        // the bean, so the labels hold the current values.
        tv_min.setText(""+item.getMin());
        // Counts every option row in the list across the three option kinds (text options,
        // vertical and horizontal picture rows) and clamps the bean's max to that count. For
        // example, a max of 5 with 3 options becomes 3, while a max of 2 stays 2.
        int num=0;
        List<MultiItemEntity> list=getData();
        for (MultiItemEntity m:list){
            if(m instanceof VoteSingleOption){
                num++;
            }else if(m instanceof PicTextVerBean){
                num++;
            }else if(m instanceof PicTextHozBean){
                num++;
            }
        }
        item.setMax((item.getMax()>num)?num:item.getMax());
        tv_multi_max.setText(""+item.getMax());

        // These handlers use setOnClickListener, so a rebind replaces them instead of adding more.
        // Decreasing min stops at 1. The bean and the adapter get min in both branches, unchanged
        // when the toast is shown.
        tv_min_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nowMin=Integer.valueOf(tv_min.getText().toString());
                if(nowMin<=1){//最少不能小于 1
                    MyApp.getInstance().ShowToast("最少投票数不能小于1");
                }else {
                    nowMin--;
                    tv_min.setText(""+nowMin);
                }

                item.setMin(nowMin);
                EditCreateVoteAdp.this.setMin(nowMin);
            }
        });

        tv_min_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nowMin=Integer.valueOf(tv_min.getText().toString());
                int nowMax=Integer.valueOf(tv_multi_max.getText().toString());

                // Min rises only while it is below max minus one, which keeps it strictly below
                // max. With max 4, min 2 becomes 3, and then 3 is refused.
                if(nowMin>=nowMax-1){//最少要小于 最多
                    MyApp.getInstance().ShowToast("最少投票数不能大于最多投票数");
                }else {
                    nowMin++;
                    tv_min.setText(""+nowMin);
                }

                item.setMin(nowMin);
                EditCreateVoteAdp.this.setMin(nowMin);


            }
        });

        tv_max_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nowMin=Integer.valueOf(tv_min.getText().toString());
                int nowMax=Integer.valueOf(tv_multi_max.getText().toString());

                // Max falls only while min is below max minus one, so max stays above min. With
                // min 2, max 4 becomes 3, and then 3 is refused.
                if(nowMin>=nowMax-1){//最多 要大于最少
                    MyApp.getInstance().ShowToast("最多投票数不能小于最少投票数");
                }else {
                    nowMax--;
                    tv_multi_max.setText(""+nowMax);
                }

                item.setMax(nowMax);
                EditCreateVoteAdp.this.setMax(nowMax);

            }
        });

        tv_max_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nowMax=Integer.valueOf(tv_multi_max.getText().toString());
                // Option rows are counted again at click time, so rows added since the bind are
                // included. Max may grow only up to that count, for example to 3 with three
                // options.
                int num=0;
                List<MultiItemEntity>list=getData();
                for (MultiItemEntity m:list){
                    if(m instanceof VoteSingleOption){
                        num++;
                    }else if(m instanceof PicTextVerBean){
                        num++;
                    }else if(m instanceof PicTextHozBean){
                        num++;
                    }
                }
                if(nowMax>=num){
                    MyApp.getInstance().ShowToast("最多投票数不能大于投票项数量");
                }else {
                    nowMax++;
                    tv_multi_max.setText(""+nowMax);
                }
                // Stored even when the step was refused, in which case the value is unchanged.
                item.setMax(nowMax);
                EditCreateVoteAdp.this.setMax(nowMax);

            }
        });

    }


    /**
     * 设置多选问卷
     * @param item
     * @param helper
     */

    private void setUpMultiSwitch(VoteMultiBean item, BaseViewHolder helper) {
        helper.addOnClickListener(R.id.img_multi_q);
        SCheckBox sCheckBox=helper.getView(R.id.cb_rand);
        // A choose value of 1 shows the switch as off; any other value shows it as on.
        sCheckBox.initChecked(item.getChoose() == 1?false:true);
         sCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
                // Without a callback the change is ignored, and the bean, the adapter flag and the
                // listener all stay as they were. With one, choose becomes 2 for on and 1 for off,
                // and then the callback and the adapter's isMulti are updated.
                if(switchMulti != null){
                    item.setChoose(isChecked?2:1);
                    switchMulti.switchMulti(isChecked);
                    EditCreateVoteAdp.this.setMulti(isChecked);

                }
            }
        });
    }

    /**
     * Receives the switch's new state from setUpMultiSwitch. It must be set before the user flips
     * the switch, or the change is not recorded.
     */
    private ISwitchMulti switchMulti;
    public interface ISwitchMulti{
        void switchMulti(boolean multi);
    }
    public void setSwitchMulti(ISwitchMulti switchMulti) {
        this.switchMulti = switchMulti;
    }

}
