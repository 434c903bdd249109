/*
 * Callback fired when a trip list should be reloaded.
 */
package ir.quarivik.rahinopassenger;

public interface TravelsRefreshListener {
	void onRefresh();
}
