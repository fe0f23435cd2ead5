/*
 * Empty abstract class: it declares no fields or methods and holds no state.
 */
package com.caldatec.core.common;

public abstract class CommonUtils {
}
