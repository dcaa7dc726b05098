/*
 * Only afterTextChanged acts. It emits the whole text and the cursor index once each edit is
 * applied, and the other two callbacks are empty.
 */
package mention

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.subjects.PublishSubject

/** Publishes the text and cursor position on every edit, for mention lookup. */
class MentionTextWatcher(
    private val view: EditText,
    private val publisher: PublishSubject<Pair<String, Int>>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // selectionStart is -1 when the view has no selection.
        publisher.onNext(Pair(s.toString(), view.selectionStart))
    }
}
