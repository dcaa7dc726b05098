/*
 * Writes the given action code and answer ID into the QnARequest in place; a null request throws
 * NullPointerException.
 */
package app.ui;

import com.torritra.models.virtualBooth.QnARequest;

public final class QnARequestHelper {
    public static void populate(int action, QnARequest createQnARequest, String answerID) {
        createQnARequest.setAction(action);
        createQnARequest.setAnswer(answerID);
    }
}
