/*
 * Shows a paged list of punch-card posts and handles taps on each post and on its attached files.
 * Pages are requested through the presenter with rid, stype and currentPage, and setData appends
 * each result to mList, which the adapter also displays. Load state goes back to the host
 * activity, PunchCardDetailsAty or StatisticDetailAty. Image taps open an album viewer and video
 * taps open a player. Audio taps play through a bound media service, and its callbacks update the
 * tapped file row through childFileBean, childFileAdapter and currentPlayPosition, which the last
 * file tap sets.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.CommentDialog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.service.MediaplayerBinderService2;
import com.welvenia.homeschool.mvp.punchCard.IPunchCardDynamic;
import com.welvenia.homeschool.mvp.punchCard.adapter.PunchCardDynamicAdapter;
import com.welvenia.homeschool.mvp.punchCard.adapter.PunchCardFileAdapter;
import com.welvenia.homeschool.mvp.punchCard.bean.PuncardDetailsDynamicBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PuncardDynamicBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ReplyListBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.PunchCardDynamicPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡互动fragment
 */
public class PunchCardDynamicFragment extends BaseFragment<IPunchCardDynamic.Presenter> implements IPunchCardDynamic.View {

    /**
     * Stays null until the view is bound; setRequestParmas checks it to tell whether it can send a
     * request yet.
     */
    @BindView(R.id.rv_punch_card_dynamic)
    RecyclerView mRvPunchCardDynamic;

    /**
     * Holds every loaded page in order; click positions from the adapter are used as indexes into
     * it.
     */
    List<PuncardDynamicBean> mList;
    PunchCardDynamicAdapter mAdapter;
    PuncardDetailsDynamicBean mCurrentDynamicBean;
    /**
     * rid and stype are kept so refreshCurrentPage can repeat the first-page request;
     * onLoadMoreData takes its own copies as arguments.
     */
    String rid;
    int stype;
    /**
     * Page number of the latest request, starting at 1.
     */
    int currentPage = 1;
    /**
     * Set once a page comes back empty; reset to false when setRequestParmas or
     * refreshCurrentPage start again from page 1.
     */
    boolean isNoMoreData = false;//是否已经加载完全部数据

    //文件点击切换显示和隐藏需要切换数据这儿需要保存一下局部变量
    PunchCardFileAdapter childFileAdapter;
    PunchCardFileBean childFileBean;

