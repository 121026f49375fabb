/*
 * Sends one SOAP 1.1 request for a bill, keyed by a CA number, and only prints what comes back.
 * Nothing is returned to the caller, and any failure is caught and printed.
 */
package com.rendato.webservice;

import com.rendato.util.Utils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebService {

    public static final String SERVICENAMESPACE="http://tempuri.org/";
    public static final String SERVICEURL="http://192.168.1.73/BillingWSS/WSMobileApp/ViewBill.asmx?wsdl/";
    public static final String GET_COMPLETE_BILL_DETAILS="GetViewBill";


    public static  void getCompleteBillDetails(String caNo)
    {
        try
        {
            // The SOAP action is the namespace followed directly by the method name, so both
            // constants must stay in step with the service.
            String soapAction = SERVICENAMESPACE+GET_COMPLETE_BILL_DETAILS;
            SoapObject request = new SoapObject(SERVICENAMESPACE,GET_COMPLETE_BILL_DETAILS);
            System.out.println("*******************************************Logging in Webservice");
            request.addProperty("strCANumber", caNo);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.setOutputSoapObject(request);
            // Utils.serviceUrl is given the endpoint before use; the timeout argument is in
            // milliseconds, so 20000 allows 20 seconds.
            HttpTransportSE androidHttpTransport  = new HttpTransportSE(Utils.serviceUrl(SERVICEURL), 20000);
            androidHttpTransport.call(soapAction, envelope);
            Object result = envelope.getResponse();
            if(result!=null) {
                System.out.println(": ***************************result returned i NOT null" + result);
            }else{
                System.out.println(": ***************************result returned is null" + result);
            }

        }catch(Exception err)
        {
            // Any failure ends here and is only printed, including a network error, a timeout or a
            // SOAP fault raised by getResponse. Callers cannot tell success from failure.
            System.out.println("******************************Webservice Exception" + err);
        }

    }



}
