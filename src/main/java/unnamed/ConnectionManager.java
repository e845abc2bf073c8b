/*
 * Opens a stream connection with Connector.open and writes message bytes to its output stream.
 * connect starts a dispatcher thread and a watchdog thread before blocking on the open, while send
 * only queues on the dispatcher and may be called before connect.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

final class ConnectionManager {
	static boolean timedOut;
	boolean connecting;
	boolean running;
	volatile boolean ready;
	ConnectionListener listener;
	private StreamConnection connection;
	private OutputStream out;
	private MessageDispatcher dispatcher = new MessageDispatcher(this);
	
	ConnectionManager(ConnectionListener l) {
		listener = l;
	}
	
	public final void connect(String url) {
		connecting = running = true;
		new Thread(dispatcher).start();
		Thread watchdog = new Thread(new ConnectionWatchdog(new ConnectionState(this)));
		watchdog.start();
		try {
			connection = (StreamConnection) Connector.open(url);
			out = connection.openOutputStream();
			connecting = false;
			// Written last and volatile, so a thread that reads ready as true also sees out
			// assigned.
			ready = true;
		} catch(Exception e) {}
		watchdog.interrupt();
	}
	
	public final void send(Message message) {
		dispatcher.enqueue(message);
	}
	
	static StreamConnection getConnection(ConnectionManager m) {
		return m.connection;
	}
	
	static void sendMessage(ConnectionManager m, Message message) throws IOException {
		m.out.write(message.data);
	}
}
