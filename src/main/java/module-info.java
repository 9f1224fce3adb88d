/**
 * Exports only the annotation and starter package; the debug package stays internal.
 */
module com.torvemex.cli
{
	exports com.torvemex.cli;
}
