// Stands in for Play services ads' native ad asset holder (renamed internal).
package unnamed;

public class NativeAdAssets {
    public AdWebView webView;
    public AdWebView backupWebView;
    public AdWebView extraWebView;
    public java.util.concurrent.Future loadFuture;
    public PendingFuture pendingFuture;
    public Object currentView;
    public final java.util.List images = new java.util.ArrayList();
    public final java.util.Map customAssets = new java.util.HashMap();
    public Object headline;
    public Object body;
    public Object callToAction;
    public Object advertiser;
    public Object icon;
    public Object store;
    public Object price;
    public Object mediaContent;
    public Object videoController;
    public Object adChoices;
    public Object extras;
    public int templateId;
    public String customTemplateId;
    public Object mediaView;

    public int getTemplateId() {
        return templateId;
    }

    public String getCustomTemplateId() {
        return customTemplateId;
    }

    public Object getMediaView() {
        return mediaView;
    }
}
