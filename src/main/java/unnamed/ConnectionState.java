/*
 * Holds the connection manager that connect hands to its watchdog thread.
 */
package unnamed;

final class ConnectionState {
	ConnectionManager manager;
	
	ConnectionState(ConnectionManager m) {
		manager = m;
	}
}
