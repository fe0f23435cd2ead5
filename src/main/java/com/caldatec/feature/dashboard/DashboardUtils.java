package com.caldatec.feature.dashboard;

import android.os.VibrationEffect;

import java.time.format.DateTimeFormatter;

public abstract class DashboardUtils {
    /**
     * A new formatter is built on every call. HH runs 0-23 with no AM/PM marker, and dd pads
     * single-digit days with a zero.
     */
    public static DateTimeFormatter getCompact24HourFormatter() {
        return DateTimeFormatter.ofPattern("MMM dd, yyyy - HH:mm");
    }

    // Short one-shot vibration at the default amplitude (-1).
    public static VibrationEffect getTapVibrationEffect() {
        // Lasts 50 ms. createOneShot throws if the duration is not positive.
        return VibrationEffect.createOneShot(50L, -1);
    }

    /**
     * The quoted 'at' prints literally. d is unpadded, and h:mm a is 12-hour with a marker.
     */
    public static DateTimeFormatter getFullDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("MMM d, yyyy 'at' h:mm a");
    }

    public static DateTimeFormatter getFullDayDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy 'at' h:mm a");
    }

    public static DateTimeFormatter getShortDateFormatter() {
        return DateTimeFormatter.ofPattern("MMM dd");
    }

    // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
    public static void makeImportantForAutofill(android.view.View view) {
        view.setImportantForAutofill(1);
    }

    /** The sale detail header's date and time (getFullDateTimeFormatter, as the sales screens name it). */
    public static DateTimeFormatter dateTimeFormatter() {
        return getFullDateTimeFormatter();
    }

    /** The sales list rows' date and time (getCompact24HourFormatter, as the sales screens name it). */
    public static DateTimeFormatter displayDateTimeFormatter() {
        return getCompact24HourFormatter();
    }
}
