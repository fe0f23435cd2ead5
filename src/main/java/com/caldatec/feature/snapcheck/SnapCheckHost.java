/*
 * A final subclass of a7.a_2 with no members, so all of its behavior is inherited.
 */
package com.caldatec.feature.snapcheck;

public final class SnapCheckHost extends a7.a_2
{}
