/*
 * Shows one punch-card task's details and lets the user open its attached files, play its voice
 * clips and submit a punch. initView wires up the file grid, the link list, the embedded dynamic
 * fragment, the punch dialog and the media-player service binding. It then asks the presenter for
 * details keyed by mRid. The setData callback fills the views, swaps the adapter data and passes
 * mRid and mStype to the fragment. Voice playback state lives in each file bean's isPlaying and
 * playTime plus currentPlayPosition, which the service listeners read and update. When an upload
 * finishes, the details are requested again so the screen shows the new state.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.old.service.MediaplayerBinderService;
import com.welvenia.homeschool.mvp.punchCard.IPunchCardDetailsContract;
import com.welvenia.homeschool.mvp.punchCard.adapter.ExternalLinksAdapter;
import com.welvenia.homeschool.mvp.punchCard.adapter.PunchCardFileAdapter;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardDetailsBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.PunchCardDetailsPresenter;
import com.welvenia.homeschool.mvp.punchCard.view.dialog.PunchCardDialog;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of the punch-card details contract; setPresenter supplies mPresenter, which carries
 * out the detail request and the punch submit.
 */
public class PunchCardDetailsAty extends BaseActivity<IPunchCardDetailsContract.Presenter> implements IPunchCardDetailsContract.View {

