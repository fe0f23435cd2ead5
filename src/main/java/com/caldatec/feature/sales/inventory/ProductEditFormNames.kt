package com.caldatec.feature.sales.inventory

// The edit screen's form body (ProductFormContentLambda) reads these pieces under other names: each name is the
// piece it stands for.

/** A load or a save of the edited product is running (the loader and the save set isSubmitting). */
internal val ProductAddState.isLoading: Boolean get() = isSubmitting

/** The selling price's error text (productText of ProductTextLambda.kt). */
internal fun ProductTextLambda(text: String) = productText(text)

/** The minimum selling price's error text (previewTextContent of PreviewTextContent.kt). */
internal fun ProductTextLambda2(text: String) = previewTextContent(text)

/** The cost price's error text. */
internal typealias UnitValue = TextDisplayContent

/** The Save Changes button's click: save. */
internal typealias SubmitButtonAction = RefreshProductsAction

/** The Save Changes button's content (spinner while saving, then its label). */
internal typealias MyAction2 = SaveButtonContent
