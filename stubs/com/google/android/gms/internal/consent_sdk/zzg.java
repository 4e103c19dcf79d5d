// Stands in for the User Messaging Platform's internal error holder that turns into a FormError.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public class zzg extends Exception {
    public final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }

    public final FormError zza() {
        return new FormError(code, getMessage());
    }
}
