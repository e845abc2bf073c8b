/*
 * Runs the manager against local sockets to check message order across connect and the handling of
 * a refused connection.
 */
package unnamed;

import static org.junit.Assert.*;
import java.io.InputStream;
import java.net.ServerSocket;
import java.util.concurrent.*;
import org.junit.Test;

public class ConnectionManagerTest {
	@Test(timeout = 9000)
	public void sendsHeldMessagesThenNewOnesInOrder() throws Exception {
		ServerSocket server = new ServerSocket(0);
		ConnectionManager m = new ConnectionManager(null);
		// Queued before connect, so byte 1 must reach the server ahead of byte 2.
		m.send(new Message(new byte[] {1}));
		m.connect("socket://localhost:" + server.getLocalPort());
		m.send(new Message(new byte[] {2}));
		InputStream in = server.accept().getInputStream();
		assertEquals(1, in.read());
		assertEquals(2, in.read());
	}
	
	@Test
	public void refusedAttemptEnds() throws Exception {
		CountDownLatch ended = new CountDownLatch(1);
		ConnectionManager m = new ConnectionManager(ended::countDown);
		// The open on port 1 is expected to be refused, and the listener's countDown must then run
		// within one second.
		m.connect("socket://localhost:1");
		assertTrue(ended.await(1, TimeUnit.SECONDS));
		assertTrue(ConnectionManager.timedOut);
		assertFalse(m.running);
	}
}
