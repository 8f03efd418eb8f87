// Stand-in server for the remote services (text-mining daemon, Springer metadata search), on loopback.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer {

	public static final String DAEMON_ROOT_PATH = "anote2daemon";
	public static final String SPRINGER_PATH = "/meta/v2/json";
	static final int SPRINGER_PAGE_CAP = 3;

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Stand-in server on http://localhost:" + server.getAddress().getPort() + "/");
	}

	public static HttpServer start(int port, String springerKey) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/" + DAEMON_ROOT_PATH + "/", exchange -> answer(exchange, 200, "daemon ready"));
		server.createContext(SPRINGER_PATH, exchange -> springerSearch(exchange, springerKey));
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

	static void springerSearch(HttpExchange exchange, String springerKey) throws IOException {
		Map<String, String> params = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		if (!springerKey.equals(params.get("api_key"))) {
			answer(exchange, 401, new JSONObject().put("status", "Fail").put("message", "Authentication failed: invalid api_key").toString());
			return;
		}
		// Matches only local records whose title plus abstract contains every query word as a
		// substring, whereas the Springer API applies its own query syntax to its catalogue.
		String[] words = params.getOrDefault("q", "").toLowerCase().trim().split("\\s+");
		JSONArray matching = new JSONArray();
		for (Object item : new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/data/springer-records.json")), StandardCharsets.UTF_8))) {
			JSONObject record = (JSONObject) item;
			String text = (record.optString("title") + " " + record.optString("abstract")).toLowerCase();
			boolean all = true;
			for (String word : words)
				all &= text.contains(word);
			if (all)
				matching.put(record);
		}
		int first = Math.max(1, Integer.parseInt(params.getOrDefault("s", "1")));
		// Caps each page at three records, so a request with the default p of 10 still gets at
		// most three, while the Springer API returns up to p records per page.
		int length = Math.min(SPRINGER_PAGE_CAP, Integer.parseInt(params.getOrDefault("p", "10")));
		JSONArray records = new JSONArray();
		for (int i = first - 1; i < matching.length() && i < first - 1 + length; i++)
			records.put(matching.get(i));
		JSONObject result = new JSONObject().put("total", String.valueOf(matching.length())).put("start", String.valueOf(first))
				.put("pageLength", String.valueOf(length)).put("recordsDisplayed", String.valueOf(records.length()));
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		answer(exchange, 200, new JSONObject().put("query", params.get("q")).put("result", new JSONArray().put(result)).put("records", records).toString());
	}
}
