/*
 * Declares the final class hi0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class hi0 {
}
