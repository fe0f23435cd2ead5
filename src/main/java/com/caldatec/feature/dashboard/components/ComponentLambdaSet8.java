/*
 * Builds four final d_2 constants once, when the class is initialized. They use the
 * MarkAllReadButton, RetryWithTypography, ShowAllNotifications and ViewAllNotifications contents
 * of TextButtonContent, each paired with a fixed integer and false.
 */
package com.caldatec.feature.dashboard.components;

import androidx.compose.runtime.internal.d_2;

public abstract class ComponentLambdaSet8 {
    /**
     * The fields are declared alphabetically, but the static block still fills them first to
     * fourth. No field reads another, so neither order matters.
     */
    public static final d_2 firstLambda;
    public static final d_2 fourthLambda;
    public static final d_2 secondLambda;
    public static final d_2 thirdLambda;

    static {
        TextButtonContent textButtonContent = TextButtonContent.MarkAllReadButtonContent;
        firstLambda = new d_2(123480898, textButtonContent, false);
        TextButtonContent textButtonContent2 = TextButtonContent.RetryWithTypographyContent;
        secondLambda = new d_2(1623837070, textButtonContent2, false);
        TextButtonContent textButtonContent3 = TextButtonContent.ShowAllNotificationsContent;
        thirdLambda = new d_2(-765722091, textButtonContent3, false);
        TextButtonContent textButtonContent4 = TextButtonContent.ViewAllNotificationsContent;
        fourthLambda = new d_2(-1690451579, textButtonContent4, false);
    }
}
