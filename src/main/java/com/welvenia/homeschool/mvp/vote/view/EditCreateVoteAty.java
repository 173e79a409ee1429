/*
 * Builds or edits a vote template as a mixed list of item beans shown in a two-column grid, with
 * the list held by EditCreateVoteAdp as the single source of truth. Start-up reads tid, vtype and
 * pub_type from the "bundle" extra. With no tid it builds one of four layouts (one question,
 * several questions, vertical picture-text or horizontal picture-text) or restores a cached draft;
 * with a tid it asks the presenter for the template. Child clicks change that list in place, and
 * setDeleState and sortNo renumber it afterwards. The two bottom buttons run the save method for
 * the current vtype, which checks the list and turns it into a CommitTemplateBean, then either
 * saves it through the presenter or passes it to SettingVotePublicAty. The list is cached under
 * dbTag on every pause until the publish screen returns RESULT_OK.
 */
package com.welvenia.homeschool.mvp.vote.view;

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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.imagecompress.Flora;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.constant.Constant;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dbstorage.vote.VoteCacheBean;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.dialogs.MultiAddDialog;
import com.welvenia.homeschool.dialogs.SelectDialog;
import com.welvenia.homeschool.dialogs.VoteTemplateDialog;
import com.welvenia.homeschool.mvp.Photo.ImgFileListActivity;
import com.welvenia.homeschool.mvp.old.utils.LatelyUseFunctionUtil;
import com.welvenia.homeschool.mvp.vote.IEditCreateVotingContract;
import com.welvenia.homeschool.mvp.vote.adapter.EditCreateVoteAdp;
import com.welvenia.homeschool.mvp.vote.bean.CommitTemplateBean;
import com.welvenia.homeschool.mvp.vote.bean.OptionsBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextHozAddBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextHozBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextVerAddBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextVerBean;
import com.welvenia.homeschool.mvp.vote.bean.QuestionsBean;
import com.welvenia.homeschool.mvp.vote.bean.SingleVoteOtherBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteMultiBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteMultiEditBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteQuestionAddBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteQuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteSingleAddBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteSingleOption;
import com.welvenia.homeschool.mvp.vote.bean.VoteTitleEdtBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteTypeBean;
import com.welvenia.homeschool.mvp.vote.presenter.SaveVotingTemplatePresenter;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑投票
 */
