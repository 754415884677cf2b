/*
 * Empty final class: it declares no fields, no methods and no constructor.
 */
package pl.zenteno.android.tabelakalorii;

public final /* synthetic */ class xi0 {
}
