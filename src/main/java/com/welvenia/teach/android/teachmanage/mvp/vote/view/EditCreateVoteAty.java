/*
 * Lets a user build or edit a vote template as one flat list of typed rows (title, template type,
 * questions, options, add rows, "other" rows, multi-choice settings) shown in a two-column grid
 * RecyclerView. initView reads the template id and type from the bundle extra "bundle" and then
 * does one of three things: builds a starter list for a new vote, restores a cached draft, or asks
 * the presenter for an existing template, which comes back through getEditInfoSucess. Row clicks
 * edit the adapter's data in place, and setDeleState and sortNo renumber options and questions
 * after each structural change. The two bottom buttons walk the rows into a CommitTemplateBean,
 * which is either saved through the presenter or handed to SettingVotePublicAty. Picture rows go
 * through a popup, then the camera or gallery, then Flora compression, then presenter.uploadPic,
 * and the upload result is written back to the row at picPosition.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import com.welvenia.basic.Application.MyApp;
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
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.ImgFileListActivity;
import com.welvenia.basic.constant.Constant;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.vote.VoteCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MultiAddDialog;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.SelectDialog;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.VoteTemplateDialog;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.utils.LatelyUseFunctionUtil;
import com.welvenia.teach.android.teachmanage.mvp.vote.IEditCreateVotingContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.CommitTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.OptionsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextHozAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextHozBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextVerAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextVerBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.QuestionsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SingleVoteOtherBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteMultiBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteMultiEditBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQuestionAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteSingleAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteSingleOption;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTitleEdtBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SaveVotingTemplatePresenter;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditCreateVoteAty extends BaseActivity<IEditCreateVotingContract.Presenter> implements IEditCreateVotingContract.View, BaseQuickAdapter.OnItemChildClickListener, ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Request code for SettingVotePublicAty; a RESULT_OK answer under this code clears the draft
     * cache and closes this screen.
     */
    public static final int REQUST_CODE = 100;

    @BindView(R.id.ryclv_vote)
    RecyclerView mRecyclerview;

    /**
     * Index into the template picker dialog, kept equal to vtype - 1 (0 single, 1 multi-question,
     * 2 vertical picture-text, 3 horizontal picture-text) so the dialog opens with the current
     * template selected.
     */
    private int typePosition = 0;
    /**
     * Title row captured from adapter position 0 when the template is switched, so the rebuilt
     * list reuses the same title object and the typed title and description survive the switch.
     */
    private VoteTitleEdtBean mHead;
    /**
     * Working list that the init methods fill and pass to setNewData; after a cache restore or an
     * edit load the adapter holds a different list, which is why every other method reads
     * mEditCreateVoteAdp.getData() instead.
     */
    private List<MultiItemEntity> mList;
    private EditCreateVoteAdp mEditCreateVoteAdp;
    /**
     * Template id from the intent. Empty means a new vote, anything else means editing; it is
     * copied into every CommitTemplateBean and passed to the recent-use tracker.
     */
    private String mTid;
    /**
     * Template kind 1 to 4 that decides which save method runs and how uploaded pictures are
     * stored; an incoming 0 means "restore the cached draft" and is changed to 1 or to the cached
     * kind.
     */
    private int vtype;
    private CustomPopuWindow cpw;
    /**
     * Adapter position of the row whose picture is being chosen. uploadPicSucess writes into
     * whatever row sits at this index when the upload returns, so rows added or removed in between
     * shift the target.
     */
    private int picPosition = -1;
    /**
     * File URI handed to the camera as its output; onActivityResult reads the photo from this
     * path, not from the returned intent.
     */
    private Uri uriFromSystemCamera;
    /**
     * Adapter position of the row whose description is open in the input dialog; onSendMsgClick
     * writes the sent text back to this row.
     */
    private int mTextPosition;
    /**
     * Gate for the draft autosave in onPause; set to false only after publishing succeeds, so the
     * cache deleted in onActivityResult is not written again while finishing.
     */
    boolean isSave = true;
    /**
     * Cache key for the draft. initView appends pub_type, so pub_type 2 gives "EditCreateVoteAty2"
     * and each publish type keeps its own draft.
     */
    String dbTag = "EditCreateVoteAty";
    /**
     * Publish type from the intent, forwarded to SettingVotePublicAty and used in the draft key.
     */
    private int mPubType = 0;
    /**
     * Scratch list reused by setDeleState to gather the options of the question currently being
     * scanned; it is cleared at each question header.
     */
    List<VoteSingleOption> optionList = new ArrayList<>();
    /**
     * Bottom input dialog shared by all picture-text rows for editing descriptions; this activity
     * receives its send callback.
     */
    private ComonChatInputDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edt_create_vote;
    }

    /**
     * Order matters here: initAdapter must run before the init methods below because they call
     * setNewData on the adapter, and the input dialog must exist before any description row is
     * tapped.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initPopurWindow();
        initAdapter();

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        // The caller must supply a Bundle under the extra "bundle"; without it this line throws a
        // NullPointerException.
        mTid = getIntent().getBundleExtra("bundle").getString("tid");
        vtype = getIntent().getBundleExtra("bundle").getInt("vtype");
        mPubType = getIntent().getBundleExtra("bundle").getInt("pub_type");
        // Suffixes the cache key so that drafts for different publish types never overwrite each
        // other.
        dbTag += mPubType;


        mList = new ArrayList<>();
        typePosition = 0;

        // New vote: vtype picks the starter layout, for example vtype 3 gives typePosition 2 and
        // initTextAndPicVer. vtype 0 restores the draft through getDBData, and any other value
        // leaves the adapter untouched.
        if (TextUtils.isEmpty(mTid)) {
            typePosition = vtype - 1;
            if (vtype == 1) {
                initSingleOptionData();

            } else if (vtype == 2) {
                initMultiOptionData();
            } else if (vtype == 3) {
                initTextAndPicVer();
            } else if (vtype == 4) {
                initTextAndPicHoz();
            } else if (vtype == 0) {
                vtype = 1;
                getDBData();
            }
        } else {
            //编辑请求接口获取数据
            mPresenter.getEditTemplate(mTid);
        }

        // Records this screen as recently used, keyed by mTid, which is empty for a new vote.
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, mTid);
    }

    /**
     * Builds the horizontal picture-text template: title, type row, two picture rows, an add row
     * and a VoteMultiBean with choose 1. It reuses mHead when a template switch captured one.
     */
    private void initTextAndPicHoz() {
        vtype = 4;
        mList.clear();
        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean bean = new VoteTypeBean();
        bean.setVtype(vtype);
        bean.setvName("图文投票模板2");
        mList.add(bean);
        mList.add(new PicTextHozBean());
        mList.add(new PicTextHozBean());
        mList.add(new PicTextHozAddBean());
        VoteMultiBean bean1 = new VoteMultiBean();
        bean1.setVtype(vtype);
        bean1.setChoose(1);
        mList.add(bean1);
        mEditCreateVoteAdp.setNewData(mList);
    }

    /**
     * Builds the vertical picture-text template with the same shape as initTextAndPicHoz, but with
     * PicTextVerBean rows and a PicTextVerAddBean.
     */
    private void initTextAndPicVer() {
        vtype = 3;
        mList.clear();

        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean bean = new VoteTypeBean();
        bean.setVtype(vtype);
        bean.setvName("图文投票模板1");
        mList.add(bean);
        mList.add(new PicTextVerBean());
        mList.add(new PicTextVerBean());
        mList.add(new PicTextVerAddBean());
        VoteMultiBean bean1 = new VoteMultiBean();
        bean1.setVtype(vtype);
        bean1.setChoose(1);
        mList.add(bean1);
        mEditCreateVoteAdp.setNewData(mList);
    }

    /**
     * Builds the multi-question template. Each question is a block of header, options, add row and
     * "other" row, and a VoteQuestionAddBean is kept as the last row so that addQuestion can
     * insert new blocks in front of it.
     */
    private void initMultiOptionData() {

        vtype = 2;
        mList.clear();

        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean bean = new VoteTypeBean();
        bean.setVtype(vtype);
        bean.setvName("多个投票内容");
        mList.add(bean);

        VoteQuestionBean vBean = new VoteQuestionBean();
        vBean.setVtype(vtype);
        vBean.setQuestionNo(1);
        mList.add(vBean);

        VoteSingleOption option1 = new VoteSingleOption();
        option1.setOptionNum(1);
        VoteSingleOption option2 = new VoteSingleOption();
        option2.setOptionNum(2);
        mList.add(option1);
        mList.add(option2);
        // The two options are stored twice: as rows in the flat list and inside the question
        // bean's own option list.
        vBean.addOption(option1);
        vBean.addOption(option2);

        VoteSingleAddBean addBean = new VoteSingleAddBean();
        addBean.setVtype(vtype);
        mList.add(addBean);

        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
        otherBean.setVtype(vtype);
        mList.add(otherBean);
        VoteQuestionAddBean addQuestionBen = new VoteQuestionAddBean();
        mList.add(addQuestionBen);

        mEditCreateVoteAdp.setNewData(mList);

        // Assigns option numbers and delete flags; with only two options, neither option is
        // deletable.
        setDeleState();
    }

    /**
     * Builds the single-question template with no question header: title, type row, two blank
     * options, add row, "other" row and a VoteMultiBean at the end. Turning on multi choice
     * appends a VoteMultiEditBean after it, which saveSingleTemplate then reads as the last row.
     */
    private void initSingleOptionData() {
        mList.clear();
        vtype = 1;
        typePosition = vtype - 1;
        if (mHead != null) {
            mList.add(mHead);
        } else {
            mList.add(new VoteTitleEdtBean());
        }
        VoteTypeBean bean = new VoteTypeBean();
        bean.setVtype(vtype);
        bean.setvName("单个投票内容");
        mList.add(bean);
        mList.add(new VoteSingleOption());
        mList.add(new VoteSingleOption());
        VoteSingleAddBean addBean = new VoteSingleAddBean();
        addBean.setVtype(vtype);
        mList.add(addBean);
        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
        otherBean.setVtype(vtype);
        mList.add(otherBean);
        VoteMultiBean bean1 = new VoteMultiBean();
        bean1.setVtype(vtype);
        bean1.setChoose(1);
        mList.add(bean1);

        mEditCreateVoteAdp.setNewData(mList);

        setDeleState();

    }


    /**
     * Sets up a two-span grid. Item types 25 and 26 take one span each, so two of them share a
     * row, the listed full-width types take both spans, and any other type returns 0.
     */
    private void initAdapter() {
        mEditCreateVoteAdp = new EditCreateVoteAdp(mList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(mEditCreateVoteAdp);

        mEditCreateVoteAdp.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                int type = mEditCreateVoteAdp.getData().get(position).getItemType();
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
                        return 2;
                    case 25:
                    case 26:
                        return 1;
                    default:
                        return 0;

                }
            }
        });

        mEditCreateVoteAdp.setOnItemChildClickListener(this);


        // Multi-choice switch. Turning it on appends a VoteMultiEditBean with min 1 and max 2 at
        // the end of the list. Turning it off posts the removal to a Handler, so it runs after the
        // current callback returns, and deletes the last row only if it really is a
        // VoteMultiEditBean.
        mEditCreateVoteAdp.setSwitchMulti(new EditCreateVoteAdp.ISwitchMulti() {
            @Override
            public void switchMulti(boolean isMultiBoolean) {
                if (isMultiBoolean) {
                    VoteMultiEditBean bean = new VoteMultiEditBean();
                    bean.setMin(1);
                    bean.setMax(2);
                    mEditCreateVoteAdp.addData(bean);
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            int size = mEditCreateVoteAdp.getData().size() - 1;
                            MultiItemEntity entity = mEditCreateVoteAdp.getItem(size);
                            if (entity instanceof VoteMultiEditBean) {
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
                //当底部输入法弹上去时，监听底部的变化
                if (bottom < oldBottom) {
                    //滑动到底部
                    mRecyclerview.post(new Runnable() {
                        @Override
                        public void run() {
                            // Guards the empty list, where getItemCount() - 1 would be the invalid
                            // position -1.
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
        new HeadLayoutModel(this)
                .setTitle("新建投票");
    }

    /**
     * Dispatches every child-view click inside the rows by view id; position is the adapter
     * position of the row that was clicked.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        int id = view.getId();
        // Asks whether the new question is single or multi choice. The chosen index (0 single, 1
        // multi) goes to addQuestion.
        if (id == R.id.ll_multi_add) {
            List<String> list = new ArrayList<>();
            list.add("单选");
            list.add("多选");
            new SelectDialog.Builder(this)
                    .setAutoDismiss(false)
                    .setSelect(0)
                    .setList(list)
                    .setListener(new SelectDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, String data, int position) {
                            dialog.dismiss();
                            addQuestion(position);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();

                        }
                    })
                    .show();

        } else if (id == R.id.img_edit) {
            // The row at position is cast to VoteSingleOption. Dialog choice 1 stars the option
            // and any other choice clears it, and only that row is redrawn. The star later becomes
            // special = 1 when saving.
            final VoteSingleOption singleOption = (VoteSingleOption) mEditCreateVoteAdp.getItem(position);
            final int tempPosition = position;
            new MultiAddDialog.Builder(this)
                    .setCheck(singleOption.isStar())
                    .setListener(new MultiAddDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int choice) {
                            dialog.dismiss();
                            if (choice == 1) {
                                singleOption.setStar(true);
                            } else {
                                singleOption.setStar(false);
                            }
                            mEditCreateVoteAdp.notifyItemChanged(tempPosition);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } else if (id == R.id.img_edit_other) {
            // Same star toggle for the "other" row, which must be a SingleVoteOtherBean.
            final SingleVoteOtherBean otherBean = (SingleVoteOtherBean) mEditCreateVoteAdp.getItem(position);
            final int tempPosition = position;
            new MultiAddDialog.Builder(this)
                    .setCheck(otherBean.isStar())
                    .setListener(new MultiAddDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int choice) {
                            dialog.dismiss();
                            if (choice == 1) {
                                otherBean.setStar(true);
                            } else {
                                otherBean.setStar(false);
                            }
                            mEditCreateVoteAdp.notifyItemChanged(tempPosition);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } else if (id == R.id.ll_vote_type) {
            // Template picker. Row 0 is captured as mHead before any rebuild so the title carries
            // over, and the list is rebuilt only when the choice differs. For example,
            // typePosition 0 and picking 2 runs initTextAndPicVer and sets vtype to 3, while
            // re-picking the same template leaves every row as it is.
            new VoteTemplateDialog.Builder(this)
                    .setAutoDismiss(true)
                    .setSelect(typePosition)
                    .setListener(new VoteTemplateDialog.OnListener() {

                        @Override
                        public void onSelected(BaseDialog dialog, int data) {
                            mHead = (VoteTitleEdtBean) mEditCreateVoteAdp.getItem(0);
                            if (typePosition != data) {
                                typePosition = data;
                                if (typePosition == 0) {
                                    initSingleOptionData();
                                } else if (typePosition == 1) {
                                    initMultiOptionData();
                                } else if (typePosition == 2) {
                                    initTextAndPicVer();
                                } else if (typePosition == 3) {
                                    initTextAndPicHoz();
                                }
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        } else if (id == R.id.img_multi_q) {

            // Information-only dialog explaining the multi-choice setting; nothing in the list
            // changes.
            new MessageDialog.Builder(this)
                    .setAutoDismiss(true)
                    .setConfirm("我知道了")
                    .setTitle("允许多选")
                    .setMessage("开启后，投票人可投多个投票项\n不开启，投票人仅能投1个投票项\n可根据需要设置最少&最多投票项")
                    .setSingle(true)
                    .setTextGavity(Gravity.CENTER)
                    .show();

        } else if (id == R.id.tv_add) {
            // Inserts a blank option at the add row's position, which pushes the add row down by
            // one; setDeleState then renumbers the group and ends with a full
            // notifyDataSetChanged.
            mEditCreateVoteAdp.addData(position, new VoteSingleOption());
            mEditCreateVoteAdp.notifyItemChanged(position);
            mEditCreateVoteAdp.notifyItemRangeChanged(2, position + 1);
            setDeleState();
        } else if (id == R.id.img_sele) {
            // Toggles whether the "other" option is included; the save methods emit it only when
            // it is selected.
            SingleVoteOtherBean bean = (SingleVoteOtherBean) mEditCreateVoteAdp.getItem(position);
            bean.setSele(!bean.isSele());
            mEditCreateVoteAdp.notifyItemChanged(position);
            setDeleState();
        } else if (id == R.id.img_option_dele) {
            // Removes one option, then setDeleState renumbers the group; if only two options are
            // left, they become non-deletable.
            mEditCreateVoteAdp.remove(position);
            mEditCreateVoteAdp.notifyDataSetChanged();
            setDeleState();

        } else if (id == R.id.tv_dele) {
            // sortNo returns the number of questions, and deletion is refused when only one is
            // left, so the template always keeps at least one question. Removal walks backwards
            // from position, so lower indices do not shift while rows are removed. For example,
            // with Q2's header at 7 and the click at 11, it removes 11, 10, 9, 8 and then the
            // header at 7 and stops. Rows after position are not touched, and i > 0 keeps the
            // title row.
            int question = sortNo();
            if (question == 1) {
                return;
            }
            for (int i = position; i > 0; i--) {
                MultiItemEntity entity = mEditCreateVoteAdp.getItem(i);
                mEditCreateVoteAdp.remove(i);
                if (entity instanceof VoteQuestionBean) {
                    //删除到题目头为止
                    break;
                }
            }
            sortNo();
        } else if (id == R.id.imgDelete) {
            // Keeps the adapter's static vertical-row counter in step with the rows; relAdd uses
            // that counter to cap the list at 100.
            EditCreateVoteAdp.VER_PIC_TEXT_NUM--;
            mEditCreateVoteAdp.remove(position);
            mEditCreateVoteAdp.notifyDataSetChanged();

        } else if (id == R.id.img_take_pic || id == R.id.relImageData || id == R.id.relLeft) {
            // Remembers which row gets the picture before the popup opens, because the result
            // comes back asynchronously through onActivityResult and uploadPicSucess.
            picPosition = position;
            KeyBoardUtils.hideInputForce(this);
            showSelPicPop(view);

        } else if (id == R.id.tvContentH || id == R.id.tvContent) {
            // Both ids read the row as a PicTextVerBean; its current text fills the dialog, which
            // is capped at 200 characters by showInputDialog.
            mTextPosition = position;
            PicTextVerBean bean = (PicTextVerBean) mEditCreateVoteAdp.getItem(mTextPosition);
            showInputDialog(this, bean.getContent(), "描述必填，200字内");

        } else if (id == R.id.relAdd) {
            // Cap of 100 vertical rows. For example, a counter of 99 allows one more row and
            // becomes 100, and the next tap only shows the toast. The new row is inserted at the
            // add row's position, so the add row stays last.
            if (EditCreateVoteAdp.VER_PIC_TEXT_NUM < 100) {

                EditCreateVoteAdp.VER_PIC_TEXT_NUM++;
                mEditCreateVoteAdp.addData(position, new PicTextVerBean());
                mEditCreateVoteAdp.notifyDataSetChanged();
            } else {
                MyApp.getInstance().ShowToast("最多添加100项");
            }
        } else if (id == R.id.rel_hoz_Add) {
            // Same 100-row cap for horizontal rows, using the adapter's separate static counter.
            if (EditCreateVoteAdp.HOZ_PIC_TEXT_NUM < 100) {

                EditCreateVoteAdp.HOZ_PIC_TEXT_NUM++;
                mEditCreateVoteAdp.addData(position, new PicTextHozBean());
                mEditCreateVoteAdp.notifyDataSetChanged();
            } else {
                MyApp.getInstance().ShowToast("最多添加100项");
            }
        } else if (id == R.id.imgHozDelete) {
            EditCreateVoteAdp.HOZ_PIC_TEXT_NUM--;
            mEditCreateVoteAdp.remove(position);
            mEditCreateVoteAdp.notifyDataSetChanged();
        } else if (id == R.id.img_move_up) {
            moveUp(position);

        } else if (id == R.id.img_move_down) {
            moveDown(position);

        }
    }

    /**
     * Walks the rows in order. Each VoteQuestionBean clears the collector, so option numbers
     * restart at 1 for every question, and each option gets its 1-based index within the group.
     * When an add row is reached, every option collected so far becomes deletable only if the
     * group has more than two. For example, Q1 with three options gives 1, 2, 3, all deletable,
     * and Q2 with two gives 1, 2, neither deletable. Single mode has no header, so all options
     * form one group.
     */
    private void setDeleState() {
        optionList.clear();
        for (int i = 0; i < mEditCreateVoteAdp.getData().size(); i++) {
            MultiItemEntity entity = mEditCreateVoteAdp.getData().get(i);
            if (entity instanceof VoteQuestionBean) {
                optionList.clear();
            }
            if (entity instanceof VoteSingleOption) {
                optionList.add((VoteSingleOption) entity);
                ((VoteSingleOption) entity).setOptionNum(optionList.size());
            } else if (entity instanceof VoteSingleAddBean) {
                int size = optionList.size();
                for (VoteSingleOption option : optionList) {
                    option.setCanDele(size > 2);
                }
            }
        }
        mEditCreateVoteAdp.notifyDataSetChanged();
    }

    /**
     * Swaps the question block containing position with the next block. a1 is the nearest header
     * at or before position and q3 is the first header from position onward. a3 is the second
     * "other" row from position onward, meaning the last row of the following block, and a2 > 1
     * means such a block exists.
     */
    private void moveDown(int position) {
        List<MultiItemEntity> data = mEditCreateVoteAdp.getData();
        int firstIndex = 0;
        int secondIndex = 0;
        int q1, q2, a1 = 0;

        for (int i = position; i > 0; i--) {
            if (data.get(i) instanceof VoteQuestionBean) {
                firstIndex++;
                if (firstIndex == 1) {
                    q1 = i;
                    a1 = q1;
                }
            }
        }

        int q3 = 0;
        int a2 = 0;
        int a3 = 0;
        int size = data.size();
        for (int i = position; i < size; i++) {

            MultiItemEntity entity = data.get(i);
            if (entity instanceof VoteQuestionBean) {
                secondIndex++;
                if (secondIndex == 1) {
                    q2 = i;
                    q3 = q2;
                }
            }
            if (entity instanceof SingleVoteOtherBean) {
                a2++;
                if (a2 == 2) {
                    a3 = i;
                }
            }
        }

        // Example: [0 title, 1 type, 2 Q1, 3-4 options, 5 add, 6 other, 7 Q2, 8-9 options, 10 add,
        // 11 other, 12 addQ] with a click at 3 gives a1 = 2, q3 = 7 and a3 = 11. Rows 7-11 are
        // followed by rows 2-6 in tempList, ten rows are removed at index 2, tempList is inserted
        // there, and sortNo renumbers the headers.
        if (a2 > 1) {

            List<MultiItemEntity> tempList = new ArrayList<>();
            for (int i = q3; i < a3 + 1; i++) {
                tempList.add(data.get(i));
            }
            for (int i = a1; i < q3; i++) {
                tempList.add(data.get(i));
            }
            int count = a3 - a1 + 1;
            int index = a1;
            for (int i = 0; i < count; i++) {
                // Removing repeatedly at the same index deletes a contiguous run, because each
                // removal shifts the next row down into that index.
                mEditCreateVoteAdp.remove(index);
            }
            mEditCreateVoteAdp.addData(index, tempList);
            sortNo();
        }
    }

    /**
     * Swaps the question block containing position with the previous block. q1 is the nearest
     * header at or before position, q2 is the header before that, and the current block is taken
     * to end at position + 1.
     */
    private void moveUp(int position) {

        List<MultiItemEntity> data = mEditCreateVoteAdp.getData();
        int firstIndex = 0;
        int q1 = 0;
        int q2 = 0;
        for (int i = position; i > 0; i--) {
            if (data.get(i) instanceof VoteQuestionBean) {
                firstIndex++;
                if (firstIndex == 1) {
                    q1 = i;
                }
                if (firstIndex == 2) {
                    q2 = i;
                }
            }
        }

        List<MultiItemEntity> entityList = new ArrayList<>();
        // firstIndex > 1 means a previous question exists. Example with the list from moveDown and
        // a click at 10: q1 = 7 and q2 = 2, so entityList is rows 7-11 followed by rows 2-6. count
        // = 10 - 2 + 2 = 10 rows are removed from index 2 and entityList is inserted there, which
        // puts Q2 first.
        if (firstIndex > 1) {
            for (int i = q1; i < position + 2; i++) {
                entityList.add(data.get(i));
            }
            for (int i = q2; i < q1; i++) {
                entityList.add(data.get(i));
            }
            int count = (position - q2) + 2;
            int index = q2;
            for (int i = 0; i < count; i++) {
                mEditCreateVoteAdp.remove(index);
            }
            mEditCreateVoteAdp.addData(index, entityList);
            sortNo();
        }
    }

    /**
     * Numbers the question headers 1, 2, … in list order and returns how many there are. The
     * result is 0 in templates without headers, and the full refresh also redraws the moved or
     * removed blocks.
     */
    private int sortNo() {
        int index = 0;
        for (MultiItemEntity entity : mEditCreateVoteAdp.getData()) {
            if (entity instanceof VoteQuestionBean) {
                ((VoteQuestionBean) entity).setQuestionNo(++index);
            }
        }
        mEditCreateVoteAdp.notifyDataSetChanged();
        return index;
    }

    /**
     * Builds a new question block (header, two options, add row, "other" row) with the multi flag
     * taken from the picker index. It is inserted before the last row, the trailing
     * VoteQuestionAddBean; for example, with 13 rows it goes in at index 12. The numbering calls
     * then fix question and option numbers.
     */
    private void addQuestion(int post) {
        List<MultiItemEntity> addList = new ArrayList<>();
        VoteQuestionBean vBean = new VoteQuestionBean();
        vBean.setVtype(vtype);
        if (post == 0) {
            vBean.setMulti(false);
        } else {
            vBean.setMulti(true);
        }

        addList.add(vBean);
        addList.add(new VoteSingleOption());
        addList.add(new VoteSingleOption());
        VoteSingleAddBean addBean = new VoteSingleAddBean();
        addBean.setVtype(vtype);
        addList.add(addBean);
        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
        otherBean.setVtype(vtype);
        addList.add(otherBean);
        int index = mEditCreateVoteAdp.getData().size() - 1;
        mEditCreateVoteAdp.addData(index, addList);
        sortNo();
        setDeleState();
    }


    @Override
    protected IEditCreateVotingContract.Presenter setPresenter() {
        return new SaveVotingTemplatePresenter();
    }

    /**
     * Both buttons build the same CommitTemplateBean. mVoteType must be set first because each
     * save method reads it at the end: 0 saves the template through the presenter, and 1 opens the
     * publish settings screen. Fast repeated taps are ignored.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_left) {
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

        } else if (id == R.id.btn_right) {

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

        }
    }

    /**
     * Builds a one-question vote from the horizontal picture rows. The first empty title, empty
     * description or missing picture shows a toast and returns without sending anything. The
     * question id comes from the title row, and each option carries the row's content and the
     * uploaded file name from fn.
     */
    private void saveHozTextPic() {
        CommitTemplateBean bean = new CommitTemplateBean();
        List<QuestionsBean> qList = new ArrayList<>();

        List<OptionsBean> optionList = new ArrayList<>();
        bean.setTid(mTid);
        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        bean.setImg("");
        bean.setType(3);
        bean.setVtype(vtype);
        String queid = "";
        for (MultiItemEntity entity : list) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleBean = (VoteTitleEdtBean) entity;
                queid = titleBean.getQueid();
                if (StringUtils.isNullOrEmpty(titleBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                bean.setTitle(titleBean.getTitle());
                bean.setDescribe(titleBean.getDescribe());
            } else if (entity instanceof PicTextHozBean) {
                PicTextHozBean singleOption = (PicTextHozBean) entity;
                if (StringUtils.isNullOrEmpty(singleOption.getContent())) {
                    MyApp.getInstance().ShowToast("有投票事项未填写内容");
                    return;
                }
                if (StringUtils.isNullOrEmpty(singleOption.getPicUrl())) {
                    MyApp.getInstance().ShowToast("有投票事项未上传图片");
                    return;
                }
                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(singleOption.getQueid());
                optionsBean.setOption(singleOption.getContent());
                optionsBean.setType(1);
                optionsBean.setSpecial(0);
                optionsBean.setOtype(0);
                optionsBean.setImg(singleOption.getFn());
                optionList.add(optionsBean);
            }
        }

        QuestionsBean questionsBean = new QuestionsBean();
        questionsBean.setQueid(queid);
        questionsBean.setMinnum(1);//最小投票项
        // With multi choice on, the maximum is at least 2 (an adapter max of 1 becomes 2) and the
        // minimum comes from the adapter. Otherwise exactly one choice is allowed, because minnum
        // was already set to 1 above.
        if (mEditCreateVoteAdp.isMulti()) {
            questionsBean.setType(1);
            questionsBean.setChoose(2);
            questionsBean.setMaxnum(mEditCreateVoteAdp.getMax() < 2 ? 2 : mEditCreateVoteAdp.getMax());
            questionsBean.setMinnum(mEditCreateVoteAdp.getMin());
        } else {
            questionsBean.setMaxnum(1);
            questionsBean.setType(0);
            questionsBean.setChoose(1);
        }
        questionsBean.setStatus(1);
        questionsBean.setState(2);
        questionsBean.setSpecial(0);
        questionsBean.setRequired(0);
        questionsBean.setOptions(optionList);
        qList.add(questionsBean);
        bean.setQuestions(qList);

        // Save-only sends the bean to the presenter, which answers in saveTemplateOk. Publishing
        // serializes the bean with pub_type into SettingVotePublicAty and waits for its result
        // under REQUST_CODE.
        if (mVoteType == 0) {
            mPresenter.saveTemplate(bean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", bean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }

    }

    /**
     * Builds the vote from the vertical picture rows with the same checks, multi-choice rules and
     * dispatch as saveHozTextPic.
     */
    private void saveVerTextPic() {
        CommitTemplateBean bean = new CommitTemplateBean();
        List<QuestionsBean> qList = new ArrayList<>();

        List<OptionsBean> optionList = new ArrayList<>();
        bean.setTid(mTid);
        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        bean.setImg("");
        bean.setType(3);
        bean.setVtype(vtype);
        String queid = "";
        for (MultiItemEntity entity : list) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleBean = (VoteTitleEdtBean) entity;
                queid = titleBean.getQueid();
                if (StringUtils.isNullOrEmpty(titleBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                bean.setTitle(titleBean.getTitle());
                bean.setDescribe(titleBean.getDescribe());
            } else if (entity instanceof PicTextVerBean) {
                PicTextVerBean singleOption = (PicTextVerBean) entity;
                if (StringUtils.isNullOrEmpty(singleOption.getContent())) {
                    MyApp.getInstance().ShowToast("有投票事项未填写内容");
                    return;
                }
                if (StringUtils.isNullOrEmpty(singleOption.getPicUrl())) {
                    MyApp.getInstance().ShowToast("有投票事项未上传图片");
                    return;
                }
                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(singleOption.getQueid());
                optionsBean.setOption(singleOption.getContent());
                optionsBean.setSpecial(1);
                optionsBean.setSpecial(0);
                optionsBean.setOtype(0);
                optionsBean.setImg(singleOption.getFn());
                optionList.add(optionsBean);
            }
        }

        QuestionsBean questionsBean = new QuestionsBean();
        questionsBean.setQueid(queid);
        questionsBean.setMinnum(1);//最小投票项
        if (mEditCreateVoteAdp.isMulti()) {
            questionsBean.setType(1);
            questionsBean.setChoose(2);
            questionsBean.setMaxnum(mEditCreateVoteAdp.getMax() < 2 ? 2 : mEditCreateVoteAdp.getMax());
            questionsBean.setMinnum(mEditCreateVoteAdp.getMin());
        } else {
            questionsBean.setMaxnum(1);
            questionsBean.setType(0);
            questionsBean.setChoose(1);
        }
        questionsBean.setStatus(1);
        questionsBean.setState(2);
        questionsBean.setSpecial(0);
        questionsBean.setRequired(0);
        questionsBean.setOptions(optionList);
        qList.add(questionsBean);
        bean.setQuestions(qList);

        if (mVoteType == 0) {
            mPresenter.saveTemplate(bean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", bean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }


    }

    /**
     * Which bottom button started the save: 0 saves the template, 1 continues to publish settings.
     * It is set in onViewClicked.
     */
    private int mVoteType;

    /**
     * Walks the multi-question rows with a running state. Each header validates its name and
     * starts a new QuestionsBean and option list, and options are appended to the current
     * question. The question's "other" row closes it and adds it to qList, so every block must
     * start with a header and end with its "other" row.
     */
    private void savaMultiTemplate() {
        CommitTemplateBean bean = new CommitTemplateBean();
        List<QuestionsBean> qList = new ArrayList<>();

        List<OptionsBean> optionList = new ArrayList<>();
        bean.setTid(mTid);
        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        bean.setImg("");
        bean.setType(3);
        bean.setVtype(vtype);
        QuestionsBean questionsBean = null;
        String queName = "";
        for (MultiItemEntity entity : list) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleBean = (VoteTitleEdtBean) entity;
                if (StringUtils.isNullOrEmpty(titleBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                bean.setTitle(titleBean.getTitle());
                bean.setDescribe(titleBean.getDescribe());
            } else if (entity instanceof VoteQuestionBean) {
                VoteQuestionBean questionBean = (VoteQuestionBean) entity;
                queName = "问题" + questionBean.getQuestionNo();
                queName = queName.substring(0, queName.length() - 1);
                if (StringUtils.isNullOrEmpty(questionBean.getqName())) {
                    MyApp.getInstance().ShowToast("请输入" + queName);
                    return;
                }
                optionList = new ArrayList<>();
                questionsBean = new QuestionsBean();
                questionsBean.setQueid(questionBean.getQueid());
                questionsBean.setQname(questionBean.getqName());
                questionsBean.setMinnum(1);//最小投票项
                questionsBean.setMaxnum(1);
                if (questionBean.isMulti()) {
                    questionsBean.setType(1);
                    questionsBean.setChoose(2);
                } else {
                    questionsBean.setType(0);
                    questionsBean.setChoose(1);
                }
                questionsBean.setStatus(1);
                questionsBean.setState(2);
                questionsBean.setSpecial(0);
                questionsBean.setRequired(1);
            } else if (entity instanceof VoteSingleOption) {
                VoteSingleOption singleOption = (VoteSingleOption) entity;
                if (StringUtils.isNullOrEmpty(singleOption.getOptionName())) {
                    MyApp.getInstance().ShowToast("请输入" + queName + "选项" + singleOption.getOptionNum());
                    return;
                }
                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(singleOption.getOid());
                optionsBean.setOption(singleOption.getOptionName());
                optionsBean.setSpecial(1);
                if (singleOption.isStar()) {
                    optionsBean.setSpecial(1);
                } else {
                    optionsBean.setSpecial(0);
                }
                optionsBean.setOtype(0);
                optionList.add(optionsBean);
            } else if (entity instanceof SingleVoteOtherBean) {
                SingleVoteOtherBean otherBean = (SingleVoteOtherBean) entity;
                if (otherBean.isSele()) {
                    OptionsBean optionsBean = new OptionsBean();
                    optionsBean.setOid(otherBean.getOid());
                    optionsBean.setOption(otherBean.getOptionName());
                    optionsBean.setSpecial(0);
                    if (otherBean.isStar()) {
                        optionsBean.setSpecial(1);
                    } else {
                        optionsBean.setSpecial(0);
                    }
                    optionsBean.setOtype(1);
                    optionList.add(optionsBean);
                }
                // Multi-choice questions allow as many picks as there are options, counting a
                // selected "other". For example, three options plus a selected other give maxnum
                // 4, while single-choice questions keep maxnum 1.
                if (questionsBean.getChoose() == 2) {
                    questionsBean.setMaxnum(optionList.size());
                }
                questionsBean.setOptions(optionList);
                qList.add(questionsBean);
            }
        }
        bean.setQuestions(qList);

        if (mVoteType == 0) {
            mPresenter.saveTemplate(bean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", bean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }

    }

    /**
     * Builds the single-question vote. The question id comes from the title row, blank options
     * abort with a toast, starred options get special 1, and a selected "other" row is added with
     * otype 1.
     */
    private void saveSingleTemplate() {
        CommitTemplateBean bean = new CommitTemplateBean();
        List<QuestionsBean> qList = new ArrayList<>();

        List<OptionsBean> optionList = new ArrayList<>();
        bean.setTid(mTid);
        List<MultiItemEntity> list = mEditCreateVoteAdp.getData();
        bean.setImg("");
        bean.setType(3);
        bean.setVtype(vtype);
        String queid = "";
        for (MultiItemEntity entity : list) {
            if (entity instanceof VoteTitleEdtBean) {
                VoteTitleEdtBean titleBean = (VoteTitleEdtBean) entity;
                queid = titleBean.getQueid();
                if (StringUtils.isNullOrEmpty(titleBean.getTitle())) {
                    MyApp.getInstance().ShowToast("请输入标题，50字以内...");
                    return;
                }
                bean.setTitle(titleBean.getTitle());
                bean.setDescribe(titleBean.getDescribe());
            } else if (entity instanceof VoteSingleOption) {
                VoteSingleOption singleOption = (VoteSingleOption) entity;
                if (StringUtils.isNullOrEmpty(singleOption.getOptionName())) {
                    MyApp.getInstance().ShowToast("请输入选项" + singleOption.getOptionNum());
                    return;
                }
                OptionsBean optionsBean = new OptionsBean();
                optionsBean.setOid(singleOption.getOid());
                optionsBean.setOption(singleOption.getOptionName());
                optionsBean.setSpecial(1);
                if (singleOption.isStar()) {
                    optionsBean.setSpecial(1);
                } else {
                    optionsBean.setSpecial(0);
                }
                optionsBean.setOtype(0);
                optionList.add(optionsBean);
            } else if (entity instanceof SingleVoteOtherBean) {
                SingleVoteOtherBean otherBean = (SingleVoteOtherBean) entity;
                if (otherBean.isSele()) {
                    OptionsBean optionsBean = new OptionsBean();
                    optionsBean.setOid(otherBean.getOid());
                    optionsBean.setOption(otherBean.getOptionName());
                    optionsBean.setType(0);
                    if (otherBean.isStar()) {
                        optionsBean.setSpecial(1);
                    } else {
                        optionsBean.setSpecial(0);
                    }
                    optionsBean.setOtype(1);
                    optionList.add(optionsBean);
                }
            }
        }

        QuestionsBean questionsBean = new QuestionsBean();
        questionsBean.setQueid(queid);
        if (mEditCreateVoteAdp.isMulti()) {
            questionsBean.setType(1);
            questionsBean.setChoose(2);
            // Relies on the last row being the VoteMultiEditBean appended by the multi switch, and
            // takes min and max from it. In single choice, min and max are not set here.
            VoteMultiEditBean multiEditBean = (VoteMultiEditBean) mEditCreateVoteAdp.getItem(mEditCreateVoteAdp.getData().size() - 1);
            questionsBean.setMinnum(multiEditBean.getMin());

            questionsBean.setMaxnum(multiEditBean.getMax());
        } else {
            questionsBean.setType(0);
            questionsBean.setChoose(1);
        }
        questionsBean.setStatus(1);
        questionsBean.setState(2);
        questionsBean.setSpecial(0);
        questionsBean.setRequired(1);
        questionsBean.setOptions(optionList);
        qList.add(questionsBean);
        bean.setQuestions(qList);

        if (mVoteType == 0) {
            mPresenter.saveTemplate(bean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vote", bean);
            bundle.putInt("pub_type", mPubType);
            NewIntentUtil.haveResultNewActivity(this, SettingVotePublicAty.class, REQUST_CODE, bundle);
        }

    }


    /**
     * Presenter result for save-only. On success the caller gets RESULT_OK and the screen closes.
     * isSave stays true here, so the onPause that follows finish still writes the draft cache.
     */
    @Override
    public void saveTemplateOk(boolean status) {
        if (status) {
            setResult(RESULT_OK);
            finish();
        } else {
            MyApp.getInstance().ShowToast("保存模板失败~");
        }
    }

    /**
     * Presenter result for a picture upload. Status 200 is required; otherwise the server message
     * is shown. The URL, file name and source go into the picture row at picPosition. Only vtype 3
     * and 4 have picture rows, so other kinds ignore the result.
     */
    @Override
    public void uploadPicSucess(Code code) {
        if (code.getStatus() != 200) {
            MyApp.getInstance().ShowToast("上传图片接口异常：" + code.getMsg());
        } else {
            Log.i("TAG", "上传返回：" + new Gson().toJson(code));
            if (vtype == 3) {//竖图
                PicTextVerBean bean = (PicTextVerBean) mEditCreateVoteAdp.getItem(picPosition);
                bean.setPicUrl(code.getUrl());
                bean.setFn(code.getFn());
                bean.setSource(code.getSource());
                mEditCreateVoteAdp.notifyDataSetChanged();
            } else if (vtype == 4) {//横图
                PicTextHozBean bean = (PicTextHozBean) mEditCreateVoteAdp.getItem(picPosition);
                bean.setPicUrl(code.getUrl());
                bean.setFn(code.getFn());
                bean.setSource(code.getSource());
                mEditCreateVoteAdp.notifyDataSetChanged();
            }

        }
    }


    /**
     * Edit-mode load. It replaces all rows with the presenter's list and adopts its vtype so that
     * the matching save method runs; typePosition is left as it was.
     */
    @Override
    public void getEditInfoSucess(List<MultiItemEntity> list, int vtype) {
        this.vtype = vtype;
        mEditCreateVoteAdp.setNewData(list);
    }

    /**
     * Forwards to the int overload for both bottom buttons.
     */
    @Override
    public void antiFastClick(View view) {
        antiFastClick(R.id.btn_left);
        antiFastClick(R.id.btn_right);
    }

    /**
     * Handles three results. A successful publish clears isSave before finish so onPause does not
     * re-save the cache it just deleted. The camera returns nothing useful in data, so the photo
     * is read from uriFromSystemCamera. The gallery returns a "files" list, and only its first
     * path is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUST_CODE && resultCode == RESULT_OK) {
            isSave = false;
            CacheUtils.deleteCache(getBaseContext(), dbTag);
            finish();
        }
        if (requestCode == TAKE_PIC_REQUEST_CODE && resultCode == RESULT_OK && uriFromSystemCamera != null) {//拍照后返回
            File file = new File(uriFromSystemCamera.getPath());
            // Compresses the photo with one task, writes it to the app temp directory and uploads
            // the compressed path; the upload result arrives in uploadPicSucess.
            Flora.with(getActivity())
                    .maxFileSize(600f)
                    .compressTaskNum(1)
                    .safeMemory(2)
                    .diskDirectory(MyApp.getApp().getTempFile())
                    .load(file)
                    .compress(new com.welvenia.basic.Base.imagecompress.callback.Callback<String>() {
                        @Override
                        public void callback(String result) {
                            Log.i("TAG", "返回照相路径：" + result);
                            mPresenter.uploadPic(result);
                        }
                    });

        } else if (requestCode == SELECT_PIC_REQUEST_CODE) {
            // This branch does not check resultCode. A null intent or a missing "files" list does
            // nothing.
            if (data != null) {
                if (data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> path = data.getStringArrayListExtra("files");
                    Flora.with(getActivity())
                            .maxFileSize(600f)
                            .compressTaskNum(1)
                            .safeMemory(2)
                            .diskDirectory(MyApp.getApp().getTempFile())
                            .load(new File(path.get(0)))
                            .compress(new com.welvenia.basic.Base.imagecompress.callback.Callback<String>() {
                                @Override
                                public void callback(String result) {
                                    Log.i("TAG", "返回路径：" + result);
                                    mPresenter.uploadPic(result);
                                }
                            });

                }
            }
        }
    }

    /**
     * Request codes that tell camera and gallery results apart in onActivityResult.
     */
    private int TAKE_PIC_REQUEST_CODE = 11; //拍照
    private int SELECT_PIC_REQUEST_CODE = 677;

    /**
     * Builds the picture-source popup once. The first text view only closes it, the second opens
     * the in-app gallery limited to one photo, and the third prepares a camera file and asks for
     * permissions. Closing the popup in any way restores full window brightness.
     */
    private void initPopurWindow() {

        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object obj) {
                View popuview = (View) obj;
                TextView titleTv = (TextView) popuview.findViewById(R.id.title_tv);
                titleTv.setText("选择图片");
                TextView changeInfoPopupWindowTv1 = (TextView) popuview.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView changeInfoPopupWindowTv2 = (TextView) popuview.findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView changeInfoPopupWindowTv3 = (TextView) popuview.findViewById(R.id.changeinfo_popupwindow_tv3);
                changeInfoPopupWindowTv1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                changeInfoPopupWindowTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Limits the gallery to a single selection before it is launched, because
                        // only path.get(0) is used afterwards.
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        NewIntentUtil.haveResultNewActivity(EditCreateVoteAty.this
                                , ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE, null);
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });
                changeInfoPopupWindowTv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                        Constant.MAX_SELECT_PHOTO_SIZE = 1;
                        File externalCacheDir = FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath());
                        // Each photo gets a fresh name made of the current millisecond time plus
                        // ".jpg", for example 1700000000000.jpg, so earlier shots are not
                        // overwritten.
                        File imgFile = new File(externalCacheDir + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(imgFile);
                        RxPermissions rxPermissions = new RxPermissions(EditCreateVoteAty.this);
                        // The camera opens only when the permission request reports true for the
                        // whole set; otherwise a toast asks the user to enable the camera
                        // permission.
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
            public void twoParamCallback(Object obj, Object obj2) {

            }

            @Override
            public void noParamCallback() {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Dims or restores the whole window: 0.3 while the popup is shown and 1 when it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to uri; the result comes back under
     * TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri uri) {
        Intent intentPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentPhoto.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentPhoto, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Shows the popup from the bottom, anchored to the clicked view, and dims the window behind
     * it.
     */
    public void showSelPicPop(View v) {
        if (cpw != null) {
            cpw.showAtLocationFormBottom(v, 0, 0);
            backgroundAlpha(0.3f);
        }

    }

    /**
     * Sets the 200-character limit before showing the dialog. The hint, the text and the window
     * settings are applied after show, and the dialog is stretched to the full display width and
     * pinned to the bottom. context must be an Activity because of the cast.
     */
    private void showInputDialog(Context context, String content, String hit) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hit);
        dialog.setEditTextValue(content);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);  //添加动画
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Writes the sent text into the row opened by showInputDialog and redraws only that row.
     */
    @Override
    public void onSendMsgClick(String msg) {
        PicTextVerBean bean = (PicTextVerBean) mEditCreateVoteAdp.getItem(mTextPosition);
        bean.setContent(msg);
        mEditCreateVoteAdp.notifyItemChanged(mTextPosition);
    }


    /**
     * Autosaves the draft whenever the screen leaves the foreground, unless publishing has already
     * succeeded.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isSave) {
            saveDBData();
        }
    }

    /**
     * Stores the adapter's current rows under dbTag; getDBData reads the same key back.
     */
    private void saveDBData() {
        VoteCacheBean cacheBean = new VoteCacheBean();
        cacheBean.setmList(mEditCreateVoteAdp.getData());
        CacheUtils.saveCache(getBaseContext(), dbTag, cacheBean);
    }

    /**
     * Restores the draft stored under dbTag. vtype and typePosition come from the cached
     * VoteTypeBean row; for example, a cached vtype of 3 gives typePosition 2. Multi-question
     * drafts get their option numbers and delete flags recomputed. A missing or empty cache falls
     * back to a fresh single-choice template.
     */
    private void getDBData() {
        VoteCacheBean cacheBean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, VoteCacheBean.class);
        if (cacheBean != null) {
            List<MultiItemEntity> list = cacheBean.getmList();
            if (!ToolsUtil.isListNull(list)) {

                for (MultiItemEntity entity : list) {
                    if (entity instanceof VoteTypeBean) {
                        vtype = ((VoteTypeBean) entity).getVtype();
                        typePosition = vtype - 1;
                    }
                }

                mEditCreateVoteAdp.setNewData(list);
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
