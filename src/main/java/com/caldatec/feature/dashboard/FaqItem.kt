/*
 * Holds one question and its answer as an immutable value.
 */
package com.caldatec.feature.dashboard

data class FaqItem(val question: String, val answer: String)
