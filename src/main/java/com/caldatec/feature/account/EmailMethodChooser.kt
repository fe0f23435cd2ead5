/*
 * When invoked, passes the fixed method name "email" to onChooseMethod.
 */
package com.caldatec.feature.account

class EmailMethodChooser(private val onChooseMethod: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onChooseMethod("email")
    }
}
