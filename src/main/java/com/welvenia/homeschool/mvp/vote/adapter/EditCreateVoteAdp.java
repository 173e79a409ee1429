/*
 * Drives a RecyclerView screen for composing a vote, binding each row kind (title and description,
 * vote type, text options, an "other" option, vertical and horizontal picture-and-text options,
 * the multi-choice switch, min/max limits and questions) to its layout. convert picks a binder by
 * view type, and each binder copies its bean into the row's views and wires input back into the
 * same bean. Typed text reaches the beans through TextWatchers that check the EditText's tag (and
 * usually its focus), because rows are recycled and earlier watchers stay attached. Plain clicks
 * are only registered with the holder, so the hosting screen handles them as item-child clicks,
 * while the multi switch and the min/max buttons act here and update the adapter's own isMulti,
 * max and min fields.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.PicTextHozBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextVerBean;
import com.welvenia.homeschool.mvp.vote.bean.SingleVoteOtherBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteMultiBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteMultiEditBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOtherEditBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteQuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteSingleAddBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteSingleOption;
import com.welvenia.homeschool.mvp.vote.bean.VoteTitleEdtBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteTypeBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * The isMulti, max and min fields record the last values set by the multi switch and the min/max
 * buttons in editMulti, so the host can read them through the getters without walking the beans.
 */
