/*
 * Int-to-Unit function that forwards each call to a TrimOptionListAction built from the
 * constructor's three arguments.
 */
package app.profile

import android.widget.LinearLayout
import android.widget.TextView
import app.onboarding.listeners.TrimOptionListAction

class ProfileFieldAddListener(optionContainer: LinearLayout, initialCount: Int, emptyFields: TextView) :
    Function1<Int, Unit> by TrimOptionListAction(optionContainer, initialCount, emptyFields)
