/*
 * Screen that fetches a list of strings from QUERY_COUNTRYLIST and shows them in a RecyclerView. A
 * search box filters the list by substring, and tapping a row returns that string as "result_data"
 * with RESULT_OK. dataList holds the full fetched list, while the adapter may show a filtered copy
 * built from it. initView builds the adapter over the initially empty list, and getData then fills
 * it through queryCountryData.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.adapter.CountryAdapter;
import com.dalsarex.welvenia.mvp.userSystem.bean.CoutryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 国际区号
 */
public class CountryListActivity extends BaseRequActivity {

    @BindView(R.id.rvCountry)
    RecyclerView rvCountry;

    private CountryAdapter countryAdapter;
    /**
     * Starts empty and is replaced wholesale when the response arrives. The search filter always
     * reads from this full list, never from the adapter's current contents.
     */
    private List<String> dataList = new ArrayList<>();
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.etSearch)
    EditText etSearch;

    @Override
    public void initView() {
        initTitleBar();

        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        countryAdapter = new CountryAdapter(this, dataList);
        rvCountry.setAdapter(countryAdapter);
        // A tap sends back the row's string itself and closes the screen.
        countryAdapter.setOnItemClickListener(new CountryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String countryBean, int position) {
                //设置结果，并进行传送
                Intent intent = new Intent();
                intent.putExtra("result_data",countryBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the delete icon and restores the full list. Otherwise the
                // watcher builds a new list of entries that contain the text, using the
                // case-sensitive String.contains. For example, with ["ab","bc"], "b" keeps both,
                // "a" keeps only "ab", and "B" keeps neither.
                String text = etSearch.getText().toString();
                if (TextUtils.isEmpty(text)){
                    ivDelete.setVisibility(View.GONE);
                    countryAdapter.setDataList(dataList);
                }else {
                    ivDelete.setVisibility(View.VISIBLE);
                    List<String> tempList = new ArrayList<>();
                    for (int i = 0;i<dataList.size();i++){
                        String country = dataList.get(i);
                        if (country.contains(text)) {
                            tempList.add(dataList.get(i));
                        }
                    }
                    countryAdapter.setDataList(tempList);
                }
            }
        });
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.please_sel_country));
    }

    @Override
    public void getData() {
        queryCountryData();
    }

    @OnClick(R.id.ivDelete)
    public void onDelete() {
        // Clearing the text fires the watcher, which hides the icon and restores the full list.
        etSearch.setText("");
    }


    /**
     * 国家区号列表
     */
    private void queryCountryData() {
        // The progress dialog is dismissed in each of the three callbacks, so it closes whether
        // the request succeeds, fails or finds no login.
        showDialog();

        Map<String,Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_COUNTRYLIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                CoutryBean coutryBean = gson.fromJson(json, CoutryBean.class);
                // The adapter gets the full list even if search text was typed before the response
                // arrived, so the filter only applies again on the next edit.
                dataList = coutryBean.getData();
                countryAdapter.setDataList(dataList);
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


    @Override
    public int setContentView() {
        return R.layout.activity_country_list;
    }
}
