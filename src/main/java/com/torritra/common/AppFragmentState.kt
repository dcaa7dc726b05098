package com.torritra.common

/** The pages a fragment navigator opens; intents name them by these names. */
enum class AppFragmentState {
    EXHIBITOR_CENTRAL,
    EXHIBITOR_CENTRAL_ADD_PRODUCT,
    POST_CONTEST,
    CONTEST,
    CONTEST_DETAIL,
    VIRTUAL_BOOTH,
    EDIT_PROFILE,
    MY_BRIEFCASE,
    BOOKMARK,
    TICKET_INVOICES,
    SESSION_HISTORY,
    SETTINGS,
    LANGUAGE_AND_TIMEZONE
}
