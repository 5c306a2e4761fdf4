package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API v3 (www.googleapis.com/youtube/v3/), which these machines
 * can't reach, and for its thumbnail host. An HTTP server on 127.0.0.1 answers
 * GET /youtube/v3/search (part, channelId, order, maxResults, key) from videos.tsv beside this
 * file (channelId, publishedAt, videoId, title, description, thumbnail; tab-separated), and
 * serves the thumbnails listed there from thumbs/ at /vi/.
 * The app reads its base URL from the system property "youtube.api.base".
 */
public class YouTubeDataApi {

	/** Data folder, relative to the project folder the program is run from. */
	static final File DATA_DIR = new File("stubs/youtube");

	private static String baseUrl;

	/** Starts the server once, on a free port, and returns its base URL (ending in /youtube/v3/). */
	public static synchronized String start() throws IOException {
		if (baseUrl == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			String host = "http://127.0.0.1:" + server.getAddress().getPort();
			server.createContext("/youtube/v3/search", ex -> search(ex, host));
			server.createContext("/vi/", YouTubeDataApi::thumbnail);
			server.start();
			baseUrl = host + "/youtube/v3/";
		}
		return baseUrl;
	}

	private static void search(HttpExchange ex, String host) throws IOException {
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		for (String pair : (query == null ? "" : query).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		if (q.get("key") == null || q.get("part") == null) {
			send(ex, 400, "application/json", "{\"error\":{\"code\":400,\"message\":\"Required parameter: part, key\"}}".getBytes(StandardCharsets.UTF_8));
			return;
		}
		List<String[]> videos = new ArrayList<>();
		for (String line : Files.readAllLines(new File(DATA_DIR, "videos.tsv").toPath(), StandardCharsets.UTF_8)) {
			String[] v = line.split("\t");
			if (v.length == 6 && v[0].equals(q.get("channelId"))) {
				videos.add(v);
			}
		}
		if ("date".equals(q.get("order"))) {
			// Newest first; publishedAt is ISO 8601, so text order is time order.
			videos.sort((a, b) -> b[1].compareTo(a[1]));
		}
		int max = q.containsKey("maxResults") ? Integer.parseInt(q.get("maxResults")) : 5;
		StringBuilder json = new StringBuilder("{\"kind\":\"youtube#searchListResponse\",\"items\":[");
		for (int i = 0; i < videos.size() && i < max; i++) {
			String[] v = videos.get(i);
			json.append(i == 0 ? "" : ",")
					.append("{\"kind\":\"youtube#searchResult\",\"id\":{\"kind\":\"youtube#video\",\"videoId\":").append(str(v[2]))
					.append("},\"snippet\":{\"publishedAt\":").append(str(v[1]))
					.append(",\"channelId\":").append(str(v[0]))
					.append(",\"title\":").append(str(v[3]))
					.append(",\"description\":").append(str(v[4]))
					.append(",\"thumbnails\":{\"medium\":{\"url\":").append(str(host + "/vi/" + v[5]))
					.append(",\"width\":320,\"height\":180}}}}");
		}
		json.append("]}");
		send(ex, 200, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void thumbnail(HttpExchange ex) throws IOException {
		File file = new File(new File(DATA_DIR, "thumbs"), new File(ex.getRequestURI().getPath()).getName());
		if (file.isFile()) {
			send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
		} else {
			send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
		}
	}

	/** A JSON string literal. */
	private static String str(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
		ex.close();
	}
}