public class EditCreateVoteAty extends BaseActivity<IEditCreateVotingContract.Presenter> implements IEditCreateVotingContract.View, BaseQuickAdapter.OnItemChildClickListener, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private EditCreateVoteAdp mEditCreateVoteAdp;    //适配器
    private VoteTitleEdtBean mHead;                  //标题
    /**
     * Zero-based index of the selected template in VoteTemplateDialog, kept equal to vtype - 1 by
     * the init and cache paths; the template switch compares against it to skip rebuilding when
     * the same template is picked again.
     */
    private int typePosition = 0;
    /**
     * Set by the clicked button just before the save method runs; each save method reads it at its
     * end, so 0 calls presenter.saveTemplate and 1 opens the publish settings screen.
     */
    private int mVoteType;                          //投票类型0 保存草稿箱  1 = 添加发布时间提交
    private ComonChatInputDialog dialog;            //修改内容弹框
    private List<MultiItemEntity> mList;           //传输的数据
    /**
     * Shared by all four save methods when they launch SettingVotePublicAty, and matched in
     * onActivityResult to finish the screen once publishing succeeds.
     */
    public static final int REQUST_CODE = 100;      //请求码
    private int mTextPosition; //正在编辑内容的位置

    /**
     * Assigned right before the camera permission request and read back in onActivityResult,
     * because the camera writes to this file rather than returning the image in the result Intent.
     */
    private Uri uriFromSystemCamera; //照相机URL
    private CustomPopuWindow cpw; //弹窗选择相册或者照片

    /**
     * Index of the picture-text item whose picker was opened; uploadPicSucess writes the upload
     * result into the item at this index, so items must not shift between opening the picker and
     * the upload finishing.
     */
    private int picPosition = -1; //点击的图片position
    /**
     * Empty or null means a new template; the value is also copied into every CommitTemplateBean
     * the save methods build.
     */
    private String mTid;         //传的投票标示
    /**
     * 1 to 4 picks both the layout and the save method; 0 from the caller means restore a draft
     * and is replaced before any save can run.
     */
    private int vtype;         //进入类型

    /**
     * Cleared only when the publish screen reports success, so the following onPause does not
     * re-cache the draft that was just deleted.
     */
    boolean isSave = true;
    /**
     * Cache key for the draft; initView appends mPubType, so each publish type keeps its own
     * draft, for example pub_type 2 gives "EditCreateVoteAty2".
     */
    String dbTag = "EditCreateVoteAty";
    private int mPubType = 0;
    /**
     * Scratch buffer for setDeleState that holds the options of the question currently being
     * scanned; the save methods declare their own local optionList and do not touch this one.
     */
    List<VoteSingleOption> optionList = new ArrayList<>();
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;


    @Override
    protected int getLayoutId() {
        // Layout must contain R.id.recyclerview plus btn_left and btn_right, which the bound field
        // and onViewClicked rely on.
        return R.layout.activity_edt_create_vote;
    }


    @Override
    protected void initView() {
        super.initView();
        // The launching Intent must carry a Bundle under "bundle"; absent int keys read as 0, and
        // a vtype of 0 selects the draft-restore branch below.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mTid = bundle.getString("tid");
        vtype = bundle.getInt("vtype");
        mPubType = bundle.getInt("pub_type");

        // The adapter and dialog are created before any init method runs, because every init path
        // ends with setNewData or setDeleState on mEditCreateVoteAdp.
        initTitle();
        initPopurWindow();
        initAdapter();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Must run before getDBData below, which reads the cache under this key.
        dbTag += mPubType;
        // The list is created only after initAdapter, so each init method attaches it to the
        // adapter through setNewData.
        mList = new ArrayList<>();
        typePosition = 0;
        if (TextUtils.isEmpty(mTid)) {//新建模板
            // For vtype 0 this gives -1 for a moment; getDBData then sets it from the cached
            // VoteTypeBean, or initSingleOptionData resets it to 0.
            typePosition = vtype - 1;
            if (vtype == 1) {
                initSingleOptionData();
            } else if (vtype == 2) {
                initMultiOptionData();
            } else if (vtype == 3) {
                initTextAndPicVer();
            } else if (vtype == 4) {
                initTextAndPicHoz();
            } else if (vtype == 0) { //读取缓存的草稿
                // Default used if the cache holds no VoteTypeBean; getDBData overwrites vtype from
                // the cached type item when one exists.
                vtype = 1;
                getDBData();
            }
        } else { //编辑模板
            // The edit path leaves the grid empty until the presenter answers through
            // getEditInfoSucess.
            mPresenter.getEditTemplate(mTid);
        }

        // Records use of this function with the tid, which is empty for a new template.
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, mTid);
    }

    //初始化横排图文投票模板...
    private void initTextAndPicHoz() {
        // Layout: title, type header, two horizontal picture-text items, their add button and a
        // VoteMultiBean with choose 1, so voting starts as single choice; mHead is reused so a
        // title typed before switching templates survives the rebuild.
        vtype = 4;
        mList.clear();
        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean voteTypeBean = new VoteTypeBean();
        voteTypeBean.setVtype(vtype);
        voteTypeBean.setvName("图文投票模板2");
        mList.add(voteTypeBean);
        mList.add(new PicTextHozBean());
        mList.add(new PicTextHozBean());
        mList.add(new PicTextHozAddBean());
        VoteMultiBean voteMultiBean = new VoteMultiBean();
        voteMultiBean.setVtype(vtype);
        voteMultiBean.setChoose(1);
        mList.add(voteMultiBean);
        mEditCreateVoteAdp.setNewData(mList);
    }

    //从上向下 垂直模板
    private void initTextAndPicVer() {
        // Same shape as the horizontal layout but with PicTextVerBean items and PicTextVerAddBean,
        // which the relAdd and imgDelete clicks work on.
        vtype = 3;
        mList.clear();
        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean voteTypeBean = new VoteTypeBean();
        voteTypeBean.setVtype(vtype);
        voteTypeBean.setvName("图文投票模板1");
        mList.add(voteTypeBean);
        mList.add(new PicTextVerBean());
        mList.add(new PicTextVerBean());
        mList.add(new PicTextVerAddBean());

        VoteMultiBean voteMultiBean = new VoteMultiBean();
        voteMultiBean.setVtype(vtype);
        voteMultiBean.setChoose(1);
        mList.add(voteMultiBean);
        mEditCreateVoteAdp.setNewData(mList);
    }

    //初始化多选数据
    private void initMultiOptionData() {
        // Question 1 gets two options that are both placed in the grid and registered in the
        // question through addOption; VoteQuestionAddBean goes last because addQuestion inserts
        // new blocks just before the final item.
        vtype = 2;
        mList.clear();
        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean voteTypeBean = new VoteTypeBean();
        voteTypeBean.setVtype(vtype);
        voteTypeBean.setvName("多个投票内容");
        mList.add(voteTypeBean);
        VoteQuestionBean voteQuestionBean = new VoteQuestionBean();
        voteQuestionBean.setVtype(vtype);
        voteQuestionBean.setQuestionNo(1);
        mList.add(voteQuestionBean);
        VoteSingleOption option1 = new VoteSingleOption();
        option1.setOptionNum(1);
        VoteSingleOption option2 = new VoteSingleOption();
        option2.setOptionNum(2);
        mList.add(option1);
        mList.add(option2);
        voteQuestionBean.addOption(option1);
        voteQuestionBean.addOption(option2);
        VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
        voteSingleAddBean.setVtype(vtype);
        mList.add(voteSingleAddBean);
        SingleVoteOtherBean singleVoteOtherBean = new SingleVoteOtherBean();
        singleVoteOtherBean.setVtype(vtype);
        mList.add(singleVoteOtherBean);
        VoteQuestionAddBean voteQuestionAddBean = new VoteQuestionAddBean();
        mList.add(voteQuestionAddBean);
        mEditCreateVoteAdp.setNewData(mList);
        // Numbers the options 1 and 2 and marks them not deletable, since a question needs more
        // than two options before any can be removed.
        setDeleState();
    }

    //单选数据
    private void initSingleOptionData() {
        mList.clear();
        vtype = 1;
        // Set here as well as by callers, because getDBData falls back to this method after
        // setting typePosition to -1.
        typePosition = vtype - 1;
        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean voteTypeBean = new VoteTypeBean();
        voteTypeBean.setVtype(vtype);
        voteTypeBean.setvName("单个投票内容");
        mList.add(voteTypeBean);
        // The single layout has no VoteQuestionBean, so setDeleState treats every option in the
        // list as one group and numbers them from 1.
        mList.add(new VoteSingleOption());
        mList.add(new VoteSingleOption());
        VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
        voteSingleAddBean.setVtype(vtype);
        mList.add(voteSingleAddBean);
        SingleVoteOtherBean singleVoteOtherBean = new SingleVoteOtherBean();
        singleVoteOtherBean.setVtype(vtype);
        mList.add(singleVoteOtherBean);
        VoteMultiBean voteMultiBean = new VoteMultiBean();
        voteMultiBean.setVtype(vtype);
        voteMultiBean.setChoose(1);
        mList.add(voteMultiBean);
        mEditCreateVoteAdp.setNewData(mList);
        setDeleState();
    }

    //初始化adapter
    private void initAdapter() {
        mEditCreateVoteAdp = new EditCreateVoteAdp(mList);
        // Two columns; the span lookup below decides whether an item fills the row or shares it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerview.setLayoutManager(gridLayoutManager);
        mRecyclerview.setAdapter(mEditCreateVoteAdp);
        mEditCreateVoteAdp.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Types listed first take both columns, so each sits alone on its row; types 25
                // and 26 take one column, so two of them sit side by side.
                switch (mEditCreateVoteAdp.getData().get(position).getItemType()) {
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
                        //单独占一行,注意此处返回2
                        return 2;
                    case 25:
                    case 26:
                        return 1;
                }
                return 0;
            }
        });
        mEditCreateVoteAdp.setOnItemChildClickListener(this);
        // Turning multi on appends a VoteMultiEditBean with min 1 and max 2 at the very end;
        // saveSingleTemplate reads the last list item as that bean, so nothing may be added after
        // it while multi is on.
        mEditCreateVoteAdp.setSwitchMulti(new EditCreateVoteAdp.ISwitchMulti() {
            @Override
            public void switchMulti(boolean b) {
                if (b) {
                    VoteMultiEditBean voteMultiEditBean = new VoteMultiEditBean();
                    voteMultiEditBean.setMin(1);
                    voteMultiEditBean.setMax(2);
                    mEditCreateVoteAdp.addData(voteMultiEditBean);
                } else {
                    // Removal waits for a later turn of the main loop and only drops the last item
                    // if it is still a VoteMultiEditBean, so a repeated switch-off cannot remove
                    // some other item.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            int size = mEditCreateVoteAdp.getData().size() - 1;
                            if (mEditCreateVoteAdp.getItem(size) instanceof VoteMultiEditBean) {
                                mEditCreateVoteAdp.remove(size);
                            }
                        }
                    });
                }
            }
        });

        mRecyclerview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A shrinking bottom edge is taken as the keyboard opening; the scroll to the last
                // item is posted so it runs after the new, smaller layout is done.
                if (bottom < oldBottom) { //键盘弹出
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

    //初始化标题
    private void initTitle() {
        new HeadLayoutModel(this).setTitle("新建投票");
    }

    //组件的回调点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter index of the item whose child was clicked; each case casts the
        // item at that index to the bean type the clicked view belongs to.
        switch (view.getId()) {
            case R.id.ll_multi_add://添加问题
                List<String> multiList = new ArrayList<>();
                multiList.add("单选");
                multiList.add("多选");
                // The dialog lists single at index 0 and multi at index 1, and that index goes
                // straight to addQuestion as its multi flag.
                new SelectDialog.Builder(this)
                        .setAutoDismiss(false)
                        .setSelect(0)
                        .setList(multiList)
                        .setListener(new SelectDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String data, int position) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                addQuestion(position);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .show();
                break;

            case R.id.img_edit: //单个投票置顶编辑
                // 显示对话框...
                final VoteSingleOption singleOption = (VoteSingleOption) mEditCreateVoteAdp.getItem(position);
                int mPositon = position;
                new MultiAddDialog.Builder(this)
                        .setCheck(singleOption.isStar())
                        .setListener(new MultiAddDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int res) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (res == 1) {
                                    singleOption.setStar(true);
                                } else {
                                    singleOption.setStar(false);
                                }
                                mEditCreateVoteAdp.notifyItemChanged(mPositon);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).show();
                break;

            case R.id.img_edit_other: //投票项置顶
                // Same star toggle as above, applied to the "other" item of a question.
                final SingleVoteOtherBean otherBean = (SingleVoteOtherBean) mEditCreateVoteAdp.getItem(position);
                int otherPos = position;
                new MultiAddDialog.Builder(this)
                        .setCheck(otherBean.isStar())
                        .setListener(new MultiAddDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int res) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (res == 1) {
                                    otherBean.setStar(true);
                                } else {
                                    otherBean.setStar(false);
                                }
                                mEditCreateVoteAdp.notifyItemChanged(otherPos);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).show();
                break;


            case R.id.ll_vote_type: //更换模板
                new VoteTemplateDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setSelect(typePosition)
                        .setListener(new VoteTemplateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position) {
                                // Keeps the current title item so the init method below can put it
                                // back as item 0; this assumes item 0 is always the
                                // VoteTitleEdtBean.
                                mHead = (VoteTitleEdtBean) mEditCreateVoteAdp.getItem(0);
                                // Choosing the template already shown leaves the list and any
                                // typed content untouched.
                                if (typePosition != position) {
                                    typePosition = position;
                                    if (typePosition == 0) {  //单个投票内容显示
                                        initSingleOptionData();
                                    } else if (typePosition == 1) { //多个投票内容选择
                                        initMultiOptionData();
                                    } else if (typePosition == 2) {//图文投票模板1
                                        initTextAndPicVer();
                                    } else if (typePosition == 3) {//图文投票模板2
                                        initTextAndPicHoz();
                                    }
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;

            case R.id.img_multi_q: //多选提问 我知道了
                new MessageDialog.Builder(this)
                        .setAutoDismiss(true)
                        .setConfirm("我知道了")
                        // 确定按钮文本
                        .setTitle("允许多选")
                        .setMessage("开启后，投票人可投多个投票项\n不开启，投票人仅能投1个投票项\n可根据需要设置最少&最多投票项")
                        .setSingle(true).setTextGavity(Gravity.CENTER)
                        .show();

                break;

            case R.id.tv_add: //添加本问题小项
                // The new empty option takes the add button's index, so it lands just above the
                // button and pushes the button down by one; setDeleState then renumbers the group
                // and updates the delete flags.
                mEditCreateVoteAdp.addData(position, new VoteSingleOption());
                mEditCreateVoteAdp.notifyItemChanged(position);
                mEditCreateVoteAdp.notifyItemRangeChanged(2,position+1);
                setDeleState();
                break;

            case R.id.img_sele: //勾选提问选择
                // Only a selected "other" item is sent; the save methods turn it into an option
                // with otype 1.
                SingleVoteOtherBean singleVoteOtherBean = (SingleVoteOtherBean) mEditCreateVoteAdp.getItem(position);
                singleVoteOtherBean.setSele(!singleVoteOtherBean.isSele());
                mEditCreateVoteAdp.notifyItemChanged(position);
                setDeleState();
                break;

            case R.id.img_option_dele: //删除选项
                // After removal setDeleState renumbers the remaining options; with two left,
                // neither can be deleted.
                mEditCreateVoteAdp.remove(position);
                mEditCreateVoteAdp.notifyDataSetChanged();
                setDeleState();
                break;

            case R.id.tv_dele: //删除本题
                // sortNo returns the question count, so the last remaining question cannot be
                // deleted.
                if (sortNo() == 1) {
                    return;
                }
                //找出该item,逐个删除
                for (int i = position; i > 0; i--) {
                    MultiItemEntity multiItemEntity = mEditCreateVoteAdp.getItem(i);
                    mEditCreateVoteAdp.remove(i);
                    if (multiItemEntity instanceof VoteQuestionBean) {
                        break;
                    }
                }
                // Renumbers the remaining questions; the returned count is not needed here.
                sortNo();
                break;

            case R.id.imgDelete://删除图文投票
                // The counter is a static field on the adapter, so it is shared by every screen
                // that uses EditCreateVoteAdp and must be decremented for each item removed.
                EditCreateVoteAdp.VER_PIC_TEXT_NUM--;
                mEditCreateVoteAdp.remove(position);
                mEditCreateVoteAdp.notifyDataSetChanged();
                break;

            case R.id.img_take_pic: //拍照/相册
            case R.id.relImageData: //拍照/相册
            case R.id.relLeft: //拍照/相册
                // Remembered so the upload result can be written to this item; the keyboard is
                // hidden first so it does not cover the popup.
                picPosition = position;
                KeyBoardUtils.hideInputForce(this);
                showSelPicPop(view);
                break;

            case R.id.tvContentH:       //编辑图文内容
            case R.id.tvContent:        //编辑图文内容
                mTextPosition = position;
                // Both content ids read the item through PicTextVerBean, and onSendMsgClick writes
                // the edited text back through the same cast at mTextPosition.
                PicTextVerBean picTextVerBean = (PicTextVerBean) mEditCreateVoteAdp.getItem(mTextPosition);
                showInputDialog(EditCreateVoteAty.this, picTextVerBean.getContent(), "描述必填，200字内");
                break;

            case R.id.relAdd://添加图文事项...垂直模板
                // The static counter limits the items to 100; each new item takes the add button's
                // index, so the button stays after the last item.
                if (EditCreateVoteAdp.VER_PIC_TEXT_NUM < 100) {
                    EditCreateVoteAdp.VER_PIC_TEXT_NUM++;
                    mEditCreateVoteAdp.addData(position, new PicTextVerBean());
                    mEditCreateVoteAdp.notifyDataSetChanged();
                } else {
                    MyApplication.getInstance().ShowToast("最多添加100项");
                }
                break;

            case R.id.rel_hoz_Add://添加图文事项...横向模板
                // Horizontal items use their own static counter, separate from the vertical one,
                // with the same limit of 100.
                if (EditCreateVoteAdp.HOZ_PIC_TEXT_NUM < 100) {
                    EditCreateVoteAdp.HOZ_PIC_TEXT_NUM++;
                    mEditCreateVoteAdp.addData(position, new PicTextHozBean());
                    mEditCreateVoteAdp.notifyDataSetChanged();
                } else {
                    MyApplication.getInstance().ShowToast("最多添加100项");
                }
                break;

            case R.id.imgHozDelete://删除图文投票
                EditCreateVoteAdp.HOZ_PIC_TEXT_NUM--;
                mEditCreateVoteAdp.remove(position);
                mEditCreateVoteAdp.notifyDataSetChanged();
                break;

            case R.id.img_move_up://上移
                moveUp(position);
                break;

            case R.id.img_move_down://下移
                moveDown(position);
                break;
        }
    }

    //设置删除事项和序号
    private void setDeleState() {
        // One pass over the list: each VoteQuestionBean empties the buffer, each option gets its
        // 1-based number within the current group, and at each add button every option in the
        // group may be deleted only if the group has more than two. For example, three options are
        // numbered 1 to 3 and all deletable; after one is deleted the rest are 1 and 2 and neither
        // is deletable.
        optionList.clear();
        for (MultiItemEntity entity : mEditCreateVoteAdp.getData()) {
            if (entity instanceof VoteQuestionBean) {
                optionList.clear();
            }
            if (entity instanceof VoteSingleOption) {
                VoteSingleOption optionBean = (VoteSingleOption) entity;
                optionList.add(optionBean);
                optionBean.setOptionNum(optionList.size());
            }
            if (entity instanceof VoteSingleAddBean) {
                int size = optionList.size();
                for (VoteSingleOption optionBean : optionList) {
                    optionBean.setCanDele(size > 2);
                }
            }
        }
        mEditCreateVoteAdp.notifyDataSetChanged();
    }

    //移动投票问题项
    private void moveDown(int position) {
        // Finds the start of the clicked question by walking back to the nearest VoteQuestionBean;
        // the counter keeps only the first match, so currentIndex is the closest header at or
        // before position.
        List<MultiItemEntity> multiItemEntitys = mEditCreateVoteAdp.getData();
        int currentI = 0;
        int currentIndex = 0;
        for (int i = position; i > 0; i--) {
            MultiItemEntity multiItemEntity = multiItemEntitys.get(i);
            if (multiItemEntity instanceof VoteQuestionBean) {
                currentI++;
                if (currentI == 1) {
                    currentIndex = i;
                }
            }
        }

        int preI = 0;
        int preIndex = 0;
        int lastIndex = 0;
        int last = 0;
        int bottemIndex = multiItemEntitys.size();
        // Walks forward from position: the first VoteQuestionBean found starts the next block, and
        // the second SingleVoteOtherBean found ends it, because the first one closes the clicked
        // block.
        for (int i = position; i < bottemIndex; i++) {
            MultiItemEntity multiItemEntity = multiItemEntitys.get(i);
            if (multiItemEntity instanceof VoteQuestionBean) {
                preI++;
                if (preI == 1) {
                    preIndex = i;
                }
            }
            if (multiItemEntity instanceof SingleVoteOtherBean) {
                last++;
                if (last == 2) {
                    lastIndex = i;
                }
            }
        }

        // A second "other" item means a following block exists; otherwise the last question stays
        // where it is. Example: clicked block 2 to 6 and next block 7 to 11 give listNew 7 to 11
        // then 2 to 6; ten items are removed from index 2 and listNew is inserted there.
        if (last > 1) {
            List<MultiItemEntity> listNew = new ArrayList<>();
            for (int i = preIndex; i < lastIndex + 1; i++) {
                listNew.add(multiItemEntitys.get(i));
            }
            for (int i = currentIndex; i < preIndex; i++) {
                listNew.add(multiItemEntitys.get(i));
            }
            int removeI = lastIndex - currentIndex + 1;
            for (int j = 0; j < removeI; j++) {
                mEditCreateVoteAdp.remove(currentIndex);
            }
            mEditCreateVoteAdp.addData(currentIndex, listNew);
            sortNo();
        }
    }

    //移动投票问题项
    private void moveUp(int position) {
        // Walking back from position, the first VoteQuestionBean is the clicked block's header and
        // the second is the previous block's header.
        List<MultiItemEntity> multiItemEntitys = mEditCreateVoteAdp.getData();
        int currentI = 0;
        int currentIndex = 0;

        int preI = 0;
        int preIndex = 0;
        for (int i = position; i > 0; i--) {
            MultiItemEntity multiItemEntity = multiItemEntitys.get(i);
            if (multiItemEntity instanceof VoteQuestionBean) {
                currentI++;
                if (currentI == 1) {
                    currentIndex = i;
                }
                if (currentI == 2) {
                    preIndex = i;
                }
            }
        }

        List<MultiItemEntity> listNew = new ArrayList<>();
        // currentI of 1 means the clicked question is the first one, so it cannot move up.
        if (currentI > 1) {
            // The clicked block is taken to end one item after position. Example: previous block 2
            // to 6, clicked block 7 to 11 with a click at 10: it copies 7 to 11 then 2 to 6,
            // removes 10 - 2 + 2 = 10 items from index 2 and inserts the swapped run there.
            for (int i = currentIndex; i < position + 2; i++) {
                listNew.add(multiItemEntitys.get(i));
            }
            for (int i = preIndex; i < currentIndex; i++) {
                listNew.add(multiItemEntitys.get(i));
            }
            int removeI = position - preIndex + 2;
            for (int j = 0; j < removeI; j++) {
                mEditCreateVoteAdp.remove(preIndex);
            }
            mEditCreateVoteAdp.addData(preIndex, listNew);
            sortNo();
        }
    }

    //问题序号排序
    private int sortNo() {
        // Numbers the questions 1 to n in list order, refreshes the grid and returns n, which the
        // question delete uses as the question count.
        VoteQuestionBean questionBean;
        int questionNo = 0;
        for (MultiItemEntity entity : mEditCreateVoteAdp.getData()) {
            if (entity instanceof VoteQuestionBean) {
                questionBean = (VoteQuestionBean) entity;
                questionBean.setQuestionNo(++questionNo);
            }
        }
        mEditCreateVoteAdp.notifyDataSetChanged();
        return questionNo;
    }

    //添加新问题头
    private void addQuestion(int questionMulti) {
        // Builds a full block: header (multi when the dialog index is 1), two empty options, the
        // add button and the "other" item, the same closing item savaMultiTemplate uses to end a
        // question.
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        VoteQuestionBean questionBean = new VoteQuestionBean();
        questionBean.setVtype(vtype);
        if (questionMulti == 0) {
            questionBean.setMulti(false);
        } else {
            questionBean.setMulti(true);
        }
        multiItemEntities.add(questionBean);

        VoteSingleOption option1 = new VoteSingleOption();
        VoteSingleOption option2 = new VoteSingleOption();
        multiItemEntities.add(option1);
        multiItemEntities.add(option2);
        //加号
        VoteSingleAddBean singleAddBean = new VoteSingleAddBean();
        singleAddBean.setVtype(vtype);
        multiItemEntities.add(singleAddBean);
        //其它小项
        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
        otherBean.setVtype(vtype);
        multiItemEntities.add(otherBean);
        // Inserted at size - 1, just before the last item, which in the multi layout is the
        // VoteQuestionAddBean; sortNo and setDeleState then number the new block.
        mEditCreateVoteAdp.addData(mEditCreateVoteAdp.getData().size() - 1, multiItemEntities);
        sortNo();
        setDeleState();
    }

    @Override
    protected IEditCreateVotingContract.Presenter setPresenter() {
        return new SaveVotingTemplatePresenter();
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Both buttons take the same path and differ only in mVoteType; a vtype outside 1 to 4
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                // Ignores a second tap within the library's fast-click window, so the save or
                // publish screen is not started twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                mVoteType = 0;

                if (vtype == 1) {
                    saveSingleTemplate();
                } else if (vtype == 2) {
                    savaMultiTemplate();
                } else if (vtype == 3) {
                    saveVerTextPic();
                } else if (vtype == 4) {
                    saveHozTextPic();
                }
                break;

            case R.id.btn_right:
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                mVoteType = 1;
                if (vtype == 1) {
                    saveSingleTemplate();
                } else if (vtype == 2) {
                    savaMultiTemplate();
                } else if (vtype == 3) {
                    saveVerTextPic();
                } else if (vtype == 4) {
                    saveHozTextPic();
                }
                break;
        }
    }

    //保存横排投票数据...
    private void saveHozTextPic() {
        // Walks the list once; the title must be filled, and each PicTextHozBean must have content
        // and a picture before it becomes an option with its fn as the image. The first missing
        // field shows a toast and returns without saving anything. The whole template is a single
        // question whose queid comes from the title item.
        CommitTemplateBean commitTemplateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> optionList = new ArrayList<>();
        commitTemplateBean.setTid(mTid);
        List<MultiItemEntity> multiItemEntityList = mEditCreateVoteAdp.getData();
        commitTemplateBean.setImg("");
        commitTemplateBean.setType(3);
        commitTemplateBean.setVtype(vtype);
        String queid = "";
        for (MultiItemEntity entity : multiItemEntityList) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean vt = (VoteTitleEdtBean) entity;
                queid = vt.getQueid();
                if (StringUtils.isNullOrEmpty(vt.getTitle())) {
                    MyApplication.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                } else {
                    commitTemplateBean.setTitle(vt.getTitle());
                    commitTemplateBean.setDescribe(vt.getDescribe());
                }
                continue;
            }

            if (entity instanceof PicTextHozBean) {
                PicTextHozBean vt = (PicTextHozBean) entity;
                if (StringUtils.isNullOrEmpty(vt.getContent())) {
                    MyApplication.getInstance().ShowToast("有投票事项未填写内容");
                    return;
                }
                if (StringUtils.isNullOrEmpty(vt.getPicUrl())) {
                    MyApplication.getInstance().ShowToast("有投票事项未上传图片");
                    return;
                }
                OptionsBean bean = new OptionsBean();
                bean.setOid(vt.getQueid());
                bean.setOption(vt.getContent());
                bean.setType(1);
                bean.setSpecial(0);
                bean.setOtype(0);
                bean.setImg(vt.getFn());
                optionList.add(bean);
            }
        }

        QuestionsBean questionbean = new QuestionsBean();
        questionbean.setQueid(queid);
        questionbean.setMinnum(1);
        // In multi mode the maximum is at least 2, so an adapter max of 1 is sent as 2 and a max
        // of 5 stays 5; single mode keeps minnum 1 and sets maxnum 1.
        if (mEditCreateVoteAdp.isMulti()) {    //多选
            questionbean.setType(1);
            questionbean.setChoose(2);
            questionbean.setMaxnum((mEditCreateVoteAdp.getMax() < 2) ? 2 : mEditCreateVoteAdp.getMax());
            questionbean.setMinnum(mEditCreateVoteAdp.getMin());
        } else {
            questionbean.setMaxnum(1);
            questionbean.setType(0);
            questionbean.setChoose(1);
        }
        questionbean.setStatus(1);
        questionbean.setState(2);
        questionbean.setSpecial(0);
        questionbean.setRequired(0);
        questionbean.setOptions(optionList);
        questions.add(questionbean);
        commitTemplateBean.setQuestions(questions);
        // 0 saves the template directly; 1 passes the bean and pub_type to the publish settings
        // screen, whose result is handled in onActivityResult.
        if (mVoteType == 0) {
            mPresenter.saveTemplate(commitTemplateBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", commitTemplateBean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }
    }

    //保存竖排图文投票
    private void saveVerTextPic() {
        // Same flow as saveHozTextPic over PicTextVerBean items, except that no option type is set
        // here.
        CommitTemplateBean commitTemplateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> optionList = new ArrayList<>();
        commitTemplateBean.setTid(mTid);
        List<MultiItemEntity> multiItemEntityList = mEditCreateVoteAdp.getData();
        commitTemplateBean.setImg("");
        commitTemplateBean.setType(3);
        commitTemplateBean.setVtype(vtype);
        String queid = "";
        for (MultiItemEntity entity : multiItemEntityList) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean vt = (VoteTitleEdtBean) entity;
                queid = vt.getQueid();
                if (StringUtils.isNullOrEmpty(vt.getTitle())) {
                    MyApplication.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                } else {
                    commitTemplateBean.setTitle(vt.getTitle());
                    commitTemplateBean.setDescribe(vt.getDescribe());
                }
                continue;
            }

            if (entity instanceof PicTextVerBean) {
                PicTextVerBean vt = (PicTextVerBean) entity;
                if (StringUtils.isNullOrEmpty(vt.getContent())) {
                    MyApplication.getInstance().ShowToast("有投票事项未填写内容");
                    return;
                }
                if (StringUtils.isNullOrEmpty(vt.getPicUrl())) {
                    MyApplication.getInstance().ShowToast("有投票事项未上传图片");
                    return;
                }
                OptionsBean bean = new OptionsBean();
                bean.setOid(vt.getQueid());
                bean.setOption(vt.getContent());
                bean.setSpecial(1);
                bean.setSpecial(0);
                bean.setOtype(0);
                bean.setImg(vt.getFn());
                optionList.add(bean);
            }
        }

        QuestionsBean questionbean = new QuestionsBean();
        questionbean.setQueid(queid);
        questionbean.setMinnum(1);
        if (mEditCreateVoteAdp.isMulti()) {    //多选
            questionbean.setType(1);
            questionbean.setChoose(2);
            questionbean.setMaxnum((mEditCreateVoteAdp.getMax() < 2) ? 2 : mEditCreateVoteAdp.getMax());
            questionbean.setMinnum(mEditCreateVoteAdp.getMin());
        } else {
            questionbean.setMaxnum(1);
            questionbean.setType(0);
            questionbean.setChoose(1);
        }
        questionbean.setStatus(1);
        questionbean.setState(2);
        questionbean.setSpecial(0);
        questionbean.setRequired(0);
        questionbean.setOptions(optionList);
        questions.add(questionbean);
        commitTemplateBean.setQuestions(questions);
        if (mVoteType == 0) {
            mPresenter.saveTemplate(commitTemplateBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", commitTemplateBean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }
    }

    //多问题投票保存
    private void savaMultiTemplate() {
        // Works as a running state over the list: a VoteQuestionBean starts a new QuestionsBean
        // and a fresh option list, options are appended to it, and a SingleVoteOtherBean closes
        // the question and appends it to questions. A question is therefore saved only when its
        // block ends with that item, as addQuestion and initMultiOptionData arrange.
        QuestionsBean questionbean = null;
        String title = "";
        CommitTemplateBean commitTemplateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> optionList = new ArrayList<>();
        commitTemplateBean.setTid(mTid);
        List<MultiItemEntity> multiItemEntityList = mEditCreateVoteAdp.getData();
        commitTemplateBean.setImg("");
        commitTemplateBean.setType(3);
        commitTemplateBean.setVtype(vtype);
        for (MultiItemEntity entity : multiItemEntityList) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean vt = (VoteTitleEdtBean) entity;
                if (StringUtils.isNullOrEmpty(vt.getTitle())) {
                    MyApplication.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                } else {
                    commitTemplateBean.setTitle(vt.getTitle());
                    commitTemplateBean.setDescribe(vt.getDescribe());
                }
                continue;
            }
            if (entity instanceof VoteQuestionBean) {
                VoteQuestionBean vt = (VoteQuestionBean) entity;
                title = "问题" + vt.getQuestionNo();
                title = title.substring(0, title.length() - 1);
                if (StringUtils.isNullOrEmpty(vt.getqName())) {
                    MyApplication.getInstance().ShowToast("请输入" + title);
                    return;
                }
                // A new list for each question, so options collected earlier stay with their own
                // question.
                optionList = new ArrayList<>();
                questionbean = new QuestionsBean();
                questionbean.setQueid(vt.getQueid());
                questionbean.setQname(vt.getqName());
                questionbean.setMinnum(1);
                questionbean.setMaxnum(1);
                if (vt.isMulti()) {
                    questionbean.setType(1);
                    questionbean.setChoose(2);
                } else {
                    questionbean.setType(0);
                    questionbean.setChoose(1);
                }
                questionbean.setStatus(1);
                questionbean.setState(2);
                questionbean.setSpecial(0);
                questionbean.setRequired(1);
                continue;
            }
            if (entity instanceof VoteSingleOption) {
                VoteSingleOption vt = (VoteSingleOption) entity;
                if (StringUtils.isNullOrEmpty(vt.getOptionName())) {
                    MyApplication.getInstance().ShowToast("请输入" + title + "选项" + vt.getOptionNum());
                    return;
                }
                OptionsBean bean = new OptionsBean();
                bean.setOid(vt.getOid());
                bean.setOption(vt.getOptionName());
                // Overwritten just below: special ends as 1 only for a starred option.
                bean.setSpecial(1);
                if (vt.isStar()) {
                    bean.setSpecial(1);//置顶
                } else {
                    bean.setSpecial(0);
                }
                bean.setOtype(0);
                optionList.add(bean);
                continue;
            }
            if (entity instanceof SingleVoteOtherBean) {
                SingleVoteOtherBean vt = (SingleVoteOtherBean) entity;
                if (vt.isSele()) {
                    OptionsBean bean = new OptionsBean();
                    bean.setOid(vt.getOid());
                    bean.setOption(vt.getOptionName());
                    bean.setSpecial(0);
                    if (vt.isStar()) {
                        bean.setSpecial(1);
                    } else {
                        bean.setSpecial(0);
                    }
                    bean.setOtype(1);
                    optionList.add(bean);
                }
                // In multi mode the maximum becomes the option count; for example, three options
                // plus a selected "other" give maxnum 4, while single questions keep maxnum 1.
                if (questionbean.getChoose() == 2) {
                    questionbean.setMaxnum(optionList.size());
                }
                questionbean.setOptions(optionList);
                questions.add(questionbean);
            }
        }
        commitTemplateBean.setQuestions(questions);

        if (mVoteType == 0) {
            mPresenter.saveTemplate(commitTemplateBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", commitTemplateBean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }
    }

    //保存单个投票
    private void saveSingleTemplate() {
        // Collects every option and the selected "other" item into one question; the queid comes
        // from the title item.
        CommitTemplateBean commitTemplateBean = new CommitTemplateBean();
        List<QuestionsBean> questions = new ArrayList<>();
        List<OptionsBean> optionList = new ArrayList<>();
        commitTemplateBean.setTid(mTid);
        List<MultiItemEntity> multiItemEntityList = mEditCreateVoteAdp.getData();
        commitTemplateBean.setImg("");
        commitTemplateBean.setType(3);
        commitTemplateBean.setVtype(vtype);
        String queid = "";
        for (MultiItemEntity entity : multiItemEntityList) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean vt = (VoteTitleEdtBean) entity;
                queid = vt.getQueid();
                if (StringUtils.isNullOrEmpty(vt.getTitle())) {
                    MyApplication.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                } else {
                    commitTemplateBean.setTitle(vt.getTitle());
                    commitTemplateBean.setDescribe(vt.getDescribe());
                }
                continue;
            }

            if (entity instanceof VoteSingleOption) {
                VoteSingleOption vt = (VoteSingleOption) entity;
                if (StringUtils.isNullOrEmpty(vt.getOptionName())) {
                    MyApplication.getInstance().ShowToast("请输入选项" + vt.getOptionNum());
                    return;
                }
                OptionsBean bean = new OptionsBean();
                bean.setOid(vt.getOid());
                bean.setOption(vt.getOptionName());
                bean.setSpecial(1);
                if (vt.isStar()) {
                    bean.setSpecial(1);
                } else {
                    bean.setSpecial(0);
                }
                bean.setOtype(0);
                optionList.add(bean);
                continue;
            }
            if (entity instanceof SingleVoteOtherBean) {
                SingleVoteOtherBean vt = (SingleVoteOtherBean) entity;
                if (vt.isSele()) {
                    OptionsBean bean = new OptionsBean();
                    bean.setOid(vt.getOid());
                    bean.setOption(vt.getOptionName());
                    bean.setType(0);
                    if (vt.isStar()) {
                        bean.setSpecial(1);
                    } else {
                        bean.setSpecial(0);
                    }
                    bean.setOtype(1);
                    optionList.add(bean);
                }
            }
        }

        QuestionsBean questionbean = new QuestionsBean();
        questionbean.setQueid(queid);

        if (mEditCreateVoteAdp.isMulti()) {    //多选
            questionbean.setType(1);
            questionbean.setChoose(2);
            // Relies on switchMulti having appended the VoteMultiEditBean as the last list item;
            // single mode leaves minnum and maxnum unset here.
            VoteMultiEditBean voteMultiEditBean = (VoteMultiEditBean) mEditCreateVoteAdp.getItem(mEditCreateVoteAdp.getData().size() - 1);
            questionbean.setMinnum(voteMultiEditBean.getMin());
            questionbean.setMaxnum(voteMultiEditBean.getMax());
        } else {
            questionbean.setType(0);
            questionbean.setChoose(1);
        }
        questionbean.setStatus(1);
        questionbean.setState(2);
        questionbean.setSpecial(0);
        questionbean.setRequired(1);
        questionbean.setOptions(optionList);
        questions.add(questionbean);
        commitTemplateBean.setQuestions(questions);
        if (mVoteType == 0) {
            mPresenter.saveTemplate(commitTemplateBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", commitTemplateBean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }
    }

    //保存模板成功...
    @Override
    public void saveTemplateOk(boolean bl) {
        // On success RESULT_OK tells the caller to refresh, and the screen closes; on failure the
        // user stays on the editor with the list unchanged.
        if (bl) {
            setResult(RESULT_OK);
            finish();
        } else {
            MyApplication.getInstance().ShowToast("保存模板失败~");
        }
    }

    //上传图片成功...
    @Override
    public void uploadPicSucess(Code code) {
        // Any status other than 200 shows the server message and leaves the item unchanged.
        if (code.getStatus() != 200) {
            MyApplication.getInstance().ShowToast("上传图片接口异常：" + code.getMsg());
            return;
        }
        Log.i("TAG", "上传返回：" + new Gson().toJson(code));
        // vtype picks the bean type at picPosition; fn is what the save methods send as the option
        // image, while picUrl is only checked for being present.
        if (vtype == 3) {
            PicTextVerBean picTextVerBean = (PicTextVerBean) mEditCreateVoteAdp.getItem(picPosition);
            picTextVerBean.setPicUrl(code.getUrl());
            picTextVerBean.setFn(code.getFn());
            picTextVerBean.setSource(code.getSource());
            mEditCreateVoteAdp.notifyDataSetChanged();

        } else if (vtype == 4) {
            PicTextHozBean picTextHozBean = (PicTextHozBean) mEditCreateVoteAdp.getItem(picPosition);
            picTextHozBean.setPicUrl(code.getUrl());
            picTextHozBean.setFn(code.getFn());
            picTextHozBean.setSource(code.getSource());
            mEditCreateVoteAdp.notifyDataSetChanged();

        }
    }

    //获取模板信息...
    @Override
    public void getEditInfoSucess(List<MultiItemEntity> mList, int mViteType) {
        // The presenter's list replaces the grid, and vtype follows the loaded template so the
        // buttons run the matching save method.
        this.vtype = mViteType;
        mEditCreateVoteAdp.setNewData(mList);
    }


    //防止点击...
    @Override
    public void antiFastClick(View view) {
        // Passes both bottom button ids to the int-id overload of antiFastClick.
        antiFastClick(R.id.btn_left);
        antiFastClick(R.id.btn_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Publishing succeeded: caching is turned off before the draft is deleted, so the onPause
        // that follows finish does not save it again, and the picture branches are skipped.
        if (requestCode == REQUST_CODE && resultCode == RESULT_OK) {
            isSave = false;
            CacheUtils.deleteCache(getBaseContext(), dbTag);
            finish();
            return;
        }
        // The camera wrote to uriFromSystemCamera; the file is compressed to one output and
        // uploaded, and the result arrives in uploadPicSucess for the item at picPosition.
        if (requestCode == TAKE_PIC_REQUEST_CODE && resultCode == RESULT_OK && uriFromSystemCamera != null) { //照片回调...
            File file = new File(uriFromSystemCamera.getPath());
            Flora.with(getActivity())
                    .maxFileSize(600)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApplication.getApp().getTempFile())  //临时文件
                    .load(file)
                    .compress(new com.welvenia.basic.Base.imagecompress.callback.Callback<String>() {
                        @Override
                        public void callback(String filePath) {
                            Log.i("TAG","返回照相路径："+filePath);
                            mPresenter.uploadPic(filePath);
                        }
                    });
        } else if (requestCode == SELECT_PIC_REQUEST_CODE) { //相册回调...
            // Only the first selected path is used, which matches the limit of one photo set
            // before the picker opens; this branch does not check resultCode, only that the Intent
            // carries "files".
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> selectPhotos = data.getStringArrayListExtra("files");
                Flora.with(getActivity())
                        .maxFileSize(600)
                        .compressTaskNum(1)
                        .safeMemory(2)
                        .diskDirectory(MyApplication.getApp().getTempFile())  //临时文件
                        .load(new File(selectPhotos.get(0)))
                        .compress(new com.welvenia.basic.Base.imagecompress.callback.Callback<String>() {
                            @Override
                            public void callback(String filePath) {
                                Log.i("TAG","返回路径："+filePath);
                                mPresenter.uploadPic(filePath);
                            }
                        });

            }
        }
    }

    //初始化弹窗组件
    private void initPopurWindow() {
        // The popup offers three text views: the first only closes it, the second opens the album
        // picker and the third opens the camera.
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//(布局xml,绑定的activity,窗体宽度,窗体高度)
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object obj) {
                View view = (View) obj;
                TextView title_tv = view.findViewById(R.id.title_tv);
                title_tv.setText("选择图片");
                TextView QQ_tv = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView WX_tv = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView TEL_tv = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv3);

                QQ_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                WX_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A global limit, set to one photo before the picker opens, since each
                        // picture-text item holds one image.
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        NewIntentUtil.haveResultNewActivity(EditCreateVoteAty.this, ImgFileListActivity.class,SELECT_PIC_REQUEST_CODE,null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                TEL_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        // A fresh timestamped .jpg path for each shot, so an earlier photo is
                        // never overwritten.
                        File fileUri = new File(FileUtil.createSingleFileUrl(MyApplication.getApp().getTakePictureFile().getPath())+ File.separator+System.currentTimeMillis()+".jpg");
                        uriFromSystemCamera = Uri.fromFile(fileUri);
                        // The camera opens only when every requested permission is granted;
                        // otherwise a toast asks the user to enable it.
                        new RxPermissions(EditCreateVoteAty.this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    showCamera(uriFromSystemCamera);
                                } else {
                                    MyApplication.getInstance().ShowToast("相机权限禁用了,请务必开启相机权限");
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void noParamCallback() {
            }

            @Override
            public void twoParamCallback(Object obj, Object obj2) {
            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom); // 动画
        // Restores the full window opacity that showSelPicPop lowered to 0.3.
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() { // 弹窗消失
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    //窗体半透明效果
    public void backgroundAlpha(float bgAlpha) {
        // Changes the opacity of the whole activity window, which dims the screen behind the
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0；
        getWindow().setAttributes(lp);
    }

    //调用系统照相机
    public void showCamera(Uri fileUri) {
        // With EXTRA_OUTPUT the full image goes to fileUri, which is why onActivityResult reads
        // the path from uriFromSystemCamera and not from the returned Intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    //显示照相弹窗
    public void showSelPicPop(View view){
        // Opens at the bottom of the screen and dims the window; the dismiss listener undoes the
        // dimming.
        if (cpw != null) {
            cpw.showAtLocationFormBottom(view, 0, 0); // 屏幕底部、居中
            backgroundAlpha(0.3f);//0.0-1.0；
        }
    }

    //修改图文投票内容的 弹窗
    private void showInputDialog(Context context, String value, String hint) {
        // The dialog is shown before its window is adjusted; it is then pinned to the bottom at
        // full screen width, with input limited to 200 characters.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setEditTextValue(value);
        //设置弹窗在底部
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle); //添加动画
        // context must be an Activity, because its window manager gives the screen width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = display.getWidth(); // 宽度为屏幕宽度

        dialog.getWindow().setAttributes(lp);
    }


    //点击确定事件 --修改哪部分内容
    @Override
    public void onSendMsgClick(String content) {
        // Writes the confirmed text into the item remembered when the content view was clicked and
        // redraws only that row.
        PicTextVerBean picTextVerBean = (PicTextVerBean) mEditCreateVoteAdp.getItem(mTextPosition);
        picTextVerBean.setContent(content);
        mEditCreateVoteAdp.notifyItemChanged(mTextPosition);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The whole list is cached on every pause, so leaving the app or opening a picker keeps
        // the draft, until a successful publish clears isSave.
        if (isSave) {
            saveDBData();
        }
    }

    private void saveDBData() {
        // Wraps the adapter's current list in a VoteCacheBean and stores it under dbTag, replacing
        // any earlier draft for this publish type.
        VoteCacheBean voteCacheBean = new VoteCacheBean();
        voteCacheBean.setmList(mEditCreateVoteAdp.getData());
        CacheUtils.saveCache(getBaseContext(), dbTag, voteCacheBean);
    }

    private void getDBData() {
        // Restores the cached list and takes vtype and typePosition from its VoteTypeBean; only
        // the multi layout is renumbered, and a missing or empty cache falls back to the
        // single-choice layout.
        VoteCacheBean voteCacheBean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, VoteCacheBean.class);
        if (voteCacheBean != null) {
            List<MultiItemEntity> mList = voteCacheBean.getmList();
            if (!ToolsUtil.isListNull(mList)) {
                for (MultiItemEntity entity : mList) {
                    if (entity instanceof VoteTypeBean) {
                        VoteTypeBean vb = (VoteTypeBean) entity;
                        vtype = vb.getVtype();
                        typePosition = vtype - 1;
                    }
                }

                mEditCreateVoteAdp.setNewData(mList);

                if (vtype == 2) {
                    setDeleState();
                }
            } else {
                initSingleOptionData();
            }
        } else {
            initSingleOptionData();
        }
    }
}
