// Stands in for Play services ads' version info parcelable (renamed internal).
package unnamed;

public class SdkVersionInfo {
    public final int major;
    public final int minor;
    public final int micro;

    public SdkVersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
