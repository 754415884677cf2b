/*
 * Supplies a Butter Knife Unbinder whose unbind call does nothing.
 */
package pl.zenteno.android.tabelakalorii;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
