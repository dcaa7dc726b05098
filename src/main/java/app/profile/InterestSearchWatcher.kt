/*
 * Reapplies the interest list filter after each edit of the search field, using the edited text as
 * the query; the before and on-change hooks do nothing.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import app.sessions.InterestListAdapter

class InterestSearchWatcher(val fragment: InterestsFragment) : TextWatcher
{
    override fun afterTextChanged(s: Editable?)
    {
        val adapter = fragment.binding.recycler.adapter as InterestListAdapter
        adapter.InterestFilter().filter(s.toString())
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int)
    {
    }
}
