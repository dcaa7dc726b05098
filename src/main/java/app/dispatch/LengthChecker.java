/*
 * Returns filePath's length after checking that both arguments are non-null; fragmentName and
 * outputName are the names each failed check reports.
 */
package app.dispatch;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LengthChecker {
    public static int checkedLength(FragmentActivity fragmentManager, String fragmentName, String filePath, String outputName) {
        Intrinsics.checkNotNullParameter(fragmentManager, fragmentName);
        Intrinsics.checkNotNullParameter(filePath, outputName);
        return filePath.length();
    }
}
