/*
 * Callback that delivers a chosen date as a string.
 */
package ir.quarivik.rahinopassenger;

public interface GetDate {
	void onDateSet(String date);
}
