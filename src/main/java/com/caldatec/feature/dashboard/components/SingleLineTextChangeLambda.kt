/*
 * Forwards edited text as a single line.
 */
package com.caldatec.feature.dashboard.components

import kotlin.jvm.internal.Lambda

class SingleLineTextChangeLambda(private val onValueChange: (String) -> Unit) :
    Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(p1: String) {
    // Each "\n" becomes a space, so "a\nb" becomes "a b"; "\r" is kept.
    onValueChange(p1.replace("\n", " "))
  }
}
