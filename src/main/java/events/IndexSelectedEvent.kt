package events

/** The mark-notification-read action (app.dashboard.state.IndexSelectedEvent). */
typealias IndexSelectedEvent = app.dashboard.state.IndexSelectedEvent
