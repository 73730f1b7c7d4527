/*
 * Gives the core localized resources a callback that answers with the set of language keys from
 * LanguageTable. The constructor registers the callback once. When the core side asks, the keys
 * are marshalled into a core vector and wrapped in an element that is set as the result, after
 * which the vector, the element and the callback argument are disposed.
 */
package com.esri.arcgisruntime.internal.closestfacility;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResource;
import com.esri.arcgisruntime.internal.jni.CoreLocalizedResources;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.GetSupportedLanguagesCallbackListener;
import com.esri.arcgisruntime.internal.util.LanguageTable;
import com.esri.arcgisruntime.internal.util.Marshaller;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the core localized resources with the list of supported languages.
 */
public final class LocalizedResources {

	/**
	 * Shared by all instances and filled from the keys of LanguageTable.languages on first use; it
	 * is never rebuilt afterwards.
	 */
	private static Set<String> sSupportedLanguages;
	private final CoreLocalizedResources mCoreLocalizedResources;
	private final GetSupportedLanguagesCallbackListener mCoreGetSupportedLanguagesCallbackListener = new GetSupportedLanguagesCallbackListener() {
		@Override
		public void onGetSupportedLanguages(CoreLocalizedResource coreLocalizedResource) {
			CoreVector vector = null;
			CoreElement element = null;
			try {
				Set<String> languages = getSupportedLanguages();
				vector = Marshaller.marshal(languages, String.class);
				element = CoreElement.fromVector(vector);
				coreLocalizedResource.setResult(element);
			} finally {
				vector.dispose();
				element.dispose();
				coreLocalizedResource.dispose();
			}
		}
	};

	public LocalizedResources() {
		mCoreLocalizedResources = new CoreLocalizedResources();
		mCoreLocalizedResources.setGetSupportedLanguagesCallbackListener(mCoreGetSupportedLanguagesCallbackListener);
	}

	/**
	 * Builds the set on the first call only; every later call from any instance returns the same
	 * set.
	 */
	private Set<String> getSupportedLanguages() {
		if (sSupportedLanguages == null) {
			sSupportedLanguages = new HashSet<>();
			for (Map.Entry entry : LanguageTable.languages.entrySet()) {
				String supportedLanguage = (String) entry.getKey();
				sSupportedLanguages.add(supportedLanguage);
			}
		}
		return sSupportedLanguages;
	}

	CoreLocalizedResources getCoreResources() {
		return mCoreLocalizedResources;
	}
}
