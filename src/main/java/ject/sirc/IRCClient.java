/*
 * Connects a chat window to an IRC server. processMessage turns window input into protocol lines
 * written by send, and connect opens the socket, registers with NICK and USER, and starts a thread
 * on run. That thread parses each server line in handleServerLine and hands results to the
 * MessageRelay through show. The connection state (socket, out, channel, nick, registered,
 * pendingJoin) is shared by the window's calls and the reader thread; processMessage, send, close
 * and handleServerLine lock the instance. A join made before the server's 001 welcome waits in
 * pendingJoin and runs once that reply arrives.
 */
package ject.sirc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The IRC protocol side of the chat window. Lines typed in the window come in through
 * processMessage: the commands /nick, /connect host[:port], /join, /msg and /quit (any other
 * command goes to the server as it is), or text for the joined channel. What the server sends is
 * relayed to the window as lines starting with "[sender]".
 */
public class IRCClient implements Runnable {

	private static final String VERSION = "1.0.";
	private static final String VERDATE = "1999.04.07";
	private static final int DEFAULT_PORT = 6667;
	/**
	 * Milliseconds that Socket.connect waits before it fails with an IOException.
	 */
	private static final int CONNECT_TIMEOUT = 10000;

	private MessageRelay messagerelay;

	private Socket socket;
	private Writer out;
	private String nick = "guest";
	private String channel;
	/** A join asked for before the server accepted the registration waits here. */
	private String pendingJoin;
	/**
	 * Set only by the 001 reply, and cleared by every connect and close, so joins wait for the
	 * welcome on each new connection.
	 */
	private boolean registered = false;

	public IRCClient(MessageRelay messagerelay) {
		this.messagerelay = messagerelay;
	}

	public String getVersion() {
		return VERSION + " " + VERDATE;
	}

	public synchronized void processMessage(String message) {
		if (message == null || message.trim().length() == 0)
			return;
		if (!message.startsWith("/")) {
			say(message);
			return;
		}
		// For example, "/msg bob hi there" gives the command "msg" and the argument "bob hi
		// there"; the command is lowercased and the argument trimmed.
		String command = message.substring(1);
		String argument = "";
		int space = command.indexOf(' ');
		if (space != -1) {
			argument = command.substring(space + 1).trim();
			command = command.substring(0, space);
		}
		command = command.toLowerCase();

		if (command.equals("nick")) {
			// The nick is kept even while not connected; send then does nothing, and connect later
			// uses this nick for NICK and USER.
			nick = argument;
			send("NICK " + nick);
		} else if (command.equals("connect")) {
			connect(argument);
		} else if (command.equals("join")) {
			join(argument);
		} else if (command.equals("msg")) {
			int end = argument.indexOf(' ');
			// A /msg with a target but no text is dropped without any message.
			if (end == -1)
				return;
			String target = argument.substring(0, end);
			String text = argument.substring(end + 1);
			send("PRIVMSG " + target + " :" + text);
			show("[" + nick + "] -> " + target + ": " + text);
		} else if (command.equals("quit")) {
			quit(argument.length() > 0 ? argument : "Leaving");
		} else {
			// any other command goes to the server as it is
			send(command.toUpperCase() + (argument.length() > 0 ? " " + argument : ""));
		}
	}

	private void connect(String address) {
		if (socket != null)
			quit("Reconnecting");
		String host = address;
		int port = DEFAULT_PORT;
		// The last colon splits the port off: "host:7000" gives port 7000, and a plain "host"
		// keeps 6667.
		int colon = address.lastIndexOf(':');
		if (colon != -1) {
			host = address.substring(0, colon);
			try {
				port = Integer.parseInt(address.substring(colon + 1));
			} catch (NumberFormatException e) {
				show("[" + host + "] Invalid port : " + address.substring(colon + 1));
				return;
			}
		}
		show("[" + host + "] Connecting to " + host + ":" + port);
		try {
			Socket s = new Socket();
			s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
			// The field is set only after the connect succeeds, so a failed attempt leaves no
			// socket behind.
			socket = s;
			out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
			registered = false;
			send("NICK " + nick);
			send("USER " + nick + " 0 * :" + nick);
			new Thread(this, "IRCClient " + host).start();
		} catch (IOException e) {
			socket = null;
			show("[" + host + "] Unable to connect : " + e.getMessage());
		}
	}

