package com.dalsarex.welvenia.Model.UserBaseInfo;

/**
 * 区信息
 */


public class CountyBean extends BaseArea {

}
