/*
 * Declares the final class i7, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class i7 {
}
