/*
 * Declares the final class hh0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class hh0 {
}
