/*
 * Screen for creating or editing a vote template, where the whole form is one flat list of typed
 * rows shown by a two-column RecyclerView adapter. The vtype values 1 to 4 choose one of four
 * default layouts: a single option list, several question blocks, or one of two picture-and-text
 * layouts. Clicks on row children come back through onItemChildClick, which edits that list in
 * place by inserting, deleting, reordering and renumbering rows. Picture rows go through a popup,
 * then the camera or a gallery picker, then compression and a presenter upload; the result lands
 * back in the row stored in picPosition. The two bottom buttons walk the list, validate it and
 * build a CommitTemplateBean. That bean is either saved through the presenter or handed to
 * SettingVotePublicAty, and this screen closes when that activity returns.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.Dialogs.MultiAddDialog;
import com.dalsarex.welvenia.UI.Dialogs.SelectDialog;
import com.dalsarex.welvenia.UI.Dialogs.VoteTemplateDialog;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.dalsarex.welvenia.mvp.vote.IEditCreateVotingContract;
import com.dalsarex.welvenia.mvp.vote.adapter.EditCreateVoteAdp;
import com.dalsarex.welvenia.mvp.vote.bean.CommitTemplateBean;
import com.dalsarex.welvenia.mvp.vote.bean.OptionsBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextHozAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextHozBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextVerAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextVerBean;
import com.dalsarex.welvenia.mvp.vote.bean.QuestionsBean;
import com.dalsarex.welvenia.mvp.vote.bean.SingleVoteOtherBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteMultiBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteMultiEditBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQuestionAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteSingleAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteSingleOption;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTitleEdtBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTypeBean;
import com.dalsarex.welvenia.mvp.vote.presenter.SaveVotingTemplatePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑创建投票
 */
public class EditCreateVoteAty extends BaseActivity<IEditCreateVotingContract.Presenter> implements IEditCreateVotingContract.View, BaseQuickAdapter.OnItemChildClickListener , ComonChatInputDialog.OnSendMsgClickListener{

    /**
     * Holds every form row. The adapter's data list is the only store of what the user typed, and
     * every save method reads it back from there.
     */
    @BindView(R.id.recyclerview)
    RecyclerView            mRecyclerview;
    /**
     * Besides the rows, the adapter carries the static counters VER_PIC_TEXT_NUM and
     * HOZ_PIC_TEXT_NUM and the multi-choice state (isMulti, getMin, getMax) that the picture-text
     * save methods read.
     */
    private EditCreateVoteAdp mEditCreateVoteAdp;
    /**
     * Working list that the init*Data methods fill and pass to the adapter with setNewData. Later
     * inserts, removals and moves go through the adapter's own data list.
     */
    private List<MultiItemEntity> mList;
    /**
     * Template id from the launching bundle. When empty, a new template is built locally;
     * otherwise the presenter loads the existing one. It is also copied into every
     * CommitTemplateBean so the server can match the save to the template.
     */
    private String mTid;

    /**
     * One bottom input dialog shared by all description rows. The typed text comes back in
     * onSendMsgClick.
     */
    private ComonChatInputDialog dialog;
    /**
     * Index selected in VoteTemplateDialog, from 0 to 3, mapped to vtype 1 to 4 by the template
     * switch in onItemChildClick.
     */
    private int typePosition = 0;    //默认单选
    /**
     * Current layout kind. Both the default-row builders and the save dispatch in onViewClicked
     * branch on it, and uploadPicSucess uses it to decide which bean class the picture row holds.
     */
    private int vtype;

    //拍照
    private int  TAKE_PIC_REQUEST_CODE = 11;
    //选照
    private int SELECT_PIC_REQUEST_CODE = 677;
    /**
     * Request code for SettingVotePublicAty. Any result returned under this code makes
     * onActivityResult finish this screen.
     */
    public static final int REQUST_CODE = 100;

    /**
     * File URI the camera app is told to write to. It is assigned just before the camera launches
     * and read again in onActivityResult, so it must not change between the two.
     */
    private Uri uriFromSystemCamera;
    private CustomPopuWindow cpw;
    /**
     * Adapter position of the row whose picture is being chosen. It stays -1 until a picture row
     * is tapped, and uploadPicSucess writes the uploaded image into this row.
     */
    private int picPosition = -1;
    /**
     * Position of the picture-text row whose description is open in the input dialog;
     * onSendMsgClick writes into it.
     */
    private int mTextPosition;      //左右结构内容
    /**
     * 0 when btn_left was pressed (save through the presenter), 1 for btn_right (open publish
     * settings). It is set just before a save method runs and read at that method's end.
     */
    private int mVoteType;

    @Override
    protected IEditCreateVotingContract.Presenter setPresenter() {
        return new SaveVotingTemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edt_create_vote;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initPopurWindow();
        // The adapter is built here while mList is still unassigned. Its real rows arrive later
        // through setNewData, either from an init*Data method or from getEditInfoSucess.
        initAdapter();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        // Both values come from a Bundle stored under the extra key "bundle". getBundleExtra
        // returns null when that extra is absent, and the chained call would then throw.
        mTid = getIntent().getBundleExtra("bundle").getString("tid");
        vtype = getIntent().getBundleExtra("bundle").getInt("vtype");

        mList = new ArrayList<>();
        typePosition = 0;
        // For a new template, vtype alone decides the default rows, and any value outside 1 to 4
        // leaves the list empty. For an existing one, the rows come from the presenter later.
        if (TextUtils.isEmpty(mTid)) {
            if(vtype == 1){
                initSingleOptionData();
            }else  if(vtype == 2){
                initMultiOptionData();
            }else if(vtype == 3){
                initTextAndPicVer();
            }else if(vtype == 4){
                initTextAndPicHoz();
            }
        } else {
            mPresenter.getEditTemplate(mTid);
        }
    }

