/*
 * Declares the final class ki0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class ki0 {
}
