package com.caldatec.feature.sales.inventory;

/**
 * The switch map classes index by ordinal, so keep this declaration order.
 */
public enum PublishMode {
    DIRECT_PUBLISH,
    SUBMIT_FOR_REVIEW,
    NOT_PERMITTED;

    /** The modes under the names the submission reads: a direct create, or a submission for review. */
    public static final PublishMode DRAFT = DIRECT_PUBLISH;
    public static final PublishMode SUBMIT = SUBMIT_FOR_REVIEW;

    /** The direct create, as the second add-product screen's submit label names it (PublishAction.PUBLISH). */
    public static final PublishMode PUBLISH = DIRECT_PUBLISH;
}
