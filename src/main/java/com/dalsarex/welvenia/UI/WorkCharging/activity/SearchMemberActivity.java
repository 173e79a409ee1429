/*
 * Searches members as the user types and lists the matches. Each edit of etSearch either clears
 * the results, when the box is empty, or sends the current text to queryReadList. The reply
 * replaces dataList and the adapter's data, but only if the box still holds that same text.
 * relationid and type are read from the intent in initView and go out with every query. Clicking
 * ivDelete empties the box, which passes through the same watcher and clears the list.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.SearchMemberAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.SearchBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.SearchResult;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询人员
 */
public class SearchMemberActivity extends BaseRequActivity {

	@BindView(R.id.reclerview)
	RecyclerView reclerview;
	@BindView(R.id.etSearch)
	EditText etSearch;
	@BindView(R.id.tv_cancel)
	TextView tv_cancel;
	@BindView(R.id.ivDelete)
	ImageView ivDelete;
	/**
	 * Overwritten in initView by the "RELATION_ID" extra, which is null when the intent lacks it;
	 * type falls back to 0 when "TYPE" is absent.
	 */
	private String relationid="";
	private int type = 0;
	private SearchMemberAdapter adapter;
	/**
	 * The list the adapter is built with; later replies replace this reference with the list from
	 * the reply.
	 */
	private List<SearchBean> dataList = new ArrayList<>();

	@Override
	public int setContentView() {
		return R.layout.activity_report_search_student;
	}

	@Override
	public void initView() {
		Intent intent = getIntent();
		relationid = intent.getStringExtra("RELATION_ID");
		type = intent.getIntExtra("TYPE", 0);

		reclerview.setLayoutManager(new LinearLayoutManager(this));
		adapter = new SearchMemberAdapter(this, dataList);
		reclerview.setAdapter(adapter);
		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String search = etSearch.getText().toString();
				// An empty box sends no request: it hides cancel and clears the shown results at
				// once.
				if (TextUtils.isEmpty(search)) {
					ivDelete.setVisibility(View.GONE);
					tv_cancel.setVisibility(View.GONE);
					dataList.clear();
					adapter.setDataList(dataList);
				} else {
					ivDelete.setVisibility(View.GONE);
					tv_cancel.setVisibility(View.VISIBLE);
					// A new request goes out on every edit, with nothing to cancel the one before,
					// so replies may come back in any order; those that no longer match the box are ignored.
					queryReadList(type, search);
				}

			}
		});
	}

	@Override
	public void getData() {

	}

	/**
	 * Asks for page 1 with size 100, so at most the first 100 matches are requested. The parameter
	 * type shadows the field, and callers pass the field's value.
	 */
	private void queryReadList(int type, final String search) {
		Map<String, Object> map = new HashMap<>();
		map.put("type", type);
		map.put("relationid", relationid);
		map.put("search", search);
		map.put("page", 1);
		map.put("size", 100);
		// The reply body arrives in login. noLogin only closes the dialog, and onFailure only
		// shows the error text, so the current list stays on screen in both cases.
		ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/app/charge/search", map, new IsLoginCallback() {
			@Override
			public void login(String returnStr) {
				if (!search.equals(etSearch.getText().toString())) {
					return;
				}
				SearchResult searchResult = gson.fromJson(returnStr, SearchResult.class);
				dataList = searchResult.getData();
				// An empty result clears the earlier results from the screen.
				adapter.setDataList(dataList);

			}

			@Override
			public void noLogin() {
				dissMissDialog();
			}

			@Override
			public void onFailure(String err) {
				MyApp.getInstance().ShowToast(err);
			}
		});
	}

	@OnClick(R.id.ivDelete)
	public void onDelete() {
		// Emptying the box fires the watcher's empty branch, which clears the results without
		// another request.
		etSearch.setText("");
	}
}
