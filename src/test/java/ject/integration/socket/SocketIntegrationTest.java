package ject.integration.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ject.integration.RunningProgram;
import ject.main.Program;
import ject.util.message;

/**
 * Another program on the integration server socket (SERVER_SOCKET_INTEGRATION_PORT): it sends
 * XML requests in message 99803 and gets the result (99802) at once and the response (99801)
 * when the state machines have carried the request out. Needs the whole program.
 */
public class SocketIntegrationTest {

	private static RunningProgram program;
	private static Socket socket;
	private static DataInputStream in;
	private static OutputStream out;

	@BeforeClass
	public static void start() throws Exception {
		int port = Program.freePort();
		program = new RunningProgram(Collections.singletonMap("SERVER_SOCKET_INTEGRATION_PORT", String.valueOf(port)));
		assertTrue(program.waitForOutput("Created and started IntegrationServerSocket thread", 60000));
		socket = new Socket("127.0.0.1", port);
		socket.setSoTimeout(30000);
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
		message id = read();
		assertEquals(0, id.get_type());
		message answer = new message(SocketIntegrationTest.class, 0, -1, 1);
		answer.add(0, 105);
		answer.set_class(3003);
		out.write(answer.get_data(), 0, answer.get_length());
	}

	@AfterClass
	public static void stop() throws IOException {
		if (socket != null)
			socket.close();
		if (program != null)
			program.stop();
	}

	@Test
	public void logoffAndLogonRequestsAreAnsweredWhenDone() throws Exception {
		// agent1 logs on by itself: wait for the not ready state (cc state 3)
		long end = System.currentTimeMillis() + 60000;
		String state = "";
		while (!state.contains("<state>3</state>") && System.currentTimeMillis() < end) {
			Thread.sleep(500);
			state = request(99, "<request><type>99</type></request>");
		}
		assertTrue(state, state.contains("<state>3</state>"));

		assertAnsweredDone(2, "<request><type>2</type></request>");
		// logged on again: the program passes Try set not ready on the way to Not ready
		assertAnsweredDone(1, "<request><type>1</type><user>agent1</user></request>");
	}

	/** The request's result accepts it (code 1), and its response tells it done (code 0). */
	private void assertAnsweredDone(int type, String xml) throws IOException {
		String result = request(type, xml);
		Matcher m = Pattern.compile("<request_id>(\\d+)</request_id>").matcher(result);
		assertTrue(result, result.contains("<code>1</code>") && m.find());

		String response = null;
		while (response == null) {
			message msg = read();
			if (msg.get_type() == 99801 && msg.get(99807))
				response = msg.get_string();
		}
		assertTrue(response, response.contains("<type>" + type + "</type>"));
		assertTrue(response, response.contains("<response_id>" + m.group(1) + "</response_id>"));
		assertTrue(response, response.contains("<code>0</code>"));
	}

	@Test
	public void requestNotAllowedInTheStateIsRefused() throws Exception {
		String result = request(29, "<request><type>29</type></request>"); // alternate without a call
		assertTrue(result, result.contains("<code>2</code>"));
	}

	@Test
	public void createCallbackWithAnEmptyCbDataIsNotAnXmlError() throws Exception {
		// empty elements as the request's documentation shows them
		String result = request(54, "<request><type>54</type><new_number>5551234</new_number>"
				+ "<time_offset>00:01:00</time_offset><cb_data>order 17</cb_data><cb_data/></request>");
		assertTrue(result, result.contains("<code>") && !result.contains("<code>4</code>"));
	}

	@Test
	public void requestStillIncompleteAfterTheRetriesIsNotHandled() throws Exception {
		Socket slow = new Socket("127.0.0.1", socket.getPort());
		try {
			slow.setSoTimeout(30000);
			slow.setTcpNoDelay(true);
			DataInputStream slowIn = new DataInputStream(slow.getInputStream());
			OutputStream slowOut = slow.getOutputStream();
			read(slowIn); // its id message
			message answer = new message(this, 0, -1, 1);
			answer.add(0, 105);
			answer.set_class(3003);
			slowOut.write(answer.get_data(), 0, answer.get_length());
			message msg = new message(this, 99803, -1, 1);
			msg.add(99808, 99);
			msg.add(99809, "<request><type>99</type>" + String.format("%200s", "") + "</request>");
			msg.set_class(3000);
			try {
				for (int i = 0; i < msg.get_length(); i++) { // one byte at a time, more pieces than the reader waits for
					slowOut.write(msg.get_data()[i]);
					slowOut.flush();
					Thread.sleep(15);
				}
			} catch (SocketException e) {
				// the connection is dropped
			}
			try {
				while (true)
					assertTrue("a cut request was answered", read(slowIn).get_type() != 99802);
			} catch (EOFException | SocketException e) {
				// dropped without an answer
			}
		} finally {
			slow.close();
		}
	}

	@Test
	public void clientThatNeverSendsItsFirstFrameDoesNotBlockTheNextOne() throws Exception {
		Socket silent = new Socket("127.0.0.1", socket.getPort());
		Socket next = null;
		try {
			silent.setSoTimeout(30000);
			new DataInputStream(silent.getInputStream()).readFully(new byte[6]); // its id message
			next = new Socket("127.0.0.1", socket.getPort());
			next.setSoTimeout(30000);
			new DataInputStream(next.getInputStream()).readFully(new byte[6]); // its id message, once the silent client is given up
		} finally {
			silent.close();
			if (next != null)
				next.close();
		}
	}

	/**
	 * Sends the request and returns the XML of its result, skipping events and responses.
	 */
	private String request(int type, String xml) throws IOException {
		message msg = new message(this, 99803, -1, 1);
		msg.add(99808, type);
		msg.add(99809, xml);
		msg.set_class(3000);
		out.write(msg.get_data(), 0, msg.get_length());
		while (true) {
			message reply = read();
			if (reply.get_type() == 99802 && reply.get(99806))
				return reply.get_string();
		}
	}

	private static message read() throws IOException {
		return read(in);
	}

	private static message read(DataInputStream in) throws IOException {
		byte[] header = new byte[6];
		in.readFully(header);
		int length = 0;
		for (int i = 0; i < 6; i++)
			if (header[i] != 0)
				length = 10 * length + (header[i] - '0');
		byte[] data = new byte[length + 1];
		System.arraycopy(header, 0, data, 0, 6);
		in.readFully(data, 6, length - 6);
		return new message(SocketIntegrationTest.class, data);
	}
}
