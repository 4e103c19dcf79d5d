// Stands in for the UMP SDK's consent form loader: no form is served here, so a load reports failure.
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.FormError;

public class ConsentFormLoader {
    public interface SuccessListener {
        void onSuccess(Object form);
    }

    public interface FailureListener {
        void onFailure(FormError error);
    }

    public final Object source;

    public ConsentFormLoader(Object source) {
        this.source = source;
    }

    public void load(SuccessListener onSuccess, FailureListener onFailure) {
        onFailure.onFailure(new zzg(3, "No available form can be built.").zza());
    }
}
