// Stands in for material's HideViewOnScrollBehavior, fields under their shipped obfuscated names (AAR-only, not served).
package com.google.android.material.behavior;

public class HideViewOnScrollBehavior {
    public android.view.accessibility.AccessibilityManager b;
    public unnamed.TouchExplorationListener c;
}
