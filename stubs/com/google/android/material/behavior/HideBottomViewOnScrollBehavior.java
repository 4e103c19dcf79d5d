// Stands in for material's HideBottomViewOnScrollBehavior, fields under their shipped obfuscated names (AAR-only, not served).
package com.google.android.material.behavior;

public class HideBottomViewOnScrollBehavior {
    public android.view.accessibility.AccessibilityManager g;
    public unnamed.TouchExplorationListener h;
}
