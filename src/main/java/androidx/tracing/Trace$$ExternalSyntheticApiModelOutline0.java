/*
 * Static helpers that each forward a single call, constructor or field assignment to a platform or
 * widget object, chosen by overload of the method m from its argument types. No state is kept and
 * no call order is needed.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import dalvik.system.DelegateLastClassLoader;

import java.util.Map;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static WindowInsets m(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * Builds a DelegateLastClassLoader on the path str with classLoader as its parent; such a
     * loader searches its own path before delegating to the parent.
     */
    public static DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void m() {
    }

    public static void m(EditorInfo editorInfo, String[] strArr) {
        // Assigns the array reference itself, so later changes to strArr show in editorInfo.
        editorInfo.contentMimeTypes = strArr;
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static void m(AppBarLayout appBarLayout, boolean z) {
        // Forwards the flag unchanged to mark or unmark the bar as a keyboard navigation cluster.
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    public static void m(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineAmbientShadowColor(i);
    }
}
