/*
 * Declares the final class jh0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class jh0 {
}
