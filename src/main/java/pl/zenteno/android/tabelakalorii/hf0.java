/*
 * Declares the final class hf0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class hf0 {
}
