/*
 * Declares the final class hg0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class hg0 {
}
