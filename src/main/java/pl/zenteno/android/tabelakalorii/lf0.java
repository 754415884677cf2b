/*
 * Declares the final class lf0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class lf0 {
}