public class EditCreateVoteAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private boolean isMulti = false;
    private int max = 2;
    private int min = 1;

    /**
     * Each MultiItemEntity in the list must report one of these type constants, and the bean class
     * convert casts it to must match that type.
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
        addItemType(TYPE_VOTE_QUESTION, R.layout.item_vote_question);
        addItemType(TYPE_VOTE_QUESTION_ADD, R.layout.item_vote_add_question);
    }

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

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The item is cast to the bean class tied to the row's view type, so an item whose type
        // and class disagree fails here with a ClassCastException. The three "add" rows bind no
        // data and only register a click id for the host to handle.
        switch (holder.getItemViewType()) {
            case TYPE_EDIT_TITLE:
                setUpTitle((VoteTitleEdtBean) item, holder);
                break;
            case TYPE_TYPE:
                setUpDataVoteType((VoteTypeBean) item, holder);
                break;
            case TYPE_SINGLE_ITEM:
                setUpOption((VoteSingleOption) item, holder);
                break;
            case TYPE_SINGLE_ADD:
                setUpAddOption((VoteSingleAddBean) item, holder);
                break;
            case TYPE_SINGLE_OTHER:
                setUpOther((SingleVoteOtherBean) item, holder);
                break;
            case TYPE_PIC_TEXT_VER:
                setUpVerPicAndText((PicTextVerBean) item, holder);
                break;
            case TYPE_PIC_TEXT_VER_ADD:
                holder.addOnClickListener(R.id.relAdd);
                break;
            case TYPE_PIC_TEXT_HOZ:
                setUpHozPicAndText((PicTextHozBean) item, holder);
                break;
            case TYPE_PIC_TEXT_HOZ_ADD:
                holder.addOnClickListener(R.id.rel_hoz_Add);
                break;
            case TYPE_ITEM_MULTI:
                setUpMultiSwitch((VoteMultiBean) item, holder);
                break;
            case TYPE_ITEM_MULTI_EDIT:
                editMulti((VoteMultiEditBean) item, holder);
                break;
            case TYPE_VOTE_QUESTION:
                setUpQuestion((VoteQuestionBean) item, holder);
                break;
            case TYPE_VOTE_QUESTION_ADD:
                holder.addOnClickListener(R.id.ll_multi_add);
                break;
            default:
                break;
        }
    }

    private void setUpHozPicAndText(PicTextHozBean item, BaseViewHolder holder) {
        // The stored position is one less than the layout position, e.g. a row at layout position
        // 3 gets pos 2.
        int pos = holder.getLayoutPosition() - 1;
        item.setPos(pos);
        holder.addOnClickListener(R.id.relLeft);
        ImageView imgCamera = holder.getView(R.id.img_camera);
        RImageView imgPic = holder.getView(R.id.imgPic);
        EditText etDetail = holder.getView(R.id.etDetail);
        ImageView imgHozDelete = holder.getView(R.id.imgHozDelete);
        holder.addOnClickListener(R.id.imgHozDelete);
        // setFilters replaces the whole filter array, so rebinding the same EditText does not pile
        // up length filters; input stops at 500 characters with the given message.
        etDetail.setFilters(new InputFilter[]{new MaxTextLengthFilter(500, "描述字数限制500字")});
        // With no picture URL the camera placeholder shows; otherwise the picture view shows and
        // the image is loaded into it.
        if (TextUtils.isEmpty(item.getPicUrl())) {
            imgCamera.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
        } else {
            imgCamera.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, imgPic, item.getPicUrl());
        }
        // HOZ_PIC_TEXT_NUM is a static count kept outside this method; the delete icon shows only
        // above 2, e.g. 3 shows it and 2 hides it.
        if (HOZ_PIC_TEXT_NUM > 2) {
            imgHozDelete.setVisibility(View.VISIBLE);
        } else {
            imgHozDelete.setVisibility(View.GONE);
        }
        // The tag links the recycled EditText to the bean it currently shows, which watchers from
        // earlier binds use to tell they no longer own the view.
        etDetail.setTag(item);
        if (etDetail.getTag() == item) {
            etDetail.setText(item.getContent());
        }
        // A new watcher is added on every bind, and earlier watchers stay attached and still hold
        // their old bean.
        etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the watcher whose bean matches the current tag writes, and only while the
                // field has focus, so text set during binding is not copied back into a bean.
                if (etDetail.getTag() == item && etDetail.hasFocus()) {
                    item.setContent(s.toString());
                }
            }
        });
    }

    /**
     * This row keeps no editor of its own: picture and text are shown read-only, and the
     * registered clicks let the host open whatever edits them.
     */
    private void setUpVerPicAndText(PicTextVerBean item, BaseViewHolder holder) {
        int pos = holder.getLayoutPosition() - 1;
        item.setPos(pos);
        ImageView imgDelete = holder.getView(R.id.imgDelete);
        RImageView imgPic = holder.getView(R.id.imgPic);
        ImageView imgTakePic = holder.getView(R.id.img_take_pic);
        TextView tvContentH = holder.getView(R.id.tvContentH);
        TextView tvContent = holder.getView(R.id.tvContent);
        // Delete stays hidden until the shared VER_PIC_TEXT_NUM count exceeds 2.
        if (VER_PIC_TEXT_NUM > 2) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.imgDelete);
        holder.addOnClickListener(R.id.img_take_pic);
        holder.addOnClickListener(R.id.tvContentH);
        holder.addOnClickListener(R.id.tvContent);
        holder.addOnClickListener(R.id.relImageData);
        if (TextUtils.isEmpty(item.getPicUrl())) {
            imgTakePic.setVisibility(View.VISIBLE);
            imgPic.setVisibility(View.GONE);
        } else {
            imgTakePic.setVisibility(View.GONE);
            imgPic.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, imgPic, item.getPicUrl());
        }
        // With empty content the hint text view shows; otherwise the content view shows the text.
        if (TextUtils.isEmpty(item.getContent())) {
            tvContentH.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
        } else {
            tvContentH.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getContent());

        }
    }

    private void setUpQuestion(VoteQuestionBean item, BaseViewHolder holder) {
        final EditText edt_question = holder.getView(R.id.edt_question);
        ImageView imgSingle = holder.getView(R.id.img_single);
        // The number is shown with a trailing period, e.g. question 3 reads "3.".
        holder.setText(R.id.tv_no, item.getQuestionNo() + ".");
        holder.setText(R.id.edt_question, item.getqName());
        // holder.setTag puts the bean in the EditText's plain tag, which the watcher below
        // compares against.
        holder.setTag(R.id.edt_question, item);
        // The icon reflects the question's own isMulti flag, not the adapter-wide one.
        if (item.isMulti()) {
            imgSingle.setImageResource(R.mipmap.duoxuan_icon);
        } else {
            imgSingle.setImageResource(R.mipmap.danxuan_icon);
        }
        // On gaining focus the cursor is moved to the end after 30 ms; the length is taken when
        // focus arrives, so text added within that delay is not counted.
        edt_question.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = edt_question.getText().toString();
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            edt_question.setSelection(content.length());
                        }
                    }, 30);
                }
            }
        });
        edt_question.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Watchers left on a recycled view, or changes made while unfocused such as
                // binding, return here without touching the bean.
                if (edt_question.getTag() != item || !edt_question.hasFocus()) {
                    return;
                }

                // An empty field stores "" in the bean rather than null.
                if (TextUtils.isEmpty(s)) {
                    item.setqName("");
                } else {
                    item.setqName(s.toString());
                }
            }
        });


    }

    /**
     * Same focus-to-end behaviour as setUpQuestion, but the writer finds its bean by the adapter
     * position captured when called. It therefore updates whatever item sits at that position when
     * text changes, and only if it is a VoteQuestionBean.
     */
    private void setEditTextFocusChangeListener(EditText editText, int adapterPosition) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String content = editText.getText().toString();
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            editText.setSelection(content.length());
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

            @Override
            public void afterTextChanged(Editable s) {
                String etString = editText.getText().toString();
                MultiItemEntity multiItemEntity = getItem(adapterPosition);
                if (multiItemEntity instanceof VoteQuestionBean) {
                    VoteQuestionBean beans = (VoteQuestionBean) multiItemEntity;
                    beans.setqName(etString);
                }
            }
        });


    }

    private void setUpTitle(VoteTitleEdtBean item, BaseViewHolder holder) {

        holder.setText(R.id.edt_des, item.getDescribe())
                .setText(R.id.edt_title, item.getTitle());
        final EditText edt_title = holder.getView(R.id.edt_title);
        final EditText edt_des = holder.getView(R.id.edt_des);
        // Title input is capped at 50 characters and description at 500; setFilters replaces any
        // earlier filters on each field.
        edt_title.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, "标题字数限制50字")});
        edt_des.setFilters(new InputFilter[]{new MaxTextLengthFilter(500, "说明字数限制500字")});
        // Both fields carry the same bean as their tag, so each watcher can check ownership after
        // the view is recycled.
        edt_title.setTag(item);
        edt_des.setTag(item);
        edt_title.setText(item.getTitle());
        edt_des.setText(item.getDescribe());
        // Unlike the option rows, these watchers check only the tag, not focus, so every change to
        // a field, including setText, is copied into the bean while the tag matches.
        edt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (edt_title.getTag() != item) {
                    return;
                }
                // Empty input stores "" rather than null.
                if (!TextUtils.isEmpty(s))
                    item.setTitle(s.toString());
                else
                    item.setTitle("");

            }
        });
        edt_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields share one tag, so checking the title's tag also guards the
                // description.
                if (edt_title.getTag() != item) {
                    return;
                }
                if (!TextUtils.isEmpty(s))
                    item.setDescribe(s.toString());
                else
                    item.setDescribe("");

            }
        });
    }

    /**
     * The whole vote-type row is clickable for the host, and the text shows the bean's vName.
     */
    private void setUpDataVoteType(VoteTypeBean item, BaseViewHolder holder) {
        holder.addOnClickListener(R.id.ll_vote_type);
        TextView tv_vote_type = holder.getView(R.id.tv_vote_type);
        tv_vote_type.setText(item.getvName());
    }


    /**
     * A text option row. It is the only binder that removes its previous watcher, which it keeps
     * under the key R.id.edit_option, separate from the bean in the plain tag.
     */
    private void setUpOption(VoteSingleOption item, BaseViewHolder holder) {
        ImageView imgOptionDele = holder.getView(R.id.img_option_dele);
        final EditText edit_option = holder.getView(R.id.edit_option);
        ImageView imgEdit = holder.getView(R.id.img_edit);
        ImageView imgStart = holder.getView(R.id.img_start);
        holder.addOnClickListener(R.id.img_option_dele);
        holder.addOnClickListener(R.id.img_edit);
        if (item.isStar()) {
            imgStart.setVisibility(View.VISIBLE);
        } else {
            imgStart.setVisibility(View.GONE);
        }
        edit_option.setTag(item);
        // The old watcher is removed before setText below so the rebind does not fire it; the new
        // watcher is attached only after the text is set.
        Object oldWatcher = edit_option.getTag(R.id.edit_option);
        if (oldWatcher instanceof TextWatcher) {
            edit_option.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The hint is the fixed prompt followed by the option's number.
        edit_option.setHint("输入选项" + item.getOptionNum());
        edit_option.setText(item.getOptionName());
        // If this row's field already has focus, the cursor is put at the end of the restored text
        // so typing continues after it.
        if (edit_option.hasFocus() && !TextUtils.isEmpty(item.getOptionName())) {
            edit_option.setSelection(item.getOptionName().length());
        }
        // The delete icon follows the bean's canDele flag.
        if (item.isCanDele()) {
            imgOptionDele.setVisibility(View.VISIBLE);
        } else {
            imgOptionDele.setVisibility(View.GONE);
        }
        // MaxLengthWatcher caps input at 50 characters with the given message and forwards changes
        // to the listener set below.
        MaxLengthWatcher watcher = new MaxLengthWatcher(50, edit_option, "最多支持输入50个文字", MyApplication.getInstance());
        watcher.setListener(new MaxLengthWatcher.ExternalTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (edit_option.getTag() != item || !edit_option.hasFocus()) {
                    return;
                }


                if (TextUtils.isEmpty(s)) {
                    item.setOptionName("");
                } else {
                    item.setOptionName(s.toString());
                }

            }
        });
        edit_option.addTextChangedListener(watcher);
        // Storing the watcher under a keyed tag lets the next bind of this view find and remove
        // it.
        edit_option.setTag(R.id.edit_option, watcher);
    }

    private void setUpAddOption(VoteSingleAddBean item, BaseViewHolder holder) {
        TextView tvAdd = holder.getView(R.id.tv_add);
        ImageView imgMoveUp = holder.getView(R.id.img_move_up);
        ImageView imgMoveDown = holder.getView(R.id.img_move_down);
        holder.addOnClickListener(R.id.tv_add);
        holder.addOnClickListener(R.id.img_move_up);
        holder.addOnClickListener(R.id.img_move_down);
        // A vtype of 1 hides the move arrows.
        if (item.getVtype() == 1) {
            imgMoveDown.setVisibility(View.GONE);
            imgMoveUp.setVisibility(View.GONE);
        } else {
            imgMoveDown.setVisibility(View.VISIBLE);
            imgMoveUp.setVisibility(View.VISIBLE);
        }
        // Counts VoteQuestionBean items in the whole data list. The visibility set from this count
        // comes last, so the arrows end up showing only when there are two or more questions, e.g.
        // one question hides both whatever the vtype.
        int size = 0;
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof VoteQuestionBean) {
                size++;
            }
        }
        if (size > 1) {
            imgMoveUp.setVisibility(View.VISIBLE);
            imgMoveDown.setVisibility(View.VISIBLE);
        } else {
            imgMoveUp.setVisibility(View.GONE);
            imgMoveDown.setVisibility(View.GONE);
        }

    }

    /**
     * Row for the free-text "other" option: its edit area shows only when the option is selected,
     * and its delete text depends on vtype and how many questions exist.
     */
    private void setUpOther(SingleVoteOtherBean item, BaseViewHolder holder) {
        ImageView imgStart = holder.getView(R.id.img_start);
        holder.addOnClickListener(R.id.img_edit_other);
        LinearLayout llEdit = holder.getView(R.id.ll_edit);
        EditText edit_other = holder.getView(R.id.edit_other);
        View vEdit = holder.getView(R.id.v_edit);
        edit_other.setTag(item);

        if (item.isStar()) {
            imgStart.setVisibility(View.VISIBLE);
        } else {
            imgStart.setVisibility(View.GONE);
        }
        if (edit_other.getTag() == item) {
            edit_other.setText(item.getOptionName());
        }
        ImageView imgSele = holder.getView(R.id.img_sele);
        TextView tvDele = holder.getView(R.id.tv_dele);
        // The delete text is hidden for vtype 1; otherwise it shows only when at least two
        // VoteQuestionBean items are in the list.
        if (item.getVtype() == 1) {
            tvDele.setVisibility(View.GONE);
        } else {
            int size = 0;
            for (MultiItemEntity entity : getData()) {
                if (entity instanceof VoteQuestionBean) {
                    size++;
                }
            }
            if (size > 1) {
                tvDele.setVisibility(View.VISIBLE);
            } else {
                tvDele.setVisibility(View.GONE);
            }
        }
        holder.addOnClickListener(R.id.tv_dele);
        holder.addOnClickListener(R.id.img_sele);
        // The selection icon and both the edit area and its divider follow isSele, so an
        // unselected option hides its text field.
        imgSele.setSelected(item.isSele());
        llEdit.setVisibility(item.isSele() ? View.VISIBLE : View.GONE);
        vEdit.setVisibility(item.isSele() ? View.VISIBLE : View.GONE);
        // This watcher is added on every bind without removing the previous one; the tag and focus
        // check inside keeps old watchers from writing.
        MaxLengthWatcher watcher = new MaxLengthWatcher(50, edit_other, "最多支持输入50个文字", MyApplication.getInstance());
        watcher.setListener(new MaxLengthWatcher.ExternalTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the other rows, an empty field is stored as-is from s.toString().
                if (edit_other.getTag() != item || !edit_other.hasFocus()) {
                    return;
                }
                item.setOptionName(s.toString());

            }
        });
        edit_other.addTextChangedListener(watcher);
    }

    /**
     * Row for the lower and upper limits on how many options a voter may pick in multi-choice
     * mode. The bounds come from counting options of the three kinds, and the buttons read the
     * current numbers back from the TextViews rather than from the bean.
     */
    private void editMulti(VoteMultiEditBean item, BaseViewHolder holder) {

        final TextView btnMinSubtract = holder.getView(R.id.tv_min_subtract);
        final TextView tv_min = holder.getView(R.id.tv_min);
        TextView btnMinAdd = holder.getView(R.id.tv_min_add);
        final TextView btnMaxSubtract = holder.getView(R.id.tv_max_subtract);
        final TextView tv_multi_max = holder.getView(R.id.tv_multi_max);
        TextView btnMaxAdd = holder.getView(R.id.tv_max_add);
        // allNum counts text, vertical and horizontal picture options together, e.g. three text
        // options and one picture option give 4.
        int allNum = 0;
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof VoteSingleOption) {
                allNum++;
            } else if (entity instanceof PicTextVerBean) {
                allNum++;
            } else if (entity instanceof PicTextHozBean) {
                allNum++;
            }
        }
        // The stored min is raised to at least 1 and the max lowered to at most allNum, e.g. min 0
        // and max 6 with 4 options show as 1 and 4; with no options the max becomes 0.
        item.setMin(item.getMin() >= 1 ? item.getMin() : 1);
        tv_min.setText(item.getMin() + "");
        item.setMax(item.getMax() <= allNum ? item.getMax() : allNum);
        tv_multi_max.setText(item.getMax() + "");
        btnMinSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = Integer.valueOf(tv_min.getText().toString());
                // At 1 a toast is shown and the value stays; either way the current value is
                // written to the bean and the adapter.
                if (type <= 1) {
                    MyApplication.getInstance().ShowToast("最少投票数不能小于1");
                } else {
                    tv_min.setText(--type + "");
                }
                item.setMin(type);
                setMin(type);
            }
        });
        btnMinAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = Integer.valueOf(tv_min.getText().toString());
                int maxNum = Integer.valueOf(tv_multi_max.getText().toString());
                // Min is raised only while it is below max - 1, so with max 4 it goes from 2 to 3
                // and then stops, leaving min at most max - 1.
                if (type >= maxNum - 1) {
                    MyApplication.getInstance().ShowToast("最少投票数不能大于最多投票数");
                } else {
                    tv_min.setText(++type + "");
                }
                item.setMin(type);
                setMin(type);
            }
        });
        btnMaxSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mixType = Integer.valueOf(tv_min.getText().toString());
                int type = Integer.valueOf(tv_multi_max.getText().toString());
                // Max is lowered only while min is below max - 1, e.g. min 2 lets max drop from 4
                // to 3 but not to 2, so max stays at least min + 1.
                if (mixType >= type - 1) {
                    MyApplication.getInstance().ShowToast("最多投票数不能小于最少投票数");
                } else {
                    tv_multi_max.setText(--type + "");
                }
                item.setMax(type);
                setMax(type);
            }
        });
        btnMaxAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = Integer.valueOf(tv_multi_max.getText().toString());
                // Options are recounted at click time because options may have been added or
                // removed since this row was bound.
                int allNum = 0;
                for (MultiItemEntity entity : getData()) {
                    if (entity instanceof VoteSingleOption) {
                        allNum++;
                    } else if (entity instanceof PicTextVerBean) {
                        allNum++;
                    } else if (entity instanceof PicTextHozBean) {
                        allNum++;
                    }
                }
                // Max may rise only up to the current number of options; at that limit a toast is
                // shown and the value is kept.
                if (type >= allNum) {
                    MyApplication.getInstance().ShowToast("最多投票数不能大于投票项数量");
                } else {
                    tv_multi_max.setText(++type + "");
                }
                item.setMax(type);
                setMax(type);
            }
        });


    }


    /**
     * The switch row: choose 1 means unchecked and any other value means checked.
     */
    private void setUpMultiSwitch(VoteMultiBean item, BaseViewHolder holder) {
        holder.addOnClickListener(R.id.img_multi_q);
        SCheckBox cbRand = holder.getView(R.id.cb_rand);
        cbRand.initChecked(item.getChoose() == 1 ? false : true);

        cbRand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isCheck) {
                // With no ISwitchMulti registered, toggling changes neither the bean nor the
                // adapter's isMulti.
                if (switchMulti != null) {
                    // The check state is saved as 2 for checked and 1 for unchecked, then reported
                    // to the host before the adapter's own flag is updated.
                    item.setChoose(isCheck ? 2 : 1);
                    switchMulti.switchMulti(isCheck);
                    setMulti(isCheck);
                }
            }
        });


    }

    /**
     * The host registers here to be told when the multi-choice switch changes; until then the
     * switch has no effect on the data.
     */
    public void setSwitchMulti(ISwitchMulti switchMulti) {
        this.switchMulti = switchMulti;
    }

    private ISwitchMulti switchMulti;

    /**
     * Called with the switch's new checked state each time the user toggles it.
     */
    public interface ISwitchMulti {
        void switchMulti(boolean multi);
    }

    /**
     * View type ids run from 20 upward; each registered type needs a distinct value so addItemType
     * can map it to one layout.
     */
    public static final int TYPE_EDIT_TITLE = 20;
    public static final int TYPE_TYPE = TYPE_EDIT_TITLE + 1;
    public static final int TYPE_SINGLE_ITEM = TYPE_EDIT_TITLE + 2;
    public static final int TYPE_SINGLE_ADD = TYPE_EDIT_TITLE + 3;
    public static final int TYPE_SINGLE_OTHER = TYPE_EDIT_TITLE + 4;

    public static final int TYPE_PIC_TEXT_VER = TYPE_EDIT_TITLE + 5;
    public static final int TYPE_PIC_TEXT_VER_ADD = TYPE_EDIT_TITLE + 6;
    public static final int TYPE_PIC_TEXT_HOZ = TYPE_EDIT_TITLE + 7;
    public static final int TYPE_PIC_TEXT_HOZ_ADD = TYPE_EDIT_TITLE + 8;
    public static final int TYPE_ITEM_MULTI = TYPE_EDIT_TITLE + 9;//多选
    public static final int TYPE_ITEM_MULTI_EDIT = TYPE_EDIT_TITLE + 10;//多选
    public static final int TYPE_VOTE_QUESTION = TYPE_EDIT_TITLE + 11;
    public static final int TYPE_VOTE_QUESTION_ADD = TYPE_EDIT_TITLE + 12;


    /**
     * These static counts are shared by every instance of the adapter and are compared against 2
     * to decide whether picture-and-text rows show a delete icon.
     */
    public static int VER_PIC_TEXT_NUM = 2;
    public static int HOZ_PIC_TEXT_NUM = 2;
    public static final int TYPE_VOTE_OTHER_OPTION = TYPE_EDIT_TITLE + 16;

    private void setUpEditOtherOption(VoteOtherEditBean item, BaseViewHolder holder) {

    }
}
