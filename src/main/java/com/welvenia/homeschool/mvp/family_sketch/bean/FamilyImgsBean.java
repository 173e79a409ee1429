package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

/**
 * A picture of a family sketch.
 */
public class FamilyImgsBean implements Serializable {

}
