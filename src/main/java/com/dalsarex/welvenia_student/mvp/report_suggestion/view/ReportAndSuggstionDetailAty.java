/*
 * Shows one report or suggestion with its replies and lets the user reply or delete a reply.
 * initView reads the suggestid and wires the adapter over the shared items list; getData posts
 * that id to the detail endpoint and rebuilds items as the head bean followed by its replies.
 * sendReply and deleteReply post their change, mark the result OK and call getData again, so the
 * screen reloads from the server rather than editing items locally. Every request goes through
 * ToolsUtil.needLogicIsLoginForPost, whose login callback handles success and whose noLogin and
 * onFailure callbacks close the dialog where one was shown.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.report_suggestion.adapter.ReportedDetailAdapter;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReplyBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReportAndSugHeadBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.net.Api;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 建议&举报详情: the submission (head row) and its replies; a reply can be written at the bottom and
 * a reply the server marks deletable can be removed. Opened from the history list (3201) and the
 * mailbox (3301) with the suggestion id; answers RESULT_OK once a reply was sent or removed.
 */
@Route(path = "/studentModule/main_tool/ReportAndSuggstionDetailAty")
public class ReportAndSuggstionDetailAty extends BaseRequActivity {

    /**
     * Stays empty when the intent carries no id, and every request then posts the empty value.
     */
    private String suggestid = "";
    private ReportedDetailAdapter adapter;
    /**
     * Passed to the adapter's constructor and again to setNewData after each reload.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();
    private EditText etReply;

    /**
     * Opens the detail of suggestion {@code suggestid}; from an activity the result comes back
     * under {@code requestCode}.
     */
    public static void startDetail(Context context, String suggestid, int requestCode) {
        Intent intent = new Intent(context, ReportAndSuggstionDetailAty.class);
        Bundle bundle = new Bundle();
        bundle.putString("suggestid", suggestid);
        intent.putExtra("bundle", bundle);
        // From a non-activity context no result can come back, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity there.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_report_suggestion_detail;
    }

    @Override
    public void initView() {
        // startDetail hands the id in a "bundle" extra; the mailbox's route hands it as the intent's own extra.
        Bundle bundle = getIntent().getBundleExtra("bundle") != null ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        // Null when the intent has neither the bundle extra nor any extras; suggestid then stays
        // empty.
        if (bundle != null) {
            suggestid = bundle.getString("suggestid", "");
        }
        ((TextView) findViewById(R.id.tv_title)).setText("详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportedDetailAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Object item = baseAdapter.getItem(position);
                // Only the delete icon of a reply row acts; the head at position 0 is not a
                // ReplyBean and is ignored.
                if (view.getId() == R.id.img_dele && item instanceof ReplyBean) {
                    deleteReply((ReplyBean) item);
                }
            }
        });
        etReply = findViewById(R.id.et_reply);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etReply.getText().toString().trim();
                // Trimmed first, so input of only spaces counts as empty and shows the toast
                // without a request.
                if (TextUtils.isEmpty(content)) {
                    MyApp.getInstance().ShowToast("请输入回复内容");
                    return;
                }
                sendReply(content);
            }
        });
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("suggestid", suggestid);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, Api.SUG_REPORT_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                JsonElement data = new JsonParser().parse(result).getAsJsonObject().get("data");
                // A missing or JSON-null data leaves head null, and the early return keeps the
                // rows already shown.
                ReportAndSugHeadBean head = data == null || data.isJsonNull() ? null
                        : new Gson().fromJson(data, ReportAndSugHeadBean.class);
                if (head == null) return;
                // Clearing before adding keeps a reload from duplicating rows; the head goes
                // first, then the replies in response order.
                items.clear();
                items.add(head);
                if (head.getReplys() != null) items.addAll(head.getReplys());
                adapter.setNewData(items);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void sendReply(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("suggestid", suggestid);
        map.put("content", content);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, Api.REPLY, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Cleared only on success, so a failed send keeps the typed text for another try.
                etReply.setText("");
                // Set before the reload so the opener learns of the change even if the reload
                // fails or the user leaves at once.
                setResult(RESULT_OK);
                getData();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void deleteReply(ReplyBean reply) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", reply.getRid());
        // Unlike the other requests, no progress dialog is shown and no confirmation asked; a tap
        // sends the delete at once.
        ToolsUtil.needLogicIsLoginForPost(this, Api.DELE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Same as after a reply: mark the change for the opener, then reload so the
                // removed row disappears.
                setResult(RESULT_OK);
                getData();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
