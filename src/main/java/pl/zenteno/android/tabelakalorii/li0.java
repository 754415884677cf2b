/*
 * Declares the final class li0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class li0 {
}