    /**
     * Default rows for vtype 4: title, type selector, two PicTextHozBean rows, the horizontal add
     * row, and a VoteMultiBean toggle row with choose 1. mList is cleared first, so switching to
     * this layout throws away anything typed before.
     */
    private void initTextAndPicHoz() {
        vtype = 4;
        mList.clear();
        mList.add(new VoteTitleEdtBean());

        VoteTypeBean typeBean = new VoteTypeBean();
        typeBean.setVtype(vtype);
        typeBean.setvName("图文投票模板2");
        mList.add(typeBean);

        mList.add(new PicTextHozBean());
        mList.add(new PicTextHozBean());
        mList.add(new PicTextHozAddBean());

        VoteMultiBean  multiBean = new VoteMultiBean();
        multiBean.setVtype(vtype);
        multiBean.setChoose(1);
        mList.add(multiBean);

        mEditCreateVoteAdp.setNewData(mList);
    }

    /**
     * Same shape as the horizontal builder, but with PicTextVerBean rows and the vertical add row,
     * for vtype 3.
     */
    private void initTextAndPicVer() {
        vtype = 3;
        mList.clear();
        mList.add(new VoteTitleEdtBean());

        VoteTypeBean typeBean = new VoteTypeBean();
        typeBean.setVtype(vtype);
        typeBean.setvName("图文投票模板1");
        mList.add(typeBean);

        mList.add(new PicTextVerBean());
        mList.add(new PicTextVerBean());
        mList.add(new PicTextVerAddBean());

        VoteMultiBean  multiBean = new VoteMultiBean();
        multiBean.setVtype(vtype);
        multiBean.setChoose(1);
        mList.add(multiBean);

        mEditCreateVoteAdp.setNewData(mList);
    }

    /**
     * Default rows for vtype 2: title, type selector, then one question block made of a header
     * numbered 1, options numbered 1 and 2, an add row and an "other" row. A VoteQuestionAddBean
     * comes last. The two options go both into the list and onto the header through addOption.
     * addQuestion inserts new blocks just before that final row.
     */
    private void initMultiOptionData() {
        vtype = 2;
        mList.clear();
        mList.add(new VoteTitleEdtBean());

        VoteTypeBean typeBean = new VoteTypeBean();
        typeBean.setVtype(vtype);
        typeBean.setvName("多个投票内容");
        mList.add(typeBean);



        VoteQuestionBean questionBean = new VoteQuestionBean();
        questionBean.setVtype(vtype);
        questionBean.setQuestionNo(1);
        mList.add(questionBean);

        VoteSingleOption singleOption01 = new VoteSingleOption();
        singleOption01.setOptionNum(1);
        VoteSingleOption singleOption02 = new VoteSingleOption();
        singleOption02.setOptionNum(2);

        mList.add(singleOption01);
        mList.add(singleOption02);

        questionBean.addOption(singleOption01);
        questionBean.addOption(singleOption02);

        VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
        voteSingleAddBean.setVtype(vtype);
        mList.add(voteSingleAddBean);

        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
        otherBean.setVtype(vtype);
        mList.add(otherBean);

        mList.add(new VoteQuestionAddBean());

        mEditCreateVoteAdp.setNewData(mList);
    }


    /**
     * Default rows for vtype 1: title, type selector, two blank options, add row, "other" row and
     * a VoteMultiBean toggle. saveSingleTemplate later treats all of these options as one
     * question.
     */
    private void initSingleOptionData() {
        mList.clear();
        vtype = 1;
        mList.add(new VoteTitleEdtBean());

        VoteTypeBean typeBean = new VoteTypeBean();
        typeBean.setVtype(vtype);
        typeBean.setvName("单个投票内容");
        mList.add(typeBean);

        mList.add(new VoteSingleOption());
        mList.add(new VoteSingleOption());

        VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
        voteSingleAddBean.setVtype(vtype);
        mList.add(voteSingleAddBean);

        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
        otherBean.setVtype(vtype);
        mList.add(otherBean);

        VoteMultiBean  multiBean = new VoteMultiBean();
        multiBean.setVtype(vtype);
        multiBean.setChoose(1);
        mList.add(multiBean);

        mEditCreateVoteAdp.setNewData(mList);
    }

