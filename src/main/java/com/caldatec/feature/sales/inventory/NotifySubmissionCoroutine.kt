/*
 * After a successful submit, runs the callback that matches the publish mode; any other mode value
 * triggers nothing.
 */
package com.caldatec.feature.sales.inventory

internal suspend fun notifySubmissionCoroutine(
  state: ProductFormState,
  onProductCreated: () -> Unit,
  onSubmissionSent: () -> Unit,
) {
  if (state.submitSuccess) {
    when (state.addProductMode) {
      PublishMode.DIRECT_PUBLISH -> {
        onProductCreated.invoke()
      }
      PublishMode.SUBMIT_FOR_REVIEW -> {
        onSubmissionSent.invoke()
      }
      else -> {}
    }
  }
}
