/*
 * Builds seven shared d_2 instances once, at class initialization, each wrapping one static
 * content member from AccountScreenLambda or ButtonLabelContent together with a fixed integer and
 * the boolean false. Other code can only read these public final fields; the class has no instance
 * state and no methods.
 */
package com.caldatec.feature.account;

import androidx.compose.runtime.internal.d_2;

public abstract class AccountActionComposables {

    public static final d_2 actionLambda01;

    public static final d_2 actionLambda02;

    public static final d_2 actionLambda03;

    public static final d_2 actionLambda04;

    public static final d_2 actionLambda05;

    public static final d_2 actionLambda06;

    public static final d_2 actionLambda07;

    static {
        // The static block runs once, when the JVM first initializes the class, so every field is
        // set before any outside read. Each content member goes through the Object-typed local
        // obj, so the d_2 constructor receives it as a plain Object.
        AccountScreenLambda accountScreenLambda01 = AccountScreenLambda.CustomersTitle;
        Object obj = accountScreenLambda01;
        actionLambda01 = new d_2(-1560788913, obj, false);
        AccountScreenLambda accountScreenLambda02 = AccountScreenLambda.BackIconL;
        obj = accountScreenLambda02;
        actionLambda02 = new d_2(971771822, obj, false);
        AccountScreenLambda accountScreenLambda03 = AccountScreenLambda.SearchCustomersPlaceholder;
        obj = accountScreenLambda03;
        actionLambda03 = new d_2(1622626184, obj, false);
        AccountScreenLambda accountScreenLambda04 = AccountScreenLambda.IconN;
        obj = accountScreenLambda04;
        actionLambda04 = new d_2(-1499163431, obj, false);
        // Fields 05 and 06 take their content from ButtonLabelContent (ClearButtonLabel and
        // RetryButtonLabelDefault); the other five fields use AccountScreenLambda members.
        ButtonLabelContent buttonLabelContent05 = ButtonLabelContent.ClearButtonLabel;
        obj = buttonLabelContent05;
        actionLambda05 = new d_2(1191440719, obj, false);
        ButtonLabelContent buttonLabelContent06 = ButtonLabelContent.RetryButtonLabelDefault;
        obj = buttonLabelContent06;
        actionLambda06 = new d_2(783058800, obj, false);
        AccountScreenLambda accountScreenLambda07 = AccountScreenLambda.PersonOffIcon;
        obj = accountScreenLambda07;
        actionLambda07 = new d_2(-1378400979, obj, false);
    }
}
