// Stand-in for the ksoap2 library (no registry here serves it): only the members that
// com.rendato.webservice.WebService calls. It is compiled with the app.
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {

    final String namespace;
    final String name;
    final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        properties.put(name, value);
        return this;
    }

    /** The request element, with one child element for each property. */
    public String toXml() {
        StringBuilder xml = new StringBuilder("<" + name + " xmlns=\"" + escape(namespace) + "\">");
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            xml.append("<").append(property.getKey()).append(">")
                    .append(escape(String.valueOf(property.getValue())))
                    .append("</").append(property.getKey()).append(">");
        }
        return xml.append("</").append(name).append(">").toString();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
