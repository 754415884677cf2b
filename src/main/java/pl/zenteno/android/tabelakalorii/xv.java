/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package pl.zenteno.android.tabelakalorii;

public final /* synthetic */ class xv {
}
