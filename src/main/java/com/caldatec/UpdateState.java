/*
 * Eight constants; their ordinals run from 0 for IDLE to 7 for FAILED.
 */
package com.caldatec;

public enum UpdateState {
    IDLE,
    CHECKING,
    AVAILABLE,
    DOWNLOADING,
    VERIFYING,
    INSTALL_READY,
    UP_TO_DATE,
    FAILED
}