    @BindView(R.id.tv_punch_title)
    TextView mTvPunchTitle;
    @BindView(R.id.tv_sender_name)
    TextView mTvSenderName;
    @BindView(R.id.tv_take_time_value)
    TextView mTvTakeTimeValue;
    @BindView(R.id.tv_receive_object_value)
    TextView mTvReceiveObjectValue;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.bt_punch_card)
    Button mBtPunchCard;
    @BindView(R.id.bt_ranking_list)
    Button mBtRankingList;
    @BindView(R.id.bt_punching_card_record)
    Button mBtPunchingCardRecord;
    @BindView(R.id.rv_external_links)
    RecyclerView mRvExternalLinks;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;

    /**
     * Record id and type from the launch bundle; mRid keys every detail request and submit, and
     * both values are passed on to the dynamic fragment.
     */
    String mRid;
    int mStype;
    PunchCardFileAdapter mPunchCardFileAdapter;
    /**
     * Backing list for the file grid; setData replaces it with the server's list, so click
     * handlers and service listeners always index into the latest data.
     */
    List<PunchCardFileBean> mPunchCardFileList;
    ExternalLinksAdapter mExternalLinksAdapter;
    List<PunchCardFileBean> mExternalLinksList;
    PunchCardDynamicFragment mPdFragment;
    FragmentManager mFragmentManager;
    PunchCardDialog mPunchCardDialog;
    /**
     * Latest details from the presenter; stays null until the first setData, so the ranking and
     * record buttons do nothing before then.
     */
    PunchCardDetailsBean detailsBean;
    @Override
    protected int getLayoutId() {
        return R.layout.aty_punch_card_details;
    }

    @Override
    protected void initView() {
        super.initView();

        WelveniaHeadLayout welveniaHeadLayout = new WelveniaHeadLayout(this);
        welveniaHeadLayout.setTitle(R.string.detail);

        // Extras are expected inside a Bundle stored under the key "bundle"; the default values
        // apply only when that Bundle lacks a key.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        mRid = bundle.getString("rid", "-2676889463543085523");
        mStype = bundle.getInt("stype", 1);

        mPunchCardFileList = new ArrayList<>();
        mPunchCardFileAdapter = new PunchCardFileAdapter(R.layout.item_punch_card_files, mPunchCardFileList);
        // Files are laid out in a six-column grid, with spacing taken from the dp10 dimension.
        mRvFile.addItemDecoration(new RvSpaceItemDecoration(((int) getResources().getDimension(R.dimen.dp10)), 0, 1));
        mRvFile.setLayoutManager(new GridLayoutManager(this, 6));
        mRvFile.setAdapter(mPunchCardFileAdapter);

        // A click on any child view of a file item is routed to onClickFileItem with the adapter
        // position.
        mPunchCardFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickFileItem(adapter, view, position);
            }
        });

        mExternalLinksList = new ArrayList<>();
        mExternalLinksAdapter = new ExternalLinksAdapter(R.layout.item_punch_card_link, mExternalLinksList);
        mRvExternalLinks.setLayoutManager(new LinearLayoutManager(PunchCardDetailsAty.this));
        mRvExternalLinks.setAdapter(mExternalLinksAdapter);
        mExternalLinksAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickExternalLinksItem(adapter, view, position);
            }
        });

        mFragmentManager = getSupportFragmentManager();
        // The dynamic fragment is declared in the layout, so it is looked up here rather than
        // added.
        mPdFragment = (PunchCardDynamicFragment) mFragmentManager.findFragmentById(R.id.fm_punch_card_dynamic);

        mPunchCardDialog = new PunchCardDialog(this);

        // The request is sent only after the adapters, fragment and dialog exist, because setData
        // uses all of them.
        getPunchCardData();

        // Pull-to-refresh is turned off and only load-more is used; each load-more is forwarded to
        // the fragment, and setLoadingMoreFinished stops the spinner.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                onLoadMoreData();
            }
        });

        // bindService stays null until onServiceConnected runs, so code that uses it before then
        // must check for null.
        bindService();


    }


    /**
     * Asks the presenter for the details of mRid, which arrive through setData. It is called again
     * from uploadFileFinished to refresh the screen.
     */
    public void getPunchCardData() {
        mPresenter.clockDetail(mRid);
    }

    /**
     * Opens the tapped link's fn value in ToViewWPDAty, passed as the "url" extra.
     */
    private void onClickExternalLinksItem(BaseQuickAdapter adapter, View view, int position) {
        PunchCardFileBean punchCardFileBean = mExternalLinksList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("url", punchCardFileBean.fn);
        NewIntentUtil.ParamtoNewActivity(PunchCardDetailsAty.this, ToViewWPDAty.class, bundle);
    }

    /**
     * Acts on the file's type: 1 opens all images in the album viewer, 2 plays a video, and 3
     * toggles voice playback. Any other type is ignored.
     */
    private void onClickFileItem(BaseQuickAdapter adapter, View view, int position) {
        PunchCardFileBean datas = mPunchCardFileList.get(position);
        int type = datas.type;
        if (type == 1) {
            List<String> ph = new ArrayList<>();
            int ph_position = 0;
            // Collects every type-1 file in list order and notes where the tapped one falls among
            // them. Example: for types [3,1,2,1], tapping index 3 gives two urls and ph_position
            // 1. Matching is by fn, so when urls repeat, the last copy's index wins.
            for (int i = 0; i < mPunchCardFileList.size(); i++) {

                if (mPunchCardFileList.get(i).type == 1) {
                    ph.add(mPunchCardFileList.get(i).fn);

                    if (mPunchCardFileList.get(i).fn.equals(datas.fn)) {
                        ph_position = ph.size() - 1;
                    }
                }
            }

            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", ph_position);
            bundle.putStringArrayList("imgList", (ArrayList<String>) ph);
            // Starts AlbmWatcherAty with request code 1.
            NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherAty.class, 1, bundle);
        } else if (datas.type == 2) {
            // Any playing voice clip is stopped before the video starts; the null check covers a
            // service that has not connected yet.
            if (bindService != null) {
                bindService.stop();
            }
            Intent intent = new Intent();
            intent.putExtra("url", datas.fn);
            intent.setClass(this, VideoPlayerActivity.class);
            startActivity(intent);
        } else if (datas.type == 3) {
            // The position is saved so the service's progress and completion listeners know which
            // row to update.
            currentPlayPosition = position;

            if (datas.isPlaying) {
                datas.isPlaying = false;
                bindService.stop();
            } else {
                // Stopping first ends whatever clip was playing before this one starts.
                bindService.stop();
                datas.isPlaying = true;
                bindService.play(datas.fn);
            }
            // Only this row is redrawn, to show its new play state.
            mPunchCardFileAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Load-more is handed to the fragment with the same id and type it was given.
     */
    private void onLoadMoreData() {
        mPdFragment.onLoadMoreData(mRid, mStype);
    }


    @OnClick({R.id.bt_punch_card, R.id.bt_ranking_list, R.id.bt_punching_card_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_punch_card: {
                mPunchCardDialog.show();
                break;
            }

            case R.id.bt_ranking_list: {
                punchCardRankingLlist();
                break;
            }

            case R.id.bt_punching_card_record: {
                punchingCardRecord();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Needs detailsBean.cid, so it does nothing until the first setData has arrived.
     */
    private void punchingCardRecord() {
        if (detailsBean != null) {
            PunchCardRecordAty.startPunchCardRecordAty(this, detailsBean.cid);
        }
    }

    /**
     * Also depends on detailsBean; opens HISCORESActy with 0 and the task's cid.
     */
    private void punchCardRankingLlist() {
        if (detailsBean != null) {
            HISCORESActy.startHISCOREAty(this, 0, detailsBean.cid);
        }
    }

    @Override
    protected IPunchCardDetailsContract.Presenter setPresenter() {
        return new PunchCardDetailsPresenter();
    }


    /**
     * Launch helper that packs rid and stype into the Bundle that initView reads back.
     */
    public static void startPunchCardDetailsAty(Context context, String rid, int stype) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("stype", stype);
        NewIntentUtil.ParamtoNewActivity(context, PunchCardDetailsAty.class, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Non-OK results are dropped.
        mPunchCardDialog.getPictureSelectorView().onActivityResult(requestCode, resultCode, data);
        // OK results go first to the dialog's picture selector and then to the dialog itself.
        mPunchCardDialog.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void setData(PunchCardDetailsBean punchCardDetailsBean) {
        detailsBean = punchCardDetailsBean;
        mTvPunchTitle.setText(punchCardDetailsBean.title);
        mTvContent.setText(punchCardDetailsBean.content);


        // buttonType 3 hides the punch button and 2 shows it disabled; any other value leaves it
        // visible and enabled. Example: buttonType 2 gives a visible but disabled button.
        mBtPunchCard.setVisibility(punchCardDetailsBean.buttonType == 3 ? View.GONE : View.VISIBLE);
        mBtPunchCard.setEnabled(punchCardDetailsBean.buttonType != 2);

        // The bar is reset to white first, so a refresh with new values does not keep an old
        // colour.
        mLlButton.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Type 2 gives the button and its bar a flat colour. Other types use rounded drawables and
        // also set the ranking and record buttons.
        if (punchCardDetailsBean.type == 2) {
            if (punchCardDetailsBean.buttonType == 2) {
                mBtPunchCard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DCDCDC));
                mLlButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DCDCDC));
            } else if (punchCardDetailsBean.buttonType == 1) {
                mBtPunchCard.setBackgroundColor(ContextCompat.getColor(this, R.color.color_002fa7));
                mLlButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_002fa7));
            }
        } else {
            if (punchCardDetailsBean.buttonType == 2) {
                mBtPunchCard.setBackgroundResource(R.drawable.shape_dcdcdc_corners_20);
            } else if (punchCardDetailsBean.buttonType == 1) {
                mBtPunchCard.setBackgroundResource(R.drawable.shape_start_end_002fa7_003edb_20);
            }
            mBtRankingList.setVisibility(punchCardDetailsBean.type == 2 ? View.GONE : View.VISIBLE);
            mBtPunchingCardRecord.setVisibility(punchCardDetailsBean.type == 2 ? View.GONE : View.VISIBLE);
        }
        mBtPunchCard.setText(punchCardDetailsBean.buttonContent);

        // Children fill rows by index: the first sets the sender, the second the take time, and
        // each later one overwrites the receiver row. Example: with four children, the fourth
        // one's text ends up in the receiver row.
        if (punchCardDetailsBean.childs != null && punchCardDetailsBean.childs.size() != 0) {
            for (int i = 0; i < punchCardDetailsBean.childs.size(); i++) {
                SpstBean spstBean = punchCardDetailsBean.childs.get(i);
                if (i == 0) {
                    mTvSenderName.setText(spstBean.getSt());

                } else if (i == 1) {
                    mTvTakeTimeValue.setText(spstBean.getSt());
                } else {
                    mTvReceiveObjectValue.setText(spstBean.getSt());
                }
            }
        }

        // A null or empty link list leaves the links already shown in place.
        if (punchCardDetailsBean.externalLinks != null && !punchCardDetailsBean.externalLinks.isEmpty()) {
            mExternalLinksList = punchCardDetailsBean.externalLinks;
            mExternalLinksAdapter.setNewData(mExternalLinksList);
        }
        mPunchCardDialog.setCalculate(punchCardDetailsBean.calculate,punchCardDetailsBean.unit);
        // The field is replaced rather than filled, so file clicks and playback listeners work on
        // the new server list.
        mPunchCardFileList = punchCardDetailsBean.files;
        mPunchCardFileAdapter.setNewData(mPunchCardFileList);

        // Every refresh also passes mRid and mStype to the fragment again.
        loadPunchCardDynamic();

    }

    /**
     * 加载打卡动态
     */
    public void loadPunchCardDynamic() {

        mPdFragment.setRequestParmas(mRid, mStype);
    }

    @Override
    public void setUploadError() {
        mPunchCardDialog.setUploadError();
    }

    @Override
    public void onUploadSuccFile(int index, int total) {
        mPunchCardDialog.onUploadSuccFile(index, total);
    }

    @Override
    public void uploadFileFinished() {
        mPunchCardDialog.uploadFileFinished();
        getPunchCardData();
    }

    /**
     * Submits the punch text, work value and chosen files for mRid through the presenter's
     * clockContentSubmit.
     */
    public void sumitPunchCardContent(String punchCardContent, String workValue, List<PunchCardFileBean> selectedFiles) {
        mPresenter.clockContentSubmit(mRid, punchCardContent, workValue, selectedFiles);

    }

    public void setLoadingMoreFinished() {
        mRefreshLayout.finishLoadMore();
    }


    /**
     * isBindService becomes true only when the connection reports in, so unBind does nothing if
     * the service never connected.
     */
    private boolean isBindService = false;
    private MediaplayerBinderService bindService;
    private void bindService() {
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    //播放语音状态
    private int currentPlayPosition = -1; //当前播放语音位置position
    /**
     * On connect, keeps the service and installs listeners that update the row at
     * currentPlayPosition.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            isBindService = true;

            try {
                bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                    @Override
                    public void onComplete() {
                        // When playback completes, the row's flag is cleared and the position is
                        // reset to -1, so later progress calls change nothing.
                        if (currentPlayPosition != -1) {
                            mPunchCardFileList.get(currentPlayPosition).isPlaying = false;
                            mPunchCardFileAdapter.notifyItemChanged(currentPlayPosition);
                            currentPlayPosition = -1;
                        }
                    }
                });

                bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {

                    @Override
                    public void onProgress(String time) {
                        if (currentPlayPosition != -1) {
                            // The progress text is stored on the bean so the adapter can show it
                            // when the row redraws.
                            mPunchCardFileList.get(currentPlayPosition).playTime = time;
                            mPunchCardFileAdapter.notifyItemChanged(currentPlayPosition);
                        }

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is cleared; calls guarded by null checks then skip the service.
            bindService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Playback is stopped before unbinding, so no clip keeps playing once the screen is gone.
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
    }

    /**
     * Load-more is enabled when the argument is false and disabled when it is true.
     */
    public void setEnableRefreshMore(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(!enabled);
    }

}
