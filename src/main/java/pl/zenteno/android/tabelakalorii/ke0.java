/*
 * Declares the final class ke0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class ke0 {
}
