/*
 * Declares the final class if0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class if0 {
}
