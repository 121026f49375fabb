// Stand-in for the ksoap2 library (no registry here serves it): only the members that
// com.rendato.webservice.WebService calls. It is compiled with the app.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The text of the result element of the last response, or null before a call. */
    public Object getResponse() {
        return bodyIn;
    }

    /** The whole SOAP 1.1 envelope around the request. */
    public String toXml() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
                + ((SoapObject) bodyOut).toXml() + "</soap:Body></soap:Envelope>";
    }
}
