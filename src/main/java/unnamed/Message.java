/*
 * Wraps the raw bytes that sendMessage writes to the stream in one call.
 */
package unnamed;

final class Message {
	byte[] data;
	
	Message(byte[] d) {
		data = d;
	}
}
