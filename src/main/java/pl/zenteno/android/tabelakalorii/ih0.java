/*
 * Declares the final class ih0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class ih0 {
}
