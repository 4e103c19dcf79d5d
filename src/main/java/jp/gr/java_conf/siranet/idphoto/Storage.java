/*
 * Holds settings for the whole app: getInstance returns the copy kept by MyApplication, and the
 * private constructor stops other classes from creating one.
 */
package jp.gr.java_conf.siranet.idphoto;

public final class Storage {
    private Storage() {}

    public boolean mShowPhisingWarning = true;  // フィッシング警告を表示するか
    public int AdCompany;  // 広告の提供企業

    public static int ADCOMPANY_NONE = -1;
    public static int ADCOMPANY_ADMOB = 0;
    public static int ADCOMPANY_UNITYADS = 2;

    {
        // Runs before the constructor body, so a new Storage starts with ADCOMPANY_ADMOB.
        AdCompany = ADCOMPANY_ADMOB;
    }

    /**
     * シングルトンインスタンスを取得します。
     *
     * @return シングルトンインスタンス
     */
    public static Storage getInstance() {
        return MyApplication.instance.storage;
    }
}
