/*
 * Declares the final class j10, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class j10 {
}
