/*
 * Returns a sequence's UTF-16 char values as an IntStream through a static call.
 */
package pl.zenteno.android.tabelakalorii;

import java.util.stream.IntStream;

public final class CharSequenceChars {
    public static IntStream chars(CharSequence charSequence) {
        return charSequence.chars();
    }
}
