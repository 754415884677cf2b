/*
 * Declares a final class with no declared fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class EmptyMist {
}
