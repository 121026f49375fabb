// Stand-in for the ksoap2 library (no registry here serves it): only the members that
// com.rendato.webservice.WebService calls. It is compiled with the app.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

public class HttpTransportSE {

    final String url;
    final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Posts the envelope's request as SOAP 1.1 with the SOAPAction header and stores the text of
     * the response's result element (the first element inside the Body's first element).
     */
    public void call(String soapAction, SoapEnvelope envelope) throws Exception {
        byte[] request = ((SoapSerializationEnvelope) envelope).toXml().getBytes("UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        conn.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        OutputStream out = conn.getOutputStream();
        out.write(request);
        out.close();
        if (conn.getResponseCode() != 200) {
            throw new IOException("HTTP request failed, HTTP status: " + conn.getResponseCode());
        }
        InputStream in = conn.getInputStream();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(in);
        in.close();
        Node body = doc.getElementsByTagNameNS(SoapEnvelope.ENV, "Body").item(0);
        Element result = firstElement(firstElement(body));
        envelope.bodyIn = result == null ? null : result.getTextContent();
    }

    static Element firstElement(Node parent) {
        if (parent == null) {
            return null;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }
}
