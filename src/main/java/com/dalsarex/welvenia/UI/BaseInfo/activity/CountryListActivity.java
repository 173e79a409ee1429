/*
 * Shows a searchable list of countries and returns the one the user taps as the "result_data"
 * extra with RESULT_OK. getData loads the full list from the server into dataList and hands it to
 * the adapter. Each change to the search text builds a new filtered list from dataList without
 * changing dataList, so clearing the search restores every entry. The clear icon is visible only
 * while the search box has text.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.UserBaseInfo.CoutryBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.adapter.CountryAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 国家列表
 */
public class CountryListActivity extends BaseRequActivity {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;
    HeadLayoutModel mHeadLayoutModel;
    private CountryAdapter countryAdapter;
    /**
     * Full, unfiltered country list. It starts empty and is replaced when the server reply
     * arrives, so a search typed before then matches nothing.
     */
    private List<String> dataList=new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_country_list;
    }

    @Override
    public void initView() {
        initTitleBar();
        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        // The adapter first receives the same empty list; queryCountryData later passes it the
        // loaded list.
        countryAdapter=new CountryAdapter(this,dataList);
        rvCountry.setAdapter(countryAdapter);
        countryAdapter.setOnItemClickListener(new CountryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value, int position) {
                // Hands the tapped country name back to the caller and closes the screen.
                Intent intent = new Intent();
                intent.putExtra("result_data",value);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input=etSearch.getText().toString();
                if (TextUtils.isEmpty(input)){
                    ivDelete.setVisibility(View.GONE);
                    countryAdapter.setDataList(dataList);
                }else {
                    ivDelete.setVisibility(View.VISIBLE);
                    List<String> tempList=new ArrayList<>();
                    for (int i=0;i<dataList.size();i++){
                        // This is a case-sensitive substring match, so "an" matches any name that
                        // contains those letters anywhere in it.
                        if (dataList.get(i).contains(input)){
                            tempList.add(dataList.get(i));
                        }
                    }
                    countryAdapter.setDataList(tempList);
                }
            }
        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.please_sel_country));
    }



    @Override
    public void getData() {
        queryCountryData();
    }

    @OnClick({R.id.ivDelete})
    public void onDelete(){
        // Clearing the text makes the watcher hide this icon and show the full list again.
        etSearch.setText("");
    }

    private void queryCountryData() {
        showDialog();
        // The request sends no parameters; the list comes entirely from the server.
        Map<String, Object> map = new HashMap<>();
        String requestUrl = "https://campus.example:32070/campus/common/nationality/list";
        ToolsUtil.needLogicIsLoginForPost(this, requestUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Uses the gson instance that the base activity provides; the reply's data field
                // becomes the new dataList.
                CoutryBean itemBean = gson.fromJson(returnStr, CoutryBean.class);
                dataList = itemBean.getData();
                countryAdapter.setDataList(dataList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
