// Stands in for Play services ads' ILiteSdkInfo interface (renamed internal).
package unnamed;

public interface LiteSdkInfo extends android.os.IInterface {
    SdkVersionInfo getLiteSdkVersion();

    AdapterCreator getAdapterCreator();
}
