/*
 * Shared callable that does nothing, for places that need a Unit-returning lambda.
 */
package pl.obsalix.msb.ads

internal object NoOp : () -> Unit {
  private fun noOp() {
  }

  override fun invoke() = noOp()
}
