// Stand-in server for the remote services (text-mining daemon, Springer metadata search), on loopback.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer {

	public static final String DAEMON_ROOT_PATH = "anote2daemon";

	/** Arguments: port (0 for a free one) and the accepted Springer key. */
	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Stand-in server on http://localhost:" + server.getAddress().getPort() + "/");
	}

	public static HttpServer start(int port, String springerKey) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/" + DAEMON_ROOT_PATH + "/", exchange -> answer(exchange, 200, "daemon ready"));
		server.start();
		return server;
	}

	static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
