package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

/**
 * The hobbies part of a family sketch.
 */
public class FamilyHobbyBean implements Serializable {

}
