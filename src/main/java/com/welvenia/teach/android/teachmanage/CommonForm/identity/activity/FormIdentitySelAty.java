/*
 * Shows a list of person identities loaded from the url passed in the launching intent and hands
 * back the one the user taps. initView reads title, url and requCode from the intent's "bundle"
 * extra, sets up the header and binds the adapter to listData. getData picks one of two service
 * calls by the url and fills the adapter from the response. Tapping an item's name sends that
 * identity through Notify with requCode and closes the screen. Back, from the header or the
 * hardware key, closes without sending anything.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.identity.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.identity.adapter.FormIdentitySelAdp;
import com.welvenia.teach.android.teachmanage.CommonForm.identity.bean.IdentityBuild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.utils.SpaceItemDecoration;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FormIdentitySelAty extends BaseRequActivity implements DataObserverCallBack{

	@BindView(R.id.recycleView)
	RecyclerView recycleView;

	private FormIdentitySelAdp adapter;
	private String title = "";
	private String url = "";
	/**
	 * Stays 100 when the bundle has no "requCode"; it is passed along with the chosen identity in
	 * the Notify call.
	 */
	private int requCode = 100;

	/**
	 * Starts as the list handed to the adapter; getData clears it, then replaces it with the
	 * response's list and gives that new list to the adapter.
	 */
	private List<PersonIdentity> listData = new ArrayList<>();
	

	@Override
	public int setContentView() {
		return R.layout.aty_form_sel_identity;
	}

	@Override
	public void initView() {

		// The "bundle" extra must be present: each of these three reads dereferences it directly,
		// so a launch without it fails here.
		title = getIntent().getBundleExtra("bundle").getString("title");
		url = getIntent().getBundleExtra("bundle").getString("url");
		requCode = getIntent().getBundleExtra("bundle").getInt("requCode",100);
		setDataObserverCallBack(this);

		HeadLayoutModel h = new HeadLayoutModel(this);
		h.setTitle(title);
		h.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
			@Override
			public void back(View v) {
				Goback();
			}
		});

		initAdapter();
		
	}
	private void initAdapter() {

		adapter = new FormIdentitySelAdp(R.layout.item_lv_form_identity,listData);
		recycleView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this, 1)));
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		recycleView.setAdapter(adapter);

		// Only taps on tvName reach this listener, because FormIdentitySelAdp.convert registers
		// only that child; taps on any other child are ignored by the id check below.
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				PersonIdentity bean =  (PersonIdentity) adapter.getData().get(position);
				if(bean!=null){
					if(view.getId()==R.id.tvName){
						// Event type 8 carries the chosen PersonIdentity together with requCode;
						// finish() follows so the screen closes once a choice has been sent.
						Notify.getInstance().notify(8, bean, requCode);
						finish();
					}
				}
			}
		});


	}

	@Override
	public void getData() {

		listData.clear();

		// Urls containing this path return the identity list directly as data, while every other
		// url wraps it in an IdentityBuild, so each branch uses its own service method and
		// response type.
		if(url.contains("wxw/task/check/getmypostdepart")){
			XRetrofit.createBaseUrl(TeachApiService.class, TeachApiService.BASE_URL).getPersonIdentityList2(url,"")
					.compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
					.subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
						@Override
						protected void onResult(BaseResponse<List<PersonIdentity>> result) {
							// The dialog is dismissed before the payload is checked, so it closes
							// on every result; a null or empty list shows a toast and gives the
							// adapter no new data.
							dissMissDialog();
							List<PersonIdentity> beans=result.data;
							if(!isListNull(beans)){
								listData = beans;
								if (StringUtils.isNotNull(listData)) {
									adapter.setNewData(listData);
									adapter.notifyDataSetChanged();
								} else {
									View view = LayoutInflater.from(FormIdentitySelAty.this).inflate(R.layout.no_data_empty, null);
									adapter.setEmptyView(view);
								}
							}else{
								MyApp.getInstance().ShowToast("无相关数据");
							}
						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
							dissMissDialog();
						}
						@Override
						public void onSubscribe(Disposable d) {
							super.onSubscribe(d);
							// The subscription is kept in the inherited mDisposable field.
							mDisposable = d;
						}
					});
		}else{
			XRetrofit.createBaseUrl(TeachApiService.class, TeachApiService.BASE_URL).getPersonIdentityList(url,"")
					.compose(RxSchedulers.<BaseResponse<IdentityBuild>>observable())
					.subscribe(new ResultObserver<BaseResponse<IdentityBuild>>() {
						@Override
						protected void onResult(BaseResponse<IdentityBuild> result) {
							// In this branch only a null IdentityBuild shows the toast; a null or
							// empty inner list falls through to the empty view instead.
							dissMissDialog();
							IdentityBuild identityBuild=result.data;
							if(identityBuild!=null){
								listData = identityBuild.getData();
								if (StringUtils.isNotNull(listData)) {
									adapter.setNewData(listData);
									adapter.notifyDataSetChanged();
								} else {
									View view = LayoutInflater.from(FormIdentitySelAty.this).inflate(R.layout.no_data_empty, null);
									adapter.setEmptyView(view);
								}
							}else{
								MyApp.getInstance().ShowToast("无相关数据");
							}
						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
							dissMissDialog();
						}
						@Override
						public void onSubscribe(Disposable d) {
							super.onSubscribe(d);
							mDisposable = d;
						}
					});
		}

	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here and closes the screen; every other key goes to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Goback();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	private void Goback(){
			finish();
	}
	@Override
	public void onChange(int type, Object... arg) {

	}

	/**
	 * No event types are returned and onChange is empty, so the callback registered in initView
	 * has no effect on this screen.
	 */
	@Override
	public Integer[] getObserverEventType() {
		return new Integer[0];
	}
	
	
}
