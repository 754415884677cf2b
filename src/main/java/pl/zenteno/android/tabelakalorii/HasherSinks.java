/*
 * Feeds one byte into a Guava Hasher and returns the hasher, typed as PrimitiveSink, so calls can
 * be chained.
 */
package pl.zenteno.android.tabelakalorii;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

public final class HasherSinks {
    public static PrimitiveSink putByte(Hasher hasher, byte b) {
        return hasher.putByte(b);
    }
}
