/*
 * Callback that delivers a chosen hour and minute.
 */
package ir.quarivik.rahinopassenger;

public interface GetTime {
	void onClockSet(int hour, int minute);
}
