/*
 * Declares the final class l0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class l0 {
}
