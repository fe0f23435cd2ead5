package com.caldatec.feature.sales.inventory;

/**
 * The switch map classes index by ordinal, so keep this declaration order.
 */
public enum PublishMode {
    DIRECT_PUBLISH,
    SUBMIT_FOR_REVIEW,
    NOT_PERMITTED
}
