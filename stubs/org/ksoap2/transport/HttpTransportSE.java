// Stand-in for the ksoap2 client library (not served by the registry): writes the SOAP 1.1 request
// from the envelope's SoapObject, POSTs it with its SOAPAction and parses the reply into bodyIn.
// The system property soap.endpoint (e.g. http://127.0.0.1:8089) replaces the scheme, host and
// port of the URL the code names, so that calls go to a server on this machine.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Sends the request over a plain HttpURLConnection and parses the reply with DOM into SoapObject,
 * SoapPrimitive or SoapFault; unlike ksoap2 it offers no timeouts, gzip, cookies or request and
 * response dumps.
 */
public class HttpTransportSE {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = write((SoapObject) envelope.bodyOut).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(target()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", soapAction);
        connection.setRequestProperty("Connection", "close");
        connection.setFixedLengthStreamingMode(request.length);
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String type = connection.getContentType();
            // An error status with an XML body is parsed like any reply, so a Fault still lands in
            // bodyIn; any other failure gives a plain IOException here, where ksoap2 throws its
            // HttpResponseException.
            if (in == null || (status >= 400 && (type == null || !type.contains("xml")))) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            envelope.bodyIn = parse(readAll(in));
        } finally {
            connection.disconnect();
        }
    }

    private String target() {
        String endpoint = System.getProperty("soap.endpoint");
        if (endpoint == null || endpoint.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return endpoint + (path < 0 ? "" : url.substring(path));
    }

    private static String write(SoapObject operation) {
        StringBuilder xml = new StringBuilder("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:d=\"http://www.w3.org/2001/XMLSchema\" xmlns:c=\"http://schemas.xmlsoap.org/soap/encoding/\""
                + " xmlns:v=\"" + ENV + "\"><v:Header /><v:Body>");
        xml.append('<').append(operation.getName()).append(" xmlns=\"").append(escape(operation.getNamespace()))
                .append("\" id=\"o0\" c:root=\"1\">");
        for (int i = 0; i < operation.getPropertyCount(); i++) {
            PropertyInfo property = operation.getPropertyInfo(i);
            xml.append('<').append(property.name);
            if (property.value == null) {
                xml.append(" i:null=\"true\" />");
                continue;
            }
            // Only String and Integer values get an i:type; ksoap2 also types values such as Long
            // and Boolean, which go out untyped here.
            if (property.type == String.class) xml.append(" i:type=\"d:string\"");
            else if (property.type == Integer.class) xml.append(" i:type=\"d:int\"");
            xml.append('>').append(escape(property.value.toString())).append("</").append(property.name).append('>');
        }
        return xml.append("</").append(operation.getName()).append("></v:Body></v:Envelope>").toString();
    }

    private static Object parse(byte[] reply) throws XmlPullParserException {
        Element body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(reply)).getDocumentElement();
            body = child(root, "Body");
        } catch (Exception e) {
            throw new XmlPullParserException("Unreadable SOAP reply: " + e.getMessage());
        }
        Element first = body == null ? null : child(body, null);
        if (first == null) {
            throw new XmlPullParserException("SOAP reply has no Body element");
        }
        if ("Fault".equals(first.getLocalName()) && ENV.equals(first.getNamespaceURI())) {
            return new SoapFault(text(child(first, "faultcode")), text(child(first, "faultstring")));
        }
        return read(first);
    }

    /**
     * Attributes of reply elements are dropped, though ksoap2 keeps them on SoapObject and
     * SoapPrimitive.
     */
    private static SoapObject read(Element element) {
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) continue;
            Element child = (Element) node;
            boolean hasElements = child(child, null) != null;
            if (hasElements || child.getTextContent().isEmpty()) {
                add(object, read(child));
            } else {
                add(object, new SoapPrimitive(child.getNamespaceURI(), child.getLocalName(), child.getTextContent()));
            }
        }
        return object;
    }

    private static void add(SoapObject object, Object child) {
        PropertyInfo property = new PropertyInfo();
        property.setValue(child);
        object.addProperty(property);
    }

    private static Element child(Element parent, String localName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element element) {
        return element == null ? null : element.getTextContent();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
