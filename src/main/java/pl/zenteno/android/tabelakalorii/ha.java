/*
 * Declares an empty final class with no fields and no methods; it cannot be subclassed.
 */
package pl.zenteno.android.tabelakalorii;

public final class ha {
}