	private void join(String newChannel) {
		if (newChannel.length() == 0)
			return;
		if (!newChannel.startsWith("#") && !newChannel.startsWith("&"))
			newChannel = "#" + newChannel;
		if (!registered) {
			// Only the latest request is kept; a second join before registration replaces the
			// first.
			pendingJoin = newChannel;
			return;
		}
		if (channel != null)
			send("PART " + channel);
		channel = newChannel;
		send("JOIN " + channel);
	}

	private void say(String text) {
		if (channel == null) {
			show("[" + nick + "] Not in a channel : " + text);
			return;
		}
		send("PRIVMSG " + channel + " :" + text);
		show("[" + nick + "] " + text);
	}

	private void quit(String reason) {
		send("QUIT :" + reason);
		close();
	}

	private synchronized void send(String line) {
		// With no connection the line is silently dropped, and a write failure closes the
		// connection, so later sends are dropped too.
		if (out == null)
			return;
		try {
			out.write(line + "\r\n");
			out.flush();
		} catch (IOException e) {
			show("[" + nick + "] Connection lost : " + e.getMessage());
			close();
		}
	}

	private synchronized void close() {
		try {
			if (socket != null)
				socket.close();
		} catch (IOException e) {
			// already closed
		}
		socket = null;
		out = null;
		// pendingJoin and nick survive a close, so a join still waiting runs after the next
		// welcome.
		channel = null;
		registered = false;
	}

	private void show(String line) {
		messagerelay.relayToUserInterface(line + "\n");
	}

	/**
	 * Reads the server's lines until the connection ends.
	 */
	public void run() {
		// The thread keeps its own socket. After a reconnect the field holds the new one, so the
		// check below stops an old thread from reporting or closing the new connection.
		Socket s = socket;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null)
				handleServerLine(line);
		} catch (IOException e) {
			// closed by quit, or lost
		}
		if (s == socket) {
			show("[" + nick + "] Disconnected");
			close();
		}
	}

	/**
	 * A line is [":" prefix " "] command params [" :" trailing].
	 */
	private synchronized void handleServerLine(String line) {
		String prefix = "";
		if (line.startsWith(":")) {
			int space = line.indexOf(' ');
			if (space == -1)
				return;
			prefix = line.substring(1, space);
			line = line.substring(space + 1);
		}
		String trailing = "";
		// For ":bob!u@h PRIVMSG #chan :hi there" this gives prefix "bob!u@h", trailing "hi there",
		// parts ["PRIVMSG", "#chan"] and sender "bob".
		int colon = line.indexOf(" :");
		if (colon != -1) {
			trailing = line.substring(colon + 2);
			line = line.substring(0, colon);
		}
		String[] parts = line.split(" ");
		String command = parts[0];
		String sender = prefix.indexOf('!') != -1 ? prefix.substring(0, prefix.indexOf('!')) : prefix;

		if (command.equals("PING")) {
			// The server's token is echoed back: "PING :abc" is answered with "PONG :abc".
			send("PONG :" + (trailing.length() > 0 ? trailing : (parts.length > 1 ? parts[1] : "")));
		} else if (command.equals("001")) {
			registered = true;
			if (parts.length > 1)
				nick = parts[1];
			show("[" + sender + "] " + trailing);
			if (pendingJoin != null) {
				String toJoin = pendingJoin;
				pendingJoin = null;
				join(toJoin);
			}
		} else if (command.equals("PRIVMSG") || command.equals("NOTICE")) {
			String target = parts.length > 1 ? parts[1] : "";
			// A message addressed to this client's own nick, in any case, is private rather than
			// channel text.
			if (target.equalsIgnoreCase(nick)) {
				show("[" + sender + "] (private) " + trailing);
			} else {
				show("[" + sender + "] " + trailing);
			}
		} else if (command.equals("JOIN")) {
			show("[" + (parts.length > 1 ? parts[1] : trailing) + "] " + sender + " joined");
		} else if (command.equals("PART")) {
			show("[" + (parts.length > 1 ? parts[1] : "") + "] " + sender + " left");
		} else if (command.equals("QUIT")) {
			show("[" + sender + "] quit " + trailing);
		} else if (command.equals("NICK")) {
			String newNick = parts.length > 1 ? parts[1] : trailing;
			// Only a change of this client's own nick updates the stored nick.
			if (sender.equals(nick))
				nick = newNick;
			show("[" + newNick + "] " + sender + " is now " + newNick);
		} else if (command.equals("ERROR")) {
			show("[" + sender + "] " + trailing);
		} else if (command.length() == 3 && Character.isDigit(command.charAt(0))) {
			// numeric replies: text for the user
			if (trailing.length() > 0)
				show("[" + sender + "] " + trailing);
		}
	}
}
