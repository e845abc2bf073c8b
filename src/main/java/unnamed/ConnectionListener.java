/*
 * Callback interface that a connection manager keeps as its listener for disconnects.
 */
package unnamed;

interface ConnectionListener {
	void onDisconnect();
}
