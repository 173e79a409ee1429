package com.welvenia.basic.bean;

/**
 * The lowest area level, so it adds no child list of its own.
 */
public class CountyBean extends BaseArea{

    // 区级 最低一级
}
