/*
 * Declares the final class jd0, which declares no fields, methods or constructors.
 */
package pl.zenteno.android.tabelakalorii;

public final class jd0 {
}
