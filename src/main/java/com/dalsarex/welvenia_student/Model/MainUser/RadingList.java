/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class RadingList implements Serializable {

}
