/*
 * Returns a sequence's Unicode code points as an IntStream, with surrogate pairs joined into one
 * value.
 */
package pl.zenteno.android.tabelakalorii;

import java.util.stream.IntStream;

public final class CodePoints {
    public static IntStream codePoints(CharSequence charSequence) {
        return charSequence.codePoints();
    }
}
