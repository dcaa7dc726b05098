package rooms

/** The LOUNGE tab is ListFragmentComponentBuilder, the fragment MainActivity shows. */
typealias LoungeFragment = app.ui.ListFragmentComponentBuilder
