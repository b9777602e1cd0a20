// Stand-in for the proxy core library: share-URI parsing for vless URIs, and a core that checks
// its JSON config, runs and stops, and sends no traffic anywhere.
package libv2ray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public final class Libv2ray {

    public static boolean isXrayURI(String uri) {
        return uri != null && uri.startsWith("vless://");
    }

    /** The outbound, tagged "proxy", that the URI describes, as JSON text. */
    public static String getXrayOutboundFromURI(String uri) throws Exception {
        URI parsed = new URI(uri);
        Map<String, String> query = new HashMap<>();
        if (parsed.getRawQuery() != null) {
            for (String pair : parsed.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JSONObject user = new JSONObject().put("id", parsed.getUserInfo())
                .put("encryption", query.getOrDefault("encryption", "none"))
                .put("flow", query.getOrDefault("flow", ""));
        JSONObject server = new JSONObject().put("address", parsed.getHost()).put("port", parsed.getPort())
                .put("users", new JSONArray().put(user));
        String security = query.getOrDefault("security", "none");
        JSONObject stream = new JSONObject().put("network", query.getOrDefault("type", "tcp"))
                .put("security", security);
        if (security.equals("reality")) {
            stream.put("realitySettings", new JSONObject().put("publicKey", query.get("pbk"))
                    .put("fingerprint", query.get("fp")).put("serverName", query.get("sni"))
                    .put("shortId", query.get("sid")).put("spiderX", query.get("spx")));
        } else if (security.equals("tls")) {
            stream.put("tlsSettings", new JSONObject().put("serverName", query.get("sni"))
                    .put("fingerprint", query.get("fp")));
        }
        return new JSONObject().put("tag", "proxy").put("protocol", "vless")
                .put("settings", new JSONObject().put("vnext", new JSONArray().put(server)))
                .put("streamSettings", stream).toString();
    }

    /** The core: it runs on a config with outbounds and, sending no traffic, measures no delay (-1). */
    public static final class Core {
        private boolean running;

        public void start(String jsonConfig) throws JSONException {
            if (new JSONObject(jsonConfig).getJSONArray("outbounds").length() == 0) {
                throw new JSONException("config has no outbounds");
            }
            running = true;
        }

        public void stop() {
            running = false;
        }

        public boolean isRunning() {
            return running;
        }

        public long measureDelay() {
            if (!running) {
                throw new IllegalStateException("core is not running");
            }
            return -1;
        }
    }
}
