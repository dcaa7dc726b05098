package app.ui

/** What a SelectionListener is told was chosen. */
interface Selection
