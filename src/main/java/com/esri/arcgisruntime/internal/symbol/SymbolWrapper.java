/*
 * Wraps a core symbol and exposes its name, its extra JSON maps and tasks that render it as an
 * image. Each JSON map is wrapped lazily and cached as an unmodifiable view. Each image-task
 * factory validates its arguments and converts the integer image format to the core enum before it
 * calls the core symbol.
 */
package com.esri.arcgisruntime.internal.symbol;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.util.JsonMapWrapper;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.Collections;
import java.util.Map;

public final class SymbolWrapper {

	private final CoreSymbol mCoreSymbol;
	/**
	 * Both maps stay null until first requested, then stay fixed for this wrapper's lifetime.
	 */
	private Map<String, Object> mUnknownJson;
	private Map<String, Object> mUnsupportedJson;

	public SymbolWrapper(CoreSymbol coreSymbol) {
		mCoreSymbol = coreSymbol;
	}

	public static CoreSymbol createSymbol(String name){
		return CoreSymbol.create(name);
	}

	public String getName() {
		return mCoreSymbol.getName();
	}

	public Map<String, Object> getUnknownJson() {
		if (mUnknownJson == null) {
			mUnknownJson = Collections.unmodifiableMap(new JsonMapWrapper<>(mCoreSymbol.getUnknownJson()));
		}
		return mUnknownJson;
	}

	public Map<String, Object> getUnsupportedJson() {
		if (mUnsupportedJson == null) {
			mUnsupportedJson = Collections.unmodifiableMap(new JsonMapWrapper<>(mCoreSymbol.getUnsupportedJson()));
		}
		return mUnsupportedJson;
	}

  	/**
  	 * Width and height must be at least 1, dpi goes through Preconditions.checkPositive and
  	 * geometry must not be null; a failed check throws before any core task is made. For example,
  	 * width 0 fails with "Parameter width can't be less than 1."
  	 */
  	public CoreTask createGeometryTask(int width, int height, float dpi, int imageFormat,
										  Geometry geometry) {
		checkPositive(width, "width");
		checkPositive(height, "height");
		Preconditions.checkPositive(dpi, "screenScale");
		Preconditions.checkNotNull(geometry, "geometry");
		return mCoreSymbol.createGeometryTask(width, height, dpi, TypeConverter.toCoreEnum(imageFormat), geometry.getInternal());
	}

	/**
	 * Only the scale factor is checked here; the image format is passed to the core enum converter
	 * unchecked.
	 */
	public CoreTask createScaledTask(int imageFormat, float scaleFactor) {
		Preconditions.checkPositive(scaleFactor, "screenScale");
		return mCoreSymbol.createScaledTask(TypeConverter.toCoreEnum(imageFormat), scaleFactor);
	}

	public CoreTask createSizedTask(int width, int height, float dpi, int imageFormat) {
		checkPositive(width, "width");
		checkPositive(height, "height");
		Preconditions.checkPositive(dpi, "screenScale");
		return mCoreSymbol.createSizedTask(width, height, dpi, TypeConverter.toCoreEnum(imageFormat));
	}

	/**
	 * Integer check for pixel sizes: 0 and any negative value throw IllegalArgumentException
	 * naming the parameter.
	 */
	private static void checkPositive(int number, String name) {
		if (number < 1) {
			throw new IllegalArgumentException(String.format("Parameter %s can't be less than 1.", name));
		}
	}

	public CoreSymbol getCoreSymbol() {
		return mCoreSymbol;
	}
}
