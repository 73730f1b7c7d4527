package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the app's backend, which can't be had here. Serves, on a free port of 127.0.0.1,
 * from the data files of one folder (read on each request):
 * POST .../Genericselect (app_versions.json), the SOAP service generalservice.asmx
 * (service_links.json, "{base}" standing for this server; over TLS only) and GET /notifications
 * (notifications.json). Everything else is 404.
 * The TLS side is reached as an HTTPS proxy is, with CONNECT to tunnelPort(); its certificate, made
 * by keytool for the host of the app's service-list URL, is trusted by clientContext().
 */
public final class StubServer {
    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String TEMPURI = "http://tempuri.org/";
    private static final String SERVICE_LINKS = "generalservice_getservicenamelink";
    private static final String SERVICE_HOST = "203.0.113.10";
    private static final char[] PASSWORD = "stubserver".toCharArray();
    private static KeyStore keys;

    private final HttpServer server;
    private final HttpsServer secure;
    private final ServerSocket tunnel;
    private final Path data;

    private StubServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(context(true)));
        secure.createContext("/", this::handle);
        secure.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(this::acceptTunnels);
    }

    public static StubServer start(Path data) throws IOException {
        return new StubServer(data);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** This server's address followed by path. */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /** The port that answers CONNECT, for https.proxyHost/https.proxyPort. */
    public int tunnelPort() {
        return tunnel.getLocalPort();
    }

    /** A client context that trusts this server's certificate. */
    public SSLContext clientContext() throws IOException {
        return context(false);
    }

    public void stop() {
        server.stop(0);
        secure.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The key and certificate of the TLS side, made once by the JDK's keytool. */
    private static synchronized KeyStore keys() throws IOException {
        if (keys == null) {
            File file = File.createTempFile("stubserver", ".p12");
            file.delete();
            file.deleteOnExit();
            String password = new String(PASSWORD);
            try {
                Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                        "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                        "-dname", "CN=" + SERVICE_HOST, "-ext", "SAN=IP:" + SERVICE_HOST, "-storetype", "PKCS12",
                        "-keystore", file.getPath(), "-storepass", password, "-keypass", password)
                        .redirectErrorStream(true).start();
                String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed: " + output);
                }
                KeyStore store = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(file)) {
                    store.load(in, PASSWORD);
                }
                keys = store;
            } catch (InterruptedException | GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return keys;
    }

    private static SSLContext context(boolean server) throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            if (server) {
                KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                managers.init(keys(), PASSWORD);
                context.init(managers.getKeyManagers(), null, null);
            } else {
                TrustManagerFactory managers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                managers.init(keys());
                context.init(null, managers.getTrustManagers(), null);
            }
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "stubserver");
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptTunnels() {
        while (true) {
            Socket client;
            try {
                client = tunnel.accept();
            } catch (IOException e) {
                return; // stopped
            }
            daemon(() -> connect(client));
        }
    }

    /** Answers CONNECT and then passes the bytes both ways between the client and the TLS side. */
    private void connect(Socket client) {
        try (Socket from = client; Socket to = new Socket("127.0.0.1", secure.getAddress().getPort())) {
            InputStream in = from.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int c; !head.toString().endsWith("\r\n\r\n") && (c = in.read()) != -1; ) {
                head.append((char) c);
            }
            OutputStream out = from.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            daemon(() -> pass(to, from));
            pass(from, to);
        } catch (IOException ignored) {
            // the client or the TLS side went away
        }
    }

    private static void pass(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // the other direction closed the sockets
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("POST") && path.endsWith("/Genericselect")) {
                JsonObject request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                send(exchange, 200, "application/json", genericSelect(request).toString());
            } else if (method.equals("POST") && path.endsWith("/generalservice.asmx") && exchange instanceof HttpsExchange) {
                soap(exchange);
            } else if (method.equals("GET") && path.equals("/notifications")) {
                send(exchange, 200, "application/json", read("notifications.json"));
            } else {
                send(exchange, 404, "text/plain", "Not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", "Bad request: " + e);
        }
    }

    /** Pairs Parameter and Values on "$|$" and answers the ApplicantId's query. */
    private JsonArray genericSelect(JsonObject request) throws IOException {
        JsonObject answer = new JsonObject();
        String[] names = split(request.get("Parameter"));
        String[] values = split(request.get("Values"));
        if (names == null || values == null || names.length != values.length) {
            answer.addProperty("Error", "Parameter and Values do not pair");
        } else {
            Map<String, String> parameters = new HashMap<>();
            for (int i = 0; i < names.length; i++) {
                parameters.put(names[i], values[i]);
            }
            String applicantId = request.has("ApplicantId") ? request.get("ApplicantId").getAsString() : "";
            if (applicantId.equals("1_CheckAppVersion")) {
                JsonElement version = new JsonParser().parse(read("app_versions.json"))
                        .getAsJsonObject().get(String.valueOf(parameters.get("P1")));
                if (version == null) {
                    answer.addProperty("MSG", "No version is known for app " + parameters.get("P1"));
                } else {
                    answer.addProperty("Result", "1");
                    answer.addProperty("CurrentVersion", version.getAsString());
                }
            } else {
                answer.addProperty("Error", "Unknown ApplicantId " + applicantId);
            }
        }
        JsonArray result = new JsonArray();
        result.add(answer);
        return result;
    }

    private static String[] split(JsonElement joined) {
        return joined == null || joined.isJsonNull() ? null : joined.getAsString().split(Pattern.quote("$|$"), -1);
    }

    /** generalservice_getservicenamelink: the links of appl_name and service_type as JSON text. */
    private void soap(HttpExchange exchange) throws IOException {
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        if (!action.equals(TEMPURI + SERVICE_LINKS)) {
            send(exchange, 500, "text/xml", envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + escape("Unknown SOAPAction " + action) + "</faultstring></soap:Fault>"));
            return;
        }
        Document request;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
        } catch (Exception e) {
            send(exchange, 400, "text/plain", "Not a SOAP envelope: " + e.getMessage());
            return;
        }
        JsonElement app = new JsonParser().parse(read("service_links.json")).getAsJsonObject()
                .get(text(request, "appl_name"));
        JsonElement links = app == null ? null : app.getAsJsonObject().get(text(request, "service_type"));
        String json = links == null ? "[]" : links.toString().replace("{base}", url(""));
        send(exchange, 200, "text/xml", envelope("<" + SERVICE_LINKS + "Response xmlns=\"" + TEMPURI + "\"><"
                + SERVICE_LINKS + "Result>" + escape(json) + "</" + SERVICE_LINKS + "Result></"
                + SERVICE_LINKS + "Response>"));
    }

    private static String text(Document document, String name) {
        Node node = document.getElementsByTagNameNS("*", name).item(0);
        return node == null ? "" : node.getTextContent();
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_ENV
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
