package unnamed;

/**
 * Used to make sure a connection attempt to the server times out.
 */
final class ConnectionWatchdog implements Runnable {
	private ConnectionState target;
	
	ConnectionWatchdog(ConnectionState connectionState) {
		this.target = connectionState;
	}
	
	public final void run() {
		try {
			Thread.sleep(99999); // in milliseconds
		} catch(InterruptedException e) {}
		// Runs after the wait, or earlier if interrupted; acts only while still connecting, so a
		// completed connection is left alone.
		if (target.manager.connecting) {
			try {
				ConnectionManager.getConnection(target.manager).close();
			} catch(Exception e) {}
			ConnectionManager.timedOut = true;
			target.manager.connecting = false;
			target.manager.running = false;
			target.manager.listener.onDisconnect();
		}
	}
}
