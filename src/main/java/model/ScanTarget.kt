package model

/** The paired POS device that the pairing screen hands to the scanner route (app.pairing.DevicePairing). */
typealias ScanTarget = app.pairing.DevicePairing
