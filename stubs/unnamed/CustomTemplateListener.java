// Stands in for Play services ads' custom-template ad listener (renamed internal).
package unnamed;

public interface CustomTemplateListener {
    void onCustomTemplateAdLoaded(CustomTemplateAd ad);
}