    //语音播放服务
    private MediaplayerBinderService2 bindService;
    /**
     * Becomes true only in onServiceConnected and false again only in unBind.
     */
    private boolean isBindService = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_card_dynamic;
    }

    @Override
    protected void initView(View view) {
        mList = new ArrayList<>();
        // The adapter is given this fragment and the same mList instance, so later changes to
        // mList are what it shows.
        mAdapter = new PunchCardDynamicAdapter(getActivity(),this,R.layout.item_punch_card_dynamic_content,mList);
        mRvPunchCardDynamic.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvPunchCardDynamic.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                clickItemView(adapter,view,position);
            }
        });
        bindService();
    }


    private void clickItemView(BaseQuickAdapter adapter, View view, int position){
        PuncardDynamicBean itemBean = mList.get(position);
        switch (view.getId()){
            case R.id.rb_hand_like:
                //点赞
                mPresenter.clockCommentLikeClick(itemBean.sid,itemBean.isClick);
                break;
            case R.id.iv_punch_card_delete:
                //删除
                mPresenter.clockContentDelete(itemBean.sid,position);
                break;
            case R.id.bt_write_commentary:
                //点评
                CommentDialog dialog = new CommentDialog(getActivity());
                // Comments are capped at 5000 characters.
                dialog.setMaxLen(5000);
                dialog.initDialog(new CommentDialog.ResultCallback() {
                    @Override
                    public void callback(String comment) {
                        // An empty comment only shows a toast, and nothing is submitted.
                        if (TextUtils.isEmpty(comment)){
                            ToastUtil.showLogToast(getActivity(), getActivity().getString(R.string.str_please_wirte_comment));
                            return;
                        }
                        mPresenter.clockCommentSubmit(itemBean.sid,comment);
                    }
                });
                dialog.show();
                break;
        }
    }


    //加载更多数据
    public void onLoadMoreData(String rid,int stype) {
        // Ends the parent's loading indicator at once, without sending a request.
        if (isNoMoreData){//如果已经是最后一页了，就直接結束刷新
            loadMoreDataFinished();
            return;
        }
        // currentPage is incremented before the request and taken back if the request fails, so a
        // retry asks for the failed page again.
        mPresenter.clockContent(rid, stype, ++currentPage);
    }

    //第一次加载数据
    public void setRequestParmas(String rid, int stype) {
        this.rid = rid;
        this.stype = stype;
        // Starts again from page 1: resets the page, clears the end flag and empties the list.
        currentPage = 1;
        isNoMoreData = false;
        if (mList != null){
            mList.clear();
        }
        // Called before the view is bound: parameters are stored, but no
        // request goes out yet.
        if (mRvPunchCardDynamic == null){
            return;
        }
        // Redraws the now-empty list before the first page arrives.
        mAdapter.notifyDataSetChanged();
        mPresenter.clockContent(rid, stype, currentPage);
    }


    @Override
    protected IPunchCardDynamic.Presenter setPresenter() {
        return new PunchCardDynamicPresenter();
    }

    @Override
    public void setData(PuncardDetailsDynamicBean puncardDetailsDynamicBean) {
        mCurrentDynamicBean = puncardDetailsDynamicBean;
        // A null or empty page marks the end and leaves mList unchanged. For example, if page 3
        // returns 0 items, the next onLoadMoreData only ends the loading indicator.
        if (mCurrentDynamicBean.data == null || mCurrentDynamicBean.data.size() == 0){
            isNoMoreData = true;
        }else{
            mList.addAll(mCurrentDynamicBean.data);
        }
        // The empty layout appears whenever mList has no rows.
        mAdapter.setEmptyView(R.layout.view_welvenia_empty, mRvPunchCardDynamic);
        mAdapter.setNewData(mList);
        setEnableRefreshMore();
        loadMoreDataFinished();
    }

    /**
     * 判断是否允许上拉加载更多
     */
    private void setEnableRefreshMore() {
        if (getContext() instanceof PunchCardDetailsAty) {
            ((PunchCardDetailsAty) getContext()).setEnableRefreshMore(mList == null || mList.isEmpty());
            return;
        }

        if (getContext() instanceof StatisticDetailAty) {
            ((StatisticDetailAty) getContext()).setEnableRefreshMore(mList == null || mList.isEmpty());
            return;
        }
    }

    /**
     * 通知父容器加载数据结束,停止加载更多
     */
    public void loadMoreDataFinished() {
        if (getContext() instanceof PunchCardDetailsAty) {
            ((PunchCardDetailsAty) getContext()).setLoadingMoreFinished();
            return;
        }

        if (getContext() instanceof StatisticDetailAty) {
            ((StatisticDetailAty) getContext()).setLoadingMoreFinished();
            return;
        }
    }

    @Override
    public void setDynamicDataFail(String msg) {
        // Takes back the page that onLoadMoreData advanced. Example: a load-more request for page
        // 3 fails, currentPage goes back to 2, and the next attempt asks for page 3 again; a
        // failure on page 1 leaves it at 1.
        if (currentPage > 1) currentPage--;
        loadMoreDataFinished();
    }

    @Override
    public void deleteClockContent(int position) {
        // Removes the row locally. When the host is PunchCardDetailsAty, it also asks the host to
        // reload its own punch-card data.
        mList.remove(position);
        if (getContext() instanceof PunchCardDetailsAty) {
            ((PunchCardDetailsAty) getContext()).getPunchCardData();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCurrentPage() {
        // Reloads from page 1 with the rid and stype stored by setRequestParmas.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        currentPage = 1;
        isNoMoreData = false;
        mPresenter.clockContent(rid, stype, currentPage);
    }

    public void deleteUserComment(BaseQuickAdapter adapter, View view, ReplyListBean item) {
        // Only the reply's cmid is sent to the presenter.
        mPresenter.clockCommentDelete(item.cmid);
    }

    //点击文件列表事件
    public void onClickItemView(BaseQuickAdapter adapter, View view, int position, PunchCardFileAdapter fileAdapter, PunchCardFileBean fileId, List<PunchCardFileBean> data) {
        // Stored so the media service callbacks can update this file and its row later.
        childFileBean = fileId;
        childFileAdapter = fileAdapter;
        // Type 1 is image, 2 is video and 3 is audio; any other type does nothing.
        if (fileId.type ==1){//图片
            List<String> imglist = new ArrayList<>();
            int imgposition = 0;
            // imgposition is the index within imglist, so non-image files before the match do
            // not shift it.
            for (int i = 0;i < data.size();i++){
                PunchCardFileBean cardFileBean = data.get(i);
                if (cardFileBean.type ==1){
                    imglist.add(cardFileBean.fn);
                    // imgposition is taken from the last image whose fn matches. Example: for
                    // files [audio, imgA, imgB] and a tap on imgB, imglist is [A, B] and
                    // imgposition is 1. With no match it stays 0.
                    if (cardFileBean.fn.equals(fileId.fn)){
                        imgposition = imglist.size() - 1;
                    }
                }
            }
            //图片点击
            Bundle mBundle = new Bundle();
            mBundle.putInt("imgposition", imgposition);
            mBundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
            // Opens the album viewer with request code 1.
            NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, mBundle);

        }else if (fileId.type ==2 ){//视频
            if (bindService != null){
                // Stops any audio that is playing before the video player opens.
                bindService.stop();
            }
            Intent intent = new Intent();
            intent.putExtra("url", fileId.fn);
            intent.setClass(getActivity(), VideoPlayerActivity.class);
            startActivity(intent);
        }else if (fileId.type ==3 ){//语音
            // Lets the service listeners know which row of childFileAdapter to redraw.
            currentPlayPosition = position;
            //语音播放
            if (fileId.isPlaying){
                fileId.isPlaying = false;
                bindService.stop();
            }else{
                bindService.stop();
                fileId.isPlaying = true;
                bindService.play(fileId.fn);
            }
            // Redraws only the tapped file row so its play state shows.
            childFileAdapter.notifyItemChanged(position);
        }
    }

    private void bindService() {
        if (!isBindService) {
            Intent bindIntent = new Intent(getActivity(), MediaplayerBinderService2.class);
            // BIND_AUTO_CREATE creates the service if it is not running; the reference arrives
            // later in onServiceConnected.
            getContext().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            getContext().unbindService(serviceConnection);
            isBindService = false;
        }
    }

    /**
     * -1 means no audio row is tracked, and the service listeners then do nothing.
     */
    private int currentPlayPosition = -1;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, final IBinder service) {

            // 下面这些操作将会在绑定之后使service连接
            MediaplayerBinderService2.MediaplayerBinder binder = (MediaplayerBinderService2.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService2) binder.getService();
            isBindService = true;
            try {
                bindService.setCompletePlayListener(new MediaplayerBinderService2.CompletePlayListener() {
                    @Override
                    public void onComplete() {
                        // On completion the row shows not playing, and the position is reset to -1
                        // so later progress ticks are ignored.
                        if (currentPlayPosition != -1){
                            childFileBean.isPlaying = false;
                            childFileAdapter.notifyItemChanged(currentPlayPosition);
                            currentPlayPosition = -1;
                        }
                    }
                });
                bindService.setOnTimeProgressListener(new MediaplayerBinderService2.OnTimeProgressListener() {
                    @Override
                    public void onProgress(String time) {
                        if (currentPlayPosition != -1){
                            // Each progress tick writes the time text into the tracked file and
                            // redraws its row.
                            childFileBean.playTime = time;
                            childFileAdapter.notifyItemChanged(currentPlayPosition);
                        }
                    }
                });
            } catch (Exception e) {
                // If registering the listeners fails, the exception is printed, but the service
                // reference and the bound flag stay set.
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is cleared; isBindService stays true, so unBind still releases
            // the binding.
            bindService = null;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bindService != null){
            // Playback is stopped before the connection is released.
            bindService.stop();
        }
        unBind();
    }
}