    private void initAdapter() {
        mEditCreateVoteAdp = new EditCreateVoteAdp(mList);

        // Two columns. The span lookup below decides, by item type, whether a row fills the whole
        // width or one half.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(mEditCreateVoteAdp);
        mEditCreateVoteAdp.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Item types 25 and 26 take one column each, so two of them sit side by side. The
                // other listed types span both columns. Any unlisted type returns 0.
                int type = mEditCreateVoteAdp.getData().get(position).getItemType();
                int spanSize = 0;
                switch (type) {
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                        spanSize = 2;
                        break;
                    case 25:
                    case 26:
                        spanSize = 1;
                        break;
                    default:
                        break;
                }
                return spanSize;
            }


        });
        mEditCreateVoteAdp.setOnItemChildClickListener(this);
        mEditCreateVoteAdp.setSwitchMulti(new EditCreateVoteAdp.ISwitchMulti() {
            @Override
            public void switchMulti(boolean isOpen) {
                // Turning the toggle on appends a VoteMultiEditBean with min 1 and max 2 as the
                // very last row. saveSingleTemplate reads min and max from the last row, so this
                // row must stay at the end of the list.
                if (isOpen) {
                    VoteMultiEditBean voteMultiEditBean = new VoteMultiEditBean();
                    voteMultiEditBean.setMin(1);
                    voteMultiEditBean.setMax(2);
                    mEditCreateVoteAdp.addData(voteMultiEditBean);
                } else {
                    // The removal is posted instead of done inline, so it runs after this callback
                    // has returned. It removes the last row only while that row is still a
                    // VoteMultiEditBean, so closing the toggle twice removes nothing extra.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            int position = mEditCreateVoteAdp.getData().size() - 1;
                            if (mEditCreateVoteAdp.getItem(position) instanceof VoteMultiEditBean)
                                mEditCreateVoteAdp.remove(position);
                        }
                    });
                }
            }
        });
        // When the RecyclerView's bottom edge moves up, that is, when its visible height shrinks,
        // it scrolls to the last row once the new layout has been applied. The count check skips
        // the scroll for an empty list, where the target would be -1.
        mRecyclerview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    mRecyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mEditCreateVoteAdp.getItemCount() > 0) {
                                mRecyclerview.smoothScrollToPosition(mEditCreateVoteAdp.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initTitle() {
        new HeadLayoutModel(this).setTitle("新建投票");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.relLeft:
            case R.id.relImageData:
            case R.id.img_take_pic:
                // The row index is remembered before the picture popup opens, because the upload
                // result arrives much later and is written into whatever row is at that index
                // then.
                picPosition = position;
                showSelPicPop(view);
                break;
            case R.id.img_option_dele:
                mEditCreateVoteAdp.remove(position);
                mEditCreateVoteAdp.notifyDataSetChanged();
                break;
            // Deleting a picture-text row also lowers the matching static counter, which keeps the
            // 100-item cap in relAdd and rel_hoz_Add in step with the rows that actually exist.
            case R.id.imgDelete:
                EditCreateVoteAdp.VER_PIC_TEXT_NUM--;
                mEditCreateVoteAdp.remove(position);
                mEditCreateVoteAdp.notifyDataSetChanged();
                break;
            case R.id.imgHozDelete:
                EditCreateVoteAdp.HOZ_PIC_TEXT_NUM--;
                mEditCreateVoteAdp.remove(position);
                mEditCreateVoteAdp.notifyDataSetChanged();
                break;
            case R.id.tvContent:
                // Stores the row index for onSendMsgClick and opens the dialog filled with the
                // row's current text. The hint asks for up to 200 characters, and showInputDialog
                // caps the input at 200.
                mTextPosition = position;
                PicTextVerBean picTextVerBean = (PicTextVerBean) mEditCreateVoteAdp.getItem(mTextPosition);
                showInputDialog(this, picTextVerBean.getContent(), "描述必填，200字内");
                break;
            case R.id.tvContentH:   //图文左右
                mTextPosition = position;
                PicTextVerBean  picTextHozCovert = (PicTextVerBean) mEditCreateVoteAdp.getItem(mTextPosition);
                showInputDialog(this, picTextHozCovert.getContent(), "描述必填，200字内");
                break;
            case R.id.relAdd:   //图文上下
                // addData inserts at the add row's own index, so the new row appears directly
                // above the add button, which moves down by one. The static counter caps these
                // rows at 100.
                if (EditCreateVoteAdp.VER_PIC_TEXT_NUM < 100) {
                    EditCreateVoteAdp.VER_PIC_TEXT_NUM++;
                    mEditCreateVoteAdp.addData(position, new PicTextVerBean());
                    mEditCreateVoteAdp.notifyDataSetChanged();
                } else {
                    MyApp.getInstance().ShowToast("最多添加100项");
                }

                break;

            case R.id.rel_hoz_Add:   //图文左右
                if (EditCreateVoteAdp.HOZ_PIC_TEXT_NUM < 100) {
                    EditCreateVoteAdp.HOZ_PIC_TEXT_NUM++;
                    mEditCreateVoteAdp.addData(position, new PicTextHozBean());
                    mEditCreateVoteAdp.notifyDataSetChanged();
                } else {
                    MyApp.getInstance().ShowToast("最多添加100项");
                }

                break;
            case R.id.img_sele:
                // Toggles whether the "other" choice is included. The save methods add that choice
                // only when isSele is true.
                SingleVoteOtherBean item = (SingleVoteOtherBean) mEditCreateVoteAdp.getItem(position);
                item.setSele(!item.isSele());
                mEditCreateVoteAdp.notifyItemChanged(position);
                break;

            case R.id.img_edit:         //设置星星
                // Opens the star dialog on this option. State 1 sets the star and any other state
                // clears it. The save methods turn a starred option into special 1.
                VoteSingleOption singleOption = (VoteSingleOption) mEditCreateVoteAdp.getItem(position);
                new MultiAddDialog.Builder(this)
                        .setCheck(singleOption.isStar())
                        .setListener(new MultiAddDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int state) {
                                dialog.dismiss();
                                if (state == 1) singleOption.setStar(true);
                                else singleOption.setStar(false);
                                mEditCreateVoteAdp.notifyItemChanged(position);

                            }
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_add:       //多个投票内容中添加投票项
                // The new option goes in just above this add row. The range refresh then redraws
                // position + 1 rows starting at index 2, the first row after the title and type
                // selector.
                mEditCreateVoteAdp.addData(position, new VoteSingleOption());
                mEditCreateVoteAdp.notifyItemChanged(position);
                mEditCreateVoteAdp.notifyItemRangeChanged(2, position + 1);
                break;
            case R.id.ll_vote_type:     //切换投票模板
                new VoteTemplateDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setSelect(typePosition)
                        .setListener(new VoteTemplateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position) {
                                // Choosing the template already in use only closes the dialog. Any
                                // other choice rebuilds the list from defaults, dropping all
                                // entered data.
                                if (typePosition == position){
                                    dialog.dismiss();
                                    return;
                                }
                                typePosition = position;
                                if(typePosition == 0){
                                    initSingleOptionData();
                                }else if (typePosition ==1){
                                    initMultiOptionData();
                                }else if(typePosition == 2){
                                    initTextAndPicVer();
                                }else if(typePosition == 3){
                                    initTextAndPicHoz();
                                }
                                dialog.dismiss();

                            }
                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.ll_multi_add:      //多个投票内容中添加问题
                // Index 0 ("单选") adds a single-choice question and index 1 ("多选") a multi-choice
                // one. Inside the listener, position is the dialog index, which hides the row
                // position.
                List<String> multiist = new ArrayList<>();
                multiist.add("单选");
                multiist.add("多选");
                new SelectDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setSelect(0)
                        .setList(multiist)
                        .setListener(new SelectDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String item, int position) {
                                dialog.dismiss();
                                addQuestion(position);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                break;
            case R.id.img_multi_q:      //多个投票内容中添加问题-提示
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        .setTitle("允许多选")
                        .setMessage("开启后，投票人可投多个投票项\n不开启，投票人仅能投1个投票项\n可根据需要设置最少&最多投票项")
                        .setSingle(true)
                        .setTextGavity(Gravity.CENTER)
                        .show();
                break;
            case R.id.tv_dele:
                // sortNo counts the questions first, so the last remaining question is never
                // deleted. The loop walks backward from the clicked row, removing each row up to
                // and including the nearest header above it. Example: with a header at 2 and the
                // click at 6, rows 6, 5, 4, 3 and 2 are removed. The i > 0 bound keeps row 0 safe.
                int num = sortNo();
                if (num != 1) {
                    for (int i = position; i > 0; i--) {
                        MultiItemEntity m = mEditCreateVoteAdp.getItem(i);
                        mEditCreateVoteAdp.remove(i);
                        if (m instanceof VoteQuestionBean) {
                            break;
                        }
                    }
                    sortNo();
                }
                break;
            case R.id.img_move_up:
                moveUp(position);
                break;
            case R.id.img_move_down:
                moveDown(position);
                break;

        }

    }

    /**
     * Swaps the clicked row's question block with the block below it. Blocks run from a
     * VoteQuestionBean header through a SingleVoteOtherBean row. Example: blocks at 2..6 and
     * 7..11, click at 3. The scan finds down = 2, up = 7 and otherPosition = 11. newList is rows
     * 7..11 followed by rows 2..6, ten rows are removed at index 2, and newList is inserted there.
     */
    private void moveDown(int position) {
        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        int tagQuestion = 0;
        int i;
        int removePostion_down = 0;
        int removePostion_up = 0;
        int otherPosition = 0;
        // Walks up toward index 1, but only the first header found counts: the start of the
        // clicked row's own block. A header sitting exactly at position would be taken as this
        // start.
        for (i = position; i > 0; i--) {
            MultiItemEntity m = list.get(i);
            if (m instanceof VoteQuestionBean) {
                tagQuestion++;
                if (tagQuestion == 1) removePostion_down = i;
            }
        }
        int tagQuestionDown = 0;
        int size = list.size();
        int tagOther = 0;
        // Walks down from the clicked row. The first header found is the next block's start. The
        // first "other" row ends the current block and the second one ends the next block.
        for (i = position; i < size; i++) {
            MultiItemEntity m = list.get(i);
            if (m instanceof VoteQuestionBean) {
                tagQuestionDown++;
                if (tagQuestionDown == 1) removePostion_up = i;
            }

            if (m instanceof SingleVoteOtherBean) {
                tagOther++;
                if (tagOther == 2) {
                    otherPosition = i;
                }
            }
        }
        //下方还有问题时才能下移
        if (tagOther > 1) {
            List<MultiItemEntity> newList = new ArrayList<>();
            for (i = removePostion_up; i < otherPosition + 1; i++) {
                MultiItemEntity m = list.get(i);
                newList.add(m);
            }

            for (i = removePostion_down; i < removePostion_up; i++) {
                MultiItemEntity m = list.get(i);
                newList.add(m);
            }

            // Removing at the same index repeatedly works because each removal shifts the later
            // rows up into that index. The count covers both blocks, first row to last.
            int count = otherPosition - removePostion_down + 1;
            for (i = 0; i < count; i++) {
                mEditCreateVoteAdp.remove(removePostion_down);
            }
            mEditCreateVoteAdp.addData(removePostion_down, newList);

            sortNo();
        }
    }

    /**
     * Swaps the clicked row's block with the block above it, assuming the block's last row sits at
     * position + 1. Example: blocks at 2..6 and 7..11, click at 10. The scan finds up = 7 and down
     * = 2. newList is rows 7..11 followed by rows 2..6, and then 10 - 2 + 2 = 10 rows are replaced
     * from index 2.
     */
    private void moveUp(int position) {
        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        int tagQuestion = 0;
        int removePostion_down = 0;
        int removePostion_up = 0;
        int i;
        // The first header found going up is the current block's start and the second is the
        // previous block's start. Any headers further up are ignored.
        for (i = position; i > 0; i--) {
            MultiItemEntity m = list.get(i);
            if (m instanceof VoteQuestionBean) {
                tagQuestion++;
                if (tagQuestion == 1) {

                    removePostion_up = i;
                }
                if (tagQuestion == 2) {
                    removePostion_down = i;
                }
            }
        }
        List<MultiItemEntity> newList = new ArrayList<>();
        // With only one header above or at the clicked row, there is no block to swap with and the
        // list stays as it is.
        if (tagQuestion > 1) {
            for (i = removePostion_up; i < position + 2; i++) {
                MultiItemEntity m = list.get(i);
                newList.add(m);
            }

            for (i = removePostion_down; i < removePostion_up; i++) {
                MultiItemEntity m = list.get(i);
                newList.add(m);
            }

            //List重新添加
            int count = position - removePostion_down + 2;
            // Removes everything from the previous header through position + 1, the same span that
            // newList holds.
            for (i = 0; i < count; i++) {
                mEditCreateVoteAdp.remove(removePostion_down);
            }
            mEditCreateVoteAdp.addData(removePostion_down, newList);
            sortNo();
        }
    }

    /**
     * Numbers the question headers 1, 2, 3, ... in list order, redraws the whole list, and returns
     * how many headers there are. Both the deletion guard and the reorder code depend on this
     * count and numbering.
     */
    private int sortNo() {
        List<MultiItemEntity> sortList = mEditCreateVoteAdp.getData();
        int questionNo = 0;
        for (MultiItemEntity m : sortList) {
            if (m instanceof VoteQuestionBean) {
                VoteQuestionBean questionBean = (VoteQuestionBean) m;
                questionNo++;
                questionBean.setQuestionNo(questionNo);
            }
        }
        mEditCreateVoteAdp.notifyDataSetChanged();
        return questionNo;
    }

    /**
     * Builds a full question block: header, two blank options, add row and "other" row. It inserts
     * the block just before the last row, which is the VoteQuestionAddBean in the vtype 2 layout,
     * and then renumbers all questions.
     */
    private void addQuestion(int position) {

        List<MultiItemEntity>  mQuestionList = new ArrayList<>();

        VoteQuestionBean questionBean = new VoteQuestionBean();
        questionBean.setVtype(vtype);

        // Dialog index 0 means single choice; any other index makes the question multi-choice.
        if (position == 0) {
            questionBean.setMulti(false);
        } else {
            questionBean.setMulti(true);
        }
        mQuestionList.add(questionBean);

        VoteSingleOption singleOption01 = new VoteSingleOption();
        VoteSingleOption singleOption02 = new VoteSingleOption();
        mQuestionList.add(singleOption01);
        mQuestionList.add(singleOption02);

        VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
        voteSingleAddBean.setVtype(vtype);
        mQuestionList.add(voteSingleAddBean);

        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
        otherBean.setVtype(vtype);
        mQuestionList.add(otherBean);

        int insertPostion = mEditCreateVoteAdp.getData().size() - 1;
        mEditCreateVoteAdp.addData(insertPostion, mQuestionList);

        sortNo();
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Both buttons run the same save method for the current vtype; only mVoteType differs. For
        // a vtype outside 1 to 4, nothing happens.
        switch (view.getId()) {
            case R.id.btn_left:
                mVoteType = 0;
                if(vtype == 1){
                    saveSingleTemplate();
                }else if(vtype == 2){
                    savaMultiTemplate();
                }else if(vtype == 3){
                    saveVerTextPic();
                }else if(vtype == 4){
                    saveHozTextPic();
                }

                break;
            case R.id.btn_right:
                mVoteType = 1;
                if(vtype == 1){
                    saveSingleTemplate();
                }else if(vtype == 2){
                    savaMultiTemplate();
                }else if(vtype == 3){
                    saveVerTextPic();
                }else if(vtype == 4){
                    saveHozTextPic();
                }
                break;
        }
    }

    /**
     * Turns the horizontal picture-text rows into a single-question CommitTemplateBean of type 3.
     * Each PicTextHozBean becomes one option. If any check fails, a toast is shown and the method
     * returns before anything is sent or opened.
     */
    private void saveHozTextPic() {
        //标题问题选项
        CommitTemplateBean templateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> options = new ArrayList<>();
        templateBean.setTid(mTid);

        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        templateBean.setImg("");
        templateBean.setType(3);
        templateBean.setVtype(vtype);

        // The question id is taken from the title row. It stays "" if the list has no title row.
        String queid = "";
        for (MultiItemEntity m : list) {
            if (m instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleEdtBean = (VoteTitleEdtBean) m;
                queid = titleEdtBean.getQueid();
                if (StringUtils.isNullOrEmpty(titleEdtBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                templateBean.setTitle(titleEdtBean.getTitle());
                templateBean.setDescribe(titleEdtBean.getDescribe());
            } else if (m instanceof PicTextHozBean) {
                PicTextHozBean picTextVerBean = (PicTextHozBean) m;

                // Both an uploaded image and a description are required. The toast names the row
                // through getPos.
                if (StringUtils.isNullOrEmpty(picTextVerBean.getPicUrl()) || StringUtils.isNullOrEmpty(picTextVerBean.getContent())) {
                    MyApp.getInstance().ShowToast("请输入选项" + picTextVerBean.getPos());
                    return;
                }

                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(picTextVerBean.getQueid());
                optionsBean.setOption(picTextVerBean.getContent());
                optionsBean.setType(1);
                optionsBean.setSpecial(0);
                optionsBean.setOtype(0);
                // The option stores the upload's fn value as its image; picUrl is only checked for
                // presence.
                optionsBean.setImg(picTextVerBean.getFn());

                options.add(optionsBean);
            }
        }

        //问题
        QuestionsBean questionsBean = new QuestionsBean();
        questionsBean.setQueid(queid);
        questionsBean.setMinnum(1);

        // Multi-choice settings come from the adapter's toggle state: choose 2 with the adapter's
        // min and max. Otherwise the question is single choice with max 1.
        if (mEditCreateVoteAdp.isMulti()) {
            questionsBean.setType(1);        //多选
            questionsBean.setChoose(2);
            questionsBean.setMaxnum(mEditCreateVoteAdp.getMax());
            questionsBean.setMinnum(mEditCreateVoteAdp.getMin());
        } else {
            questionsBean.setMaxnum(1);
            questionsBean.setType(0);     //普通单选
            questionsBean.setChoose(1);
        }
        questionsBean.setStatus(1);
        questionsBean.setState(2);
        questionsBean.setSpecial(0);
        questionsBean.setRequired(0);
        questionsBean.setOptions(options);

        questions.add(questionsBean);
        templateBean.setQuestions(questions);

        // mVoteType 0 saves through the presenter, and saveTemplateOk handles the answer. Any
        // other value sends the serialized bean under "vote" to SettingVotePublicAty.
        if (mVoteType == 0) {
            mPresenter.saveTemplate(templateBean);

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", templateBean);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }

    }

    /**
     * Builds the same single-question type 3 template as the horizontal version, but from
     * PicTextVerBean rows. Unlike that version, it sets no option type.
     */
    private void saveVerTextPic() {
        //标题问题选项
        CommitTemplateBean templateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> options = new ArrayList<>();
        templateBean.setTid(mTid);

        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        templateBean.setImg("");
        templateBean.setType(3);
        templateBean.setVtype(vtype);

        String queid = "";
        for (MultiItemEntity m : list) {
            if (m instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleEdtBean = (VoteTitleEdtBean) m;
                queid = titleEdtBean.getQueid();
                if (StringUtils.isNullOrEmpty(titleEdtBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                templateBean.setTitle(titleEdtBean.getTitle());
                templateBean.setDescribe(titleEdtBean.getDescribe());
            } else if (m instanceof PicTextVerBean) {
                PicTextVerBean picTextVerBean = (PicTextVerBean) m;

                if (StringUtils.isNullOrEmpty(picTextVerBean.getPicUrl()) || StringUtils.isNullOrEmpty(picTextVerBean.getContent())) {
                    MyApp.getInstance().ShowToast("请输入选项" + picTextVerBean.getPos());
                    return;
                }

                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(picTextVerBean.getQueid());
                optionsBean.setOption(picTextVerBean.getContent());
                optionsBean.setSpecial(1);                      //1-特殊选项
                optionsBean.setSpecial(0);
                optionsBean.setOtype(0);
                optionsBean.setImg(picTextVerBean.getFn());

                options.add(optionsBean);
            }
        }

        //问题
        QuestionsBean questionsBean = new QuestionsBean();
        questionsBean.setQueid(queid);
        questionsBean.setMinnum(1);

        if (mEditCreateVoteAdp.isMulti()) {
            questionsBean.setType(1);        //多选
            questionsBean.setChoose(2);
            questionsBean.setMaxnum(mEditCreateVoteAdp.getMax());
            questionsBean.setMinnum(mEditCreateVoteAdp.getMin());
        } else {
            questionsBean.setMaxnum(1);
            questionsBean.setType(0);     //普通单选
            questionsBean.setChoose(1);
        }
        questionsBean.setStatus(1);
        questionsBean.setState(2);
        questionsBean.setSpecial(0);
        questionsBean.setRequired(0);
        questionsBean.setOptions(options);

        questions.add(questionsBean);
        templateBean.setQuestions(questions);

        if (mVoteType == 0) {
            mPresenter.saveTemplate(templateBean);

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", templateBean);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }

    }

    /**
     * Builds one QuestionsBean per question block for vtype 2. It relies on the block order
     * header, options, add row, "other" row, because a question is added to the template only when
     * its "other" row is reached.
     */
    private void savaMultiTemplate() {
        //标题问题选项
        String questionToast = "";
        CommitTemplateBean templateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> options = new ArrayList<>();
        QuestionsBean mQuestionsBean = null;
        templateBean.setTid(mTid);

        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        templateBean.setImg("");
        templateBean.setType(3);
        templateBean.setVtype(vtype);

        for (MultiItemEntity m : list) {
            if (m instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleEdtBean = (VoteTitleEdtBean) m;
                if (StringUtils.isNullOrEmpty(titleEdtBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                templateBean.setTitle(titleEdtBean.getTitle());
                templateBean.setDescribe(titleEdtBean.getDescribe());
            } else if (m instanceof VoteQuestionBean) {
                VoteQuestionBean voteQuestionBean = (VoteQuestionBean) m;
                questionToast = "问题" + voteQuestionBean.getQuestionNo();
                questionToast = questionToast.substring(0, questionToast.length() - 1);

                // A new header starts a fresh options list and a fresh question, so options from
                // one block cannot carry over into the next. min and max start at 1.
                options = new ArrayList<>();        //刷新
                mQuestionsBean = new QuestionsBean();
                mQuestionsBean.setQueid(voteQuestionBean.getQueid());
                mQuestionsBean.setQname(voteQuestionBean.getqName());
                mQuestionsBean.setMinnum(1);
                mQuestionsBean.setMaxnum(1);
                // A multi-choice header maps to type 1 with choose 2, and a single-choice header
                // to type 0 with choose 1.
                if (voteQuestionBean.isMulti()) {
                    mQuestionsBean.setType(1);        //多选
                    mQuestionsBean.setChoose(2);
                } else {
                    mQuestionsBean.setType(0);
                    mQuestionsBean.setChoose(1);
                }

                mQuestionsBean.setStatus(1);
                mQuestionsBean.setState(2);
                mQuestionsBean.setSpecial(0);
                mQuestionsBean.setRequired(1);

                continue;
            } else if (m instanceof VoteSingleOption) {
                VoteSingleOption voteSingleOption = (VoteSingleOption) m;
                if (StringUtils.isNullOrEmpty(voteSingleOption.getOptionName())) {
                    MyApp.getInstance().ShowToast("请输入" + questionToast + "选项" + (voteSingleOption.getOptionNum()));
                    return;
                }

                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(voteSingleOption.getOid());
                optionsBean.setOption(voteSingleOption.getOptionName());
                optionsBean.setSpecial(1);
                // A starred option is sent as special 1; every other option as special 0.
                if (voteSingleOption.isStar()) {
                    optionsBean.setSpecial(1);
                } else {
                    optionsBean.setSpecial(0);
                }
                optionsBean.setOtype(0);
                options.add(optionsBean);
                continue;
            } else if (m instanceof SingleVoteOtherBean) {
                SingleVoteOtherBean otherBean = (SingleVoteOtherBean) m;
                if (otherBean.isSele()) {
                    OptionsBean optionsBean = new OptionsBean();
                    optionsBean.setOid(otherBean.getOid());
                    optionsBean.setOption(otherBean.getOptionName());
                    optionsBean.setSpecial(0);
                    optionsBean.setSpecial(0);
                    optionsBean.setOtype(1);
                    options.add(optionsBean);
                }

                // For multi-choice questions, maxnum becomes the block's option count. Example:
                // three named options plus a selected "other" give maxnum 4; with "other"
                // unselected it would be 3.
                if (mQuestionsBean.getChoose() == 2) {
                    mQuestionsBean.setMaxnum(options.size());
                }

                mQuestionsBean.setOptions(options);

                questions.add(mQuestionsBean);
            }

        }

        templateBean.setQuestions(questions);

        if (mVoteType == 0) {
            mPresenter.saveTemplate(templateBean);

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", templateBean);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }
    }

    /**
     * Builds the vtype 1 template. Every VoteSingleOption in the list, plus a selected "other"
     * choice, becomes an option of one question whose id comes from the title row.
     */
    private void saveSingleTemplate() {
        //标题问题选项
        CommitTemplateBean templateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> options = new ArrayList<>();
        templateBean.setTid(mTid);

        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        templateBean.setImg("");
        templateBean.setType(3);
        templateBean.setVtype(vtype);

        String queid = "";
        for (MultiItemEntity m : list) {
            if (m instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleEdtBean = (VoteTitleEdtBean) m;
                queid = titleEdtBean.getQueid();
                if (StringUtils.isNullOrEmpty(titleEdtBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                templateBean.setTitle(titleEdtBean.getTitle());
                templateBean.setDescribe(titleEdtBean.getDescribe());
            } else if (m instanceof VoteSingleOption) {
                VoteSingleOption voteSingleOption = (VoteSingleOption) m;
                if (StringUtils.isNullOrEmpty(voteSingleOption.getOptionName())) {
                    MyApp.getInstance().ShowToast("请输入选项" + (voteSingleOption.getOptionNum()));
                    return;
                }

                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(voteSingleOption.getOid());
                optionsBean.setOption(voteSingleOption.getOptionName());
                optionsBean.setSpecial(1);
                if (voteSingleOption.isStar()) {
                    optionsBean.setSpecial(1);
                } else {
                    optionsBean.setSpecial(0);
                }
                optionsBean.setOtype(0);

                options.add(optionsBean);
            } else if (m instanceof SingleVoteOtherBean) {
                SingleVoteOtherBean otherBean = (SingleVoteOtherBean) m;
                if (otherBean.isSele()) {
                    OptionsBean optionsBean = new OptionsBean();
                    optionsBean.setOid(otherBean.getOid());
                    optionsBean.setOption(otherBean.getOptionName());
                    optionsBean.setType(0);
                    optionsBean.setSpecial(0);
                    optionsBean.setOtype(1);

                    options.add(optionsBean);
                }
            }

        }

        //问题
        QuestionsBean questionsBean = new QuestionsBean();
        questionsBean.setQueid(queid);

        // With multi on, min and max are read from the last list row cast to VoteMultiEditBean,
        // which is the row switchMulti appends when the toggle opens.
        if (mEditCreateVoteAdp.isMulti()) {
            questionsBean.setType(1);        //多选
            questionsBean.setChoose(2);
            VoteMultiEditBean voteMultiEditBean = (VoteMultiEditBean) mEditCreateVoteAdp.getItem(mEditCreateVoteAdp.getData().size() - 1);
            questionsBean.setMinnum(voteMultiEditBean.getMin());
            questionsBean.setMaxnum(voteMultiEditBean.getMax());

        } else {
            questionsBean.setType(0);
            questionsBean.setChoose(1);
        }
        questionsBean.setStatus(1);
        questionsBean.setState(2);
        questionsBean.setSpecial(0);
        // This layout and the vtype 2 layout mark questions required 1, while both picture-text
        // saves send 0.
        questionsBean.setRequired(1);
        questionsBean.setOptions(options);

        questions.add(questionsBean);
        templateBean.setQuestions(questions);

        if (mVoteType == 0) {
            mPresenter.saveTemplate(templateBean);

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", templateBean);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }
    }

    @Override
    public void saveTemplateOk(boolean isSucess) {
        // On success, RESULT_OK is returned to the caller and the screen closes. On failure the
        // form stays open with its data.
        if (isSucess) {
            setResult(RESULT_OK);
            finish();
        } else {
            MyApp.getInstance().ShowToast("保存模板失败~");
        }
    }

    @Override
    public void uploadPicSucess(Code code) {
        // Status 200 counts as success. The uploaded url, fn and source are then written into the
        // row at picPosition, cast to the bean class that vtype 3 or 4 uses.
        if (code.getStatus() != 200) {
            MyApp.getInstance().ShowToast("上传图片接口异常：" + code.getMsg());
        } else {
            Log.i("TAG", "上传返回：" + new Gson().toJson(code));
            if(vtype == 3){
                PicTextVerBean picTextVerBean = (PicTextVerBean) mEditCreateVoteAdp.getItem(picPosition);
                picTextVerBean.setPicUrl(code.getUrl());
                picTextVerBean.setFn(code.getFn());
                picTextVerBean.setSource(code.getSource());
                mEditCreateVoteAdp.notifyDataSetChanged();
            }else if(vtype == 4){
                PicTextHozBean  picTextHozBean = (PicTextHozBean) mEditCreateVoteAdp.getItem(picPosition);
                picTextHozBean.setPicUrl(code.getUrl());
                picTextHozBean.setFn(code.getFn());
                picTextHozBean.setSource(code.getSource());
                mEditCreateVoteAdp.notifyDataSetChanged();
            }



        }
    }

    @Override
    public void getEditInfoSucess(List<MultiItemEntity> list, int vtype) {
        this.vtype = vtype;
        mEditCreateVoteAdp.setNewData(list);
    }

    @Override
    public void antiFastClick(View view) {
        // Hands both bottom button ids to the base class's id-taking antiFastClick overload.
        antiFastClick(R.id.btn_left);
        antiFastClick(R.id.btn_right);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result under REQUST_CODE closes the screen, whatever its result code. The checks
        // after it compare against other request codes, so they do not run for this one.
        if (requestCode == REQUST_CODE) finish();
        if (requestCode == TAKE_PIC_REQUEST_CODE) {
            // The camera wrote to uriFromSystemCamera. That file is compressed into the app's temp
            // directory, one task at a time, and the compressed path is sent to the presenter for
            // upload.
            File file = new File(uriFromSystemCamera.getPath());
            Flora.with(this.getActivity())
                    .maxFileSize(600.0f)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(file)
                    .compress(new com.dalsarex.welvenia.Base.imagecompress.callback.Callback<String>() {
                        @Override
                        public void callback(String s) {
                            Log.i("TAG", "返回照相路径：" + s);
                            mPresenter.uploadPic(s);
                        }
                    });
        } else if (requestCode == SELECT_PIC_REQUEST_CODE) {
            // Only the first returned path is used; the picker was limited to one photo before it
            // opened.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                Flora.with(this.getActivity())
                        .maxFileSize(600.0f)
                        .compressTaskNum(1)
                        .safeMemory(2)
                        .diskDirectory(MyApp.getApp().getTempFile())
                        .load(new File(bundPhotoList.get(0)))
                        .compress(new com.dalsarex.welvenia.Base.imagecompress.callback.Callback<String>() {
                            @Override
                            public void callback(String s) {
                                Log.i("TAG", "返回路径：" + s);
                                mPresenter.uploadPic(s);
                            }
                        });
            }
        }
    }

    /**
     * Builds the picture-source popup once and reuses it. The dismiss listener restores the window
     * dimming that showSelPicPop applies.
     */
    private void initPopurWindow() {
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object o) {
                // ParamCallback receives the popup's root view; the three text views inside it
                // become the options.
                TextView title = (TextView) (((View) o).findViewById(R.id.title_tv));
                title.setText("选择图片");
                TextView tv2 = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv3 = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv4 = (TextView) ((View) o).findViewById(R.id.changeinfo_popupwindow_tv3);
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // This choice only closes the popup.
                        if (cpw != null)
                            cpw.dismiss();
                    }
                });
                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        // Limits the gallery picker to one photo before it opens; only the first
                        // returned path is used anyway.
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        NewIntentUtil.haveResultNewActivity(EditCreateVoteAty.this, ImgFileListActivity.class,SELECT_PIC_REQUEST_CODE,null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                tv4.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        // The capture file is named by the current time in milliseconds, inside
                        // the directory that createSingleFileUrl returns for the take-picture
                        // path.
                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp()
                                .getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(file);
                        RxPermissions rxPermissions = new RxPermissions(EditCreateVoteAty.this);
                        // RxPermissions emits true only when all three permissions are granted;
                        // only then does the camera open with the prepared URI.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            showCamera(uriFromSystemCamera);
                                        } else {
                                            MyApp.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
                                        }
                                    }
                                });
                    }
                });
            }

            @Override
            public void twoParamCallback(Object o, Object o2) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        // Restores full opacity whenever the popup closes, by any route.
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 弹窗消失时恢复透明度
                backgroundAlpha(1.0f);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgalpha) {
        // Sets the alpha of the whole activity window: 0.3 while the picture popup shows and 1.0
        // when it closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = bgalpha; //0.0-1.0
        getWindow().setAttributes(params);
    }

    public void showCamera(Uri uriFromSystemCamera) {
        // EXTRA_OUTPUT makes the camera save the full image to the given file instead of returning
        // a thumbnail. The result arrives under TAKE_PIC_REQUEST_CODE.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    public void showSelPicPop(View view) {
        // Opens the popup from the bottom and dims the window. If the popup was never built,
        // nothing happens.
        if (cpw != null) {
            cpw.showAtLocationFormBottom(view, 0, 0);
            backgroundAlpha(0.3f);
        }
    }

    /**
     * The dialog is shown before its window is adjusted. Its window is then placed at the bottom
     * and widened to the display width. ctx must be an Activity because of the cast.
     */
    private void showInputDialog(Context ctx, String detail, String value) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setEditTextValue(detail);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager m = ((Activity) ctx).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为全屏
        dialog.getWindow().setAttributes(p);     //设置生效
    }
    @Override
    public void onSendMsgClick(String msg) {
        PicTextVerBean picTextVerBean = (PicTextVerBean) mEditCreateVoteAdp.getItem(mTextPosition);
        picTextVerBean.setContent(msg);
        mEditCreateVoteAdp.notifyItemChanged(mTextPosition);
    }

    @Override
    public void onDismissClick() {

    }
}
