/*
 * Queues outgoing messages and, on its own thread, sends them oldest first through
 * ConnectionManager.sendMessage while the manager is running and ready, checking again roughly
 * every 9 milliseconds.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

final class MessageDispatcher implements Runnable {
	private final Vector queue;
	private ConnectionManager manager;
	
	public MessageDispatcher(ConnectionManager m) {
		manager = m;
		queue = new Vector();
	}
	
	public final void enqueue(Message message) {
		queue.addElement(message);
	}
	
	public final void run() {
		try {
			while (manager.running) {
				if (manager.ready) {
					while (queue.size() > 0) {
						// Reading index 0 and then removing it keeps messages in the order they
						// were enqueued.
						Message message = (Message) queue.elementAt(0);
						queue.removeElementAt(0);
						ConnectionManager.sendMessage(manager, message);
					}
				}
				try {
					Thread.sleep(9);
				} catch(InterruptedException e) {}
			}
		} catch(IOException e) {
			// A failed send ends the loop, so this thread stops and any messages still queued are
			// not sent.
			e.printStackTrace();
		}
	}
}
