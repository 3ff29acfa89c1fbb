// Stand-in for the ksoap2 client library (not served by the registry): the SOAP envelope, with the
// request object (bodyOut) and the parsed reply (bodyIn: a SoapObject, or a SoapFault).
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;

    public Object bodyIn;
    public Object bodyOut;
    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
