/*
 * Forwards each text change unchanged to viewModel.onInputChanged.
 */
package com.caldatec.feature.account

private class InputChangeHandler(

    private val viewModel: SettingsViewModel,

) : (String) -> Unit {

    override fun invoke(p1: String) {

        viewModel.onInputChanged(p1)

    }

}
