// Stand-in for the ksoap2 library (no registry here serves it): only the members that
// com.rendato.webservice.WebService calls. It is compiled with the app.
package org.ksoap2;

public class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;

    /** The request placed in the Body, and the text of the result element that came back. */
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
