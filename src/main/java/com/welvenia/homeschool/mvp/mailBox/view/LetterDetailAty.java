/*
 * Shows a letter and its replies, loaded by rid, as one list: the letter bean first and each
 * ReplyBean after it. Sending a reply uploads the ReplyView's pictures one at a time, collects the
 * file names the server returns, and posts the reply with them. It then clears the input and
 * reloads. Deleting a reply posts that reply's rid and reloads. Both changes set RESULT_OK so the
 * opener can refresh.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.mailBox.ReplyView;
import com.welvenia.homeschool.mvp.mailBox.adapter.LetterDetailAdp;
import com.welvenia.homeschool.mvp.mailBox.bean.LetterDetailBean;
import com.welvenia.homeschool.mvp.mailBox.bean.LetterDetailData;
import com.welvenia.homeschool.mvp.old.bean.ReplyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信件详情: the letter (head) and its replies; the reply bar at the bottom sends a text reply with
 * pictures, and a reply marked deletable can be removed. Opened with "rid" (history) or
 * "suggestid" (mailbox notices); answers RESULT_OK once a reply was sent or removed.
 */
@Route(path = "/homeschool/mailBox/LetterDetailAty")
public class LetterDetailAty extends BaseActivity {

    /**
     * Letter id from the Intent, sent by queryDetail and sendReply; it stays empty if no extra is
     * found.
     */
    private String rid = "";
    private LetterDetailAdp adapter;
    private ReplyView replyView;
    /**
     * Shared with the adapter: queryDetail refills this same list in place before setNewData.
     */
    private List<MultiItemEntity> items = new ArrayList<>();

    /**
     * The rid goes in a nested Bundle under "bundle"; initView also reads plain extras.
     */
    public static void startDetail(Activity activity, String rid, int requestCode) {
        Intent intent = new Intent(activity, LetterDetailAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_letter_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Falls back to the Intent's own extras when no nested Bundle was passed.
        if (bundle == null) bundle = getIntent().getExtras();
        if (bundle != null) {
            // A present "rid" key wins even if its value is null. Otherwise suggestid is used, or
            // an empty string.
            rid = bundle.containsKey("rid") ? bundle.getString("rid") : bundle.getString("suggestid", "");
        }
        new HeadLayoutModel(this).setTitle("信件详情");

        RecyclerView recyclerView = findViewById(R.id.rv_letter_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LetterDetailAdp(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Object item = baseAdapter.getItem(position);
                // Only the delete icon on a reply row acts; clicks on the head row are ignored.
                if (view.getId() == R.id.img_dele && item instanceof ReplyBean) {
                    deleteReply((ReplyBean) item);
                }
            }
        });

        replyView = findViewById(R.id.reply_view);
        replyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String reply) {
                showLoading(null);
                // Starts the upload chain with no file names. The list's size is the index of the
                // next picture to upload.
                uploadPics(reply, replyView.getPicList(), new ArrayList<String>());
            }
        });
        queryDetail();
    }

    private void queryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.LETTER_DETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                LetterDetailData result = GsonUtil.getInstance().getRequestEntity(data, LetterDetailData.class);
                LetterDetailBean detail = result == null ? null : result.getData();
                // A failed parse or missing data leaves the shown list unchanged.
                if (detail == null) return;
                // Rebuilt from scratch on every load, so after a send or delete the list holds
                // only the server's fresh copy.
                items.clear();
                items.add(detail);
                if (detail.getReplys() != null) items.addAll(detail.getReplys());
                adapter.setNewData(items);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApplication.getInstance().ShowToast(msg);
            }
        });
    }

    /** Uploads the reply's pictures one after another, then sends the reply with their file names. */
    private void uploadPics(final String content, final List<String> paths, final List<String> fns) {
        // Trace: with 2 paths, the calls with 0 and 1 names upload paths 0 and 1, and the call
        // with 2 names sends. With no pictures the reply goes at once.
        if (fns.size() >= paths.size()) {
            sendReply(content, fns);
            return;
        }
        String path = paths.get(fns.size());
        ToolsUtil.upLoadFileForBack(this, ToolsUtil.getPhotoName(path), path, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                // Names are added in the order of paths, because each upload starts only after the
                // previous one succeeds.
                fns.add(code.getFn());
                uploadPics(content, paths, fns);
            }

            @Override
            public void onFailure(String message) {
                // A failed upload ends the chain: no reply is sent and the names uploaded so far
                // are dropped.
                hideLoading();
                MyApplication.getInstance().ShowToast("图片上传失败");
            }
        });
    }

    private void sendReply(String content, List<String> imgs) {
        Map<String, Object> body = new HashMap<>();
        body.put("rid", rid);
        body.put("content", content);
        // The uploaded file names; the list is empty when the reply has no pictures.
        body.put("imgs", imgs);
        XRetrofit.create(MyApiService.class)
                .replyLetter(XRetrofit.getRequestBody(body))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(this.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        hideLoading();
                        // Only status 200 counts as sent. Otherwise the server's message is shown
                        // and the typed reply stays in ReplyView.
                        if (response.status == 200) {
                            replyView.clear();
                            // The page stays open and reloads; RESULT_OK only tells the opener
                            // that the letter changed.
                            setResult(RESULT_OK);
                            queryDetail();
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the loading view is
                        // hidden.
                        super.onError(e);
                        hideLoading();
                    }
                });
    }

    private void deleteReply(ReplyBean reply) {
        Map<String, Object> map = new HashMap<>();
        // The reply's own rid, not the letter's.
        map.put("rid", reply.getRid());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DELETE_LETTER_REPLY, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // The response is not read; the list is reloaded from the server rather than
                // edited locally.
                setResult(RESULT_OK);
                queryDetail();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApplication.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaching this activity is passed on to ReplyView, whatever its request
        // code.
        replyView.onActivityResult(requestCode, resultCode, data);
    }
}
