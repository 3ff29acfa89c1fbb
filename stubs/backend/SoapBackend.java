// Stand-in for the app's SOAP web service (not available here): a loopback HTTP server that takes
// SOAP 1.1 requests as the app's client writes them (any path, any namespace, any SOAPAction),
// picks the operation by the local name of the first element in the Body, reads its parameters by
// child local name, and answers ASP.NET style with <OpResponse><OpResult>value</OpResult> or a Fault.
// Run: javac -d /tmp/backend stubs/backend/*.java && java -cp /tmp/backend backend.SoapBackend [port] [content file]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public final class SoapBackend {

    private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Operations ops;

    private SoapBackend(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.ops = new Operations(store);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with an empty store. */
    public static SoapBackend start(int port) throws IOException {
        return start(port, new Store());
    }

    /** Starts on 127.0.0.1:port (0 = any free port) serving the given store. */
    public static SoapBackend start(int port, Store store) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "soap-backend");
            t.setDaemon(true);
            return t;
        });
        SoapBackend backend = new SoapBackend(http, pool, store);
        http.createContext("/", backend::handle);
        http.setExecutor(pool);
        http.start();
        return backend;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The service address on this machine, e.g. http://127.0.0.1:8089/service.asmx. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/service.asmx";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Store store = new Store();
        store.load(Path.of(args.length > 1 ? args[1] : "stubs/backend/content.txt"));
        SoapBackend backend = start(port, store);
        System.out.println("SOAP stand-in listening on " + backend.url() + " (port " + backend.port() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!ex.getRequestMethod().equals("POST")) {
                send(ex, 405, "text/plain; charset=utf-8", "SOAP 1.1 POST requests only");
                return;
            }
            Element op;
            try {
                op = operation(ex.getRequestBody().readAllBytes());
            } catch (Exception e) {
                send(ex, 500, "text/xml; charset=utf-8", fault("soap:Client", "Malformed SOAP request"));
                return;
            }
            String name = local(op);
            String ns = op.getNamespaceURI() == null ? "http://tempuri.org/" : op.getNamespaceURI();
            String result;
            try {
                result = ops.call(name, params(op));
            } catch (Operations.Fault f) {
                send(ex, 500, "text/xml; charset=utf-8", fault("soap:Server", f.getMessage()));
                return;
            }
            if (result == null) {
                send(ex, 500, "text/xml; charset=utf-8", fault("soap:Client", "Unknown operation " + name));
                return;
            }
            String value = result.isEmpty() ? "<" + name + "Result/>" : "<" + name + "Result>" + esc(result) + "</" + name + "Result>";
            send(ex, 200, "text/xml; charset=utf-8",
                    envelope("<" + name + "Response xmlns=\"" + esc(ns).replace("\"", "&quot;") + "\">" + value + "</" + name + "Response>"));
        } finally {
            ex.close();
        }
    }

    /** The first element child of the Body of the envelope. */
    private static Element operation(byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = f.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler()); // fail by exception, print nothing
        Element env = builder.parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element soapBody = null;
        for (Node n = env.getFirstChild(); n != null && soapBody == null; n = n.getNextSibling())
            if (n instanceof Element && local(n).equals("Body")) soapBody = (Element) n;
        for (Node n = soapBody.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) return (Element) n;
        throw new IllegalArgumentException("empty Body");
    }

    /** Parameters by child local name; i:null="true" gives null (as does a missing child). */
    private static Map<String, String> params(Element op) {
        Map<String, String> p = new HashMap<>();
        for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || p.containsKey(local(n))) continue;
            boolean nil = false;
            NamedNodeMap attrs = n.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Node a = attrs.item(i);
                if ((local(a).equals("null") || local(a).equals("nil")) && a.getNodeValue().trim().matches("true|1")) nil = true;
            }
            p.put(local(n), nil ? null : n.getTextContent());
        }
        return p;
    }

    private static String local(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    private static String envelope(String inner) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS + "\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body>" + inner + "</soap:Body></soap:Envelope>";
    }

    private static String fault(String code, String message) {
        return envelope("<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + esc(message)
                + "</faultstring></soap:Fault>");
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close"); // the client must not reuse a connection this server closes
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
