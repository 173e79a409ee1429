/*
 * Backs a RecyclerView screen for building a vote or questionnaire, where each row type has its
 * own layout and its own bean. convert picks a binder by view type, and that binder copies bean
 * fields into the row's views. TextWatchers write what the user types back into the same bean, and
 * each watcher checks the view's tag against its own item before writing. Add, delete, move and
 * picture taps are only registered with addOnClickListener, so the host's child-click handler acts
 * on them. Multi-select state and the min and max vote counts live in adapter fields, which the
 * host can read through the getters.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextHozBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextVerBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SingleVoteOtherBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteMultiBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteMultiEditBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOtherEditBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteSingleAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteSingleOption;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTitleEdtBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTypeBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Each row is a MultiItemEntity whose item type must match one of the TYPE_ constants registered
 * in the constructor, or no layout is inflated for it.
 */
public class EditCreateVoteAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Listener told when the multi-select switch row is toggled; it stays null until
     * setSwitchMulti is called, and while null, toggles do nothing.
     */
    private ISwitchMulti switchMulti;//是否多选
    /**
     * Set from the switch row's checkbox in setUpMultiSwitch, next to the host callback.
     */
    private boolean isMulti = false;//是否处在多选状态
    /**
     * Mirrors the last max-count button result from editMulti; it holds 2 until the first tap.
     */
    private int max = 2;//最大值
    /**
     * Mirrors the last min-count button result from editMulti; it holds 1 until the first tap.
     */
    private int min = 1;//最小值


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
     * View type ids passed to addItemType and returned by getItemType of the row beans; convert
     * switches on these same values.
     */
    public static final int TYPE_EDIT_TITLE = 20;//编辑投票标题
    public static final int TYPE_TYPE = 21;//编辑投票类型
    public static final int TYPE_SINGLE_ITEM = 22;//投票单选部分
    public static final int TYPE_SINGLE_ADD = 23;//投票添加部分
    public static final int TYPE_SINGLE_OTHER = 24;//投票其他部分
    public static final int TYPE_PIC_TEXT_VER = 25;//竖图文
    public static final int TYPE_PIC_TEXT_VER_ADD = 26;
    public static final int TYPE_PIC_TEXT_HOZ = 27;//横图文
    public static final int TYPE_PIC_TEXT_HOZ_ADD = 28;
    public static final int TYPE_ITEM_MULTI = 29;//多选选择
    public static final int TYPE_ITEM_MULTI_EDIT = 30;//多选编辑
    public static final int TYPE_VOTE_QUESTION = 31;//问卷投票题目
    public static final int TYPE_VOTE_QUESTION_ADD = 32;//问卷投票添加题目


    public static final int TYPE_VOTE_OTHER_OPTION = 36;//其他选项


    /**
     * Static and shared by every adapter instance; setUpHozPicAndText shows the delete icon only
     * when this is above 2, so with the default of 2 no horizontal row can be deleted.
     */
    public static int HOZ_PIC_TEXT_NUM = 2;//横向图文编辑个数
    /**
     * Same rule for vertical picture-text rows in setUpVerPicAndText: the delete icon shows only
     * when the value is greater than 2.
     */
    public static int VER_PIC_TEXT_NUM = 2;//竖向图文编辑个数

    /**
     * Keeps the caller's list as adapter data, so later edits to that list are what getData
     * returns in the counting loops below.
     */
    public EditCreateVoteAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_EDIT_TITLE, R.layout.item_vote_edit_title);
        addItemType(TYPE_TYPE, R.layout.item_edit_vote_type);
        addItemType(TYPE_SINGLE_ITEM, R.layout.item_vote_single_option);
        addItemType(TYPE_SINGLE_ADD, R.layout.teach_item_vote_single_add);
        addItemType(TYPE_SINGLE_OTHER, R.layout.teach_item_vote_single_other);
        addItemType(TYPE_PIC_TEXT_VER, R.layout.item_vote_pic_text_ver);
        addItemType(TYPE_PIC_TEXT_VER_ADD, R.layout.item_vote_pic_text_ver_add);
        addItemType(TYPE_PIC_TEXT_HOZ, R.layout.item_vote_pic_text_hoz);
        addItemType(TYPE_PIC_TEXT_HOZ_ADD, R.layout.item_vote_pic_text_hoz_add);
        addItemType(TYPE_ITEM_MULTI, R.layout.item_vote_multi_type);
        addItemType(TYPE_ITEM_MULTI_EDIT, R.layout.item_vote_multi_type_edit);
        addItemType(TYPE_VOTE_QUESTION, R.layout.item_vote_question);
        addItemType(TYPE_VOTE_QUESTION_ADD, R.layout.teach_item_vote_add_question);

    }

    /**
     * The holder's view type selects the bean class to cast to, so a row whose type and bean class
     * do not match fails here with a ClassCastException. The three add rows need no data and only
     * register their tap area.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_TYPE:
                setUpDataVoteType((VoteTypeBean) item, helper);
                break;
            case TYPE_EDIT_TITLE:
                setUpTitle((VoteTitleEdtBean) item, helper);
                break;
            case TYPE_SINGLE_ITEM:
                setUpOption((VoteSingleOption) item, helper);
                break;
            case TYPE_SINGLE_ADD:
                setUpAddOption((VoteSingleAddBean) item, helper);
                break;
            case TYPE_SINGLE_OTHER:
                setUpOther((SingleVoteOtherBean) item, helper);
                break;
            case TYPE_PIC_TEXT_VER:
                setUpVerPicAndText((PicTextVerBean) item, helper);
                break;
            case TYPE_PIC_TEXT_VER_ADD:
                helper.addOnClickListener(R.id.relAdd);
                break;
            case TYPE_PIC_TEXT_HOZ:
                setUpHozPicAndText((PicTextHozBean) item, helper);
                break;
            case TYPE_PIC_TEXT_HOZ_ADD:
                helper.addOnClickListener(R.id.rel_hoz_Add);
                break;
            case TYPE_ITEM_MULTI:
                setUpMultiSwitch((VoteMultiBean) item, helper);
                break;
            case TYPE_ITEM_MULTI_EDIT:
                editMulti((VoteMultiEditBean) item, helper);
                break;
            case TYPE_VOTE_QUESTION:
                setUpQuestion((VoteQuestionBean) item,helper);
                break;
            case TYPE_VOTE_QUESTION_ADD:
                helper.addOnClickListener(R.id.ll_multi_add);
                break;
        }
    }

    /**
     * The stored position is one less than the layout position, e.g. a row at layout position 3
     * records pos 2 in the bean.
     */
    private void setUpHozPicAndText(PicTextHozBean item, BaseViewHolder helper) {
        int pos = helper.getLayoutPosition() - 1;
        item.setPos(pos);
        helper.addOnClickListener(R.id.relLeft);
        ImageView tvPic = helper.getView(R.id.img_camera);
        RImageView imgPic = helper.getView(R.id.imgPic);
        EditText etDetail = helper.getView(R.id.etDetail);
        ImageView imgHozDelete = helper.getView(R.id.imgHozDelete);
        helper.addOnClickListener(R.id.imgHozDelete);

        // Replaces any earlier filters on the reused view and caps the description at 500
        // characters.
        etDetail.setFilters(new InputFilter[]{new MaxTextLengthFilter(500, "描述字数限制500字")});


        // An empty or null URL shows the camera placeholder; otherwise the placeholder hides and
        // the image loads into imgPic.
        if (TextUtils.isEmpty(item.getPicUrl())) {
            tvPic.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
        } else {
            tvPic.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, imgPic, item.getPicUrl());
        }
        if (HOZ_PIC_TEXT_NUM > 2) {
            imgHozDelete.setVisibility(View.VISIBLE);
        } else {
            imgHozDelete.setVisibility(View.GONE);
        }
        // Tagging the view with the current bean lets watchers added in earlier binds of this
        // reused view tell that the view now holds another item.
        etDetail.setTag(item);
        if (etDetail.getTag() == item) {
            etDetail.setText(item.getContent());
        }

        etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Writes only while the field has focus and the tag is still this bean, so setText
            // during a later bind does not copy one row's text into another row's bean.
            @Override
            public void afterTextChanged(Editable s) {
                if (etDetail.getTag() == item) {
                    if (etDetail.hasFocus()) {
                        item.setContent(s.toString());
                    }
                }
            }
        });

    }

    /**
     * Records pos as the layout position minus one, the same offset the horizontal rows use.
     */
    private void setUpVerPicAndText(PicTextVerBean item, BaseViewHolder helper) {
        int pos = helper.getLayoutPosition() - 1;
        item.setPos(pos);
        ImageView imgDelete = helper.getView(R.id.imgDelete);
        RImageView imgPic = helper.getView(R.id.imgPic);
        ImageView imgTakePic = helper.getView(R.id.img_take_pic);
        TextView tvContentH = helper.getView(R.id.tvContentH);
        TextView tvContent = helper.getView(R.id.tvContent);
        if (VER_PIC_TEXT_NUM > 2) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }
        // Every tappable part of the row is only registered here; what a tap does is left to the
        // host's child-click handling.
        helper.addOnClickListener(R.id.imgDelete);
        helper.addOnClickListener(R.id.img_take_pic);
        helper.addOnClickListener(R.id.tvContentH);
        helper.addOnClickListener(R.id.tvContent);
        helper.addOnClickListener(R.id.relImageData);

        if (TextUtils.isEmpty(item.getPicUrl())) {
            imgTakePic.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
        } else {
            imgTakePic.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, imgPic, item.getPicUrl());
        }

        // The text is shown read-only; the hint view appears while the bean has no content, and
        // the filled view appears once it does.
        if (TextUtils.isEmpty(item.getContent())) {
            tvContentH.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
        } else {
            tvContentH.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());
        }

    }

    /**
     * Fills the number label as the question number plus a dot (question 3 shows "3.") and shows
     * the multi or single icon from item.isMulti.
     */
    private void setUpQuestion(VoteQuestionBean item, BaseViewHolder helper) {
        EditText edit_question = helper.getView(R.id.edt_question);
        ImageView img_sele = helper.getView(R.id.img_single);
        helper.setText(R.id.tv_no,item.getQuestionNo()+".");
        helper.setText(R.id.edt_question, item.getqName());
        // Tagging the EditText with this bean is what the text watcher below compares against.
        helper.setTag(R.id.edt_question, item);
        if (item.isMulti()){
            img_sele.setImageResource(R.mipmap.teach_duoxuan_icon);
        }else{
            img_sele.setImageResource(R.mipmap.teach_danxuan_icon);
        }


        // On gaining focus, the cursor moves to the end of the text captured at that moment. The
        // 30 ms post runs on the Handler of the thread that created it, after the focus change has
        // settled.
        edit_question.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String str = edit_question.getText().toString();
                if (hasFocus) {
                    //获得焦点
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edit_question.setSelection(str.length());
                        }
                    }, 30);
                }
            }
        });

        edit_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty Editable is stored as "" rather than left as it was, so clearing the
                // field clears the question name.
                if (edit_question.getTag() == item) {
                    if (edit_question.hasFocus()) {
                        if(TextUtils.isEmpty(s)){
                            item.setqName("");
                        }else{
                            item.setqName(s.toString());
                        }
                    }
                }
            }
        });
    }


    /**
     * Reads the item at the adapter position captured when the listener is attached, not at the
     * time of the edit. If rows are inserted or removed later, the edit can reach a different
     * row's bean.
     */
    private void setEditTextFocusChangeListener(EditText editText, int adapterPosition) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String str = editText.getText().toString();
                if (hasFocus) {
                    //获得焦点
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editText.setSelection(str.length());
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

            // Writes with no focus check and only when that position holds a VoteQuestionBean; any
            // other row type at that index is left alone.
            @Override
            public void afterTextChanged(Editable s) {
                String str = editText.getText().toString();
                MultiItemEntity pb = getItem(adapterPosition);
                if (pb instanceof VoteQuestionBean) {
                    VoteQuestionBean bean = (VoteQuestionBean) pb;
                    bean.setqName(str);
                }
            }
        });
    }

    /**
     * Title and description are filled both through the helper and again by setText directly
     * below, so each field is set twice per bind.
     */
    private void setUpTitle(VoteTitleEdtBean item, BaseViewHolder helper) {
        helper.setText(R.id.edt_des, item.getDescribe())
                .setText(R.id.edt_title, item.getTitle());
        EditText edt_title=helper.getView(R.id.edt_title);
        EditText edtDes=helper.getView(R.id.edt_des);
        // Caps the title at 50 characters and the description at 500, replacing any filters left
        // from earlier binds.
        edt_title.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, "标题字数限制50字")});
        edtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(500, "说明字数限制500字")});

        edt_title.setTag(item);
        edtDes.setTag(item);
        edt_title.setText(item.getTitle());
        edtDes.setText(item.getDescribe());

        // The title watcher has no focus check, so the setText calls above also fire any watchers
        // already on this view. The tag comparison keeps them from writing into a bean other than
        // the one now shown.
        edt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edt_title.getTag() == item) {

                    if(!TextUtils.isEmpty(s)){
                        item.setTitle(s.toString());
                    }else{
                        item.setTitle("");
                    }

                }
            }
        });

        // The description watcher tests edt_title's tag; both fields were tagged with the same
        // bean above, so it writes only while that title field still belongs to this item.
        edtDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edt_title.getTag() == item) {

                    if(!TextUtils.isEmpty(s)){
                        item.setDescribe(s.toString());
                    }else{
                        item.setDescribe("");
                    }

                }
            }
        });



    }

    /**
     * Only shows the current type name; choosing another type is left to the host through the
     * ll_vote_type tap.
     */
    private void setUpDataVoteType(VoteTypeBean item, BaseViewHolder helper) {
        helper.addOnClickListener(R.id.ll_vote_type);
        TextView tv_type = helper.getView(R.id.tv_vote_type);
        tv_type.setText(item.getvName());
    }

    /**
     * The star icon appears only when the bean is starred, and the delete icon only when isCanDele
     * is true.
     */
    private void setUpOption(VoteSingleOption item, BaseViewHolder helper) {
        ImageView tvDele = helper.getView(R.id.img_option_dele);
        EditText edt_text = helper.getView(R.id.edit_option);
        ImageView img_edit = helper.getView(R.id.img_edit);
        ImageView img_start = helper.getView(R.id.img_start);
        helper.addOnClickListener(R.id.img_option_dele);
        helper.addOnClickListener(R.id.img_edit);
        if (item.isStar()) {
            img_start.setVisibility(View.VISIBLE);
        } else {
            img_start.setVisibility(View.GONE);
        }

        edt_text.setTag(item);
        // The hint carries the option number, e.g. option 2 shows "输入选项2".
        edt_text.setHint("输入选项" + item.getOptionNum());
        edt_text.setText(item.getOptionName());

        // Moves the cursor to the end only when this reused view already has focus, so rebinding a
        // focused field does not leave the cursor at the start.
        if (edt_text.hasFocus() && !TextUtils.isEmpty(item.getOptionName())) {
            edt_text.setSelection(item.getOptionName().length());
        }


        if (item.isCanDele()) {
            tvDele.setVisibility(View.VISIBLE);
        } else {
            tvDele.setVisibility(View.GONE);
        }


        edt_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same guards as the other rows: the tag must still be this bean and the field must be
            // focused. An empty field is stored as "".
            @Override
            public void afterTextChanged(Editable s) {
                if ((VoteSingleOption) edt_text.getTag() == item) {
                    if (edt_text.hasFocus()) {
                        if(TextUtils.isEmpty(s)){
                            item.setOptionName("");
                        }else{
                            item.setOptionName(s.toString());
                        }

                    }
                }
            }
        });
    }

    private void setUpAddOption(VoteSingleAddBean item, BaseViewHolder helper) {
        TextView tvAdd = helper.getView(R.id.tv_add);
        ImageView imgUp = helper.getView(R.id.img_move_up);
        ImageView imgDown = helper.getView(R.id.img_move_down);
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.img_move_up);
        helper.addOnClickListener(R.id.img_move_down);

        // vtype 1 first hides the move arrows, but the question-count check below runs afterward
        // and sets the final visibility of both arrows.
        if (item.getVtype() == 1) {
            imgUp.setVisibility(View.GONE);
            imgDown.setVisibility(View.GONE);
        } else {
            imgUp.setVisibility(View.VISIBLE);
            imgDown.setVisibility(View.VISIBLE);
        }

        // Counts VoteQuestionBean rows in the whole data list each bind; the arrows show only when
        // there are at least two questions, e.g. one question hides them and two show them.
        int questionNum=0;
        for (MultiItemEntity multiItemEntity : getData()) {
            if (multiItemEntity instanceof  VoteQuestionBean) {
                        questionNum ++;
            }
        }
        if(questionNum>1){
            imgDown.setVisibility(View.VISIBLE);
            imgUp.setVisibility(View.VISIBLE);
        }else{
            imgDown.setVisibility(View.GONE);
            imgUp.setVisibility(View.GONE);
        }

    }

    /**
     * The 'other' option row, whose input area appears only while the bean is selected.
     */
    private void setUpOther(SingleVoteOtherBean item, BaseViewHolder helper) {
        ImageView img_start = helper.getView(R.id.img_start);
        helper.addOnClickListener(R.id.img_edit_other);
        LinearLayout ll_edit = helper.getView(R.id.ll_edit);
        EditText edit_other = helper.getView(R.id.edit_other);
        View view_edit = helper.getView(R.id.v_edit);

        edit_other.setTag(item);
        if (item.isStar()) {
            img_start.setVisibility(View.VISIBLE);
        } else {
            img_start.setVisibility(View.GONE);
        }
        // The tag was just set to this item, so the bean's option name is always copied into the
        // field here.
        if (edit_other.getTag() == item) {
            edit_other.setText(item.getOptionName());
        }

        ImageView img_show = helper.getView(R.id.img_sele);
        TextView tv_dele = helper.getView(R.id.tv_dele);

        // With vtype 1 the delete text is always hidden; otherwise it shows only when the list
        // holds more than one VoteQuestionBean.
        if (item.getVtype() == 1) {
            tv_dele.setVisibility(View.GONE);
        } else {

            int questionNum=0;
            for (MultiItemEntity multiItemEntity : getData()) {
                if (multiItemEntity instanceof  VoteQuestionBean) {
                    questionNum ++;
                }
            }
            if(questionNum>1){
                tv_dele.setVisibility(View.VISIBLE);
            }else{
                tv_dele.setVisibility(View.GONE);
            }

        }
        helper.addOnClickListener(R.id.tv_dele);
        helper.addOnClickListener(R.id.img_sele);
        // isSele drives the selector icon, the edit container and its divider together, so all
        // three show or hide as one.
        img_show.setSelected(item.isSele());
        ll_edit.setVisibility(item.isSele() ? View.VISIBLE : View.GONE);
        view_edit.setVisibility(item.isSele() ? View.VISIBLE : View.GONE);

        edit_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text as typed, including an empty string, and only while this focused
                // field is still tagged with this bean.
                if (edit_other.getTag() == item) {
                    if (edit_other.hasFocus()) {
                        item.setOptionName(s.toString());
                    }
                }
            }
        });

    }


    /**
     * Binds the min and max steppers. The TextViews hold the working values, and each button reads
     * the text, checks it, then writes it back to the view, the bean and the adapter field.
     */
    private void editMulti(VoteMultiEditBean item, BaseViewHolder helper) {
        TextView tv_min_s = helper.getView(R.id.tv_min_subtract);
        TextView tv_min = helper.getView(R.id.tv_min);
        TextView tv_min_a = helper.getView(R.id.tv_min_add);

        TextView tv_max_s = helper.getView(R.id.tv_max_subtract);
        TextView tv_max = helper.getView(R.id.tv_multi_max);
        TextView tv_max_a = helper.getView(R.id.tv_max_add);

        // Counts the votable rows, which are single options plus vertical and horizontal
        // picture-text rows; questions and other row types are not counted.
        int length = 0;
        //计算投票项个数
        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity multiItemEntity : datas) {
            if (multiItemEntity instanceof VoteSingleOption) {
                length++;
            } else if (multiItemEntity instanceof PicTextVerBean) {
                length++;
            } else if (multiItemEntity instanceof PicTextHozBean) {
                length++;
            }
        }
        //最少不能等于0
        item.setMin(item.getMin() >= 1 ? item.getMin() : 1);
        tv_min.setText(item.getMin() + "");
        //最多不能大于个数
        item.setMax(item.getMax() <= length ? item.getMax() : length);
        tv_max.setText(item.getMax() + "");

        //最小值-
        tv_min_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the displayed text, so the label must always hold a plain integer. When
                // the toast fires, the unchanged value is still saved to the bean and the field.
                int cur = Integer.valueOf(tv_min.getText().toString());
                if (cur <= 1) {
                    MyApp.getInstance().ShowToast("最少投票数不能小于1");
                } else {
                    cur--;
                    tv_min.setText(cur + "");
                }
                item.setMin(cur);
                setMin(cur);
            }
        });
        //最小值+
        tv_min_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cur = Integer.valueOf(tv_min.getText().toString());
                // Blocks when min is already at max - 1 or higher, so with max 3 the min stops at
                // 2 and stays at least one below max.
                if (cur >= Integer.valueOf(tv_max.getText().toString()) - 1) {
                    MyApp.getInstance().ShowToast("最少投票数不能大于最多投票数");
                } else {
                    cur++;
                    tv_min.setText(cur + "");
                }
                item.setMin(cur);
                setMin(cur);
            }
        });
        //最大值-
        tv_max_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cur_min = Integer.valueOf(tv_min.getText().toString());
                int cur = Integer.valueOf(tv_max.getText().toString());
                // Blocks when min is at least max - 1, e.g. min 1 and max 2 cannot go lower; max
                // stays at least one above min through this button.
                if (cur_min >= cur - 1) {
                    MyApp.getInstance().ShowToast("最多投票数不能小于最少投票数");
                } else {
                    cur--;
                    tv_max.setText(cur + "");
                }
                item.setMax(cur);
                setMax(cur);
            }
        });
        //最大值+
        tv_max_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前数量
                int cur = Integer.valueOf(tv_max.getText().toString());
                // Recounts the votable rows at tap time, so options added or removed since the
                // last bind set the ceiling.
                int length = 0;
                //计算投票项个数
                List<MultiItemEntity> datas = getData();
                for (MultiItemEntity multiItemEntity : datas) {
                    if (multiItemEntity instanceof VoteSingleOption) {
                        length++;
                    } else if (multiItemEntity instanceof PicTextVerBean) {
                        length++;
                    } else if (multiItemEntity instanceof PicTextHozBean) {
                        length++;
                    }
                }
                // Max may not go above the votable row count, e.g. with 4 options and max 4 the
                // tap only shows the toast.
                if (cur >= length) {
                    MyApp.getInstance().ShowToast("最多投票数不能大于投票项数量");
                } else {
                    cur++;
                    tv_max.setText(cur + "");
                }
                item.setMax(cur);
                setMax(cur);
            }
        });
    }

    private void setUpEditOtherOption(VoteOtherEditBean item,BaseViewHolder helper) {

    }

    /**
     * A choose value of 1 means unchecked, and any other value means checked.
     */
    private void setUpMultiSwitch(VoteMultiBean item, BaseViewHolder helper) {
        helper.addOnClickListener(R.id.img_multi_q);
        SCheckBox sCheckBox = helper.getView(R.id.cb_rand);
        sCheckBox.initChecked(item.getChoose() != 1);
        sCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
                // Without a registered listener the checkbox still toggles visually, but neither
                // the bean nor isMulti changes. With one, choose becomes 2 for checked or 1 for
                // unchecked before the host is told.
                if (switchMulti != null) {
                    item.setChoose(isChecked ? 2 : 1);
                    switchMulti.switchMulti(isChecked);
                    setMulti(isChecked);
                }
            }
        });

    }

    /**
     * Implemented by the host to react when the multi-select switch is toggled; it gets the new
     * checked state.
     */
    public interface ISwitchMulti {
        void switchMulti(boolean val);
    }

    /**
     * Registers the listener; until it is called, toggles of the multi-select switch are not
     * recorded.
     */
    public void setSwitchMulti(ISwitchMulti switchMulti) {
        this.switchMulti = switchMulti;
    }


}
