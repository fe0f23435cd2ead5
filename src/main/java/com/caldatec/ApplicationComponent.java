/*
 * Empty interface; AppGraph implements it alongside two other component interfaces.
 */
package com.caldatec;

public interface ApplicationComponent {}
