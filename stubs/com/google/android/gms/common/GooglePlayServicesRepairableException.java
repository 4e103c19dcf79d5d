// Stand-in for the Play services exception.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public final int connectionStatusCode;

    /**
     * Has no Intent, unlike the library's, which offers one to repair the problem.
     */
    public GooglePlayServicesRepairableException(int connectionStatusCode, String message) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
    }
}
